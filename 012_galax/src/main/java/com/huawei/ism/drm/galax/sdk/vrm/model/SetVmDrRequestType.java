package com.huawei.ism.drm.galax.sdk.vrm.model;

// VM容灾配置请求类
public class SetVmDrRequestType
{
    // VRG的IP
    private String vrgIp;
    
    // VRG的端口
    private Integer vrgPort;
    
    // 最大复制带宽
    private Integer maxSpeed;
    
    /**
     * All three fields start null, so a caller must set the ones the request needs.
     */
    public SetVmDrRequestType()
    {
        
    }
    
    /**
     * @return the vrgIp
     */
    public String getVrgIp()
    {
        return vrgIp;
    }
    
    /**
     * @param vrgIp
     *            the vrgIp to set
     */
    public void setVrgIp(String vrgIp)
    {
        this.vrgIp = vrgIp;
    }
    
    /**
     * @return the vrgPort
     */
    public Integer getVrgPort()
    {
        return vrgPort;
    }
    
    /**
     * @param vrgPort
     *            the vrgPort to set
     */
    public void setVrgPort(Integer vrgPort)
    {
        this.vrgPort = vrgPort;
    }
    
    /**
     * @return the maxSpeed
     */
    public Integer getMaxSpeed()
    {
        return maxSpeed;
    }
    
    /**
     * @param maxSpeed
     *            the maxSpeed to set
     */
    public void setMaxSpeed(Integer maxSpeed)
    {
        this.maxSpeed = maxSpeed;
    }
    
    @Override
    public String toString()
    {
        // Fields print in declaration order with no class name, for example
        // {vrgIp=x,vrgPort=8080,maxSpeed=100}. Null fields print as the word "null".
        StringBuilder sb = new StringBuilder();
        
        sb.append("{");
        sb.append("vrgIp=").append(vrgIp).append(",");
        sb.append("vrgPort=").append(vrgPort).append(",");
        sb.append("maxSpeed=").append(maxSpeed);
        sb.append("}");
        
        return sb.toString();
    }
    
}
