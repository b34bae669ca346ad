/*
 * Holds the constants the SDK uses to talk to an OpenStack-style cloud. REQUEST_URL pairs a
 * service type with a URI template, and the status enums map the status strings the services
 * return to Java constants. Templates use two kinds of placeholder: positional %s slots and named
 * {name} query tokens. Most lookup methods scan values() in declaration order, take the first
 * match, and fall back to a fixed default constant. RecoverStrategy instead returns null when
 * nothing matches. No state is shared; every field is set once in a constructor.
 */
package com.huawei.ism.drm.openstack.sdk.constants;

import java.util.stream.Stream;

/**
 * Final holder whose nested enums are all static, so callers reach them as OpenstackEnumDefine.X
 * without an instance.
 */
public final class OpenstackEnumDefine {

    /**
     * 功能描述: 业务请求枚举类
     *
     * 
     * **/
    public static enum REQUEST_URL {
        /**
         * Identity URIs are fixed paths under /identity/v3 with no %s slot; the token URI adds a
         * nocatalog query flag.
         */
        IDENTITY_TOKEN("identity", "/identity/v3/auth/tokens?nocatalog"),
        IDENTITY_VERSION("identity", "/identity/v3"),
        IDENTITY_REGIONS("identity", "/identity/v3/regions"),
        IDENTITY_PROJECTS("identity", "/identity/v3/auth/projects"),
        IDENTITY_DOMAINS("identity", "/identity/v3/domains"),
        IDENTITY_SERVICE("identity", "/identity/v3/services"),
        IDENTITY_ENDPOINTS("identity", "/identity/v3/endpoints"),

        // NOVA
        NOVA_CREATE_SERVERS("compute", "/%s/servers"),
        /**
         * Compute, volume and agent templates take the project segment as the first %s. The item
         * segment, such as a server id, fills the next %s. The {limit} token is separate from
         * these positional slots.
         */
        NOVA_QUERY_SERVERS("compute", "/%s/servers/detail?limit={limit}"),
        /**
         * The two string literals join into one constant. This variant pages by {limit} and
         * {offset}, while NOVA_QUERY_PAGES_SERVERS pages by {marker} and {limit}.
         */
        NOVA_EXT_QUERY_SERVERS("compute-ext", "/%s/servers?expect_fields=basic,"
            + "flavor,addresses,interface,metadata,volume,tags&limit={limit}&offset={offset}"),
        /**
         * The URI is the bare word servers, with no leading slash and no %s. The text added to the
         * endpoint therefore differs from the /%s-prefixed entries.
         */
        NOVA_EXT_QUERY_SERVERS_COUNT("compute-ext", "servers"),
        NOVA_QUERY_PAGES_SERVERS("compute", "/%s/servers/detail?marker={marker}&limit={limit}"),
        NOVA_QUERY_SERVER_FLAVORS("compute", "/%s/flavors/detail"),
        NOVA_QUERY_VMADDRESS("compute-ext", "/%s/servers?expect_fields=address_map&server_id={server_id}"),
        NOVA_DELETE_VM("compute", "/%s/servers/%s"),
        NOVA_QUERY_SERVER("compute", "/%s/servers/%s"),
        /**
         * This constant and NOVA_SERVER_ACTION share one template, so a URI string cannot be
         * mapped back to a single constant. NOVA_LIST_SERVER_INTERFACES and NOVA_PORT_ATTACH also
         * share one.
         */
        NOVA_RESET_SERVER_STATE("compute", "/%s/servers/%s/action"),
        NOVA_LIST_SERVER_INTERFACES("compute", "/%s/servers/%s/os-interface"),
        NOVA_SERVER_ACTION("compute", "/%s/servers/%s/action"),
        NOVA_VOLUME_ATTACH("compute", "/%s/servers/%s/os-volume_attachments"),
        NOVA_VOLUME_DETACH("compute", "/%s/servers/%s/os-volume_attachments/%s"),
        /**
         * APICOM templates put %s first with no leading slash. The bare-metal server id and the
         * volume id fill the later slots.
         */
        APICOM_VOLUME_ATTACH("apicom", "%s/baremetalservers/%s/attachvolume"),
        APICOM_VOLUME_DETACH("apicom", "%s/baremetalservers/%s/detachvolume/%s"),
        NOVA_PORT_ATTACH("compute", "/%s/servers/%s/os-interface"),
        NOVA_PORT_DETACH("compute", "/%s/servers/%s/os-interface/%s"),
        /**
         * Unlike NOVA_PORT_DETACH, this compute-ext template has only two %s slots. It names no
         * port in the path.
         */
        NOVA_PORT_DETACH_6_1("compute-ext", "/%s/servers/%s/os-interface_force_detach"),
        NOVA_SERVER_TAG("compute", "/%s/servers/%s/tags/%s"),
        NOVA_VOLUMES_REATTACH("compute-ext", "/%s/servers/%s/os-volume_reconnect"),
        /**
         * Mixes positional %s slots, for the server and the block device, with the named
         * {need_csd} token. It has no leading slash.
         */
        NOVA_HYPERMETRO_VOL_PATH("compute-ext", "servers/%s/block_device/%s?need_csd={need_csd}"),
        NOVA_METADATA("compute", "/%s/servers/%s/metadata"),

