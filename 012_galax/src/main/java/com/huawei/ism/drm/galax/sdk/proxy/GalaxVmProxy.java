/*
 * Wraps one VmMgrInfoBase snapshot, exposes its template flag and VM type, and uses
 * VmMgrInfoBase.isPropsSame to report whether a newer snapshot differs from it.
 */
package com.huawei.ism.drm.galax.sdk.proxy;

/**
 * vm的属性是否发生变化
 *
 */
public class GalaxVmProxy {
    private VmMgrInfoBase vmMgrInfo;

    public GalaxVmProxy(VmMgrInfoBase vmMgrInfo) {
        this.vmMgrInfo = vmMgrInfo;
    }

    public boolean isTemplate() {
        return vmMgrInfo.isTemplate();
    }

    public String getVmType() {
        return vmMgrInfo.getVmType();
    }

    /**
     * 判断vm属性是否发生变化
     *
     * @param vminfoCurrent 当前vm信息
     * @return 属性不同时返回true
     */
    public boolean isPropsExchanged(VmMgrInfoBase vminfoCurrent) {
        // isPropsSame is false when the uuids differ, when the current snapshot is null, or when
        // the toString texts differ, so each of these counts as a change.
        if (!vmMgrInfo.isPropsSame(vminfoCurrent)) {
            return true;
        }
        return false;
    }

    public VmMgrInfoBase getVmMgrInfo() {
        return vmMgrInfo;
    }

}
