/*
 * Checks two cases. In the first, VerifyLicense rejects a file of plain text and leaves no status
 * behind. In the second, an ExtMessage keeps all four fields through the XML persistence round
 * trip. The first test writes its file into a JUnit temporary folder, which is deleted after each
 * test.
 */
package com.sellalix.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.schlichtherle.xml.PersistenceService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VerifyLicenseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void refusesAFileThatIsNotALicence() throws Exception {
        File lic = tmp.newFile("license.lic");
        Files.write(lic.toPath(), "not a licence".getBytes("UTF-8"));
        VerifyLicense verifyLicense = new VerifyLicense();
        verifyLicense.setParam(lic.getPath());
        assertFalse(verifyLicense.verify());
        // getAuthorized and getNotAfter are static. After a failed check, the test expects an
        // empty status and a null expiry.
        assertEquals("", VerifyLicense.getAuthorized());
        assertNull(VerifyLicense.getNotAfter());
    }

    @Test
    public void extMessageSurvivesLicencePersistence() throws Exception {
        ExtMessage ext = new ExtMessage();
        ext.setDevelopment(true);
        ext.setIpAddress("10.0.0.7");
        ext.setMacAddress("00-1A-2B-3C-4D-5E");
        ext.setAuthorized("full");
        // store2ByteArray writes the bean as XML bytes and load rebuilds it. This exercises the
        // public getters, setters and no-argument constructor that the bean persistence relies on.
        ExtMessage loaded = (ExtMessage) PersistenceService.load(PersistenceService.store2ByteArray(ext));
        assertTrue(loaded.isDevelopment());
        assertEquals("10.0.0.7", loaded.getIpAddress());
        assertEquals("00-1A-2B-3C-4D-5E", loaded.getMacAddress());
        assertEquals("full", loaded.getAuthorized());
    }
}
