/*
 * Response carrying the currently designated snapshot together with the list of root snapshots of
 * the VM's snapshot tree, on top of the base response fields. Both fields are null until set, and
 * the setters keep the references they are given.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import com.huawei.ism.drm.galax.sdk.model.VmSnapshot;

import java.util.List;

/**
 * list VM snapshots的返回结果
 * 
 * 
 */
public class ListVmSnapshotsResponseType extends VrmRestfulResponseMsgsBase
{

    /**
     * 当前指定的Snapshot
     * 
     */
    private VmSnapshot currentSnapshot;

    /**
     * 子Snapshot的根列表
     * 
     */
    private List<VmSnapshot> rootSnapshots;

    public VmSnapshot getCurrentSnapshot()
    {
        return currentSnapshot;
    }

    public void setCurrentSnapshot(VmSnapshot currentSnapshot)
    {
        this.currentSnapshot = currentSnapshot;
    }

    public List<VmSnapshot> getRootSnapshots()
    {
        return rootSnapshots;
    }

    public void setRootSnapshots(List<VmSnapshot> rootSnapshots)
    {
        this.rootSnapshots = rootSnapshots;
    }

}
