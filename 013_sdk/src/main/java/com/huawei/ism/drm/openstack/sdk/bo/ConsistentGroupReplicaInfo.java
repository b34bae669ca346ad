/*
 * Describes how a CG is paired with its counterpart on the DR side, as a serializable bean. It
 * holds a side string and a master flag, plus local and DR uuids for region, project, CG and ring.
 * Setters store values without checks. isValidated is the only logic, and it tells whether every
 * field has been set.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * 上下行CG关系信息
 */
public class ConsistentGroupReplicaInfo implements Serializable
{

    /**
     * This fixed id keeps serialized forms compatible across recompiles; changing it breaks
     * deserialization of older data.
     */
    private static final long serialVersionUID = 138475845649326326L;

    /**
     * A String field, so it can be null, and isValidated then returns false.
     */
    private String side;

    /**
     * 表示是否是主CG
     */
    private boolean master;

    /**
     * Each uuid here has a dr partner, and isValidated needs both the local and the DR values to
     * be non-null.
     */
    private String regionUuid;

    private String drRegionUuid;

    private String projUuid;

    private String drProjUuid;

    /**
     * This cgUuid and drCgUuid name the two ends of the pair this object describes.
     */
    private String cgUuid;

    private String drCgUuid;

    /**
     * The ring uuids are checked for null in the same way as the others.
     */
    private String ringUuid;

    private String drRingUuid;

    /**
     * 获取side
     */
    public String getSide()
    {
        return side;
    }

    /**
     * 设置side
     */
    public void setSide(String side)
    {
        this.side = side;
    }

    /**
     * 获取master
     */
    public boolean isMaster()
    {
        return master;
    }

    /**
     * 设置master
     */
    public void setMaster(boolean master)
    {
        this.master = master;
    }

    /**
     * 获取regionUuid
     */
    public String getRegionUuid()
    {
        return regionUuid;
    }

    /**
     * 设置regionUuid
     */
    public void setRegionUuid(String regionUuid)
    {
        this.regionUuid = regionUuid;
    }

    /**
     * 获取drRegionUuid
     */
    public String getDrRegionUuid()
    {
        return drRegionUuid;
    }

    /**
     * 设置drRegionUuid
     */
    public void setDrRegionUuid(String drRegionUuid)
    {
        this.drRegionUuid = drRegionUuid;
    }

    /**
     * 获取projUuid
     */
    public String getProjUuid()
    {
        return projUuid;
    }

    /**
     * 设置projUuid
     */
    public void setProjUuid(String projUuid)
    {
        this.projUuid = projUuid;
    }

    /**
     * 获取drProjUuid
     */
    public String getDrProjUuid()
    {
        return drProjUuid;
    }

    /**
     * 设置drProjUuid
     */
    public void setDrProjUuid(String drProjUuid)
    {
        this.drProjUuid = drProjUuid;
    }

    /**
     * 获取cgUuid
     */
    public String getCgUuid()
    {
        return cgUuid;
    }

    /**
     * 设置cgUuid
     */
    public void setCgUuid(String cgUuid)
    {
        this.cgUuid = cgUuid;
    }

    /**
     * 获取drCgUuid
     */
    public String getDrCgUuid()
    {
        return drCgUuid;
    }

    /**
     * 设置drCgUuid
     */
    public void setDrCgUuid(String drCgUuid)
    {
        this.drCgUuid = drCgUuid;
    }

    /**
     * 获取ringUuid
     */
    public String getRingUuid()
    {
        return ringUuid;
    }

    /**
     * 设置ringUuid
     */
    public void setRingUuid(String ringUuid)
    {
        this.ringUuid = ringUuid;
    }

    /**
     * 获取drRingUuid
     */
    public String getDrRingUuid()
    {
        return drRingUuid;
    }

    /**
     * 设置drRingUuid
     */
    public void setDrRingUuid(String drRingUuid)
    {
        this.drRingUuid = drRingUuid;
    }

    /**
     * 只有当所有属性都不为空时, 属性才合法
     * {
     *     "side": "master",
     *     "master": true,
     *     "regionUuid": "testRegionUuid",
     *     "drRegionUuid": "drTestRegionUuid",
     *     "projUuid": "testProjUuid",
     *     "drProjUuid": "drTestProjUuid",
     *     "cgUuid": "testCgUuid",
     *     "drCgUuid": "drTestCgUuid",
     *     "ringUuid": "testRingUuid",
     *     "drRingUuid": "drTestRingUuid"
     * }
     */
    public boolean isValidated()
    {
        // The primitive master is boxed to a Boolean, so it is never null and never fails this
        // test; only the nine String fields can make the result false. For example, if every
        // string is set except drRingUuid, allMatch finds that null and returns false. An empty
        // string counts as present, because only null is tested.
        return Stream.of(side, master, regionUuid, drRegionUuid, projUuid, drProjUuid, cgUuid, drCgUuid, ringUuid,
            drRingUuid)
            .allMatch(Objects::nonNull);
    }

}
