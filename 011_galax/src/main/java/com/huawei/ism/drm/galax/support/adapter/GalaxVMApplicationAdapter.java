/*
 * Implements IApplicationManager for galax VM protection groups while doing no work of its own.
 * Every freeze, thaw, launch, suspend, LUN-detail and connection-test hook returns at once without
 * touching the protect object. combineProtectObject hands back the very set it receives, and
 * getAppType reports the fixed value 12.
 */
package com.huawei.ism.drm.galax.support.adapter;

import com.huawei.ism.drm.application.adapter.sdk.service.IApplicationManager;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;

import java.util.Set;

/**
 * galax vm防护组应用适配器类
 */
public class GalaxVMApplicationAdapter implements IApplicationManager
{

    public void checkEnvForFreeze(ProtectObject protectObject)
    {
    }
    
    public Set<ProtectObject> combineProtectObject(Set<ProtectObject> protectObjects)
    {
        return protectObjects;
    }
    
    public int getAppType()
    {
        return 12;
    }
    
    public void launch(ProtectObject protectObject)
    {
    }
    
    public void generateLUNDetail(ProtectObject protectObject)
    {
    }
    
    public void suspend(ProtectObject protectObject)
    {
    }
    
    public void testConnecting(ProtectObject protectObject)
    {
    }
    
    public void testJDBCConnecting(ProtectObject protectObject)
    {
    }
    
    public void thaw(ProtectObject protectObject)
    {
    }
    
    public void freeze(ProtectObject protectObject)
    {
    }
    
}
