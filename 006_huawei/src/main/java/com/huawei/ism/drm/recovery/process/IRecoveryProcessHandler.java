/*
 * Lets a recovery flow act on protect groups and fetch recovery tasks. Locking, validity changes
 * and unlocking work on a whole set of groups at once, and validity changes also take the target
 * site and execute type. Each of these reports its outcome as a boolean that callers have to
 * check. Tasks come either from a whole plan or from the local recovery context.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.recovery.task.RecoveryTask;
import com.huawei.ism.drm.site.sdk.model.Site;

import java.util.Collection;
import java.util.Set;

public interface IRecoveryProcessHandler {

    public boolean unlockProtectGroups(Set<ProtectGroup> protectGroups);

    public boolean lockProtectGroups(Set<ProtectGroup> protectGroups);

    public boolean setProtectGroupsInvalid(Site targetSite, Set<ProtectGroup> protectGroups, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

    public boolean setProtectGroupsValid(Site targetSite, Set<ProtectGroup> protectGroups, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);

    public Collection<RecoveryTask> getRecoveryTasks(RecoveryPlan recoveryPlan);

    public Collection<RecoveryTask> getLocalRecoveryTasks(RecoveryProcessorContext context);
}
