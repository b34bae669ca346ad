/*
 * Bean for one NIC sequence number; its toString shows the value, and shows null when it is unset.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机网卡配置
 */
public class VmConfigNicType
{
    /**
     * 网卡序号
     */
    private Integer sequenceNum;
    
    public Integer getSequenceNum()
    {
        return sequenceNum;
    }
    
    public void setSequenceNum(Integer sequenceNum)
    {
        this.sequenceNum = sequenceNum;
    }
    
    @Override
    public String toString()
    {
        // For sequenceNum 2 this yields "VmConfigNicType [sequenceNum=2]".
        return "VmConfigNicType [sequenceNum=" + sequenceNum + "]";
    }
}