        /**
         * The availability zone is a named query token, not a %s slot, so only the project fills a
         * positional slot here.
         */
        NOVA_AGGREGATES_BY_AZ("compute", "/%s/os-aggregates?availability_zone={availability_zone}"),

        NOVA_HYPERVISORS_DETAILS_BY_HOSTNAME("compute", "/%s/os-hypervisors/"
            + "detail?hypervisor_hostname_pattern={hypervisor_hostname_pattern}"),
        NOVA_QUERY_VMSADDRESS("compute-ext", "/%s/servers?expect_fields=address_map&limit={limit}&offset={offset}"),
        NOVA_ALL_HYPERVISORS_DETAILS("compute", "/%s/os-hypervisors/detail"),
        NOVA_HYPERVISORS_DETAILS_BY_AZ("compute-ext",
            "/%s/os-hypervisors/detail?availability_zone={availability_zone}"),
        /**
         * Has no %s slot at all; only {capability_type} varies.
         */
        SYSTEM_CAPABILITIES("compute-ext", "/system_capabilities?capability_type={capability_type}"),

        // CINDER
        CINDER_QUERY_VOL_DETAILS("volume", "/%s/volumes/detail?offset={offset}&limit={limit}"),

        /**
         * Same template as CINDER_BATCHQUERY_VOL_DETAILS_BY_CG. The two differ only by constant
         * name.
         */
        CINDER_QUERY_VOL_DETAILS_BY_CG("volume", "/%s/volumes/detail?"
            + "consistencygroup_id={consistencygroup_id}&offset={offset}&limit={limit}"),
        /**
         * CINDER_QUERY_VOL, CINDER_DELETE_VOL and CINDER_UPDATE_VOL share this template. The
         * operation is told apart by the constant, not by the path.
         */
        CINDER_QUERY_VOL("volume", "/%s/volumes/%s"),
        CINDER_BATCHQUERY_VOL_DETAILS_BY_CG("volume", "/%s/volumes/detail?"
            + "consistencygroup_id={consistencygroup_id}&offset={offset}&limit={limit}"),
        CINDER_CREATE_VOL("volume", "/%s/volumes"),
        CINDER_DELETE_VOL("volume", "/%s/volumes/%s"),
        CINDER_UPDATE_VOL("volume", "/%s/volumes/%s"),
        CINDER_VOL_ACTION("volume", "/%s/volumes/%s/action"),
        CINDER_CREATE_VOLCG("volume", "/%s/consistencygroups"),
        CINDER_UPDATE_VOLCG("volume", "/%s/consistencygroups/%s"),
        CINDER_DELETE_VOLCG("volume", "/%s/consistencygroups/%s"),
        CINDER_QUERY_VOLCG("volume", "/%s/consistencygroups/%s"),
        CINDER_CREATE_VOLCGSNAPSHOT("volume", "/%s/cgsnapshots"),
        CINDER_DELETE_VOLCGSNAPSHOT("volume", "/%s/cgsnapshots/%s"),
        CINDER_QUERY_VOLCGSNAPSHOT("volume", "/%s/cgsnapshots/%s"),
        CINDER_QUERY_VOLSNAPSHOTLIST_CG("volume", "/%s/snapshots/detail?"
            + "cgsnapshot_id={cgsnapshot_id}"),
        CINDER_CREATE_VOLSNAPSHOT("volume", "/%s/snapshots"),
        CINDER_ACTIVE_VOLSNAPSHOTS("volume", "/%s/os-hw_snapshots/active_snapshots"),
        CINDER_QUERY_VOLSNAPSHOT_DETAIL("volume", "/%s/os-hw_snapshots/%s"),
        CINDER_DELETE_VOLSNAPSHOT("volume", "/%s/snapshots/%s"),
        CINDER_QUERY_VOLSNAPSHOTLIST("volume", "/%s/snapshots/detail?offset={offset}&limit={limit}"),
        CINDER_BATCHQUERYQUERY_VOLSNAPSHOTLIST_CG(
            "volume", "/%s/snapshots/detail?cgsnapshot_id={cgsnapshot_id}&offset={offset}&limit={limit}"),
        CINDER_QUERY_VOLSNAPSHOTS_BY_VOLUME("volume", "/%s/snapshots/detail?volume_id={volume_id}"),
        CINDER_QUERY_VOLSNAPSHOT("volume", "/%s/snapshots/%s"),
        CINDER_CREATE_VOL_METADATA("volume", "/%s/volumes/%s/metadata"),
        CINDER_DELETE_VOL_METADATA("volume", "/%s/volumes/%s/metadata/%s"),

