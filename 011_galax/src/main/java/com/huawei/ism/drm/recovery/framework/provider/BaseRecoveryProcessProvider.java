/*
 * Default recovery-process provider that edits the ordered processor list of a recovery process
 * definition. It finds processors by exact class and creates new ones through their no-argument
 * constructors. It can insert, replace, delete and enable or disable them. Insert and replace copy
 * the list, change the copy, then clear the definition's collection and refill it from the copy.
 * The multi-processor insert resolves its anchor once and chains each new processor after the one
 * before it. Only LOCAL plans are suitable, and only for groups whose protect-object type maps to
 * an app type the subclass lists.
 */
package com.huawei.ism.drm.recovery.framework.provider;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.recovery.process.IRecoveryProcessProvider;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 恢复流程提供者基类：在恢复流程定义的处理器集合上完成增删、替换与启停，
 * 子类给出应用类型、上下文校验与定制处理器
 */
public abstract class BaseRecoveryProcessProvider implements IRecoveryProcessProvider {
    @Override
    public Map<Integer, Class<? extends RecoveryProcessor>> registerSyncProcessor() {
        // No sync processors are registered by default, so enabling or disabling sync processors
        // changes nothing unless a subclass returns classes here.
        return new HashMap<Integer, Class<? extends RecoveryProcessor>>();
    }

    @Override
    public RecoveryProcessDefinition getRecoveryProcess(RecoveryPlan recoveryPlan, String planName,
        DrmEnumDefine.APP_TYPE appType, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType,
        ProtectGroup localProtectGroup) {
        // The plan's own definition for the execute type is returned. The plan name, app type and
        // local protect group are not consulted.
        return recoveryPlan.getRecoveryProcess(executeType);
    }

    @Override
    public Set<RecoveryProcessDefinition> getRecoveryProcesses(RecoveryPlan recoveryPlan,
        DrmEnumDefine.APP_TYPE appType, ProtectGroup localProtectGroup) {
        return recoveryPlan.getRecoveryProcesses();
    }

    @Override
    public int getProtectionType(ProtectGroup protectGroup) {
        // The protection type is the type of the group's template.
        return protectGroup.getTemplate().getType();
    }

    @Override
    public void enableRecoverySyncProcessor(RecoveryProcessDefinition definition, boolean onlySetToDB) {
        // The values of the registered class map become the class list, so only processors whose
        // exact class was registered are switched on.
        setRecoveryProcessorEnableStatus(definition, new ArrayList<>(registerSyncProcessor().values()), true);
    }

    @Override
    public void disableRecoverySyncProcessor(RecoveryProcessDefinition definition, boolean onlySetToDB) {
        setRecoveryProcessorEnableStatus(definition, new ArrayList<>(registerSyncProcessor().values()), false);
    }

    @Override
    public void updateRecoveryProcessorEnableStatus(RecoveryProcessDefinition definition,
        List<Class<? extends RecoveryProcessor>> restSet, boolean enable) {
        setRecoveryProcessorEnableStatus(definition, restSet, enable);
    }

    @Override
    public void setRecoveryProcessorEnableStatus(RecoveryProcessDefinition definition,
        List<Class<? extends RecoveryProcessor>> processorClass, boolean enable) {
        for (RecoveryProcessor processor : definition.getRecoveryProcessors()) {
            // List.contains compares Class objects by identity, so instances of a subclass of a
            // listed class are left untouched.
            if (processorClass.contains(processor.getClass())) {
                processor.setIsEnabled(enable);
            }
        }
    }

    @Override
    public void insertRecoveryProcessors(RecoveryProcessDefinition definition,
        Class<? extends RecoveryProcessor> anchor, List<Class<? extends RecoveryProcessor>> customProcessors,
        boolean before, boolean onlySetToDB) {
        RecoveryProcessor position = findProcessor(definition, anchor);
        // Example with anchor X and classes A, B: when before is false, the list becomes X, A, B.
        // When before is true, each goes just before X, giving A, B, X.
        for (Class<? extends RecoveryProcessor> cls : customProcessors) {
            // A class with no usable no-argument constructor throws here, and the processors
            // inserted earlier in the loop stay in the definition.
            RecoveryProcessor processor = newProcessor(cls);
            insertRecoveryProcessors(definition, position, processor, before, onlySetToDB);
            // 插在锚点之后时，下一个接在刚插入的处理器之后，保持列表的顺序
            if (!before) {
                position = processor;
            }
        }
    }

    @Override
    public void insertRecoveryProcessors(RecoveryProcessDefinition definition,
        Class<? extends RecoveryProcessor> anchor, RecoveryProcessor processor, boolean before, boolean onlySetToDB) {
        // The class resolves to its first instance in the definition. If there is none, the anchor
        // is null and the delegate throws.
        insertRecoveryProcessors(definition, findProcessor(definition, anchor), processor, before, onlySetToDB);
    }

