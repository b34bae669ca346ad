package com.huawei.lego.cbb.user.thirdauth.sdk.model;

import java.io.Serializable;

/**
 * RADIUS服务
 *
 */
public class RadiusServerModel implements Serializable
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5285491455623488540L;
    
    // 默认值常量
    private static final int VALUE_1812 = 1812;
    
    /**
     * Boxed, so it stays null until it is set.
     */
    private Long id;
    
    /** RADIUS认证端口 */
    private Integer authPort = VALUE_1812;
    
    /** RADIUS主用服务器IP */
    private String mainServerIP = "127.0.0.1";
    
    /** RADIUS备用服务器IP */
    private String spareServerIP = "";
    
    /** RADIUS密钥 */
    private String sharedSecret = "";
    
    /** RADIUS认证协议 */
    private String authMode = "CHAP";
    
    public String getAuthMode() 
    {
        return authMode;
    }

    public void setAuthMode(String authMode) 
    {
        this.authMode = authMode;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Integer getAuthPort()
    {
        return authPort;
    }

    /**
     * Boxed Integer: getAuthPort returns null after setAuthPort(null), so callers that unbox it
     * must check for null.
     */
    public void setAuthPort(Integer authPort)
    {
        this.authPort = authPort;
    }

    public String getMainServerIP()
    {
        return mainServerIP;
    }

    public void setMainServerIP(String mainServerIP)
    {
        this.mainServerIP = mainServerIP;
    }

    public String getSpareServerIP()
    {
        return spareServerIP;
    }

    public void setSpareServerIP(String spareServerIP)
    {
        this.spareServerIP = spareServerIP;
    }

    public String getSharedSecret()
    {
        return sharedSecret;
    }

    public void setSharedSecret(String sharedSecret)
    {
        this.sharedSecret = sharedSecret;
    }
    
    /**
     * Lists authPort, authMode and mainServerIP; sharedSecret is masked. id and spareServerIP
     * are not included.
     */
    @Override
	public String toString() 
	{
		return "RadiusServerModel [authPort=" + authPort + ", authMode="
				+ authMode + ", authServerIP=" + mainServerIP
				+ ", sharedSecret=******]";
	}
    
}