        // DR
        DR_LIST_VOLREPS_CG("agent", "v2/%s/replications?replicationcg_id={replicationcg_id}&offset={offset}&limit="
            + "{limit}"),
        /**
         * Agent templates start with v2/%s and no leading slash. Paging uses the same {offset} and
         * {limit} tokens as the volume queries.
         */
        DR_LIST_VOLREPS("agent", "v2/%s/replications?offset={offset}&limit={limit}"),
        DR_LIST_VOLREP_DETAILS_CG("agent", "v2/%s/replications/detail?replicationcg_id={replicationcg_id}"),
        /**
         * The array_info variants return per-array details keyed by the replication group id
         * token. DR_QUERY_VOLREPCG_REAL takes the id as a path %s instead.
         */
        DR_LIST_VOLREPS_DETAILS_CG_REAL(
            "agent", "v2/%s/replications/array_info?replicationcg_id={replicationcg_id}"),
        DR_LIST_VOLREP_DETAILS("agent", "v2/%s/replications/detail?offset={offset}&limit={limit}"),
        DR_QUERY_VOLREP("agent", "v2/%s/replications/%s"),
        DR_CREATE_VOLREP("agent", "v2/%s/replications"),
        DR_DELETE_VOLREP("agent", "v2/%s/replications/%s"),
        DR_LIST_VOLREPCG_DETAILS("agent", "v2/%s/replicationcgs/detail?offset={offset}&limit={limit}"),
        DR_QUERY_VOLREPCG("agent", "v2/%s/replicationcgs/%s"),
        DR_QUERY_VOLREPCG_REAL("agent", "v2/%s/replicationcgs/array_info/%s"),
        DR_CREATE_VOLREPCG("agent", "v2/%s/replicationcgs"),
        DR_UPDATE_VOLREPCG("agent", "v2/%s/replicationcgs/%s"),
        /**
         * DR_REVERSE_VOLREPCG and DR_VOLREPCG_ACTION share this action URI. Likewise,
         * DR_VOLREPCG_RING_ACTION and RING_ACTION share the dr_stars action URI.
         */
        DR_REVERSE_VOLREPCG("agent", "v2/%s/replicationcgs/%s/action"),
        DR_DELETE_VOLREPCG("agent", "v2/%s/replicationcgs/%s"),
        DR_VOLREPCG_ACTION("agent", "v2/%s/replicationcgs/%s/action"),
        DR_VOLREPCG_RING_ACTION("agent", "v2/%s/dr_stars/%s/action"),
        /**
         * {detail} is a query flag on the pool listing; only the project fills a %s slot.
         */
        DR_LIST_STORAGEPOOLS("agent", "v2/%s/scheduler-stats/get_pools?detail={detail}"),

