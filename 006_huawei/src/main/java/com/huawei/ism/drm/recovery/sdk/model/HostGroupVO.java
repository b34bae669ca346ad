/*
 * Plain value object for a group of hosts: a ResourceVO holding a list of HostVO entries, given
 * through the constructor or the setter.
 */
package com.huawei.ism.drm.recovery.sdk.model;

import java.util.List;

public class HostGroupVO extends ResourceVO
{
    private List<HostVO> hostVOs;

    public HostGroupVO()
    {

    }

    public HostGroupVO(List<HostVO> hostVOs)
    {
        this.hostVOs = hostVOs;
    }

    public void setHostVOs(List<HostVO> hostVOs)
    {
        this.hostVOs = hostVOs;
    }

    public List<HostVO> getHostVOs()
    {
        return hostVOs;
    }
}
