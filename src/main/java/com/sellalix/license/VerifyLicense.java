/*
 * Checks a license file for this client and, if it passes, publishes its authorization and expiry
 * through static accessors. Call setParam first, because verify reads the key store alias,
 * password, subject and file path that setParam puts into static fields shared by every instance.
 * verify builds the library parameters with initLicenseParams, installs the license, checks its IP
 * and MAC binding against this machine, records the results, and then runs a second library
 * verification.
 */
package com.sellalix.license;

import com.sellalix.license.util.DesUtils;
import com.sellalix.license.util.MacAddressUtil;

import de.schlichtherle.license.CipherParam;
import de.schlichtherle.license.DefaultCipherParam;
import de.schlichtherle.license.DefaultKeyStoreParam;
import de.schlichtherle.license.DefaultLicenseParam;
import de.schlichtherle.license.KeyStoreParam;
import de.schlichtherle.license.LicenseContent;
import de.schlichtherle.license.LicenseManager;
import de.schlichtherle.license.LicenseParam;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.prefs.Preferences;

public class VerifyLicense {
    //公钥别名
    private static String PUBLICALIAS = "";
    private static String STOREPWD = "";//密钥库密码,用于读取公钥证书

    private static String SUBJECT = "";//证书主体

    private static String licPath = "";//证书路径
    private static String  pubPath = "";// 公钥证书存储路径

    private static String authorized = ""; //授权状态
    private static Date notAfter = null;

    /**
     * Sets the static fields, so the path applies to every instance. If decryption throws, the
     * exception is printed and swallowed, and the fields keep their earlier values.
     */
    public void setParam(String filePath) throws Exception{
        DesUtils des = new DesUtils();
        try{
            this.licPath = filePath;

            PUBLICALIAS = des.decrypt("b0baf5476fdb6369c6419776b629ee19");
            STOREPWD = des.decrypt("603a7dfadaf0d9f9");
            SUBJECT = "bigdata";
            pubPath="publicCerts.store";
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 安装并校验License证书
     */
    public synchronized boolean verify() {
        LicenseManager licenseManager = null;

        try {
            LicenseParam licenseParam = initLicenseParams();
            // Install and verify below both go through this one manager, so both use the same
            // parameters.
            licenseManager = LicenseManagerHolder.getLicenseManager(licenseParam);
            String ipAddress = getIpAddress();//得到本机IP
            String macAddress= MacAddressUtil.getMacAddress();
            // A null result counts as a failed install; an exception from the library is handled
            // by the catch below.
            LicenseContent licenseContent = licenseManager.install(new File(licPath));
            if (licenseContent == null) {
                System.out.println("客户端安装证书失败!");
                return false;

            }
            // If the extra data is not an ExtMessage, the cast throws, and the catch returns
            // false.
            ExtMessage extMessage = (ExtMessage) licenseContent.getExtra();
            // Development licenses skip both binding checks.
            if(!extMessage.isDevelopment()) {
                //ip与License不匹配
                if (!ipAddress.equals(extMessage.getIpAddress())) {
                    System.out.println("客户端IP地址绑定失败,本机IP地址：" + ipAddress + "。应为：" + extMessage.getIpAddress());
                    return false;
                }
                //MAC地址与License不匹配
                if (!macAddress.equals(extMessage.getMacAddress())) {
                    System.out.println("客户端MAC地址绑定失败,本机MAC地址：" + macAddress + "。应为：" + extMessage.getMacAddress());
                    return false;
                }
            }
            // Authorization and expiry are stored only after the binding checks pass. On any
            // earlier return they keep values from a previous call.
            setAuthorized(extMessage.getAuthorized());
            setNotAfter(licenseContent.getNotAfter());
        } catch (Exception e) {
            System.out.println("客户端安装证书失败!");
            e.printStackTrace();
            return false;
        }

        // A separate try makes a failed verification print a different message from a failed
        // install.
        try {
            licenseManager.verify();
            System.out.println("客户端验证成功");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("客户端证书验证失效!");
            return false;
        }
    }

    /**
     * 获取Ip地址
     */
    private String getIpAddress() throws UnknownHostException{
        // Returns the text form of the address that the local host name resolves to; it must
        // exactly equal the address stored in the license.
        return InetAddress.getLocalHost().getHostAddress();
    }

    /**
     * 初始化License参数
     */
    private static LicenseParam initLicenseParams() {
        try{
            Preferences preference = Preferences.userNodeForPackage(VerifyLicense.class);

            CipherParam cipherParam = new DefaultCipherParam(STOREPWD);

            // Loads the public key store as a resource relative to this class. The null key
            // password is passed because checking a license only needs the public key.
            KeyStoreParam publicStoreParam = new DefaultKeyStoreParam(VerifyLicense.class, pubPath, PUBLICALIAS, STOREPWD, null);

            return new DefaultLicenseParam(SUBJECT, preference,publicStoreParam, cipherParam);
        }catch(Exception e){
            e.printStackTrace();
            // A failure here returns null, and verify passes that null straight on to the manager
            // holder.
            return null;
        }
    }

    /**
     * Until a verify call gets past the binding checks, this returns the empty initial value.
     */
    public static String getAuthorized() {
        return authorized;
    }

    public static void setAuthorized(String authorized) {
        VerifyLicense.authorized = authorized;
    }

    public static Date getNotAfter() {
        return notAfter;
    }

    public static void setNotAfter(Date notAfter) {
        VerifyLicense.notAfter = notAfter;
    }
}