        // 存储卷类型
        CINDER_QUERY_VOL_TYPES("volume", "/%s/types"),
        CINDER_QUERY_AZ("volume", "/%s/os-availability-zone"),
        // NEUTRON
        NETWORKING_QUERY_NETWORK("network", "/v2.0/networks"),
        NETWORKING_QUERY_PORT("network", "/v2.0/ports"),
        NETWORKING_QUERY_SUBNET("network", "/v2.0/subnets"),
        NETWORKING_QUERY_SUBNET_BY_NETWORK("network", "/v2.0/subnets?network_id={network_id}"),
        /**
         * The update, single-query and delete port constants all resolve to /v2.0/ports/%s.
         */
        NETWORKING_UPDATE_PORT("network", "/v2.0/ports/%s"),
        NETWORKING_QUERY_ONEPORT("network", "/v2.0/ports/%s"),
        NETWORKING_DELETE_PORT("network", "/v2.0/ports/%s"),
        // KEYSTONE_SERVICE
        IAM_TOKEN("iam", "/v3/auth/tokens"),
        IAM_REGIONS("iam", "/v3/regions"),
        IAM_PROJECTS("iam", "/v3/projects"),
        /**
         * The only IAM template with a %s slot, which takes the domain segment.
         */
        IAM_DOMAIN("iam", "/v3-huawei/domain/%s"),
        IAM_SERVICE("iam", "/v3/services"),
        IAM_ENDPOINTS("iam", "/v3/endpoints"),
        IAM_SIGNCA("iam", "/v3/OS-SIMPLE-CERT/certificates"),

        // ceilometer
        CEILOMETER_POST("meters", "v2/meters/%s"),

        // IMAGE_SERVICE
        IMAGE_QUERY_IMAGE("image", "/v2/images"),

        // DR_RING建环拆环图查询接口
        DR_CREATE_RING_ACTION("agent", "v2/%s/dr_stars"),
        /**
         * DR_QUERY_REPLICATION_RING and DR_DELETE_RING share one path, and RING_ACTION appends
         * /action to it.
         */
        DR_QUERY_REPLICATION_RING("agent", "v2/%s/dr_stars/%s"),
        RING_ACTION("agent", "v2/%s/dr_stars/%s/action"),
        DR_DELETE_RING("agent", "v2/%s/dr_stars/%s"),

        // 执行计算扩展动作
        NOVA_EXT_SERVER_ACTION("compute-ext", "/%s/servers/%s/action");

        /**
         * Service type that selects which endpoint the URI is resolved against, e.g. compute,
         * volume, agent or iam.
         */
        private String type;

        /**
         * Path template, still holding its unfilled %s slots and {name} tokens.
         */
        private String uri;

        /**
         * Both values are fixed per constant and never reassigned.
         */
        private REQUEST_URL(String type, String uri) {
            this.type = type;
            this.uri = uri;
        }

        public String getType() {
            return type;
        }

        public String getUri() {
            return uri;
        }
    }

    /**
     * 功能描述: 存储卷状态枚举类
     *
     * 
     * **/
    public static enum VOLUME_STATUS_E {

        /**
         * Numeric codes run 0 through 12 in declaration order, with INVALID set to -1. The status
         * strings mix hyphens (in-use) and underscores (error_deleting).
         */
        AVAILABLE("available", 0),

