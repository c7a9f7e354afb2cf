/*
 * Formats the hardware address of the interface bound to the local host address as uppercase hex
 * pairs joined by hyphens.
 */
package com.sellalix.license.util;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class MacAddressUtil {
    /**
     * 获取本机IP所在网卡的MAC地址,如00-1A-2B-3C-4D-5E;没有该网卡或没有硬件地址(回环)时返回""
     */
    public static String getMacAddress() throws Exception {
        NetworkInterface ni = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
        byte[] mac = ni == null ? null : ni.getHardwareAddress();
        StringBuilder sb = new StringBuilder();
        // When mac is null the loop never runs, so the result is an empty string.
        for (int i = 0; mac != null && i < mac.length; i++) {
            if (i > 0) {
                sb.append("-");
            }
            // %02X pads each byte to two digits and prints a negative byte as unsigned, so 0x0A
            // gives 0A and (byte)0xFE gives FE.
            sb.append(String.format("%02X", mac[i]));
        }
        return sb.toString();
    }
}
