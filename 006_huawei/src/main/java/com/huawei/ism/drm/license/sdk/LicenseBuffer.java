/*
 * Holds one process-wide cached LicenseInfoBo behind an eagerly created singleton. Writers replace
 * the whole reference while holding a private lock, and readers return the current reference
 * without taking that lock.
 */
package com.huawei.ism.drm.license.sdk;

import com.huawei.lego.cbb.license.sdk.model.LicenseInfoBo;

/**
 * 
 * <p>Description:License缓存</p> <br/>
 */
public class LicenseBuffer
{
    private static final LicenseBuffer LIC_BUFFER = new LicenseBuffer();
    
    /**License对象**/
    private LicenseInfoBo licenseInfoBo = null;
    
    /**
     * A zero-length array that serves only as the monitor for updates.
     */
    private byte[] lock = new byte[0];
    
    private LicenseBuffer()
    {
        
    }
    
    /**
     * 获取单例
     * @return LicenseBuffer
     */
    public static LicenseBuffer getInstance()
    {
        return LIC_BUFFER;
    }
    
    /**
     * 更新缓存中的License信息
     * 
     * @param temp temp
     */
    public void updateLicenseBuff(LicenseInfoBo temp)
    {
        synchronized (lock)
        {
            licenseInfoBo = temp;
        }
    }
    
    /**
     * 获取缓存中的License信息
     * 
     * @return 缓存中的License信息
     */
    public LicenseInfoBo getLicenseBuff()
    {
        // Returns null until updateLicenseBuff has stored a value.
        return licenseInfoBo;
    }
}
