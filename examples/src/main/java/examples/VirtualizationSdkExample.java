package examples;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.license.sdk.ILicenseUseInter;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.virtualization.sdk.service.IProtectGroupRefreshService;
import com.huawei.ism.drm.virtualization.sdk.service.IVirtualizationApplicationOperator;
import com.huawei.ism.drm.virtualization.sdk.service.IVirtualizationLicenseUseInter;
import com.huawei.ism.drm.virtualization.sdk.util.ProtectObjectStatusEnum;
import com.huawei.ism.drm.virtualization.sdk.util.VirtualMachineTypeEnum;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import org.hibernate.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 014_sdk holds only the contracts and enums of VM protection, so this example plays both sides: a
 * hypervisor adapter implements the VM operator and the licence-use counter, and the host binds it
 * and its own protect-group refresh service under the bean names of their @ServiceBoundInfo, then
 * refreshes a protect group (VM state per object) and counts the licensed VMs.
 * Arguments: VirtualMachineTypeEnum names of the VMs to protect (default: NORMAL NORMAL LINKCLONE
 * TEMPLATE); a name the enum does not hold is refused with exit 1.
 */
public final class VirtualizationSdkExample {
    /** The plug-in side: a hypervisor adapter that knows the type of each VM it manages. */
    static final class VmAdapter implements IVirtualizationApplicationOperator, IVirtualizationLicenseUseInter {
        /**
         * VM types are keyed by the managed object UUID (vm-N), not the protect object UUID
         * (po-N).
         */
        private final Map<String, VirtualMachineTypeEnum> vms = new HashMap<>();

        @Override
        public int getAppType() {
            return DrmEnumDefine.APP_TYPE.GALAX_VM.getValue();
        }

        /** Templates and placeholders cannot be started on the recovery side. */
        @Override
        public void checkVmState(ProtectObject po) {
            // Only TEMPLATE and PLACEHOLDER are unsupported. An unknown UUID gives a null type and
            // so counts as VALID.
            VirtualMachineTypeEnum type = vms.get(po.getMoUuid());
            boolean unsupported = type == VirtualMachineTypeEnum.TEMPLATE || type == VirtualMachineTypeEnum.PLACEHOLDER;
            po.setPoStatus((unsupported ? ProtectObjectStatusEnum.UNSUPPORTED : ProtectObjectStatusEnum.VALID).getValue());
        }

        /**
         * The lifecycle calls are no-ops, because this example only refreshes and counts.
         */
        @Override
        public void freeze(ProtectObject po) {
        }

        @Override
        public void thaw(ProtectObject po) {
        }

        @Override
        public void launch(ProtectObject po) {
        }

        @Override
        public void suspend(ProtectObject po) {
        }

        @Override
        public void checkEnvForFreeze(ProtectObject po) {
        }

        @Override
        public String getVmType() {
            return ILicenseUseInter.KEY_DRVM;
        }

        /** Counts the objects that are VMs of this adapter; it keeps them itself, so it needs no session. */
        @Override
        public int getUseCount(List<String> protectobjectIds, Session hibernateSession) {
            // The IDs are matched against the VM keys, so callers pass managed object UUIDs. The
            // session is unused, so null is accepted.
            return (int) protectobjectIds.stream().filter(vms::containsKey).count();
        }
    }

    /** The host's service center: beans under the names their interfaces' @ServiceBoundInfo gives. */
    private static final Map<String, Object> BEANS = new HashMap<>();

    private static void bind(Class<?> contract, Object bean) {
        // The contract must carry @ServiceBoundInfo, or info is null. A later bind under the same
        // bean name replaces the earlier bean.
        ServiceBoundInfo info = contract.getAnnotation(ServiceBoundInfo.class);
        BEANS.put(info.targetBeanName(), bean);
        System.out.println("bound " + contract.getSimpleName() + " as bean " + info.targetBeanName() + " ("
            + info.methodName() + ")");
    }

    private static <T> T bean(Class<T> contract) {
        // This returns null when nothing is bound under that name, and throws ClassCastException
        // when the bean lacks the contract.
        return contract.cast(BEANS.get(contract.getAnnotation(ServiceBoundInfo.class).targetBeanName()));
    }

    public static void main(String[] args) {
        // Any arguments replace the defaults entirely.
        String[] names = args.length > 0 ? args : new String[] {"NORMAL", "NORMAL", "LINKCLONE", "TEMPLATE"};
        VmAdapter adapter = new VmAdapter();
        ProtectGroup pg = new ProtectGroup();
        pg.setPoType(adapter.getAppType());
        Set<ProtectObject> pos = new LinkedHashSet<>();
        for (int i = 0; i < names.length; i++) {
            VirtualMachineTypeEnum type;
            try {
                type = VirtualMachineTypeEnum.valueOf(names[i]);
            } catch (IllegalArgumentException e) {
                System.out.println("refused: " + e.getMessage());
                System.exit(1);
                // The return is needed for the compiler to treat type as assigned.
                return;
            }
            ProtectObject po = new ProtectObject();
            // Numbering starts at 1, so the first name becomes po-1 and vm-1.
            po.setUuid("po-" + (i + 1));
            po.setMoUuid("vm-" + (i + 1));
            // The adapter must know each type before the refresh asks for it.
            adapter.vms.put(po.getMoUuid(), type);
            pos.add(po);
        }
        pg.setPolist(pos);

        bind(IVirtualizationApplicationOperator.class, adapter);
        bind(IVirtualizationLicenseUseInter.class, adapter);
        bind(IProtectGroupRefreshService.class, (IProtectGroupRefreshService) group -> {
            for (ProtectObject po : group.getPolist()) {
                // The operator is looked up per object, so whatever is bound at refresh time is
                // used.
                bean(IVirtualizationApplicationOperator.class).checkVmState(po);
            }
        });

        bean(IProtectGroupRefreshService.class).refreshProtectGroup(pg);
        List<String> validVms = new ArrayList<>();
        for (ProtectObject po : pg.getPolist()) {
            System.out.println(po.getMoUuid() + " " + adapter.vms.get(po.getMoUuid()) + " (type "
                + adapter.vms.get(po.getMoUuid()).getValue() + "): status " + po.getPoStatus());
            // Only VALID objects are licensed. With the defaults, 3 of the 4 count, because
            // TEMPLATE is unsupported.
            if (po.getPoStatus() == ProtectObjectStatusEnum.VALID.getValue()) {
                validVms.add(po.getMoUuid());
            }
        }
        IVirtualizationLicenseUseInter counter = bean(IVirtualizationLicenseUseInter.class);
        System.out.println("licence " + counter.getVmType() + " in use: " + counter.getUseCount(validVms, null));
    }
}
