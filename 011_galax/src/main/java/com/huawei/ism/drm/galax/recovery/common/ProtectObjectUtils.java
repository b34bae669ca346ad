/*
 * Static helpers that count and find protect objects across a recovery plan's protect groups, and
 * fill a protect object from the matching Galax VM. generateVmBaseInfo matches on the VM uuid
 * against the object's mo uuid. It copies the VM's name, sets type 12 and the provider SN, and
 * stores the VM id, OS type and a mapped status in the object's props. It throws
 * LegoCheckedException when the object is null or no VM in a non-empty list matches.
 */
package com.huawei.ism.drm.galax.recovery.common;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.galax.constant.cloudenum.PoExParamsEnum;
import com.huawei.ism.drm.galax.constant.cloudenum.VmStatusEnum;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProtectObjectUtils {
    /**
     * log
     */
    private static final Log logger = LogFactory.getInstance(ProtectObjectUtils.class);

    /**
     * A private constructor keeps the class static-only.
     */
    private ProtectObjectUtils() {
    }

    /**
     * 获取恢复计划中的保护对象数量。<br>
     * 
     * @param rp
     * @return count
     */
    public static int getPOCountInRecoveryPlan(RecoveryPlan rp) {
        // Sums each group's getPoCount instead of counting polist entries. An empty group set
        // yields 0.
        int count = 0;
        Set<ProtectGroup> pgSet = rp.getProtectGroups();
        Iterator<ProtectGroup> pgIterator = pgSet.iterator();
        while (pgIterator.hasNext()) {
            count += pgIterator.next().getPoCount();
        }
        return count;
    }

    /**
     * 获取恢复计划中的保护对象。<br>
     * 
     * @param plan
     * @param poId
     * @return ProtectObject
     */
    public static ProtectObject getProtectObjectInRecoveryPlan(RecoveryPlan plan, String poId) {
        // Linear search through every group's protect objects in set iteration order. It returns
        // the first object whose uuid equals poId, or null. Each object's uuid must be non-null
        // because equals is called on it.
        Set<ProtectGroup> pgSet = plan.getProtectGroups();
        Iterator<ProtectGroup> pgIterator = pgSet.iterator();
        while (pgIterator.hasNext()) {
            ProtectGroup pg = pgIterator.next();
            Set<ProtectObject> pos = pg.getPolist();
            Iterator<ProtectObject> poIterator = pos.iterator();
            while (poIterator.hasNext()) {
                ProtectObject po = poIterator.next();
                if (po.getUuid().equals(poId)) {
                    return po;
                }
            }
        }
        return null;
    }

    /**
     * 根据虚拟机信息填充保护对象。<br>
     * 
     * @param vms
     * @param po
     * @param providerSn
     */
    public static void generateVmBaseInfo(List<GalaxVM> vms, ProtectObject po, String providerSn) {
        if (null == po) {
            logger.error("po is null");
            throw new LegoCheckedException(1073947393L);
        }

        // An empty or null VM list returns without changing po and without the not-found error
        // thrown below.
        if (VerifyUtil.isEmpty(vms)) {
            return;
        }

        boolean vmNotExisted = true;
        for (GalaxVM vm : vms) {
            if (!vm.getUuid().equals(po.getMoUuid())) {
                continue;
            }
            vmNotExisted = false;
            po.setMoUuid(vm.getUuid());
            po.setName(vm.getName());
            po.setPoType(12);
            po.setProviderSN(providerSn);

            // When the object has no props map, a new one is created and attached through setProps
            // further down.
            Map<String, String> props = po.getProps();
            if (props == null) {
                props = new HashMap<>();
            }
            // uri中vms之后的部分为虚拟机id
            String vmId = vm.getUri().split("vms")[1].replace("/", "");
            props.put(PoExParamsEnum.VM_ID.getValue(), vmId);
            props.put(PoExParamsEnum.VM_OS_TYPE.getValue(), vm.getOsType());
            // A status key unknown to VmStatusEnum is stored as the UNKNOWN value, not null.
            VmStatusEnum statusEnum = VmStatusEnum.findStatusByKey(vm.getStatus());
            props.put("VMSTATUS",
                    null == statusEnum ? VmStatusEnum.UNKNOWN.getValue() : statusEnum.getValue());
            po.setProps(props);
            break;
        }

        if (vmNotExisted) {
            logger.error("vm is not existed.");
            throw new LegoCheckedException(1073947394L);
        }
    }
}
