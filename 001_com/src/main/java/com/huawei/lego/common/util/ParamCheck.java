/*
 * Static validators for installer input: addresses, user names, ports, database settings and
 * paths. checkDBParam turns the IllegalArgumentException from DataBaseInfo.validate into false and
 * logs it.
 */
package com.huawei.lego.common.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.core.sdk.util.Ipv4AddressUtil;
import com.huawei.lego.core.sdk.util.Ipv6AddressUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;

/**
 * 参数合法性校验
 */
public class ParamCheck {
    private static final Log LOGGER = LogFactory.getInstance(ParamCheck.class);

    private static final int MAX_PORT = 65535;

    private ParamCheck() {
    }

    /**
     * @return true，IPv4或IPv6地址
     */
    public static boolean checkIpAddress(String ip) {
        return Ipv4AddressUtil.isIPv4Address(ip) || checkIPV6Address(ip);
    }

    public static boolean checkIPV6Address(String ip) {
        return Ipv6AddressUtil.isIPv6Address(ip);
    }

    /**
     * 用户名或用户组：字母开头，字母、数字、下划线、中划线，最长32位
     */
    public static boolean checkUserName(String name) {
        // The pattern also allows a leading underscore and caps the name at 32 characters. For
        // example, "dr_user-1" passes and "1user" fails.
        return null != name && name.matches("[A-Za-z_][A-Za-z0-9_-]{0,31}");
    }

    /**
     * @return true，1~65535的数字
     */
    public static boolean checkPort(String port) {
        // The digit pattern runs first, so parseInt never sees non-numeric or overlong text. "0"
        // and "65536" fail, while "08080" passes as 8080.
        return null != port && port.matches("\\d{1,5}") && Integer.parseInt(port) >= 1
            && Integer.parseInt(port) <= MAX_PORT;
    }

    /**
     * @return true，数据库参数通过DataBaseInfo.validate校验
     */
    public static boolean checkDBParam(DataBaseInfo dbInfo) {
        // Null is rejected before validate is called.
        if (null == dbInfo) {
            return false;
        }
        try {
            // Only IllegalArgumentException becomes false; any other exception from validate
            // propagates.
            dbInfo.validate();
            return true;
        } catch (IllegalArgumentException e) {
            LOGGER.error("check db param failed: " + e.getMessage(), "");
            return false;
        }
    }

    /**
     * @return true，非空的绝对路径，且不含shell特殊字符
     */
    public static boolean checkIsPath(String path) {
        // The path must be absolute on the running system. Any of ; | & $ ` < >, either quote, CR
        // or LF rejects it.
        return !checkStrNull(path) && new File(path).isAbsolute() && !path.matches(".*[;|&$`<>\"'\\r\\n].*");
    }

    /**
     * @return true，为null或空串
     */
    public static boolean checkStrNull(String str) {
        // Whitespace-only text does not count as null or empty here.
        return null == str || str.isEmpty();
    }
}
