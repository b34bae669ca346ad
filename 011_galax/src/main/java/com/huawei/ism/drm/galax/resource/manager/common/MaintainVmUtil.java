/*
 * Static helpers that compare an old and a new VM configuration to find the NICs and disks to add,
 * to delete, or whose base disk properties changed, plus accessors that parse the JSON vmConfig of
 * a GalaxVM. One family works on the stub Nic and Disk arrays from VMInfo0. The other works on
 * VmConfig types built with CommonUtil.jsonToBean, and each accessor call parses the JSON again.
 * NICs match by sequence number and stub disks by vdisk id. Config disks match by volume UUID plus
 * sequence number, except getBasePropsChangedDisk(GalaxVM, GalaxVM), which uses UUID alone. Disks
 * with sequence number 0 are dropped when parsed from a GalaxVM.
 */
package com.huawei.ism.drm.galax.resource.manager.common;

import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub.Disk;
import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub.Nic;
import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub.VMInfo0;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigCPUType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigDiskType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigMemType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigNicType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigPropertiesType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigType;
import com.huawei.ism.drm.galax.sdk.vrm.model.c10.VmConfigPropsTypeExt;
import com.huawei.ism.drm.galax.util.rest.CommonUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaintainVmUtil {

    private static Log log = LogFactory.getInstance(MaintainVmUtil.class);

    private static String trace = "trace";

    /**
     * Returns the NIC array as held by the VM config, with no copying or filtering.
     */
    public static Nic[] getNic(VMInfo0 vmInfo) {
        log.trace(trace + " trace message");

        return vmInfo.getVmConfig().getNics();
    }

    public static Disk[] getFmDisk(VMInfo0 fmVmInfo) {
        log.trace(trace + " trace message");

        return fmVmInfo.getVmConfig().getDisks();
    }

    /**
     * Old NICs whose sequence number has no match among the new ones. Null entries are skipped on
     * both sides. Example: old {1,2,3} and new {1,3,4} give delete [2]; getAddNicList on the same
     * input gives [4]. Results follow the array order.
     */
    public static List<Nic> getDeleteNicList(Nic[] oldNicList,
            Nic[] newNicList) {
        log.trace(trace + " trace message");

        List<Nic> deleteNicList = new ArrayList<Nic>();
        for (Nic oldNic : oldNicList) {
            if (null != oldNic
                    && null == getNicBySequenceNum(oldNic.getSequenceNum(),
                            newNicList)) {
                deleteNicList.add(oldNic);
            }
        }
        return deleteNicList;
    }

    public static List<Nic> getAddNicList(Nic[] oldNicList, Nic[] newNicList) {
        log.trace(trace + " trace message");

        List<Nic> addNicList = new ArrayList<Nic>();
        for (Nic newNic : newNicList) {
            if (null != newNic
                    && null == getNicBySequenceNum(newNic.getSequenceNum(),
                            oldNicList)) {
                addNicList.add(newNic);
            }
        }
        return addNicList;
    }

    /**
     * Linear search that returns the first match, so with duplicate sequence numbers only the
     * earliest entry is ever found.
     */
    private static Nic getNicBySequenceNum(int sn, Nic[] nicList) {
        log.trace(trace + " trace message");

        for (Nic nic : nicList) {
            if (null != nic && nic.getSequenceNum() == sn) {
                return nic;
            }
        }
        return null;
    }

    /**
     * Stub disks match by vdisk id. Entries are dereferenced directly, so neither array may hold
     * null elements.
     */
    public static List<Disk> getDeleteDisk(Disk[] oldDiskList,
            Disk[] newDiskList) {
        log.trace(trace + " trace message");

        List<Disk> deleteDiskList = new ArrayList<Disk>();
        for (Disk oldDisk : oldDiskList) {
            if (null == getDiskByUuid(oldDisk.getVdiskId(), newDiskList)) {
                deleteDiskList.add(oldDisk);
            }
        }
        return deleteDiskList;
    }

    public static List<Disk> getAddDisk(Disk[] oldDiskList, Disk[] newDiskList) {
        log.trace(trace + " trace message");

        List<Disk> addDiskList = new ArrayList<Disk>();
        for (Disk newDisk : newDiskList) {
            if (null == getDiskByUuid(newDisk.getVdiskId(), oldDiskList)) {
                addDiskList.add(newDisk);
            }
        }
        return addDiskList;
    }

    /**
     * equals is called on each disk's id, so every id in the array must be non-null, while the
     * uuid argument itself may be null.
     */
    private static Disk getDiskByUuid(String uuid, Disk[] diskList) {
        log.trace(trace + " trace message");

        for (Disk disk : diskList) {
            if (disk.getVdiskId().equals(uuid)) {
                return disk;
            }
        }
        return null;
    }

    /**
     * Parses both VMs and pairs each new disk with an old one by volume UUID only. Disks whose
     * persistent flag or name changed are returned, each with the old disk's volume URN copied in
     * so the result refers to the existing volume. The disk objects mutated here come from this
     * call's own parse.
     */
    public static List<VmConfigDiskType> getBasePropsChangedDisk(GalaxVM phVm,
            GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        List<VmConfigDiskType> changedDiskList = new ArrayList<VmConfigDiskType>();
        List<VmConfigDiskType> oldDiskList = getFcDisk(phVm);
        List<VmConfigDiskType> newDiskList = getFcDisk(galaxVm);
        for (VmConfigDiskType newDisk : newDiskList) {
            VmConfigDiskType oldDisk = getFcDiskByUuid(
                    newDisk.getVolumeUuid(), oldDiskList);
            if (oldDisk != null && isBaseDiskPropsChanged(newDisk, oldDisk)) {
                newDisk.setVolumeUrn(oldDisk.getVolumeUrn());
                changedDiskList.add(newDisk);
            }
        }
        return changedDiskList;
    }

    /**
     * Sequence-number-0 disks are removed in place with the iterator; the comparison unboxes the
     * Integer.
     */
    private static List<VmConfigDiskType> getFcDisk(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        VmConfigType vmConfig = (VmConfigType) CommonUtil.jsonToBean(
                vmConfigJson, VmConfigType.class);
        List<VmConfigDiskType> diskList = vmConfig.getDisks();

        for (Iterator<VmConfigDiskType> iterator = diskList.iterator(); iterator
                .hasNext();) {
            if (0 == iterator.next().getSequenceNum()) {
                iterator.remove();
            }
        }

        return diskList;
    }

    /**
     * A change means the persistent flag or the name differs. Both are read through equals on the
     * new disk's values, so those must be non-null.
     */
    private static boolean isBaseDiskPropsChanged(VmConfigDiskType newDisk,
            VmConfigDiskType oldDisk) {
        log.trace(trace + " trace message");

        boolean isPropsChanged = !newDisk.getPersistentDisk().equals(
                oldDisk.getPersistentDisk())
                || !newDisk.getDiskName().equals(oldDisk.getDiskName());
        return isPropsChanged;
    }

    private static VmConfigDiskType getFcDiskByUuid(String uuid,
            List<VmConfigDiskType> diskList) {
        log.trace(trace + " trace message");

        for (VmConfigDiskType disk : diskList) {
            if (disk.getVolumeUuid().equals(uuid)) {
                return disk;
            }
        }
        return null;
    }

    /**
     * Like getMemory, getNic(GalaxVM) and getC00ConfigProperties, this parses the full JSON on
     * every call, so repeated calls return separate objects.
     */
    public static VmConfigCPUType getCpu(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        VmConfigType vmConfig = (VmConfigType) CommonUtil.jsonToBean(
                vmConfigJson, VmConfigType.class);
        return vmConfig.getCpu();
    }

    /**
     * Reads the raw "properties" string from the JSON and parses it as the extended props type,
     * returning null when it is empty. getC00ConfigProperties instead takes properties from the
     * full VmConfigType parse.
     */
    public static VmConfigPropsTypeExt getConfigProperties(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        JSONObject resultObj = JSONObject.fromObject(vmConfigJson);
        String cfgProps = resultObj.getString("properties");
        if (!VerifyUtil.isEmpty(cfgProps)) {
            VmConfigPropsTypeExt propsTypeExt = (VmConfigPropsTypeExt) CommonUtil
                    .jsonToBean(cfgProps, VmConfigPropsTypeExt.class);
            return propsTypeExt;
        }
        return null;
    }

    public static VmConfigPropertiesType getC00ConfigProperties(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        VmConfigType vmConfig = (VmConfigType) CommonUtil.jsonToBean(
                vmConfigJson, VmConfigType.class);
        return vmConfig.getProperties();
    }

    public static VmConfigMemType getMemory(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        VmConfigType vmConfig = (VmConfigType) CommonUtil.jsonToBean(
                vmConfigJson, VmConfigType.class);
        return vmConfig.getMemory();
    }

    public static List<VmConfigNicType> getNic(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        VmConfigType vmConfig = (VmConfigType) CommonUtil.jsonToBean(
                vmConfigJson, VmConfigType.class);
        return vmConfig.getNics();
    }

    /**
     * Same rule as the stub NIC version, but entries may not be null here, because each sequence
     * number is dereferenced.
     */
    public static List<VmConfigNicType> getDeleteNicList(
            List<VmConfigNicType> oldNicList, List<VmConfigNicType> newNicList) {
        log.trace(trace + " trace message");

        List<VmConfigNicType> deleteNicList = new ArrayList<VmConfigNicType>();
        for (VmConfigNicType oldNic : oldNicList) {
            if (null == getNicBySequenceNum(oldNic.getSequenceNum(), newNicList)) {
                deleteNicList.add(oldNic);
            }
        }
        return deleteNicList;
    }

    public static List<VmConfigNicType> getAddNicList(
            List<VmConfigNicType> oldNicList, List<VmConfigNicType> newNicList) {
        log.trace(trace + " trace message");

        List<VmConfigNicType> addNicList = new ArrayList<VmConfigNicType>();
        for (VmConfigNicType newNic : newNicList) {
            if (null == getNicBySequenceNum(newNic.getSequenceNum(), oldNicList)) {
                addNicList.add(newNic);
            }
        }
        return addNicList;
    }

    /**
     * Integer.equals compares values; == would compare references and could fail for numbers
     * outside the boxed-Integer cache. The list entries' sequence numbers must be non-null.
     */
    private static VmConfigNicType getNicBySequenceNum(Integer sn,
            List<VmConfigNicType> nicList) {
        log.trace(trace + " trace message");

        for (VmConfigNicType nic : nicList) {
            if (nic.getSequenceNum().equals(sn)) {
                return nic;
            }
        }
        return null;
    }

    /**
     * Same filtering as getFcDisk, exposed for callers that diff disks themselves through
     * getAddDisk and getDeleteDisk.
     */
    public static List<VmConfigDiskType> getDisk(GalaxVM galaxVm) {
        log.trace(trace + " trace message");

        String vmConfigJson = galaxVm.getVmConfig();
        VmConfigType vmConfig = (VmConfigType) CommonUtil.jsonToBean(
                vmConfigJson, VmConfigType.class);
        List<VmConfigDiskType> diskList = vmConfig.getDisks();
        for (Iterator<VmConfigDiskType> iterator = diskList.iterator(); iterator
                .hasNext();) {
            if (0 == iterator.next().getSequenceNum()) {
                iterator.remove();
            }
        }
        return diskList;
    }

    /**
     * Matches on both UUID and sequence number. Example: old {A at 1} and new {A at 2} give delete
     * [A at 1] from here and add [A at 2] from getAddDisk, so a disk that moves slots shows up as
     * both a delete and an add.
     */
    public static List<VmConfigDiskType> getDeleteDisk(
            List<VmConfigDiskType> oldDiskList,
            List<VmConfigDiskType> newDiskList) {
        log.trace(trace + " trace message");

        List<VmConfigDiskType> deleteDiskList = new ArrayList<VmConfigDiskType>();
        for (VmConfigDiskType oldDisk : oldDiskList) {
            if (null == getDiskByUuid(oldDisk.getVolumeUuid(),
                    oldDisk.getSequenceNum(), newDiskList)) {
                deleteDiskList.add(oldDisk);
            }
        }
        return deleteDiskList;
    }

    public static List<VmConfigDiskType> getAddDisk(
            List<VmConfigDiskType> oldDiskList,
            List<VmConfigDiskType> newDiskList) {
        log.trace(trace + " trace message");

        List<VmConfigDiskType> addDiskList = new ArrayList<VmConfigDiskType>();
        for (VmConfigDiskType newDisk : newDiskList) {
            if (null == getDiskByUuid(newDisk.getVolumeUuid(),
                    newDisk.getSequenceNum(), oldDiskList)) {
                addDiskList.add(newDisk);
            }
        }
        return addDiskList;
    }

    /**
     * Pairs disks by UUID and sequence number. It sets the old volume URN on the caller's own
     * new-disk objects, so the input list is changed as well as the returned one.
     */
    public static List<VmConfigDiskType> getBasePropsChangedDisk(
            List<VmConfigDiskType> oldDiskList,
            List<VmConfigDiskType> newDiskList) {
        log.trace(trace + " trace message");

        List<VmConfigDiskType> changedDiskList = new ArrayList<VmConfigDiskType>();
        for (VmConfigDiskType newDisk : newDiskList) {
            VmConfigDiskType oldDisk = getDiskByUuid(newDisk.getVolumeUuid(),
                    newDisk.getSequenceNum(), oldDiskList);
            if (oldDisk != null && isDiskBasePropsChanged(newDisk, oldDisk)) {
                newDisk.setVolumeUrn(oldDisk.getVolumeUrn());
                changedDiskList.add(newDisk);
            }
        }
        return changedDiskList;
    }

    private static boolean isDiskBasePropsChanged(VmConfigDiskType newDisk,
            VmConfigDiskType oldDisk) {
        log.trace(trace + " trace message");

        return !newDisk.getPersistentDisk().equals(oldDisk.getPersistentDisk())
                || !newDisk.getDiskName().equals(oldDisk.getDiskName());
    }

    /**
     * compareTo(sequenceNum) == 0 is a value comparison; a null sequenceNum would throw there, so
     * callers must pass a set number.
     */
    private static VmConfigDiskType getDiskByUuid(String uuid,
            Integer sequenceNum, List<VmConfigDiskType> diskList) {
        log.trace(trace + " trace message");

        for (VmConfigDiskType disk : diskList) {
            if (disk.getVolumeUuid().equals(uuid)
                    && disk.getSequenceNum().compareTo(sequenceNum) == 0) {
                return disk;
            }
        }
        return null;
    }

}
