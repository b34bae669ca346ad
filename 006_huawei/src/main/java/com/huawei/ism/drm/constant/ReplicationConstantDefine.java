/*
 * Constants for the replication layer. They hold long error codes from mirror operations and
 * string operation codes for pair, consistency-group and VSTORE_PAIR actions. Two sets of int
 * action selectors cover groups and single pairs. Nested enums turn raw int fields into typed
 * values; each static valueOf(int) scans values() in order and returns the first match, or a
 * fallback when nothing matches. toString and the reason/advice getters build dotted message keys
 * from a fixed prefix plus name().
 */
package com.huawei.ism.drm.constant;

public class ReplicationConstantDefine {
    // HyperMirror异常状态码定义
    /**
     * 当前HyperMirror操作需要设置force标记
     */
    public static final long FORCE_HYPER_MIRROR_OPERATION = 50338345L;

    /**
     * 一致性组不存在
     */
    public static final long CONSISTENT_GROUP_NOT_EXIST = 50338309L;

    /**
     * ReplicationPair不存在
     */
    public static final long REMOTE_REPLICATION_NOT_EXIST = 50338308L;

    /**
     * sns link error.
     */
    public static final long LINK_ERROR = 50338326L;

    public static final String DEFAULT_NAME = "RemoteReplication999";

    /**
     * 创建复制数据关系操作码
     */
    public static final String CREATE_REP_PAIR = "ism.business.replication.createReplicationPair";

    /**
     * 修改复制数据关系操作码
     */
    public static final String MODIFY_REP_PAIR = "ism.business.replication.modifyReplicationPair";

    /**
     * 删除复制数据关系操作码
     */
    public static final String DELETE_REP_PAIR = "ism.business.replication.deleteReplicationPair";

    /**
     * 复制数据关系删除Target LUN操作码
     */
    public static final String REMOVE_TARGETLUN_FROM_PAIR =
            "ism.business.replication.removeTargetLunFromPair";
    /**
     * The MASTER and SLAVE variants add a side suffix to the base removal code.
     */
    public static final String REMOVE_TARGETLUN_FROM_PAIR_MASTER =
            "ism.business.replication.removeTargetLunFromPairMaster";
    public static final String REMOVE_TARGETLUN_FROM_PAIR_SLAVE =
            "ism.business.replication.removeTargetLunFromPairSlave";

    public static final String ADD_TARGETLUN_TO_PAIR = "ism.business.replication.addTargetLunToPair";

    /**
     * 复制数据关系同步操作码
     */
    public static final String ASYNC_REP_PAIR = "ism.business.replication.syncReplicationPair";

    /**
     * 复制数据关系隔离操作码
     */
    public static final String SPLIT_REP_PAIR = "ism.business.replication.splitReplicationPair";

    /**
     * 复制数据关系倒换操作码
     */
    public static final String SWITCH_REP_PAIR = "ism.business.replication.switchReplicationPair";

    /**
     * 强制删除复制数据关系操作码
     */
    public static final String FORCE_REMOVE_TARGETLUN_FROM_PAIR =
            "ism.business.replication.forceRemoveTargetLunFromPair";
    public static final String FORCE_REMOVE_TARGETLUN_FROM_PAIR_SLAVE =
            "ism.business.replication.forceRemoveTargetLunFromPairSlave";

    /**
     * HyperMirror强制倒换操作码
     */
    public static final String FORCE_SWITCH_REP_PAIR = "ism.business.replication.forceSwitchPair";

    /**
     * 修改复制数据关系Target LUN创建策略操作码
     */
    public static final String MODIFY_TARGET_LUN_POLICY_OF_REP_PAIR =
            "ism.business.replication.modifyTargetLunPolicy";

    /**
     * Group selectors and pair selectors both run 0 to 5, but the same int means different
     * actions: 5 deletes a group yet force-removes a target LUN from a pair. Check which set a
     * value came from before comparing.
     */
    public static final int REPLICATIONGROUP_DELETE = 5;

    public static final int REPLICATIONGROUP_FORCE_DELETE = 4;

    public static final int REPLICATIONGROUP_FORECE_SWAP = 3;

    public static final int REPLICATIONGROUP_SPLIT = 2;

    public static final int REPLICATIONGROUP_SWAP = 1;

    public static final int REPLICATIONGROUP_SYNC = 0;

    public static final int REPLICATION_FORCE_REMOVE_TARGETLUN = 5;

