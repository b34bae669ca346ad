/*
 * Extends the VM creation request with an optional Boolean isMultiDiskSpeedup flag, which stays
 * null unless set.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model.c10;

import com.huawei.ism.drm.galax.sdk.vrm.model.CreateVMRequestType;

public class CreateVMReqTypeExt extends CreateVMRequestType
{
    private Boolean isMultiDiskSpeedup;

    public Boolean getIsMultiDiskSpeedup()
    {
        return isMultiDiskSpeedup;
    }

    public void setIsMultiDiskSpeedup(Boolean isMultiDiskSpeedup)
    {
        this.isMultiDiskSpeedup = isMultiDiskSpeedup;
    }
    

    /**
     * Delegates entirely to the superclass, so the flag does not appear in the text.
     */
    @Override
    public String toString()
    {
    	return super.toString();
    }

    
}
