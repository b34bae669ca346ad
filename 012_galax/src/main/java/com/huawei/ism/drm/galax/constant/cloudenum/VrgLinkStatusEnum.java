/*
 * Two link states, each holding an upper-case string such as "VRG_LINK_UP" that getStatus returns.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum VrgLinkStatusEnum
{
    /** 连接断链 */
    DOWN("VRG_LINK_DOWN"),
    
    /** 连接正常 */
    UP("VRG_LINK_UP");

    private String status;

    private VrgLinkStatusEnum(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }
}