        CREATING("creating", 1),

        ATTACHING("attaching", 2),

        INUSE("in-use", 3),

        DELETING("deleting", 4),

        ERROR("error", 5),

        ERRORDELETING("error_deleting", 6),

        BACKINGUP("backing-up", 7),

        RESTORINGBACKUP("restoring-backup", 8),

        ERRORRESTORING("error_restoring", 9),

        ERROREXTENDING("error_extending", 10),

        RESERVED("reserved", 11),

        MAINTENANCE("maintenance", 12),

        INVALID("invalid", -1);

        private int value;

        private String type;

        private VOLUME_STATUS_E(String type, int value) {
            this.type = type;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        /**
         * Compares each constant's string to the argument with a case-sensitive equals. A null
         * argument therefore returns INVALID instead of throwing. For example, in-use gives INUSE,
         * while IN-USE gives INVALID.
         */
        public static VOLUME_STATUS_E getStatus(String type) {
            VOLUME_STATUS_E enumType = VOLUME_STATUS_E.INVALID;

            for (VOLUME_STATUS_E volumeEnum : VOLUME_STATUS_E.values()) {
                if (volumeEnum.getType().equals(type)) {
                    enumType = volumeEnum;
                    break;
                }

            }

            return enumType;

        }

        /**
         * Numeric overload of the lookup. For example, 3 gives INUSE, and 13 matches nothing and
         * falls back to INVALID. The input -1 also yields INVALID, because INVALID carries that
         * code.
         */
        public static VOLUME_STATUS_E getStatus(int value) {
            VOLUME_STATUS_E enumType = VOLUME_STATUS_E.INVALID;

            for (VOLUME_STATUS_E volumeEnum : VOLUME_STATUS_E.values()) {
                if (value == volumeEnum.getValue()) {
                    enumType = volumeEnum;
                    break;
                }

            }

            return enumType;

        }
    }

    /**
     * Replication status strings with no lookup method; callers compare against getValue directly.
     */
    public static enum REPLICATION_STATUS_E {

        AVAILABLE("available"),

        CREATING("creating"),

        DELETING("deleting"),

        ERROR("error"),

        UPDATING("updating"),

        FAILOVERING("failovering"),

        ERRORFAILOVERING("error_failovering"),

        REVERSING("reversing"),

        ERRORREVERSING("error_reversing"),

        ERROR_DELETING("error_deleting"),

        /**
         * The constant name differs from its value: the status string is just failed.
         */
        FAILOVER_RET_FAILED("failed"),

        INVALID("invalid");

        private String value;

        private REPLICATION_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * 功能描述: 复制卷关系状态
     *
     * 
     * **/
    public static enum REPLICATION_REP_STATUS_E {

        /**
         * Per-relationship replication states, distinct from the lifecycle states in
         * REPLICATION_STATUS_E.
         */
        ACTIVE("active"),

        ACTIVESTOPPED("active-stopped"),

        INACTIVE("inactive"),

        ERROR("error"),

        DISABLED("disabled"),

        COPYING("copying"),

        STANDBY("standby"),

        UNKNOWN("unknown");

        private String value;

        private REPLICATION_REP_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Calls equals on the argument, so a null input throws NullPointerException. An unmatched
         * string falls back to ERROR, not UNKNOWN. For example, standby gives STANDBY, while
         * paused gives ERROR.
         */
        public static REPLICATION_REP_STATUS_E getStatus(String value) {
            REPLICATION_REP_STATUS_E enumType = REPLICATION_REP_STATUS_E.ERROR;

            for (REPLICATION_REP_STATUS_E volumeEnum : REPLICATION_REP_STATUS_E.values()) {
                if (value.equals(volumeEnum.getValue())) {
                    enumType = volumeEnum;
                    break;
                }
            }

            return enumType;
        }

