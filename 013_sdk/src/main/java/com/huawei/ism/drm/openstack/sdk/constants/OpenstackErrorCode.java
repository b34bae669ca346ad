/*
 * Holds the numeric error codes for OpenStack-related failures as public static long constants,
 * with no behaviour of its own. Callers read the fields directly; the only derived value is one
 * alias that reuses an existing code. Most codes are large numbers grouped by operation area
 * (volumes, replication, ports, consistency groups, VMs, migration), while one uses a small HTTP
 * status number. Numeric order does not follow declaration order, so a new code cannot be chosen
 * just by incrementing the last field shown.
 */
package com.huawei.ism.drm.openstack.sdk.constants;

/**
 * Declared final so no subclass can add or shadow codes; it declares no constructor, so Java still
 * supplies a default public one even though every member is static.
 */
public final class OpenstackErrorCode {
    //OpenStack Base Error code
    public static final long OPENSTACK_AUTH_FAILED = 401;

    /**
     * The used-resource and discovery codes are 1073947710 and 1073947689, so values here are
     * assigned one by one, not in sequence.
     */
    public static final long OPENSTACK_USED_ERR = 1073947710L;

    public static final long OPENSTACK_DISCOVER_ERR = 1073947689L;

    /**
     * 1073947853 and 1073947854 are consecutive and cover service URL lookup and region discovery
     * failures.
     */
    public static final long OPENSTACK_GET_SERVICEURL_FAILED = 1073947853L;
    public static final long OPENSTACK_DIS_REGION_ERROR = 1073947854L;

    /**
     * Volume create, replica create, delete and unreserve codes run from 1073948406 to 1073948409,
     * and the run continues to 1073948416 with the reserve, resource, volume type and
     * protect-status codes below.
     */
    public static final long OPENSTACK_CREATEVOL_FAILED = 1073948406L;

    public static final long OPENSTACK_CREATE_VOLREPLICA_FAILED = 1073948407L;

    public static final long OPENSTACK_DEL_VOL_FAILED = 1073948408L;
    public static final long OPENSTACK_UNRESERVE_VOL_FAILED = 1073948409L;

    public static final long OPENSTACK_DEL_VOLREPLICA_FAILED = 1073948410L;
    /**
     * Its value 1073948926 lies far from the neighbouring 1073948410, so related names do not
     * imply neighbouring values.
     */
    public static final long OPENSTACK_DEL_VOL_REPLICATION_FAILED = 1073948926L;

    public static final long OPENSTACK_RESERVE_VOL_FAILED = 1073948411L;
    public static final long OPENSTACK_DEL_RESOURCE_FAILED = 1073948412L;

    public static final long OPENSTACK_VOLTYPE_FROM_DIFFDEV_ERROR = 1073948413L;

    public static final long OPENSTACK_UPDATE_VOLREPLICACG_FAILED = 1073948414L;

    public static final long OPENSTACK_PO_VOLTYPE_FROM_DIFFDEV_ERROR = 1073948415L;

    public static final long OPENSTACK_VOLUME_PROTECT_STATUS_ERROR = 1073948416L;
    /**
     * These codes are not contiguous with the protect-status run above; the update-metadata and
     * update-volume values belong to the 1073948104 to 1073948141 block further down.
     */
    public static final long OPENSTACK_UPDATE_IMAGEMETADATA_ERROR = 1073948126L;
    public static final long OPENSTACK_UPDATE_VOL_ERROR = 1073948132L;
    /**
     * Together with 1073949707 to 1073949709 declared later, this completes one consecutive run
     * that is split across the class.
     */
    public static final long OPENSTACK_UPDATE_CG_SPEED_FAILED = 1073949710L;

    public static final long OPENSTACK_SPLIT_REPLICATION_FAILED = 1073948904L;

    public static final long OPENSTACK_CHECKSTATUS_REPLICATIONSYNC_FAILED = 1073947722L;


    /**
     * Port, replica consistency, placeholder VM, protected VM and consistency-group codes take
     * consecutive values 1073948905 to 1073948916, following the split-replication code at
     * 1073948904.
     */
    public static final long OPENSTACK_CREATE_PORT_FAILED = 1073948905L;

	public static final long OPENSTACK_VOLREPCG_REPLICA_NOTCONSISTENT = 1073948906L;

	public static final long OPENSTACK_PLACEHOLDERVM_STATUS_ERROR = 1073948907L;

    public static final long OPENSTACK_PLACEHOLDERVM_NOTSETTING = 1073948908L;

    public static final long OPENSTACK_PROTECTEDVM_INVALID = 1073948909L;

    public static final long OPENSTACK_UPDATE_PORT_FAILED = 1073948910L;

    public static final long OPENSTACK_ATTACH_PORT_FAILED = 1073948911L;

