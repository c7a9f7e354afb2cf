/*
 * Keeps one shared LicenseManager for the whole process and creates it on first use from the
 * LicenseParam passed in.
 */
package com.sellalix.license;

import de.schlichtherle.license.LicenseManager;
import de.schlichtherle.license.LicenseParam;

public class LicenseManagerHolder {
    private static LicenseManager licenseManager;

    /**
     * 首次调用时创建LicenseManager,之后返回同一个
     */
    public static synchronized LicenseManager getLicenseManager(LicenseParam licenseParam) {
        // Later calls ignore their argument and return the manager built from the first one. The
        // synchronized keyword keeps two threads from each creating a manager.
        if (licenseManager == null) {
            licenseManager = new LicenseManager(licenseParam);
        }
        return licenseManager;
    }
}