        /**
         * Tests whether the literal copying ends with the given status. So copying, and suffixes
         * such as ying, yield the COPING code, while active yields the NOTCONSISTENT code. A null
         * status throws NullPointerException.
         */
        public static long getErrorCode(String status) {
            return COPYING.getValue().endsWith(status) ? OpenstackErrorCode.OPENSTACK_VOLREPCG_REPLICA_COPING
                : OpenstackErrorCode.OPENSTACK_VOLREPCG_REPLICA_NOTCONSISTENT;
        }
    }

    public static enum DR_STAR_STATUS {
        ENABLE("enable"),
        DISABLE("disable"),
        ERROR("error");
        private String value;

        private DR_STAR_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Filters on the constant's value and takes the first match. A null or unknown name yields
         * ERROR, and the match is case-sensitive.
         */
        public static DR_STAR_STATUS getStatus(String name) {
            return Stream.of(DR_STAR_STATUS.values())
                .filter(e -> e.getValue().equals(name))
                .findFirst()
                .orElse(ERROR);
        }
    }

    /**
     * 功能描述: 虚机状态枚举,实例状态是 OpenStack 的核心概念，可以查看 openstack 相关文档参看相关的状态转换图
     *
     * 
     * **/
    public static enum VM_STATUS_E {
        /**
         * Codes are not contiguous: 0, 1, 2, then 10 and 13 through 17. Gaps such as 3 fall back
         * to UNRECOGNIZED in getStatusByValue.
         */
        ACTIVE("active", 0),

        BUILD("build", 1),

        REBUILD("rebuild", 2),

        HARD_REBOOT("hard_reboot", 10),

        ERROR("error", 13),

        STOPPED("stopped", 14),

        SHUTOFF("shutoff", 15),

        MIGRATING("migrating", 16),

        UNRECOGNIZED("unrecognized", 17);

        private String type;

        private int value;

