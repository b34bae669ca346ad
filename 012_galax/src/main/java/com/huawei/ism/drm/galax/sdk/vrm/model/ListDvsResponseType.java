/*
 * Response adding a list of DVSwitchInfo entries to the base response fields; the list is null
 * until set.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.List;

public class ListDvsResponseType extends VrmRestfulResponseMsgsBase
{
    private List<DVSwitchInfo> dvSwitchs = null;

    public List<DVSwitchInfo> getDvSwitchs()
    {
        return dvSwitchs;
    }

    public void setDvSwitchs(List<DVSwitchInfo> dvSwitchs)
    {
        this.dvSwitchs = dvSwitchs;
    }
}
