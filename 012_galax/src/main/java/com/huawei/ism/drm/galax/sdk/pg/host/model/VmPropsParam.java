/*
 * Extends the VM pair held by VmPropsBaseParam with VRM and FM context: vrmInfo, fmInfo and fmSn.
 * The constructor copies the four base fields by reference through the setters. The three extra
 * fields stay null until they are set.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.model;

import com.huawei.ism.drm.galax.sdk.vrm.model.FmObject;
import com.huawei.ism.drm.galax.sdk.vrm.model.VrmObject;

public class VmPropsParam extends VmPropsBaseParam {
    private static final long serialVersionUID = -281099320038858100L;

    //VRM及FM信息
    private VrmObject vrmInfo = null;
    private FmObject fmInfo = null;
    private String fmSn = null;
   
    /**
     * Throws NullPointerException if vmAndPhVmInfo is null, because it is dereferenced without a
     * check.
     */
    public VmPropsParam(VmPropsBaseParam vmAndPhVmInfo) {
        this.setGalaxVm(vmAndPhVmInfo.getGalaxVm());
        this.setVmInfo(vmAndPhVmInfo.getVmInfo());
        this.setPhGalaxVm(vmAndPhVmInfo.getPhGalaxVm());
        this.setPhVmInfo(vmAndPhVmInfo.getPhVmInfo());
    }

	public VrmObject getVrmInfo() {
		return vrmInfo;
	}

	public void setVrmInfo(VrmObject vrmInfo) {
		this.vrmInfo = vrmInfo;
	}

	public void setFmInfo(FmObject fmInfo) {
		this.fmInfo = fmInfo;
	}

	public FmObject getFmInfo() {
		return fmInfo;
	}

	public void setFmSn(String fmSn) {
		this.fmSn = fmSn;
	}

	public String getFmSn() {
		return fmSn;
	}

}
