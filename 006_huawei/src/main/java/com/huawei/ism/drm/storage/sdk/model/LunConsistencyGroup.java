/*
 * Entity for a LUN consistency group that holds a snapshot schedule id, int flags and a list of
 * source LUN ids. addLun appends to that list and first creates it when a caller has set it to
 * null through setSrcLuns.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;
import com.huawei.ism.base.sdk.model.HSObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LunConsistencyGroup extends AbstractEntity implements HSObject, Serializable
{
    private static final long serialVersionUID = -1676309538861708193L;

    private String snapshotScheduleId;

    private int removeSnapshot;

    private int cgType;

    private boolean hyperCDPScheduleDisable;

    /**
     * Starts as an empty list, so addLun and readers of getSrcLuns normally need no null check.
     * The getter returns this same list, so changes made through it alter the group.
     */
    private List<String> srcLuns = new ArrayList<String>();

    public String getSnapshotScheduleId()
    {
        return snapshotScheduleId;
    }

    public void setSnapshotScheduleId(String snapshotScheduleId)
    {
        this.snapshotScheduleId = snapshotScheduleId;
    }

    public int getRemoveSnapshot()
    {
        return removeSnapshot;
    }

    public void setRemoveSnapshot(int removeSnapshot)
    {
        this.removeSnapshot = removeSnapshot;
    }

    public int getCgType()
    {
        return cgType;
    }

    public void setCgType(int cgType)
    {
        this.cgType = cgType;
    }

    public boolean isHyperCDPScheduleDisable()
    {
        return hyperCDPScheduleDisable;
    }

    public void setHyperCDPScheduleDisable(boolean hyperCDPScheduleDisable)
    {
        this.hyperCDPScheduleDisable = hyperCDPScheduleDisable;
    }

    public List<String> getSrcLuns()
    {
        return srcLuns;
    }

    public void setSrcLuns(List<String> srcLuns)
    {
        this.srcLuns = srcLuns;
    }
    
    /**
     * Duplicates are not filtered, so adding the same id twice stores it twice.
     */
    public void addLun(String lundId)
    {
        if (null == srcLuns)
        {
            srcLuns = new ArrayList<String>();
        }
        
        srcLuns.add(lundId);
    }
}