    public static final long OPENSTACK_DETACH_PORT_FAILED = 1073948912L;
    public static final long OPENSTACK_CREATE_COLCG_FAILED = 1073948913L;
    public static final long OPENSTACK_CREATE_COLCG_SNAPSHOT_FAILED = 1073948914L;
    public static final long OPENSTACK_DELETE_COLCG_FAILED = 1073948915L;
    public static final long OPENSTACK_DELETE_COLCG_SNAPSHOT_FAILED = 1073948916L;

    /**
     * Instance, volume attach and VM lock codes run upward from 1073948104 to 1073948117; the next
     * value, 1073948118, appears after the CG status codes.
     */
    public static final long OPENSTACK_CREATE_INSTANCE_FAILED = 1073948104L;
    public static final long OPENSTACK_DELETE_INSTANCE_FAILED = 1073948105L;
    public static final long OPENSTACK_REATTACH_VOLUME_FAILED = 1073948106L;
    public static final long OPENSTACK_DETACH_VOLUME_FAILED = 1073948107L;
    public static final long OPENSTACK_LOCK_VM_FAILED = 1073948108L;
    public static final long OPENSTACK_DELETE_SERVER_FAILED = 1073948109L;
    public static final long OPENSTACK_ADD_SERVER_FAILED = 1073948110L;

    public static final long OPENSTACK_VM_NOT_IN_SPEC_AZ = 1073948111L;
    public static final long OPENSTACK_VOLUME_NOT_INUSE = 1073948112L;
    public static final long OPENSTACK_VM_ALREADY_PROTECTED = 1073948113L;
    public static final long OPENSTACK_STORAGE_WITHOUT_HYPERMETRO_REPLICATION = 1073948114L;
    public static final long OPENSTACK_DUPLICATED_VOLUMESINFO = 1073948115L;
    public static final long OPENSTACK_VOLUMETYPE_NOT_EXIST = 1073948116L;
    public static final long OPENSTACK_UNLOCK_VM_FAILED = 1073948117L;

    public static final long OPENSTACK_HYPERMETRO_CG_STATUS_ERROR = 1073949707L;
    public static final long OPENSTACK_REPLICATION_CG_STATUS_ERROR = 1073949708L;
    public static final long OPENSTACK_UPDATE_CG_RECOVERSTRATEGY_FAILED = 1073949709L;
    public static final long OPENSTACK_VM_HASROLLBACKTASK = 1073948118L;
    public static final long OPENSTACK_VM_NOVOLUME = 1073948119L;
    public static final long OPENSTACK_VM_NOINTERFACES = 1073948120L;

    public static final long OPENSTACK_VM_NOTINSAMEAZ = 1073948121L;

    public static final long OPENSTACK_VOLTYPE_NODRVOLTYPE = 1073948122L;

    public static final long OPENSTACK_OBJ_MAPPED = 1073948123L;

	/**
	 * Value 1073948128 is declared before 1073948124, 1073948125 and 1073948127, which fill the
	 * gaps around it.
	 */
	public static final long OPENSTACK_AZ_MAPPED_EXIST = 1073948128L;

    public static final long REPORT_CEILOMETER_FAILED = 1073948124L;

    public static final long OPENSTACK_QUOTAS_ERROR = 1073948125L;

    public static final long DELETING_VOLUMES_EXIST_SNAPSHOTS = 1073948127L;
    public static final long OPENSTACK_VOLTYPE_INVALID = 1073948129L;

    public static final long OPENSTACK_PLACEHOLDERVM_ERROR = 1073948130L;

    public static final long OPENSTACK_MODIFY_POLICY_ERROR = 1073948131L;

    public static final long OPENSTACK_UPDATE_VM_ERROR = 1073948133L;

    //vm-cg related begin
    public static final long OPENSTACK_VOLREPCG_REPLICA_COPING = 1073948134L;

    public static final long OPENSTACK_SHARED_VOL_VMS_NOT_IN_ONE_SERVICEINSTANCE = 1073948135L;

    /**
     * Declared among the vm-cg codes but numbered 1073948158, outside their 1073948134 to
     * 1073948138 range.
     */
    public static final long OPENSTACK_SHARED_VOL_IN_VMS_NOT_ALL_REQUIRE_TO_BE_PROTECTED = 1073948158L;

    public static final long OPENSTACK_VM_STATUS_ILLEGAL = 1073948136L;

    public static final long VM_LOCKED_BY_SERVICE_INSTANCE = 1073948137L;

    public static final long OPENSTACK_VM_VOLTYPE_MATCH_INVALID = 1073948138L;

    //vm-cg related end

