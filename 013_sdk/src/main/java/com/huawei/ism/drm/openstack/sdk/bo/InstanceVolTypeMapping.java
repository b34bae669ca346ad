package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;

/***
 * 卷类型映射: 源端类型、外置存储类型、超融合类型及优先级
 */
public class InstanceVolTypeMapping implements Serializable
{

    /**
     * Serializable mapping with no no-argument constructor, so any framework that needs one cannot
     * build it directly.
     */
    private static final long serialVersionUID = 138475845649326326L;

    private String sourceVolumeType;

    private String drHyperMetorVolumeType;

    private String drVolumeType;

    private int priority;

    /**
     * 获取priority
     * 
     * @see InstanceVolTypeMapping#
     * @return $result the priority
     */
    public int getPriority()
    {
        return priority;
    }

    /**
     * 构造方法
     * @param sourceVolumeType 源端类型
     * @param drVolumeType 外置存储类型
     * @param drHyperMetorVolumeType 超融合类型
     * @param priority 优先级
     */
    public InstanceVolTypeMapping(String sourceVolumeType, String drVolumeType, String drHyperMetorVolumeType, int priority)
    {
        this.sourceVolumeType = sourceVolumeType;
        this.drVolumeType = drVolumeType;
        this.drHyperMetorVolumeType = drHyperMetorVolumeType;
        // Priority is stored as given with no range check; zero and negative values are accepted.
        this.priority = priority;
    }

    /**
     * setter method
     * 
     * @see InstanceVolTypeMapping#
     * @param priority the priority to set
     */

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    /**
     * 获取sourceVolumeType
     * 
     * @see InstanceVolTypeMapping#
     * @return $result the sourceVolumeType
     */
    public String getSourceVolumeType()
    {
        return sourceVolumeType;
    }

    /**
     * setter method
     * 
     * @see InstanceVolTypeMapping#
     * @param sourceVolumeType the sourceVolumeType to set
     */

    public void setSourceVolumeType(String sourceVolumeType)
    {
        this.sourceVolumeType = sourceVolumeType;
    }

    /**
     * 获取drHyperMetorVolumeType
     * 
     * @see InstanceVolTypeMapping#
     * @return $result the drHyperMetorVolumeType
     */
    public String getDrHyperMetorVolumeType()
    {
        return drHyperMetorVolumeType;
    }

    /**
     * setter method
     * 
     * @see InstanceVolTypeMapping#
     * @param drHyperMetorVolumeType the drHyperMetorVolumeType to set
     */

    public void setDrHyperMetorVolumeType(String drHyperMetorVolumeType)
    {
        this.drHyperMetorVolumeType = drHyperMetorVolumeType;
    }

    /**
     * 获取drVolumeType
     * 
     * @see InstanceVolTypeMapping#
     * @return $result the drVolumeType
     */
    public String getDrVolumeType()
    {
        return drVolumeType;
    }

    /**
     * setter method
     * 
     * @see InstanceVolTypeMapping#
     * @param drVolumeType the drVolumeType to set
     */

    public void setDrVolumeType(String drVolumeType)
    {
        this.drVolumeType = drVolumeType;
    }

}
