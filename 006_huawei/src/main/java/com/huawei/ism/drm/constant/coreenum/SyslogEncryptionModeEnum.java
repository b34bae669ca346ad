/*
 * Validates syslog encryption mode names and maps each one to a lower-case protocol string, for
 * example "TLS_TCP" to "tls". checkMode and getProtocol use the same case-sensitive match on the
 * name, so a mode that passes checkMode never makes getProtocol throw.
 */
package com.huawei.ism.drm.constant.coreenum;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

public enum SyslogEncryptionModeEnum
{
    
    /**
     * tls_tcp加密模式
     */
    TLS_TCP("TLS_TCP", "tls"),
    
    /**
     * ssl_tcp加密模式
     */
    SSL_TCP("SSL_TCP", "ssl"),
    
    /**
     * 非加密
     */
    TCP("TCP", "tcp");
    
    private String name;
    
    private String protocol;
    
    SyslogEncryptionModeEnum(String name, String protocol)
    {
        this.name = name;
        this.protocol = protocol;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getProtocol()
    {
        return protocol;
    }
    
    /**
     * Returns false for null and for names in a different case, such as "tls_tcp".
     */
    public static boolean checkMode(String mode)
    {
        for (SyslogEncryptionModeEnum modeEnum : values())
        {
            if (modeEnum.getName().equals(mode))
            {
                return true;
            }
        }
        return false;
    }
    
    public static String getProtocol(String mode)
    {
        for (SyslogEncryptionModeEnum modeEnum : values())
        {
            if (modeEnum.getName().equals(mode))
            {
                return modeEnum.getProtocol();
            }
        }
        // Any mode that checkMode would reject ends here with a LegoCheckedException instead of a
        // null return.
        throw new LegoCheckedException(1073947393L);
    }
    
}
