/*
 * Describes an OpenStack volume type as a managed object with region, project, an FC support flag
 * and extra specs kept as JSON text. Both readers of extraSpecs parse the whole text on each call
 * and cache nothing.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.util.JSONObject;

/**
 * OpenStackVolumeType
 */
public class OpenStackVolumeType extends ManagedObject {
    private static final long serialVersionUID = -3033472234715158165L;

    /**
     * 云盘所在区域
     */
    private String regionUuid;

    /**
     * 云盘所在租户仓
     */
    private String projUuid;

    /**
     * 类型特殊参数
     */
    private String extraSpecs;

    /**
     * Starts false and changes only through setSupportFC; nothing here derives it from extraSpecs.
     */
    private boolean supportFC = false;

    public String getExtraSpecs() {
        return extraSpecs;
    }

    public void setExtraSpecs(String extraSpecs) {
        this.extraSpecs = extraSpecs;
    }

    /**
     * 从extraSpecs中获取指定key的值
     *
     * @param key String
     * @return String
     */
    public String getValueFromExtraSpecs(String key) {
        // A null or empty spec string yields null without parsing, and a key that is not present
        // also yields null.
        if (null == extraSpecs || extraSpecs.isEmpty()) {
            return null;
        }
        JSONObject obj = JSONObject.fromObject(extraSpecs);
        if (obj.containsKey(key)) {
            return obj.getString(key);
        }
        return null;
    }

    public String getRegionUuid() {
        return regionUuid;
    }

    public String getProjUuid() {
        return projUuid;
    }

    public void setRegionUuid(String regionUuid) {
        this.regionUuid = regionUuid;
    }

    public void setProjUuid(String projUuid) {
        this.projUuid = projUuid;
    }

    public boolean isSupportFC() {
        return supportFC;
    }

    public void setSupportFC(boolean supportFC) {
        this.supportFC = supportFC;
    }

    /**
     * 在extraSpecs中获取当前云盘类型所属本端存储设备的SN
     * @return String devsn
     */
    public String getDevSn() {
        // Unlike getValueFromExtraSpecs, this parses with no empty check and returns an empty
        // string, not null, when hw:localdev is absent.
        JSONObject json = JSONObject.fromObject(extraSpecs);
        String localDevSn = json.containsKey("hw:localdev") ? json.getString("hw:localdev") : "";
        return localDevSn;
    }
}