        private VM_STATUS_E(String type, int value) {
            this.type = type;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        /**
         * Nested task-state strings with no lookup; the values mix hyphens (powering-off) and
         * underscores.
         */
        public static enum VM_TASK_STATUS_E {
            POWERING_OFF("powering-off"),
            REBOOTING_HARD("rebooting_hard"),
            REBOOT_PENDING_HARD("reboot_pending_hard"),
            REBOOT_STARTED_HARD("reboot_started_hard"),
            RE_BUILDING("rebuilding"),
            REBUILD_BLOCK_DEVICE_MAPPING("rebuild_block_device_mapping"),
            REBUILD_SPAWNING("rebuild_spawning");

            private String value;

            private VM_TASK_STATUS_E(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Case-insensitive match called on the argument. ACTIVE or Active both give ACTIVE,
         * unknown text gives UNRECOGNIZED, and null throws NullPointerException.
         */
        public static VM_STATUS_E getStatus(String type) {
            VM_STATUS_E ret = VM_STATUS_E.UNRECOGNIZED;
            for (VM_STATUS_E vmEnum : VM_STATUS_E.values()) {
                if (type.equalsIgnoreCase(vmEnum.getType())) {
                    ret = vmEnum;
                    break;
                }

            }

            return ret;
        }

        /**
         * For example, 15 gives SHUTOFF, and 17 gives UNRECOGNIZED by a real match. The input 5
         * also gives UNRECOGNIZED, but only through the default.
         */
        public static VM_STATUS_E getStatusByValue(int value) {
            VM_STATUS_E ret = VM_STATUS_E.UNRECOGNIZED;
            for (VM_STATUS_E vmEnum : VM_STATUS_E.values()) {
                if (value == vmEnum.getValue()) {
                    ret = vmEnum;
                    break;
                }

            }

            return ret;
        }
    }

    /**
     * 功能描述: 虚机状态枚举,实例状态是 VM归一相关状态
     *
     * 
     * **/
    public static enum HOLD_VM_STATUS_E {
        /**
         * States of a VM in the consistency check, which are separate from the service's own VM
         * states.
         */
        NORMAL("normal"),
        UNEXISTED("unexisted"),
        UNMATCHED("unmatched");

        private String value;

        private HOLD_VM_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * 功能描述: 网络状态枚举,网络状态是 OpenStack 的核心概念，可以查看 openstack 相关文档参看相关的状态转换图
     *
     * 
     * **/
    public static enum NETNE_STATUS_E {

        /**
         * Codes run 0 through 7 with no gaps, and UNRECOGNIZED holds the last code.
         */
        ACTIVE("active", 0),

        DOWN("down", 1),

        BUILD("build", 2),

        ERROR("error", 3),

        PENDING_CREATE("pending_create", 4),

        PENDING_UPDATE("pending_update", 5),

        PENDING_DELETE("pending_delete", 6),

        UNRECOGNIZED("unrecognized", 7);

        private String type;

        private int value;

        private NETNE_STATUS_E(String type, int value) {
            this.type = type;
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        /**
         * Calls equalsIgnoreCase on the constant, so null input returns UNRECOGNIZED rather than
         * throwing. DOWN and down both give DOWN.
         */
        public static NETNE_STATUS_E getStatus(String type) {
            NETNE_STATUS_E ret = NETNE_STATUS_E.UNRECOGNIZED;
            for (NETNE_STATUS_E netEnum : NETNE_STATUS_E.values()) {
                if (netEnum.getType().equalsIgnoreCase(type)) {
                    ret = netEnum;
                    break;
                }

            }

            return ret;
        }
    }

    /**
     * 功能描述: 存储卷保护状态
     *
     * 
     * **/
    public static enum VOL_PROTECT_STATUS_E {

        /**
         * Each status string is identical to its constant name, e.g. PROTECTED maps to PROTECTED.
         */
        UNPROTECTED("UNPROTECTED"),

        PROTECTED("PROTECTED"),

        REMOVED("REMOVED"),

        RELEASING("RELEASING"),

        CONFIGING("CONFIGING");

        private String status;

        private VOL_PROTECT_STATUS_E(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

    }

    /**
     * The middle constant is spelled AVAIABLE but carries the value available; callers must use
     * that spelling.
     */
    public static enum VOLCG_STATUS_E {
        CREATING("creating"),
        AVAIABLE("available"),
        ERROR("error");
        private String value;

        private VOLCG_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Same three states and the same AVAIABLE spelling as VOLCG_STATUS_E.
     */
    public static enum VOLCGSNAPSHOT_STATUS_E {
        CREATING("creating"),
        AVAIABLE("available"),
        ERROR("error");
        private String value;

        private VOLCGSNAPSHOT_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Bandwidth levels 1 through 4 in ascending order.
     */
    public static enum REPLICA_BANDWIDTH_E {
        LOW(1), MEDIUM(2), HIGH(3), HIGHEST(4);
        private int bandwidth;

        private REPLICA_BANDWIDTH_E(int bandwidth) {
            this.bandwidth = bandwidth;
        }

        public int getBandWidth() {
            return bandwidth;
        }

        /**
         * Overloads the generated valueOf(String) with an int lookup. For example, 3 gives HIGH,
         * while any out-of-range level such as 0 or 5 falls back to MEDIUM rather than failing.
         */
        public static REPLICA_BANDWIDTH_E valueOf(int bandwidth) {
            for (REPLICA_BANDWIDTH_E value : REPLICA_BANDWIDTH_E.values()) {
                if (value.bandwidth == bandwidth) {
                    return value;
                }
            }

            return MEDIUM;
        }
    }

    /**
     * 回退操作枚举
     */
    public static enum ROLLBACK_OPERATION_TYPE_E {
        /**
         * Operation codes 1 through 3, with INVALID set to -1.
         */
        CREATE_PROTECTGROUP(1), // 创建保护组
        ADD_PROTECTOBJECT(2), // 向保护组中添加保护对象
        MODIFY_VOLUME(3), // 修改容量
        INVALID(-1);// 非法
        private int operationType;

        private ROLLBACK_OPERATION_TYPE_E(int operationType) {
            this.operationType = operationType;
        }

        public int getType() {
            return operationType;
        }
    }

    /**
     * Snapshot states; as in the other status enums, AVAIABLE carries the value available.
     */
    public static enum VOLSNAPSHOT_STATUS_E {

        CREATING("creating"),

        AVAIABLE("available"),

        DELETING("deleting"),

        ERROR_DELETING("error_deleting"),

        ERROR("error");

        private String value;

        private VOLSNAPSHOT_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 功能描述: arb仲裁探测状态
     *
     * 
     * **/
    public static enum ARB_STATUS_E {
        /**
         * OK is uppercase while the two failure values are lowercase, so callers comparing strings
         * must match case exactly.
         */
        FAIL_LOCAL("fail_local"),

        FAIL_REMOTE("fail_remote"),

        OK("OK");

        private String value;

        private ARB_STATUS_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Declared order is 2.06, 6.1, 6.0, 6.3, so ordinal() and compareTo do not follow numeric
     * version order.
     */
    public static enum FUSION_CLOUD_VERSION_E {
        VERSION_2_06("2.06"),
        VERSION_6_1("6.1"),
        VERSION_6_0("6.0"),
        VERSION_6_3("6.3");
        private String value;

        private FUSION_CLOUD_VERSION_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each strategy has two spellings: a numeric code for queries and a word for updates.
     */
    public static enum RecoverStrategy {
        AUTO("1", "auto"),
        MANUAL("2", "manual");

        private String queryVal;

        private String updateVal;

        RecoverStrategy(String queryVal, String updateVal) {
            this.queryVal = queryVal;
            this.updateVal = updateVal;
        }

        public String getQueryVal() {
            return queryVal;
        }

        public String getUpdateVal() {
            return updateVal;
        }

        /**
         * Accepts either spelling: 1 or auto gives AUTO, and 2 or manual gives MANUAL. Anything
         * else, including null, returns null, so callers must check the result.
         */
        public static RecoverStrategy getTypeFromValue(String value) {
            for (RecoverStrategy type : RecoverStrategy.values()) {
                if (type.getQueryVal().equals(value) || type.getUpdateVal().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Firmware type strings, both lowercase.
     */
    public static enum HW_FIRMWARE_TYPE_E {
        BIOS("bios"),
        UEFI("uefi");
        private String value;

        private HW_FIRMWARE_TYPE_E(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Two vendors map to each architecture: Intel and Hygon to x86, and Phytium and Hisilicon to
     * aarch64.
     */
    public static enum ArchitectureAndCpuVendor {
        INTEL("Intel", "x86"), PHYTIUM("Phytium", "aarch64"), HISILICON("Hisilicon", "aarch64"),
        HYGON("Hygon", "x86");
        private String cpuVendor;

        private String architecture;

        ArchitectureAndCpuVendor(String cpuVendor, String architecture) {
            this.cpuVendor = cpuVendor;
            this.architecture = architecture;
        }

        /**
         * Case-sensitive exact match on the vendor. For example, Hygon gives x86 and Phytium gives
         * aarch64. An unknown or null vendor falls back to Intel's x86.
         */
        public static String getArchitectureByCpuVendor(String cpuVendor) {
            for (ArchitectureAndCpuVendor architectureAndCpuVendor : ArchitectureAndCpuVendor.values()) {
                if (architectureAndCpuVendor.getCpuVendor().equals(cpuVendor)) {
                    return architectureAndCpuVendor.getArchitecture();
                }
            }
            return INTEL.getArchitecture();
        }

        public String getArchitecture() {
            return architecture;
        }

        public String getCpuVendor() {
            return cpuVendor;
        }

        /**
         * Not an inverse of getArchitectureByCpuVendor: aarch64 always gives Hisilicon, never
         * Phytium, and any other value gives Intel. So Phytium maps to aarch64 and then back to
         * Hisilicon.
         */
        public static String getCpuVendorByArchitecture(String architecture) {
            return HISILICON.getArchitecture().equals(architecture) ? HISILICON.getCpuVendor() : INTEL.getCpuVendor();
        }
    }

}