    public static final int REPLICATION_FORCE_SWAP_PAIR = 4;

    public static final int REPLICATION_REMOVE_TARGETLUN = 3;

    public static final int REPLICATION_SPLIT_TARGETLUN = 2;

    public static final int REPLICATION_SWAP_PAIR = 1;

    public static final int REPLICATION_SYNC_TARGETLUN = 0;

    /**
     * 添加复制数据到复制数据一致性组
     */
    public static final String ADD_REP_PAIRS_TO_GROUP =
            "ism.business.replication.addReplicationPairs";

    /**
     * Differs from ADD_REP_PAIRS_TO_GROUP only by the trailing 2; the two strings are distinct
     * codes.
     */
    public static final String ADD_REP_PAIRS_TO_GROUP2 =
            "ism.business.replication.addReplicationPairs2";

    /**
     * 创建复制数据一致性组操作码
     */
    public static final String CREATE_REP_GROUP = "ism.business.replication.createReplicationGroup";

    /**
     * 复制数据一致性组删除操作码
     */
    public static final String DELETE_REP_GROUP = "ism.business.replication.deleteReplicationGroup";

    /**
     * 复制数据一致性组强制删除操作码
     */
    public static final String FORCE_DELETE_REP_GROUP =
            "ism.business.replication.forceDeleleReplicationGroup";
    /**
     * Starts with a dot, so appending it to an operation code adds one more dotted segment, giving
     * a code that ends in .OneSide.
     */
    public static final String ONE_SIDE = ".OneSide";

    public static final String FORCE_SWAP_REP_GROUP =
            "ism.business.replication.forceSwapReplicationGroup";

    /**
     * 修改复制数据一致性组操作码
     */
    public static final String MODIFY_REP_GROUP = "ism.business.replication.modifyReplicationGroup";

    /**
     * 删除复制数据到复制数据一致性组
     */
    public static final String REMOVE_REP_PAIRS_FROM_GROUP =
            "ism.business.replication.removeReplicationPairs";

    /**
     * As with the add codes, the 2 suffix makes this a separate code from
     * REMOVE_REP_PAIRS_FROM_GROUP.
     */
    public static final String REMOVE_REP_PAIRS_FROM_GROUP2 =
            "ism.business.replication.removeReplicationPairs2";

    /**
     * 复制数据一致性组隔离操作码
     */
    public static final String SPLIT_REP_GROUP = "ism.business.replication.splitReplicationGroup";

    /**
     * 复制数据一致性组（主备角色互换）主备切换操作码
     */
    public static final String SWAP_REP_GROUP = "ism.business.replication.swapReplicationGroup";

    /**
     * 复制数据一致性组同步操作码
     */
    public static final String SYNC_REP_GROUP = "ism.business.replication.syncReplicationGroup";

    /**
     * VStore Pair同步操作码
     */
    public static final String SYNC_VSTORE_PAIR = "ism.business.replication.syncReplicationVstorePair";

    /**
     * VStore Pair隔离操作码
     */
    public static final String SPLIT_VSTORE_PAIR = "ism.business.replication.splitReplicationVstorePair";

    /**
     * VStore Pair倒换操作码
     */
    public static final String SWITCH_VSTORE_PAIR = "ism.business.replication.switchReplicationVstorePair";

    /**
     * VStore Pair把Secondary VStore升级为主操作码
     */
    public static final String SET_VSTORE_SECONDARY_PAIR =
            "ism.business.replication.setSecondaryVstorePair";

    /**
     * VStore Pair把两侧的Secondary VStore升级为主操作码
     */
    public static final String SET_VSTORE_PAIR_ACTIE_STATUS =
            "ism.business.replication.setVstorePairActiveStatus";

    /**
     * 0xFFFFFFFFL is 4294967295, the largest unsigned 32-bit value; it must be a long because it
     * exceeds Integer.MAX_VALUE.
     */
    public static final long MAX_TIMING_VALUE_UINT32 = 0xFFFFFFFFL;

    /**
     * 复制目标Lun默认命名前缀
     */
    public static final String CREATE_REPLICA_NAME_PREFIX = "replica_";

    /**
     * 复制数据远端本地任务类型.<br>
     *
     */
    public static enum LocalTaskType {
        /**
         * 创建快照(本地任务).<br>
         */
        SNAPSHOT(0),

        /**
         * 创建连续保护快照(本地任务).<br>
         */
        HYPERCDP(1),

        /**
         * 批量创建快照(本地任务).<br>
         */
        SNAPSHOT_GROUP(2),

