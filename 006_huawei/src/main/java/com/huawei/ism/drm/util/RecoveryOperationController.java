/*
 * Decides whether an operation may be run on a recovery plan in a given status, using a fixed
 * table built once when the class is initialized. The static block fills operationStatusMap with
 * one entry per status and operation pair. Each key comes from generateKey and each value is one
 * of three verdict codes. isForbidden rebuilds the same key and answers false only for the allowed
 * code. It throws when either argument is null or the pair has no entry, and checkOperation turns
 * a true answer into an exception. Writes and lookups both build their keys through generateKey,
 * so the two always agree on the key format.
 */
package com.huawei.ism.drm.util;

import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_OPERATION_TYPE;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_STATUS_E;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods. Callers use checkOperation to abort with an
 * exception, or isForbidden to branch on the answer themselves. Both rely on the table being
 * filled by the static block before the first call, which Java class initialization guarantees.
 */
public final class RecoveryOperationController
{
    /**
     * Used only on the two error paths of isForbidden, each time just before the matching
     * exception is thrown, so a failed lookup leaves a log line even if a caller catches the
     * exception.
     */
    private static Log logger = LogFactory.getInstance(RecoveryOperationController.class);
    
    /**
     * Private and empty so this final class cannot be instantiated; every use goes through the
     * static methods.
     */
    private RecoveryOperationController()
    {
    }
    
    /**
     * Verdict 0. isForbidden compares the stored value against this constant alone, so it is the
     * only verdict that lets an operation through.
     */
    private static final int IS_ALLOWED = 0;
    
    /**
     * Verdict 1. It is never compared directly: any stored value other than IS_ALLOWED makes
     * isForbidden return true, so this code and IS_NA lead to the same result.
     */
    private static final int IS_FORBIDDEN = 1;
    
    /**
     * Verdict 3, stored for pairs the table marks as not applicable. isForbidden treats it exactly
     * like IS_FORBIDDEN, so SWAP_RUNNING with DRILLING (IS_NA) and SWAP_RUNNING with SWAP
     * (IS_FORBIDDEN) both return true. The two codes are kept apart in the table but give the same
     * answer.
     */
    private static final int IS_NA = 3;
    
    /**
     * Key is the string built by generateKey; value is one of the three verdicts. The map is
     * written only by the static block below. Its initializer must stay above that block, because
     * Java runs static initializers in textual order and the first put needs the map to exist.
     */
    private static Map<String, Integer> operationStatusMap = new HashMap<String, Integer>();
    /**
     * Runs once at class initialization and writes every entry, grouped by status with one run of
     * puts per status. When a pair is written twice, the later put's value is the one kept, since
     * HashMap.put replaces the earlier value. A pair never written here gets no default:
     * isForbidden throws for it instead of answering.
     */
    static
    {
        // READY rows allow every operation except CLEAN_DRILLING and REPROTECT. More READY rows
        // for MOUNT_REPLICA, UMOUNT_REPLICA and a second MOIFY_RECOVERY_SETTING come near the end
        // of the block, so READY ends up with fourteen distinct keys.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“可用”时，允许修改，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“可用”时，允许删除，非测试状态
        // PLANED_MOTION is allowed from eight statuses: READY, PLANED_MOTION_FAILED,
        // HOT_MIGRATION_FAILED, PLANED_MOTION_PAUSED, REPROTECT_COMPLETED, CLEAN_COMPLETED,
        // ROLLBACK_FAILED and ROLLBACK_COMPLETED. Every other status with a PLANED_MOTION row
        // answers true from isForbidden.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，非测试状态
        // Only four statuses have a HOT_MIGRATION row: READY, HOT_MIGRATION_FAILED,
        // REPROTECT_COMPLETED and CLEAN_COMPLETED, and all four allow it. For any other status,
        // checking HOT_MIGRATION throws the not-configured exception rather than returning true.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.HOT_MIGRATION),
                               IS_ALLOWED);// 启动热迁移，非测试状态
        // DISASTER_RECOVERY is allowed from READY, DISASTER_RECOVERY_FAILED,
        // DISASTER_RECOVERY_COMPLETED, REPROTECT_COMPLETED, CLEAN_COMPLETED, ROLLBACK_FAILED and
        // ROLLBACK_COMPLETED. The rollback-running and swap statuses store IS_NA for it, and the
        // rest store IS_FORBIDDEN.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_ALLOWED);// 启动演练，非测试状态
        // Worked case: isForbidden(READY, CLEAN_DRILLING) builds the key for this pair and finds
        // 1. That is not IS_ALLOWED, so it returns true, and checkOperation(READY, CLEAN_DRILLING)
        // then throws.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“可用”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“可用”时，不允许启动反向保护，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_ALLOWED);// 状态为“可用”时，允许启动快照回退，非测试状态
        // This pair is put again in the settings section near the end of the block, with the same
        // IS_ALLOWED value. The later put is the one kept in the map, so editing only this put has
        // no effect while the later one stays as it is.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 方案状态是可用时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 方案状态是可用时，允许编辑脚本
        // SWAP is allowed only from READY and SWAP_FAILED. SWAP_RUNNING stores IS_FORBIDDEN, and
        // every other status that has a SWAP row stores IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_ALLOWED);// 方案状态是可用时，允许启动主备互换
        
