/*
 * Stand-in: the strings that VerifyLicense.setParam() hands to decrypt() are hidden on purpose,
 * and this source does not decode them, so decrypt() always throws.
 */
package com.sellalix.license.util;

public class DesUtils {
    public String decrypt(String strIn) throws Exception {
        throw new Exception("DesUtils is a stand-in: the hidden strings are not decoded in this source");
    }
}
