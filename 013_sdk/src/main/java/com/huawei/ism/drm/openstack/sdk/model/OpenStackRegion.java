/*
 * Managed-object model of a region whose configuration is stored as a JSON string and is offered
 * both as raw text and as a RegionConfig bean.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.util.JSONObject;

public class OpenStackRegion extends ManagedObject
{
    private static final long serialVersionUID = -3025437595189356963L;

    private String config;  /*区域配置的JSON字符串*/
    private String parentRegionUuid; //父Region的UUID

    public String getConfig()
    {
        // An empty config is replaced by the JSON of a default RegionConfig and stored, so later
        // reads return the same text.
        if (VerifyUtil.isEmpty(config))
        {
            RegionConfig regionConfig = new RegionConfig();
            config = JSONObject.fromObject(regionConfig).toString();
        }
        return config;
    }

    public void setConfig(String config)
    {
        this.config = config;
    }
    
    public RegionConfig getRegionConfig()
    {
        // Parses the current text on every call, so changes to the returned bean take effect only
        // after setRegionConfig.
        return JSONObject.toBean(this.getConfig(), RegionConfig.class);
    }
    
    public void setRegionConfig(RegionConfig regionConfig) 
    {
        this.setConfig(JSONObject.fromObject(regionConfig).toString());
    }

    public String getParentRegionUuid()
    {
        return parentRegionUuid;
    }

    public void setParentRegionUuid(String parentRegionUuid)
    {
        this.parentRegionUuid = parentRegionUuid;
    }
}