        // All eleven TEST_RUNNING rows make isForbidden return true: ten are IS_FORBIDDEN and SWAP
        // is IS_NA. TEST_RUNNING has no HOT_MIGRATION or MOUNT_REPLICA row, so checking those
        // operations throws instead.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“测试进行中”时，不允许修改，测试状态
        // DELETE_RECOVERY_PLAN is forbidden in every status whose name ends in RUNNING, and in
        // MOUNT_FAILED. Every other status that has a DELETE_RECOVERY_PLAN row allows it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“测试进行中”时，不允许删除，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“测试进行中”时，不允许启动演练，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“测试进行中”时，不允许清理演练，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“测试进行中”时，不允许启动反向保护，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_FORBIDDEN);// 状态为“测试进行中”时，不允许启动快照回退，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 恢复状态为“测试进行中”时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 恢复状态为“测试进行中”时，不允许编辑脚本
        // Stored as IS_NA rather than IS_FORBIDDEN, but isForbidden still returns true, so
        // checkOperation(TEST_RUNNING, SWAP) throws just as for the rows above.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“测试进行中”时，不适应主备互换
        
        // TEST_FAILED allows only MODIFY_BASIC_INFO, DELETE_RECOVERY_PLAN, CLEAN_DRILLING and
        // EDIT_RECOVERY_PROCESSOR. Six operations are forbidden and SWAP is IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“测试失败”时，允许修改，测试失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“测试失败”时，允许删除，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，测试失败状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，测试失败状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“测试失败”时，不允许启动演练，测试失败
        // Of all statuses with a CLEAN_DRILLING row, only TEST_FAILED, TEST_COMPLETED and
        // CLEAN_FAILED store IS_ALLOWED. The swap statuses store IS_NA, and the rest IS_FORBIDDEN.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_ALLOWED);// 状态为“测试失败”时，允许清理演练，测试失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“测试失败”时，不允许启动反向保护，测试失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_FORBIDDEN);// 状态为“测试失败”时，不允许启动快照回退，测试失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“测试失败”时，不允许修改恢复设置，测试失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 允许编辑或者重新执行脚本，测试失败时
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“测试失败”时，不适应主备互换
        
