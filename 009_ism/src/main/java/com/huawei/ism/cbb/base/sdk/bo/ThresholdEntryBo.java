/*
 * Serializable holder of threshold settings for one device and KPI. The device name, KPI text,
 * unit, resource type name and version are carried alongside them. Every member is a field with a
 * plain getter and setter, and nothing is checked or derived. Numeric fields start at 0, and
 * deviceMoId starts at null until it is set.
 */
package com.huawei.ism.cbb.base.sdk.bo;

import com.huawei.ism.cbb.util.OppoField;

import java.io.Serializable;

public class ThresholdEntryBo implements Serializable
{

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -312173949388664515L;

    private String deviceName;

    // 资源唯一标识（设备moId）
    private Long deviceMoId;

    // 告警表达式
    private String express;

    // 次要告警值
    private int minorValue;

    // 重要告警值
    private int majorValue;

    // 0:关闭 1：开启
    private int openThresholdStatus;

    private String unit;

    private String kpi;

    private String resouceTypeName;

    private String devVersion;

    /**
     * Only kpiId carries the OppoField annotation, with fieldName "kpiId"; the other fields have
     * none.
     */
    @OppoField(fieldName = "kpiId")
    private int kpiId;

    public Long getDeviceMoId()
    {
        return deviceMoId;
    }

    public void setDeviceMoId(Long deviceMoId)
    {
        this.deviceMoId = deviceMoId;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public String getExpress()
    {
        return express;
    }

    public void setExpress(String express)
    {
        this.express = express;
    }

    public int getMinorValue()
    {
        return minorValue;
    }

    public void setMinorValue(int minorValue)
    {
        this.minorValue = minorValue;
    }

    public int getMajorValue()
    {
        return majorValue;
    }

    /**
     * minorValue and majorValue are stored independently; no ordering between them is enforced
     * here.
     */
    public void setMajorValue(int majorValue)
    {
        this.majorValue = majorValue;
    }

    public int getOpenThresholdStatus()
    {
        return openThresholdStatus;
    }

    /**
     * Stores any int; nothing limits it to the two documented values.
     */
    public void setOpenThresholdStatus(int openThresholdStatus)
    {
        this.openThresholdStatus = openThresholdStatus;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public String getKpi()
    {
        return kpi;
    }

    public void setKpi(String kpi)
    {
        this.kpi = kpi;
    }

    public String getResouceTypeName()
    {
        return resouceTypeName;
    }

    public void setResouceTypeName(String resouceTypeName)
    {
        this.resouceTypeName = resouceTypeName;
    }

    public String getDevVersion()
    {
        return devVersion;
    }

    public void setDevVersion(String devVersion)
    {
        this.devVersion = devVersion;
    }

    public int getKpiId()
    {
        return kpiId;
    }

    public void setKpiId(int kpiId)
    {
        this.kpiId = kpiId;
    }

}