        /**
         * 批量创建连续保护快照(本地任务).<br>
         */
        HYPERCDP_GROUP(3);

        private int value;

        /**
         * Runs once per constant when the enum class initializes, storing the code that
         * valueOf(int) matches against.
         */
        LocalTaskType(int value) {
            this.value = value;
        }

        /**
         * 按取值查找任务类型
         *
         * @param intValue 取值
         * @return 对应的类型，找不到时返回null
         */
        public static LocalTaskType valueOf(int intValue) {
            // This overload sits beside the generated valueOf(String). Unlike the sibling enums it
            // returns null on no match, so callers must null-check: valueOf(2) gives
            // SNAPSHOT_GROUP, valueOf(7) gives null.
            LocalTaskType[] localTypes = values();
            for (LocalTaskType typeTmp : localTypes) {
                if (typeTmp.value == intValue) {
                    return typeTmp;
                }
            }
            return null;
        }

        /**
         * 获取属性
         *
         * @return the value
         */
        public int getValue() {
            return value;
        }
    }

    public static enum ReplicationDescription {
        CONSISTENT_GROUP(1), // 1表示实例所在一致性组
        HYPER_MIRROR(2), // 2表示实例是HyperMirror
        VSTORE_PAIR(3), // 3表示实例是VStore Pair
        /**
         * Integer.MIN_VALUE marks the fallback; valueOf also returns it for any unmatched code.
         */
        UNKNOW(Integer.MIN_VALUE); // 对象不存在

        private int value;

        ReplicationDescription(int value) {
            this.value = value;
        }

        /**
         * 按取值查找类型
         *
         * @param intValue 取值
         * @return 对应的类型，找不到时返回UNKNOW
         */
        public static ReplicationDescription valueOf(int intValue) {
            // Linear scan in declaration order: valueOf(3) returns VSTORE_PAIR, valueOf(0) falls
            // through the loop and returns UNKNOW.
            ReplicationDescription[] typeValues = values();
            for (ReplicationDescription typeTmp : typeValues) {
                if (typeTmp.value == intValue) {
                    return typeTmp;
                }
            }
            return UNKNOW;
        }

        /**
         * Compares the raw int, so callers can test a stored code without converting it; true only
         * for 1.
         */
        public static boolean isConsistentGroup(int type) {
            boolean retValues = false;
            if (CONSISTENT_GROUP.getValue() == type) {
                retValues = true;
            }
            return retValues;
        }

        /**
         * True only when type is 3, the VSTORE_PAIR code.
         */
        public static boolean isVsotrePair(int type) {
            boolean retValues = false;
            if (VSTORE_PAIR.getValue() == type) {
                retValues = true;
            }
            return retValues;
        }

