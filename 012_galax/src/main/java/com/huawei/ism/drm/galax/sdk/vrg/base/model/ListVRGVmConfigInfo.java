/*
 * Wraps a list of VRGVmConfigInfo entries and adds it to the fields inherited from
 * VrmRestfulResponseMsgsBase.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

import com.huawei.ism.drm.galax.sdk.vrm.model.VrmRestfulResponseMsgsBase;

import java.util.ArrayList;
import java.util.List;

public class ListVRGVmConfigInfo extends VrmRestfulResponseMsgsBase {
    /**
     * Starts as an empty list so toString works before any setter call; setVmList replaces it by
     * reference, and toString iterates it, so it must be non-null when printed.
     */
    private List<VRGVmConfigInfo> vmList = new ArrayList<>();

    public List<VRGVmConfigInfo> getVmList() {
        return vmList;
    }

    public void setVmList(List<VRGVmConfigInfo> vmList) {
        this.vmList = vmList;
    }

    /**
     * Each entry is followed by a comma, so two entries give "[a,b,]", and an empty list gives
     * "[]"; inherited fields are not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (VRGVmConfigInfo v : vmList) {
            sb.append(v.toString());
            sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }
}
