/*
 * Lists this host's network addresses in three shapes: interface records, plain address strings,
 * and address-to-prefix maps. Each listing walks NetworkInterface.getNetworkInterfaces, rewrites
 * every IPv6 address through getSimpleIPv6Addr so the text can match the compressed entries in
 * EXCEPTIONIP, and drops addresses found in that list. getSimpleIPv6Addr strips any zone suffix,
 * expands the address through getNormalIPv6 and InetAddress, finds the longest run of zero groups
 * with getZeroList, and rebuilds the text around one "::". A SocketException ends a listing early,
 * returning whatever it has gathered so far.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.dto.NetInterface;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetWorkUtil {

    /**
     * Broadcast, the IPv4 and IPv6 loopback and the unspecified IPv4 address; IPv6 loopback
     * appears both compressed and in full.
     */
    private static final List<String> EXCEPTIONIP = new ArrayList<String>(Arrays.asList(
            "255.255.255.255", "127.0.0.1", "0.0.0.0", "::1", "0:0:0:0:0:0:0:1"));

    private static Log logger = LogFactory.getInstance(NetWorkUtil.class);

    /**
     * 获取本机所有的网卡信息
     * @return        livenode设备信息集合dev
     */
    public static List<NetInterface> getAllNetInterfaceInfo(boolean isFilterSubNet) {
        List<NetInterface> devList = new ArrayList<NetInterface>();

        try {
            Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
            while (e.hasMoreElements()) {
                NetworkInterface nif = e.nextElement();
                StringBuilder sb = new StringBuilder();
                // The MAC is written as uppercase hex pairs joined by '-', so bytes 0x00 0x1A 0x2B
                // give 00-1A-2B; an interface with no readable hardware address gets an empty
                // string.
                byte[] macAddress = nif.getHardwareAddress();
                if (null != macAddress) {
                    for (int i = 0; i < macAddress.length; i++) {
                        sb.append(String.format("%02X%s", macAddress[i], (i < macAddress.length - 1)
                                ? "-" : ""));
                    }
                }

                List<String> subnetList = new ArrayList<String>();
                // With filtering on, addresses owned by sub-interfaces are collected so that the
                // same addresses, when listed under the parent, are skipped below.
                if (isFilterSubNet) {
                    Enumeration<NetworkInterface> subnet = nif.getSubInterfaces();
                    while (null != subnet && subnet.hasMoreElements()) {
                        NetworkInterface sub = subnet.nextElement();
                        for (InterfaceAddress inter : sub.getInterfaceAddresses()) {
                            InetAddress address = inter.getAddress();
                            String ipAddress = address.getHostAddress();
                            if (address instanceof Inet6Address) {
                                ipAddress = getSimpleIPv6Addr(ipAddress);
                            }
                            subnetList.add(ipAddress);
                        }
                    }
                }

                // One record is made per address, so an interface with one IPv4 and one IPv6
                // address gives two records with the same name and MAC. Netmask holds the prefix
                // length as text, such as "24", not a dotted mask.
                List<InterfaceAddress> interfaceList = nif.getInterfaceAddresses();
                for (InterfaceAddress inter : interfaceList) {
                    NetInterface netFace = new NetInterface();
                    InetAddress address = inter.getAddress();
                    String ipAddress = address.getHostAddress();
                    if (address instanceof Inet6Address) {
                        ipAddress = getSimpleIPv6Addr(ipAddress);
                    }
                    netFace.setDevName(nif.getDisplayName());
                    netFace.setIp(ipAddress);
                    netFace.setMac(sb.toString());
                    netFace.setNetmask(String.valueOf(inter.getNetworkPrefixLength()));

                    if (EXCEPTIONIP.contains(ipAddress) || subnetList.contains(ipAddress)) {
                        continue;
                    }
                    // 将生存节点添加到链表上面
                    devList.add(netFace);
                }
            }
        }
        catch (SocketException e) {
            logger.error("get Local IP Error: " + ExceptionUtil.getErrorMessage(e), "");
        }
        return devList;
    }

    /**
     * get local all ip address
     * 
     * @return    
     */
    public static List<String> getLocalAllIps() {
        List<String> ipList = new ArrayList<String>();
        try {
            Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
            while (e.hasMoreElements()) {
                NetworkInterface nif = e.nextElement();
                // This listing has no prefix lengths and no sub-interface filter, and it does not
                // deduplicate, so an address reported by two interfaces appears twice.
                Enumeration<InetAddress> l = nif.getInetAddresses();
                while (l.hasMoreElements()) {
                    InetAddress inetAddress = l.nextElement();

                    String ipAddress = inetAddress.getHostAddress();
                    if (inetAddress instanceof Inet6Address) {
                        ipAddress = getSimpleIPv6Addr(ipAddress);
                    }

                    if (EXCEPTIONIP.contains(ipAddress)) {
                        continue;
                    }

                    ipList.add(ipAddress);
                }
            }
        }
        catch (SocketException e) {
            logger.error("get Local IP Error: " + ExceptionUtil.getErrorMessage(e), "");
        }

        logger.info("get all local ips: " + ipList, "");
        return ipList;
    }

    /**
     * 获取本机所有的真实IP和掩码信息
     * @return        本机所有的真实IP信息
     */
    public static Map<String, Short> getLocalAllIpAndMask() {
        Map<String, Short> ipMap = new HashMap<String, Short>();
        try {
            Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
            while (e.hasMoreElements()) {
                NetworkInterface nif = e.nextElement();
                List<InterfaceAddress> interfaceList = nif.getInterfaceAddresses();
                for (InterfaceAddress inter : interfaceList) {
                    String ip = inter.getAddress().getHostAddress();
                    if (inter.getAddress() instanceof Inet6Address) {
                        ip = getSimpleIPv6Addr(ip);
                    }
                    if (EXCEPTIONIP.contains(ip)) {
                        continue;
                    }
                    // Keyed by address, so a repeated address keeps the prefix length seen last.
                    ipMap.put(ip, inter.getNetworkPrefixLength());
                }
            }
        }
        catch (SocketException e) {
            logger.error("getLocalAllIpAndMask failed, " + ExceptionUtil.getErrorMessage(e), "");
        }
        logger.info("getLocalAllIpAndMask: " + ipMap, "");

        return ipMap;
    }

    /**
     * Parses zone-free IPv6 text into 16 bytes, reading groups right to left and filling ret from
     * index 15 down, two bytes per group. An empty group marks "::" and expands to 9 -
     * groups.length zero groups, which is 8 minus the number of non-empty groups. For "fe80::1",
     * split gives [fe80, "", 1]: 1 fills bytes 14-15, the empty group writes 6 zero groups into
     * bytes 2-13, and fe80 fills bytes 0-1.
     */
    private static String getNormalIPv6(String ipv6) throws UnknownHostException {
        byte[] ret = new byte[16];
        ret[0] = 0;
        int ib = 15;
        // Dropping one leading ':' turns "::1" into ":1", so split yields a single empty group for
        // the "::" instead of two.
        if (ipv6.startsWith(":")) {
            ipv6 = ipv6.substring(1);
        }

        // A trailing ':' gets a "0" group so split keeps the empty group before it.
        if (ipv6.endsWith(":")) {
            ipv6 = ipv6 + "0";
        }

        String[] groups = ipv6.split(":");
        for (int ig = groups.length - 1; ig > -1; ig--) {
            if ("".equals(groups[ig])) {
                int zlg = 9 - groups.length;
                // zero-length groups
                while (zlg-- > 0) {
                    ret[ib--] = 0;
                    ret[ib--] = 0;
                }
            }
            else {
                // Radix-16 parsing; the low byte goes to the higher index, so ret ends up in
                // network byte order.
                int temp = Integer.parseInt(groups[ig], 16);
                ret[ib--] = (byte) temp;
                ret[ib--] = (byte) (temp >> 8);
            }
        }
        // With no hostname, toString prints "/" plus the full address, lowercase and without
        // leading zeros, such as "/fe80:0:0:0:0:0:0:1", so the text after '/' is kept.
        String ipv6_new = InetAddress.getByAddress(ret).toString();
        return ipv6_new.substring(ipv6_new.indexOf('/') + 1).trim();
    }

    public static String getSimpleIPv6Addr(String ipaddr) {

        String ipAddr = ipaddr.toLowerCase();
        if (VerifyUtil.isEmpty(ipAddr)) {
            throw new PatchException("getSimpleIPv6Addr failed, param is null.");
        }

        logger.info("start get simple ipv6 address for " + ipaddr, "");

        // Everything from the last '%' onward, the zone such as "%eth0", is cut off before
        // parsing.
        if (ipAddr.contains("%")) {
            ipAddr = ipAddr.substring(0, ipAddr.lastIndexOf("%"));
        }

        // 如果已经是最简模式，尝试返回
        if (ipAddr.contains("::")) {
            // Text that already has "::" is returned unchanged when no non-empty group starts with
            // '0'. "fe80::1" returns at once, while "fe80::01" or "fe80:0:0::1" go on to be
            // rebuilt.
            String[] ipSpits = ipAddr.split(":");

            boolean isSimple = true;

            for (String ipSplt : ipSpits) {
                if (VerifyUtil.isEmpty(ipSplt)) {
                    continue;
                }

                if (ipSplt.startsWith("0")) {
                    isSimple = false;
                    break;
                }
            }

            if (isSimple) {
                return ipAddr;
            }
        }

        try {
            String ipv6_new = getNormalIPv6(ipAddr);
            String ipv6_normal_array[] = ipv6_new.split(":");
            // An address that does not expand to eight groups is returned as given; one example is
            // an IPv4-mapped address, which InetAddress prints in dotted form.
            if (ipv6_normal_array.length != 8) {
                return ipAddr;
            }

            // 保存每一串0最长长度和开始位置
            List<String> zero_list = getZeroList(ipv6_normal_array);

            // zero_max starts at 1, so only runs of two or more zero groups can win, and the
            // strict '>' keeps the earliest of equally long runs. For 1:0:0:2:0:0:3:4, the run
            // starting at index 1 is chosen.
            int zero_max = 1;
            int zero_begin = 0;

            for (String str : zero_list) {
                int zero_count = Integer.parseInt(str.split(";")[1]);
                if (zero_count > zero_max) {
                    zero_max = zero_count;
                    zero_begin = Integer.parseInt(str.split(";")[0]);
                }
            }
            // 拼接最简IPV6格式
            StringBuffer format_IPv6 = new StringBuffer();
            for (int i = 0; i < 8; i++) {
                // The first and last index of the run each emit one ':', and the group just before
                // the run and the group at index 7 get no trailing ':'. For fe80:0:0:0:0:0:0:1
                // with zero_begin 1 and zero_max 6, this gives fe80, ':' at 1, nothing for 2-5,
                // ':' at 6 and 1 at 7, which is fe80::1.
                if ((i == zero_begin) || (i == (zero_begin + zero_max - 1))) {
                    format_IPv6.append(":");
                }
                else if ((i >= zero_begin) && (i <= (zero_begin + zero_max - 1))) {
                    continue;
                }
                else if ((i != 7) && (i != (zero_begin - 1))) {
                    format_IPv6.append(ipv6_normal_array[i] + ":");
                }
                else {
                    format_IPv6.append(ipv6_normal_array[i]);
                }
            }

            String new_IPv6 = format_IPv6.toString();

            // The rebuilt text is kept only if ParamCheck accepts it; otherwise, and on any
            // exception, the lowercased, zone-stripped input is returned.
            if (!ParamCheck.checkIPV6Address(new_IPv6)) {
                return ipAddr;
            }

            logger.info("format successfully: ip=" + new_IPv6, "");
            return new_IPv6;
        }
        catch (Exception e) {
            logger.error("get simple ipv6 failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            return ipAddr;
        }
    }

    /**
     * For each "0" group that begins at least two consecutive zeros, adds an entry "start;length".
     * A long run therefore also gets entries for later starts inside it: 1:0:0:0:2:... gives "1;3"
     * and "2;2", and the caller's maximum picks "1;3". A run that reaches index 7 has no non-zero
     * group to end it, so it is recorded inside the inner loop.
     */
    private static List<String> getZeroList(String[] ipv6_normal_array) {
        List<String> zero_list = new ArrayList<String>();
        for (int i = 0; i < 8; i++) {
            if (ipv6_normal_array[i].equals("0")) {
                int zero_num = 1;
                for (int j = i + 1; j < 8; j++) {
                    if (ipv6_normal_array[j].equals("0")) {
                        zero_num++;

                        if (j == 7 && zero_num > 1) {
                            zero_list.add(i + ";" + zero_num);
                        }
                    }
                    else {
                        if (zero_num > 1) {
                            zero_list.add(i + ";" + zero_num);
                        }
                        break;
                    }
                }
            }
        }
        return zero_list;
    }
}
