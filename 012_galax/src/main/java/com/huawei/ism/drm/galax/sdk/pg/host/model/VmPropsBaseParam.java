/*
 * Carries a VM and its counterpart VM together, each in two forms: a GalaxVM object and a String
 * (vmInfo, phVmInfo). All four fields start null and are set independently, so nothing keeps the
 * object and string forms consistent. VmPropsParam copies all four fields from an instance of this
 * class.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.model;

import com.huawei.ism.drm.galax.sdk.model.GalaxVM;

import java.io.Serializable;

public class VmPropsBaseParam implements Serializable {
    private static final long serialVersionUID = -3379440909897975954L;
    
    //虚机信息
    private GalaxVM galaxVm = null;
    private String vmInfo = null;
    
    //备虚机信息
    private String phVmInfo = null;
    private GalaxVM phGalaxVm = null;
    public GalaxVM getGalaxVm() {
        return galaxVm;
    }
    public void setGalaxVm(GalaxVM galaxVm) {
        this.galaxVm = galaxVm;
    }
    public String getVmInfo() {
        return vmInfo;
    }
    public void setVmInfo(String vmInfo) {
        this.vmInfo = vmInfo;
    }
    public String getPhVmInfo() {
        return phVmInfo;
    }
    public void setPhVmInfo(String phVmInfo) {
        this.phVmInfo = phVmInfo;
    }
    public GalaxVM getPhGalaxVm() {
        return phGalaxVm;
    }
    public void setPhGalaxVm(GalaxVM phGalaxVm) {
        this.phGalaxVm = phGalaxVm;
    }
    
    
}