        // TEST_COMPLETED repeats the TEST_FAILED verdicts one for one across the same eleven
        // operations. They are separate entries, so changing the verdict for one status leaves the
        // other unchanged.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“测试完成”时，允许修改
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“测试完成”时，允许删除，测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，测试完成状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，测试完成状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“测试完成”时，不允许启动演练，测试完成状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_ALLOWED);// 状态为“测试完成”时，允许清理演练，测试完成状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“测试完成”时，不允许启动反向保护，测试完成状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_FORBIDDEN);// 状态为“测试完成”时，不允许启动快照回退，测试完成状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“测试完成”时，不允许修改恢复设置，测试完成状态
        // TEST_COMPLETED allows EDIT_RECOVERY_PROCESSOR, while PLANED_MOTION_COMPLETED and
        // DISASTER_RECOVERY_COMPLETED forbid it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 允许编辑或者重新执行脚本，测试完成时
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.TEST_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“测试完成”时，不适应主备互换
        
        // All eleven PLANED_MOTION_RUNNING rows make isForbidden return true. Nine are stored as
        // IS_FORBIDDEN, and SNAPSHOT_ROLLBACK and SWAP as IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“计划内容迁移进行中”时，不允许修改，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“计划内容迁移进行中”时，不允许删除，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，计划内容迁移进行中状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，计划内容迁移进行中状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移进行中”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移进行中”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“计划内容迁移进行中”时，不允许启动反向保护，非测试状态
        // IS_NA here, while TEST_RUNNING, CLEAN_RUNNING and ROLLBACK_RUNNING store IS_FORBIDDEN
        // for SNAPSHOT_ROLLBACK. isForbidden returns true in all of these cases.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“计划内容迁移进行中”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 方案状态是计划内容迁移进行中时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 恢复状态为“计划内容迁移进行中”时，不允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“计划内容迁移进行中”时，不适应主备互换
        
        // PLANED_MOTION_FAILED allows five operations: MODIFY_BASIC_INFO, DELETE_RECOVERY_PLAN,
        // PLANED_MOTION, MOIFY_RECOVERY_SETTING and EDIT_RECOVERY_PROCESSOR. Four are forbidden,
        // and SNAPSHOT_ROLLBACK and SWAP are IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“计划内容迁移失败”时，允许修改，计划内容迁移失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“计划内容迁移失败”时，允许删除，计划内容迁移失败
        // PLANED_MOTION is allowed again from this failed status. PLANED_MOTION_RUNNING and
        // PLANED_MOTION_COMPLETED both forbid it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，计划内容迁移失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，计划内容迁移失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移失败”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移失败”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“计划内容迁移失败”时，不允许启动反向保护，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“计划内容迁移失败”时，不允许快照回退，非测试状态
        // Allowed here, while TEST_FAILED, REPROTECT_FAILED, CLEAN_FAILED, MOUNT_FAILED and
        // UMOUNT_FAILED forbid MOIFY_RECOVERY_SETTING, and SWAP_FAILED stores IS_NA for it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“计划内容迁移失败”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 允许编辑或者重新执行脚本，计划内容迁移失败时
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“计划内容迁移失败”时，不适应主备互换
        // HOT_MIGRATION_FAILED has only these three rows, all IS_ALLOWED. Any other operation for
        // this status, such as MODIFY_BASIC_INFO or SWAP, has no key and makes isForbidden throw
        // the not-configured exception.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.HOT_MIGRATION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.HOT_MIGRATION),
                               IS_ALLOWED);// 启动热迁移，热迁移失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.HOT_MIGRATION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，热迁移失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.HOT_MIGRATION_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“热迁移失败”时，允许删除，热迁移失败
        
        // 将可恢复状态设置为“计划内容迁移完成”时，不允许修改，计划内容迁移完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);
        // PLANED_MOTION_COMPLETED allows only DELETE_RECOVERY_PLAN and REPROTECT.
        // SNAPSHOT_ROLLBACK and SWAP are IS_NA, and the remaining seven are forbidden, including
        // the MODIFY_BASIC_INFO row just above.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“计划内容迁移完成”时，允许删除，计划内容迁移完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，计划内容迁移完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，计划内容迁移完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移完成”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移完成”时，不允许清理演练，计划内容迁移完成
        // REPROTECT is allowed from only three statuses: PLANED_MOTION_COMPLETED,
        // DISASTER_RECOVERY_COMPLETED and REPROTECT_FAILED.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_ALLOWED);// 状态为“计划内容迁移完成”时，允许启动反向保护，计划内容迁移完成
        // SNAPSHOT_ROLLBACK is IS_NA for PLANED_MOTION_RUNNING, PLANED_MOTION_FAILED,
        // PLANED_MOTION_COMPLETED, all three DISASTER_RECOVERY statuses, REPROTECT_RUNNING and
        // REPROTECT_FAILED. REPROTECT_COMPLETED allows it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“计划内容迁移完成”时，不适应
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“计划内容迁移完成”时，不允许修改恢复设置，计划内容迁移完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 状态为“计划内容迁移完成”时，不允许编辑或者重新执行脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“计划内容迁移完成时”，不适应主备互换
        // PLANED_MOTION is the only operation configured for PLANED_MOTION_PAUSED. Any other
        // operation checked against this status has no key and throws the not-configured
        // exception.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.PLANED_MOTION_PAUSED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移方案在重新执行脚本时，状态为暂停
        
        // DISASTER_RECOVERY_RUNNING matches PLANED_MOTION_RUNNING row for row: nine IS_FORBIDDEN,
        // with SNAPSHOT_ROLLBACK and SWAP as IS_NA. Every check against it returns true.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“灾备恢复进行中”时，不允许修改，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“灾备恢复进行中”时，不允许删除，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，灾备恢复进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，灾备恢复进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“灾备恢复进行中”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“灾备恢复进行中”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“灾备恢复进行中”时，不允许启动反向保护，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“灾备恢复进行中”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 方案状态是灾备恢复进行中时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 恢复状态为“灾备恢复进行中”时，不允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“灾备恢复进行中”时，不适应主备互换
        
        // DISASTER_RECOVERY_FAILED matches PLANED_MOTION_FAILED except that PLANED_MOTION and
        // DISASTER_RECOVERY trade verdicts. Here DISASTER_RECOVERY is allowed and PLANED_MOTION
        // forbidden; the other nine rows are the same.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“灾备恢复失败”时，允许修改，灾备恢复失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“灾备恢复失败”时，允许删除，灾备恢复失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，灾备恢复失败
        // DISASTER_RECOVERY passes again from its own failed status, as PLANED_MOTION does from
        // PLANED_MOTION_FAILED.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，灾备恢复失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“灾备恢复失败”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“灾备恢复失败”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“灾备恢复失败”时，不允许启动反向保护，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“灾备恢复失败”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“灾备恢复失败”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 允许编辑或者重新执行脚本，灾备恢复失败时
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“灾备恢复失败”时，不适应主备互换
        
        // MODIFY_BASIC_INFO is forbidden in every status ending in RUNNING and in
        // PLANED_MOTION_COMPLETED and DISASTER_RECOVERY_COMPLETED. Every other status with a
        // MODIFY_BASIC_INFO row allows it. DISASTER_RECOVERY_COMPLETED otherwise matches
        // PLANED_MOTION_COMPLETED, except that DISASTER_RECOVERY is allowed here.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“灾备恢复完成”时，不允许修改，灾备恢复完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“灾备恢复完成”时，允许删除，灾备恢复完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，灾备恢复完成
        // DISASTER_RECOVERY can pass again after it completes. PLANED_MOTION cannot pass from
        // PLANED_MOTION_COMPLETED.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，灾备恢复完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“灾备恢复完成”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“灾备恢复完成”时，不允许清理演练，灾备恢复完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_ALLOWED);// 状态为“灾备恢复完成”时，允许启动反向保护，灾备恢复完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“灾备恢复完成”时，不适应
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“灾备恢复完成”时，不允许修改恢复设置，灾备恢复完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 状态为“灾备恢复完成”时，不允许编辑或者重新执行脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.DISASTER_RECOVERY_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“灾备恢复完成”时，不适应主备互换
        
        // REPROTECT_RUNNING forbids everything except MOIFY_RECOVERY_SETTING, which is IS_ALLOWED;
        // SNAPSHOT_ROLLBACK and SWAP are IS_NA. It is the only status ending in RUNNING that lets
        // any operation pass.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“启动反向保护进行中”时，不允许修改，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“启动反向保护进行中”时，不允许删除，启动反向保护进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，启动反向保护进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，启动反向保护进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“启动反向保护进行中”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“启动反向保护进行中”时，不允许清理演练，非测试状态
        
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“启动反向保护进行中”时，不允许启动反向保护，启动反向保护进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“启动反向保护进行中”时，不允许快照回退，非测试状态
        // isForbidden(REPROTECT_RUNNING, MOIFY_RECOVERY_SETTING) finds 0 and returns false, so
        // checkOperation returns normally for this pair. The other statuses ending in RUNNING
        // store IS_FORBIDDEN or IS_NA for this operation.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 方案状态是反向保护进行中时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 恢复状态为“启动反向保护进行中”时，不允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“启动反向保护进行中”时，不适应主备互换
        
        // REPROTECT_FAILED allows MODIFY_BASIC_INFO, DELETE_RECOVERY_PLAN and REPROTECT. Six
        // operations are forbidden, EDIT_RECOVERY_PROCESSOR and MOIFY_RECOVERY_SETTING among them,
        // and SNAPSHOT_ROLLBACK and SWAP are IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“反向保护失败”时，允许修改，启动反向保护失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“反向保护失败”时，允许删除，启动反向保护失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，启动反向保护失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，启动反向保护失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“反向保护失败”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“反向保护失败”时，不允许清理演练，非测试状态
        // Allowing the status's own operation again matches CLEAN_FAILED, PLANED_MOTION_FAILED and
        // DISASTER_RECOVERY_FAILED, which allow CLEAN_DRILLING, PLANED_MOTION and
        // DISASTER_RECOVERY. TEST_FAILED, by contrast, forbids DRILLING.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_ALLOWED);// 状态为“反向保护失败”时，允许启动反向保护，启动反向保护失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“启动反向保护失败”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“启动反向保护失败”时，不允许修改恢复设置,启动反向保护失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 不允许编辑或者重新执行脚本，启动反向保护失败时
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“反向保护失败”时，不适应主备互换
        
        // REPROTECT_COMPLETED allows nine of its twelve operations; CLEAN_DRILLING and REPROTECT
        // are forbidden and SWAP is IS_NA. Apart from SWAP, which READY allows, these verdicts
        // equal READY's for the same operations, and CLEAN_COMPLETED repeats them exactly.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“启动反向保护完成”时，允许修改，启动反向保护完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“启动反向保护完成”时，允许删除，启动反向保护完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，启动反向保护完成
        // The key is held in a local before the put. The entry is the same as one built with
        // generateKey inline, and the local is not read again.
        final String test1 =
                generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                            RECOVERY_PLAN_OPERATION_TYPE.HOT_MIGRATION);
        operationStatusMap.put(test1, IS_ALLOWED);// 启动热迁移，启动反向保护完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，启动反向保护完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_ALLOWED);// 状态为“启动反向保护完成”时，允许启动演练，启动反向保护完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“启动反向保护完成”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“启动反向保护完成”时，不允许启动反向保护，启动反向保护完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_ALLOWED);// 状态为“启动反向保护完成”时，允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“启动反向保护完成”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 恢复状态为“启动反向保护完成”时，允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.REPROTECT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“启动反向保护完成”时，不适应主备互换
        
        // CLEAN_RUNNING has ten IS_FORBIDDEN rows and SWAP as IS_NA, so every check against it
        // returns true. SNAPSHOT_ROLLBACK is IS_FORBIDDEN here, not IS_NA as in
        // PLANED_MOTION_RUNNING, DISASTER_RECOVERY_RUNNING and REPROTECT_RUNNING.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“清理演练进行中”时，不允许修改，清理演练进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“清理演练进行中”时，不允许删除，清理演练进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，清理演练进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，清理演练进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“清理演练进行中”时，不允许启动演练，清理演练进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“清理演练进行中”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“清理演练进行中”时，不允许启动反向保护，清理演练进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_FORBIDDEN);// 状态为“清理演练进行中”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“清理演练进行中”时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 恢复状态为“清理演练进行中”时，不允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“清理演练进行中”时，不适应主备互换
        
        // CLEAN_FAILED matches TEST_FAILED row for row. MODIFY_BASIC_INFO, DELETE_RECOVERY_PLAN,
        // CLEAN_DRILLING and EDIT_RECOVERY_PROCESSOR are allowed, six operations are forbidden,
        // and SWAP is IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“清理演练失败”时，允许修改，清理演练失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“清理演练失败”时，允许删除，清理演练失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_FORBIDDEN);// 启动计划内容迁移，清理演练失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_FORBIDDEN);// 启动灾备恢复，清理演练失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“清理演练失败”时，不允许启动演练，清理演练失败
        // With this row, CLEAN_DRILLING passes the check again from a failed cleanup.
        // CLEAN_RUNNING and CLEAN_COMPLETED both forbid it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_ALLOWED);// 状态为“清理演练失败”时，允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“清理演练失败”时，不允许启动反向保护，清理演练失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_FORBIDDEN);// 状态为“清理演练失败”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“清理演练失败”时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 恢复状态为“清理演练失败”时，允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“清理演练失败”时，不适应主备互换
        
        // CLEAN_COMPLETED carries the same twelve verdicts as REPROTECT_COMPLETED, HOT_MIGRATION
        // included.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“清理演练完成”时，允许修改，清理演练完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“清理演练完成”时，允许删除，清理演练完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，清理演练完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.HOT_MIGRATION),
                               IS_ALLOWED);// 启动热迁移，清理演练完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，清理演练完成
        // DRILLING is allowed only from READY, REPROTECT_COMPLETED, CLEAN_COMPLETED,
        // ROLLBACK_FAILED and ROLLBACK_COMPLETED. The swap statuses store IS_NA for it, and the
        // rest IS_FORBIDDEN.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_ALLOWED);// 状态为“清理演练完成”时，允许启动演练，清理演练完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“清理演练完成”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_FORBIDDEN);// 状态为“清理演练完成”时，不允许启动反向保护，清理演练完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_ALLOWED);// 状态为“清理演练完成”时，允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“清理演练完成”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 恢复状态为“清理演练完成”时，允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.CLEAN_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“清理演练完成”时，不适应主备互换
        
        // ROLLBACK_RUNNING mixes IS_FORBIDDEN and IS_NA, but all eleven rows make isForbidden
        // return true. PLANED_MOTION, DISASTER_RECOVERY, REPROTECT and SWAP are the IS_NA ones.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“回退中”时，不允许修改，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“回退中”时，不允许删除，回退进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_NA);// 启动计划内容迁移，回退进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_NA);// 启动灾备恢复，回退进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_FORBIDDEN);// 状态为“回退进行中”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“回退进行中”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_NA);// 状态为“回退进行中”时，不允许启动反向保护，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_FORBIDDEN);// 状态为“回退进行中”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 状态为“回退进行中”时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 恢复状态为“回退进行中”时，不允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“回退进行中”时，不适应主备互换
        
        // ROLLBACK_FAILED allows eight operations, forbids only CLEAN_DRILLING, and stores IS_NA
        // for REPROTECT and SWAP. ROLLBACK_COMPLETED below repeats these verdicts.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“回退失败”时，允许修改，回退失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“回退失败”时，允许删除，回退失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，回退失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，回退失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_ALLOWED);// 状态为“回退失败”时，允许启动演练，回退失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“回退失败”时，不允许清理演练，非测试状态
        // REPROTECT is IS_NA in all three rollback statuses and both swap statuses; none of them
        // allows it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_NA);// 状态为“回退失败”时，不允许启动反向保护，回退失败
        // SNAPSHOT_ROLLBACK is allowed here and from ROLLBACK_COMPLETED, READY,
        // REPROTECT_COMPLETED and CLEAN_COMPLETED. Every other status with a SNAPSHOT_ROLLBACK row
        // answers true from isForbidden.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_ALLOWED);// 状态为“回退失败”时，允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“回退失败”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 恢复状态为“回退失败”时，允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“回退失败”时，不适应主备互换
        
        // Same eleven verdicts as ROLLBACK_FAILED. Neither rollback status has a HOT_MIGRATION
        // row, so checking that operation throws for both.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“回退完成”时，允许修改，回退完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“回退完成”时，允许删除，回退完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_ALLOWED);// 启动计划内容迁移，回退完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_ALLOWED);// 启动灾备恢复，回退完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_ALLOWED);// 状态为“回退完成”时，允许启动演练，回退完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_FORBIDDEN);// 状态为“回退完成”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_NA);// 状态为“回退完成”时，不允许启动反向保护，回退完成
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_ALLOWED);// 状态为“回退完成”时，允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“回退完成”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 状态为“回退完成”时，允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.ROLLBACK_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_NA);// 恢复状态为“回退完成”时，不适应主备互换
        
        // In SWAP_RUNNING, MODIFY_BASIC_INFO, DELETE_RECOVERY_PLAN and SWAP are IS_FORBIDDEN and
        // the other eight rows are IS_NA, so every check returns true.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_FORBIDDEN);// 将可恢复状态设置为“主备互换进行中”时，不允许修改，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 状态为“主备互换进行中”时，不允许删除，主备互换进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_NA);// 启动计划内容迁移，主备互换进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_NA);// 启动灾备恢复，主备互换进行中
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_NA);// 状态为“主备互换进行中”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_NA);// 状态为“主备互换进行中”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_NA);// 状态为“主备互换进行中”时，不允许启动反向保护，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“主备互换进行中”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_NA);// 状态为“主备互换进行中”时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_NA);// 恢复状态为“主备互换进行中”时，不允许编辑脚本
        // This is the only SWAP row stored as IS_FORBIDDEN; the other statuses that refuse SWAP
        // store IS_NA.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_RUNNING,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_FORBIDDEN);// 恢复状态为“主备互换进行中”时，不允许主备互换
        
        // SWAP_FAILED allows only MODIFY_BASIC_INFO, DELETE_RECOVERY_PLAN and SWAP. The eight
        // operations in between are IS_NA, which isForbidden treats as forbidden.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MODIFY_BASIC_INFO),
                               IS_ALLOWED);// 将可恢复状态设置为“主备互换失败”时，允许修改，主备互换失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 状态为“主备互换失败”时，允许删除，主备互换失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.PLANED_MOTION),
                               IS_NA);// 启动计划内容迁移，主备互换失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DISASTER_RECOVERY),
                               IS_NA);// 启动灾备恢复，主备互换失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DRILLING),
                               IS_NA);// 状态为“主备互换失败”时，不允许启动演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.CLEAN_DRILLING),
                               IS_NA);// 状态为“主备互换失败”时，不允许清理演练，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.REPROTECT),
                               IS_NA);// 状态为“主备互换失败”时，不允许启动反向保护，主备互换失败
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SNAPSHOT_ROLLBACK),
                               IS_NA);// 状态为“主备互换失败”时，不允许快照回退，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_NA);// 状态为“主备互换失败”时，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_NA);// 恢复状态为“主备互换失败”时，不允许编辑脚本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.SWAP_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.SWAP),
                               IS_ALLOWED);// 恢复状态为“主备互换失败”时，允许主备互换
        
        // 挂载副本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOUNT_REPLICA),
                               IS_ALLOWED);// 状态为“可用”时，允许挂载副本，非测试状态
        // MOUNT_REPLICA is allowed only from READY and UMOUNT_COMPLETED. MOUNTING_REPLICA,
        // UMOUNTING_REPLICA, MOUNT_FAILED and UMOUNT_FAILED forbid it. MOUNT_COMPLETED has no
        // MOUNT_REPLICA row, so checking that pair throws the not-configured exception instead of
        // returning true.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOUNT_REPLICA),
                               IS_ALLOWED);// 状态为“卸载完成”时，允许挂载副本
        // MOUNTING_REPLICA forbids every operation it has a row for: MOUNT_REPLICA,
        // UMOUNT_REPLICA, EDIT_RECOVERY_PROCESSOR and MOIFY_RECOVERY_SETTING. Any other operation
        // for this status, DELETE_RECOVERY_PLAN included, throws.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOUNT_REPLICA),
                               IS_FORBIDDEN);// 加载副本状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOUNT_REPLICA),
                               IS_FORBIDDEN);// 卸载副本失败状态，
        // UMOUNTING_REPLICA has the same four rows as MOUNTING_REPLICA, all IS_FORBIDDEN, and
        // likewise throws for any other operation.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOUNT_REPLICA),
                               IS_FORBIDDEN);// 卸载副本状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOUNT_REPLICA),
                               IS_FORBIDDEN);// 加载副本状态，加载失败状态
        // UMOUNT_REPLICA is allowed from MOUNT_FAILED, UMOUNT_FAILED and MOUNT_COMPLETED, and
        // forbidden from READY, MOUNTING_REPLICA and UMOUNTING_REPLICA. UMOUNT_COMPLETED has no
        // UMOUNT_REPLICA row and throws on lookup.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.UMOUNT_REPLICA),
                               IS_ALLOWED);// 挂载失败状态，允许卸载副本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.UMOUNT_REPLICA),
                               IS_ALLOWED);// 卸载失败状态，允许卸载副本
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.UMOUNT_REPLICA),
                               IS_ALLOWED);// 挂载完成状态，允许卸载副本
        // READY is the only status outside the six mount statuses with a UMOUNT_REPLICA row, and
        // that row forbids it. Every other such status throws when checked for this operation.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.UMOUNT_REPLICA),
                               IS_FORBIDDEN);// 状态为“可用”时，不允许卸载副本，非测试状态
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.UMOUNT_REPLICA),
                               IS_FORBIDDEN);// 加载副本状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.UMOUNT_REPLICA),
                               IS_FORBIDDEN);// 卸载副本状态，
        // DELETE_RECOVERY_PLAN is forbidden from MOUNT_FAILED but allowed from UMOUNT_COMPLETED
        // and UMOUNT_FAILED. MOUNTING_REPLICA, UMOUNTING_REPLICA and MOUNT_COMPLETED have no
        // DELETE_RECOVERY_PLAN row, so a delete check in those statuses throws.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_FORBIDDEN);// 加载失败状态，加载失败状态
        // EDIT_RECOVERY_PROCESSOR is allowed only from MOUNT_COMPLETED and UMOUNT_COMPLETED. The
        // other four mount statuses, written just below, forbid it.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 加载成功状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_ALLOWED);// 卸载成功状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 卸载成功状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.DELETE_RECOVERY_PLAN),
                               IS_ALLOWED);// 卸载失败状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 加载副本状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 加载副本失败状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 卸载副本状态，
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.EDIT_RECOVERY_PROCESSOR),
                               IS_FORBIDDEN);// 卸载副本失败状态，
        
        // Writes the READY entry from the READY group again with the same IS_ALLOWED value. As the
        // later put, this is the one that stays in the map.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.READY,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“可用”时，允许修改恢复设置，非测试状态
        // MOIFY_RECOVERY_SETTING is allowed from UMOUNT_COMPLETED and forbidden from the other
        // five mount statuses, MOUNT_COMPLETED included. EDIT_RECOVERY_PROCESSOR, by contrast, is
        // allowed from MOUNT_COMPLETED.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_ALLOWED);// 状态为“卸载完成”时，允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 加载副本状态，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNTING_REPLICA,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 卸载副本状态，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 加载副本失败状态，不允许修改恢复设置
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.MOUNT_COMPLETED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 加载成功状态，不允许修改恢复设置
        // Last put of the block. After class initialization finishes, isForbidden only reads the
        // table.
        operationStatusMap.put(generateKey(RECOVERY_PLAN_STATUS_E.UMOUNT_FAILED,
                                           RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING),
                               IS_FORBIDDEN);// 卸载失败状态，不允许修改恢复设置
    }
    
    /**
     * Delegates to isForbidden and throws only when it returns true; otherwise it returns
     * normally. Exceptions from isForbidden for a null argument or an unconfigured pair pass
     * straight through, so a caller sees one of two different codes depending on which check
     * failed. LegoCheckedException is thrown without a throws clause, so by Java rules it is
     * unchecked here.
     */
    public static void checkOperation(RECOVERY_PLAN_STATUS_E status, RECOVERY_PLAN_OPERATION_TYPE operation)
    {
        // Worked case: checkOperation(CLEAN_COMPLETED, DRILLING) finds IS_ALLOWED, isForbidden
        // returns false and nothing is thrown. checkOperation(CLEAN_COMPLETED, CLEAN_DRILLING)
        // finds IS_FORBIDDEN and reaches the throw below.
        if (isForbidden(status, operation))
        {
            // Carries only an error code, unlike the two throws in isForbidden, which also pass a
            // message and log first.
            throw new LegoCheckedException(1073948693L);
        }
    }
    
    /**
     * Returns false only when the table holds IS_ALLOWED for the pair, and true for IS_FORBIDDEN
     * or IS_NA. It throws for a null argument or for a pair the static block never wrote, and only
     * reads the map.
     */
    public static boolean isForbidden(RECOVERY_PLAN_STATUS_E status, RECOVERY_PLAN_OPERATION_TYPE operation)
    {
        // Both arguments must be non-null before generateKey runs, because it calls getValue on
        // each. The null case skips this block and falls through to the throw at the end of the
        // method.
        if (null != status && null != operation)
        {
            // Same key form the static block used, so a lookup finds an entry only when both
            // getValue results equal those from when the entry was written.
            final String key = generateKey(status, operation);
            // A key with no entry is reported as a configuration error rather than treated as
            // allowed or forbidden. Example: HOT_MIGRATION_FAILED has rows only for HOT_MIGRATION,
            // PLANED_MOTION and DELETE_RECOVERY_PLAN, so isForbidden(HOT_MIGRATION_FAILED, SWAP)
            // logs and throws here.
            if (!operationStatusMap.containsKey(key))
            {
                final String errorMsg = "The RecoveryPlan status operation map is not configured";
                logger.error(errorMsg);
                // Uses the same code as the null-argument case below; only the message tells the
                // two failures apart.
                throw new LegoCheckedException(1073947393L, errorMsg);
            }
            // get cannot return null here: containsKey just passed and the static block stores
            // only the three int constants. Only 0 counts as allowed, so stored values 1 and 3
            // both take the else branch.
            if (IS_ALLOWED == operationStatusMap.get(key).intValue())
            {
                return false;
            }
            else
            {
                // Reached for IS_FORBIDDEN and IS_NA alike, so callers cannot tell the two apart
                // from this result.
                return true;
            }
        }
        // Reached only when status or operation is null; the message does not say which of the two
        // it was.
        final String errorMsg = "RecoveryPlan status or operation is null.";
        // Logged at error level before the throw, as for an unconfigured pair.
        logger.error(errorMsg);
        throw new LegoCheckedException(1073947393L, errorMsg);
    }
    
    /**
     * Builds the key for both writing and reading the table, so any change to its format applies
     * to both sides at once. Keys stay distinct only if each enum's getValue results are distinct
     * and no two different pairs join into the same string.
     */
    private static String generateKey(RECOVERY_PLAN_STATUS_E status, RECOVERY_PLAN_OPERATION_TYPE operation)
    {
        // String concatenation turns each getValue result into text and puts a colon between them.
        // Calling getValue on a null argument would throw NullPointerException, which is why
        // isForbidden rejects nulls before calling this.
        return status.getValue() + ":" + operation.getValue();
    }
    
}