        /**
         * 获取属性
         *
         * @return the value
         */
        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Because toString is overridden, code that needs the bare identifier must call
            // name(); here VSTORE_PAIR renders as the prefix followed by .VSTORE_PAIR.
            String prefixString =
                    "Replication.HyperMirror.ReplicationDescription" + '.';
            return prefixString + name();
        }
    }

    public static enum ReplicationMirrorType {
        SYNCHRONIZED(1),

        ASYNCHRONIZED(2),
        UNKNOW(Integer.MIN_VALUE);

        private int value;

        ReplicationMirrorType(int value) {
            this.value = value;
        }

        /**
         * 按取值查找类型
         *
         * @param intValue 取值
         * @return 对应的类型，找不到时返回UNKNOW
         */
        public static ReplicationMirrorType valueOf(int intValue) {
            // 1 maps to SYNCHRONIZED and 2 to ASYNCHRONIZED; every other int, including 0, yields
            // UNKNOW.
            ReplicationMirrorType[] typeValues = values();
            for (ReplicationMirrorType typeTmp : typeValues) {
                if (typeTmp.value == intValue) {
                    return typeTmp;
                }
            }
            return UNKNOW;
        }

        /**
         * 获取属性
         *
         * @return the value
         */
        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // The key segment here is spelled ReplicationMirroType, so any message table must use
            // that exact spelling for these keys.
            String prefixString = "Replication.HyperMirror.ReplicationMirroType" + '.';
            return prefixString + name();
        }
    }

    public static enum ReplicationSpeed {
        /**
         * Speeds rise with the code, from LOW at 1 to ASAP at 4.
         */
        LOW(1), // 低
        MIDDLE(2), // 中
        HIGN(3), // 高
        ASAP(4), // 立即
        UNKNOW(Integer.MIN_VALUE);

        private int value;

        ReplicationSpeed(int value) {
            this.value = value;
        }

        /**
         * 按取值查找速率
         *
         * @param intValue 取值
         * @return 对应的速率，找不到时返回UNKNOW
         */
        public static ReplicationSpeed valueOf(int intValue) {
            // valueOf(4) returns ASAP, while valueOf(5) returns UNKNOW.
            ReplicationSpeed[] typeValues = values();
            for (ReplicationSpeed typeTmp : typeValues) {
                if (typeTmp.value == intValue) {
                    return typeTmp;
                }
            }
            return UNKNOW;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            String prefixString = "Replication.HyperMirror.ReplicationSpeed" + '.';
            return prefixString + name();
        }
    }

    public static enum PairStatus {

        NORMAL(1), // 正常

        SYNCHRONIZING(2), // 同步中

        WAIT_RECOVER(3), // 待恢复

        INTERRUPTED(4), // 中断

        SPLITED(5), // 已分裂

        INVALID(6), // 不可用

        /**
         * FAILED (0) and UNKNOW (-1) are declared after the codes 1 to 6, so ordinal() never
         * equals getValue(); persist getValue(), not the ordinal.
         */
        FAILED(0), // Create HyperMirror failed.
        UNKNOW(-1);

        private int value;

        PairStatus(int value) {
            this.value = value;
        }

        /**
         * 获取属性
         *
         * @return the value
         */
        public int getValue() {
            return value;
        }

        /**
         * 按取值查找状态
         *
         * @param intValue 取值
         * @return 对应的状态，找不到时返回UNKNOW
         */
        public static PairStatus valueOf(int intValue) {
            // valueOf(0) returns FAILED rather than the fallback; only codes outside -1 to 6 reach
            // UNKNOW.
            PairStatus[] typeValues = values();
            for (PairStatus typeTmp : typeValues) {
                if (typeTmp.value == intValue) {
                    return typeTmp;
                }
            }
            return UNKNOW;
        }

        /**
         * Adds a .reason segment before the name, so INTERRUPTED yields a key ending in
         * PairStatus.reason.INTERRUPTED, distinct from the toString key.
         */
        public String getReasonDescription() {
            String prefixString = "Replication.HyperMirror.PairStatus.reason" + '.';
            return prefixString + name();
        }

        /**
         * Same scheme with .advice, giving one reason key and one advice key per status.
         */
        public String getAdviceDescription() {
            String prefixString = "Replication.HyperMirror.PairStatus.advice" + '.';
            return prefixString + name();
        }

        @Override
        public String toString() {
            String prefixString = "Replication.HyperMirror.PairStatus" + '.';
            return prefixString + name();
        }
    }

    public static enum DataStatus {
        SYNCHRONIZED(1), // 已同步
        CONSISTENT(2), // 一致
        /**
         * SYNCHRONIZING is 3 here but 2 in PairStatus, so a raw code must be decoded with the enum
         * that matches its field.
         */
        SYNCHRONIZING(3), // 同步中
        INITIAL_SYNC(4), // 初始同步中
        INCONSISTENT(5), // 不一致
        NOT_SYNC(6),
        UNKNOW(Integer.MIN_VALUE);

        private int value;

        DataStatus(int value) {
            this.value = value;
        }

        /**
         * 按取值查找状态
         *
         * @param intValue 取值
         * @return 对应的状态，找不到时返回UNKNOW
         */
        public static DataStatus valueOf(int intValue) {
            // valueOf(6) returns NOT_SYNC; 0 and negative codes return UNKNOW.
            DataStatus[] typeValues = values();
            for (DataStatus typeTmp : typeValues) {
                if (typeTmp.value == intValue) {
                    return typeTmp;
                }
            }
            return UNKNOW;
        }

        public int getValue() {
            return value;
        }

        /**
         * Reason and advice keys follow the PairStatus pattern with a DataStatus segment.
         */
        public String getReasonDescription() {
            String prefixString = "Replication.HyperMirror.DataStatus.reason" + '.';
            return prefixString + name();
        }

        public String getAdviceDescription() {
            String prefixString = "Replication.HyperMirror.DataStatus.advice" + '.';
            return prefixString + name();
        }

        @Override
        public String toString() {
            String prefixString = "Replication.HyperMirror.DataStatus" + '.';
            return prefixString + name();
        }
    }
}