    public static final long OPENSTACK_CREATE_RING_FAILED = 1073948140L;
    /**
     * The DR and PD bare-metal inactive conditions have separate values, so covering both needs a
     * check against each.
     */
    public static final long OPENSTACK_DR_BMS_NOT_ACTIVE = 1073948920L;
   public static final long ERR_OPENSTACK_PD_BMS_NOT_ACTIVE = 1073948805L;

    public static final long OPENSTACK_VOLUME_CANCEL_PROTECT_INVALID = 1073948139L;
    /**
     * Alias rather than a new code: it holds the same value as OPENSTACK_VM_NOTINSAMEAZ
     * (1073948121), so a comparison against either name matches both conditions.
     */
    public static final long OPENSTACK_VM_AZ_NOT_SUPPORT = OPENSTACK_VM_NOTINSAMEAZ;
    public static final long OPENSTACK_DELETE_RING_FAILED = 1073948141L;

    public static final long NOT_SUPPORT_ADD_PO_OR_VOL = 1073948147L;

    /**
     * CSHA counterpart of the code above with its own value, 1073948927, rather than the next
     * value in line.
     */
    public static final long NOT_SUPPORT_ADD_PO_OR_VOL_CSHA = 1073948927L;
    public static final long NOT_SUPPORT_REMAPPING_VOL = 1073948148L;
    /**
     * 1073948923 to 1073948925 are consecutive and all concern the VHA CSDR to CSDR downgrade.
     */
    public static final long ONLY_SUPPORT_DOWNGRADE_VHA_CSDR_TO_CSDR = 1073948923L;
    public static final long NOT_SUPPORT_DOWNGRADE_VHACSDRTOCSDR_REPLICATION_STATUS_ERROR = 1073948924L;
    public static final long NOT_SUPPORT_DOWNGRADE_VHACSDR_BOTH_PRIMARY_NOTSAME = 1073948925L;


    public static final long OPENSTACK_VOLUMETYPE_PRIORITY_BEYOND_RANGE = 1073948155L;
    public static final long OPENSTACK_VOLUMETYPE_SAME_PRIORITY_AZ = 1073948156L;
    public static final long OPENSTACK_XEN_KVM_OFFSET_SIZE_IS_NULL = 1073948156L;

    /**
     * 1073949696 to 1073949705 form one consecutive run for migration, evaluation and rebuild
     * failures.
     */
    public static final long OPENSTACK_VM_MIGRATION_ERROR =1073949696L;
    public static final long OPENSTACK_UPDATE_REPLICATION_VOLID_ERROR =1073949697L;
    public static final long OPENSTACK_SWITCH_NETWORK_NOTOPEN =  1073949698L;//切换VMWARE时的配置值,切换VMWARE评估不支持
    public static final long OPENSTACK_BMS_NOTSUPPORT = 1073949699L;//切换VMWARE时裸金属评估不支持
    public static final long OPENSTACK_SHARED_VOLUME_NOTSUPPORT = 1073949700L;//多挂载共享云盘评估不支持
    public static final long OPENSTACK_HAS_SNAPSHOT_NOTSUPPORT=1073949701L;//存在快照评估不支持
    public static final long OPENSTACK_VM_NOT_ACTIVE_NOTSUPPORT = 1073949702L;//主机不是runnung或stopped状态
    public static final long OPENSTACK_HAS_NO_PLANED_MOTION_VMS = 1073949703L;//已被添加至CG中对应主机不可迁移
    public static final long OPENSTACK_VM_IS_MIGRATING = 1073949704L;//主机正在执行迁移任务
    public static final long OPENSTACK_VM_REBUILD_ERROR = 1073949705L;

    /**
     * Resumes after the 1073949707 to 1073949710 group with 1073949718 and 1073949719.
     */
    public static final long OPENSTACK_VOLUME_HAS_SNAPSHOTS = 1073949718L;
    public static final long OPENSTACK_SWITCH_OVER_STAR_FAILED = 1073949719L;

    /**
     * The remaining codes are spaced irregularly (1073949724, 1073949726, 1073949728, 1073949729,
     * 1073949734, 1073949735, 1073949737), and the skipped values are not declared here.
     */
    public static final long CSHA_CSDR_NOT_SUPPORT_ADD_PO = 1073949724L;
    public static final long OPENSTACK_DRVOLTYPE_INVALID = 1073949726L;

    public static final long GET_VOLUME_TYPE_ERROR = 1073949728L;
    public static final long OPENSTACK_BATCH_ADD_PROTECTION_OVERSIZE_FAILED = 1073949729L;
    public static final long QUERY_VM_ERROR = 1073949734L;
    public static final long QUERY_VOLUME_ERROR = 1073949735L;

    public static final long OPENSTACK_EXISTED_ALARM_NOT_ALLOW_EXECUTE_THE_OPERATION = 1073949737L;
}
