/*
 * Holds the extra licence fields as a JavaBean, with a getter and a setter for each field: a
 * development flag, an IP address, a MAC address and an authorization status.
 */
package com.sellalix.license;

import java.io.Serializable;

/**
 * License的扩展信息,由TrueLicense以JavaBean形式写入证书
 */
public class ExtMessage implements Serializable {
    /**
     * A new instance starts with false, like any boolean field, until the setter changes it.
     */
    private boolean development;//开发版不校验IP与MAC
    /**
     * The IP and MAC strings are stored exactly as given, and no format is checked here.
     */
    private String ipAddress;
    private String macAddress;
    private String authorized;//授权状态

    public boolean isDevelopment() {
        return development;
    }

    public void setDevelopment(boolean development) {
        this.development = development;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getAuthorized() {
        return authorized;
    }

    public void setAuthorized(String authorized) {
        this.authorized = authorized;
    }
}