    /**
     * 把处理器插在锚点之前或之后，锚点须在定义中
     */
    @Override
    public void insertRecoveryProcessors(RecoveryProcessDefinition definition, RecoveryProcessor anchor,
        RecoveryProcessor processor, boolean before, boolean onlySetToDB) {
        // A null anchor, or one not in the definition, throws before anything is changed.
        if (null == anchor || !definition.getRecoveryProcessors().contains(anchor)) {
            throw new LegoCheckedException(1073947393L, "anchor processor not found.");
        }
        // The new processor takes the definition's process ID.
        processor.setProcessId(definition.getProcessId());
        List<RecoveryProcessor> ordered = new ArrayList<>(definition.getRecoveryProcessors());
        // Example with list [P0, P1, P2] and anchor P1: before puts the processor at index 1,
        // giving [P0, new, P1, P2]. Otherwise it goes at index 2, giving [P0, P1, new, P2].
        // indexOf uses the first element that equals the anchor.
        ordered.add(before ? ordered.indexOf(anchor) : ordered.indexOf(anchor) + 1, processor);
        // The definition's collection is cleared and refilled from the ordered copy, so its
        // iteration order follows the copy.
        definition.getRecoveryProcessors().clear();
        definition.getRecoveryProcessors().addAll(ordered);
    }

    @Override
    public void deleteRecoveryProcessors(RecoveryProcessDefinition definition,
        List<Class<? extends RecoveryProcessor>> processorClasses, boolean onlySetToDB) {
        // Every processor whose exact class is listed is removed. An empty class list removes
        // nothing.
        definition.getRecoveryProcessors().removeIf(processor -> processorClasses.contains(processor.getClass()));
    }

    @Override
    public void deleteRecoveryProcessors(RecoveryProcessDefinition definition, String customProcessorId,
        boolean onlySetToDB) {
        // Every processor with a matching ID is removed. customProcessorId must not be null while
        // the list is non-empty, since equals is called on it.
        definition.getRecoveryProcessors().removeIf(processor -> customProcessorId.equals(processor.getProcId()));
    }

    @Override
    public void replaceRecoveryProcessor(RecoveryProcessDefinition definition,
        Class<? extends RecoveryProcessor> targetProcessorClass,
        Class<? extends RecoveryProcessor> replaceProcessorClass,
        List<Class<? extends RecoveryProcessor>> customProcesorClasses, boolean onlySetToDB, boolean isCustomProcess) {
        RecoveryProcessor target = findProcessor(definition, targetProcessorClass);
        // If the definition has no processor of the target class, it is left unchanged. Insertion
        // throws in that case instead.
        if (null == target) {
            return;
        }
        // Only the first processor of the target class is swapped, for a new instance of the
        // replacement class at the same position and with the definition's process ID.
        RecoveryProcessor replacement = newProcessor(replaceProcessorClass);
        replacement.setProcessId(definition.getProcessId());
        List<RecoveryProcessor> ordered = new ArrayList<>(definition.getRecoveryProcessors());
        ordered.set(ordered.indexOf(target), replacement);
        definition.getRecoveryProcessors().clear();
        definition.getRecoveryProcessors().addAll(ordered);
    }

    /**
     * 本地恢复计划适用于应用类型属于本提供者的保护组
     */
    @Override
    public boolean isSuitableProtectGroup(DrmEnumDefine.RECOVERY_PLAN_TYPE_E type, ProtectGroup protectGroup) {
        // Only LOCAL plans are considered. Any other plan type is never suitable.
        if (DrmEnumDefine.RECOVERY_PLAN_TYPE_E.LOCAL != type) {
            return false;
        }
        for (DrmEnumDefine.APP_TYPE appType : DrmEnumDefine.APP_TYPE.values()) {
            // The first app type whose value equals the group's protect-object type decides. The
            // group is suitable only if that type's name is in getAppType(). If no value matches,
            // the result is false.
            if (appType.getValue() == protectGroup.getPoType()) {
                return getAppType().contains(appType.name());
            }
        }
        return false;
    }

    @Override
    public void checkIfAllowReprotect(RecoveryPlan plan) {
    }

    /**
     * 预置的处理器不允许删除
     */
    @Override
    public boolean checkIfAllowDelete(RecoveryProcessor processor) {
        // A null preset flag counts as not preset, so such a processor may be deleted.
        return !Boolean.TRUE.equals(processor.getIsPreset());
    }

    @Override
    public void encryptProperties(RecoveryPlan recoveryPlan) {
    }

    @Override
    public void decryptPropreties(RecoveryPlan plan) {
    }

    @Override
    public List<RecoveryProcessor> filterProcessor(List<RecoveryProcessor> recoveryProcessors,
        Map<String, String> rsoContextEx) {
        // The list is returned as it is, without filtering by the context map.
        return recoveryProcessors;
    }

    private static RecoveryProcessor findProcessor(RecoveryProcessDefinition definition,
        Class<? extends RecoveryProcessor> cls) {
        for (RecoveryProcessor processor : definition.getRecoveryProcessors()) {
            // Classes are compared exactly, so a subclass of cls is not found. The first match in
            // list order wins.
            if (processor.getClass() == cls) {
                return processor;
            }
        }
        return null;
    }

    private static RecoveryProcessor newProcessor(Class<? extends RecoveryProcessor> cls) {
        try {
            // Reflection needs a declared no-argument constructor. Any reflective failure becomes
            // the shared checked error, with the class name in the message.
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new LegoCheckedException(1073947393L, "can not create processor " + cls.getName(), e);
        }
    }
}
