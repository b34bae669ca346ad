/*
 * Assigns integer codes to protection policy template types and repeats the same codes as the
 * nested enum POLICY_TEMPLATE_E. A static initializer groups the codes into a category map and
 * several code sets, filled once when the class is initialized; afterwards they remain ordinary
 * concurrent collections that any caller can still change. The async subtype constants use their
 * own numbering, which overlaps the template codes: ARRAY_REPLICA_ASYNC_SUBTYPE_LUN equals
 * ARRAY_REPLICA_ASYNC (1), and the NAS subtype equals ARRAY_SNAPSHOT (2). getType turns a code
 * back into an enum constant and returns null when none matches.
 */
package com.huawei.ism.drm.constant;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 策略模板类型枚举<BR>
 * 
 */
public final class PolicyTemplateType {
    /**
     * 同步复制
     */
    public static final int ARRAY_REPLICA_SYNC = 0;

    /**
     * 异步复制
     */
	public static final int ARRAY_REPLICA_ASYNC = 1;

    /**LUN异步复制*/
	public static final int ARRAY_REPLICA_ASYNC_SUBTYPE_LUN = 1;

    /**NAS异步复制*/
	public static final int ARRAY_REPLICA_ASYNC_SUBTYPE_NAS = 2;

    /**LUN NAS异步复制*/
	public static final int ARRAY_REPLICA_ASYNC_SUBTYPE_LUN_NAS = 3;
    
    /**
     * 快照策略
     */
    public static final int ARRAY_SNAPSHOT = 2;
    
    /**
     * 级联复制（同步-异步）
     */
    public static final int ARRAY_CASCADE_SYNC_ASYNC = 3;
    
    /**
     * 级联复制（异步-异步）
     */
    public static final int ARRAY_CASCADE_ASYNC_ASYNC = 4;
    
    /**
     * 并发复制（同步-异步）
     */
    public static final int ARRAY_CONCURRENT_SYNC_ASYNC = 5;
    
    /**
     * 并发复制（异步-异步）
     */
    public static final int ARRAY_CONCURRENT_ASYNC_ASYNC = 6;
    
    /**
     * 数据流服务异步复制
     */
    @Deprecated 
    public static final int VIS_ASYNC_REPLICATION = 7;
    
    /**
     * 数据流服务远程镜像
     */
    @Deprecated 
    public static final int VIS_REMOTE_MIRROR = 8;
    
    /**
     * 数据流服务快照
     */
    @Deprecated 
    public static final int VIS_SNAPSHOT = 9;
    
    /**
     * 数据流服务本地镜像
     */
    @Deprecated 
    public static final int VIS_LOCAL_MIRROR = 10;
    
    /**
     * 数据流服务虚拟复制网关策略
     */
    public static final int VIRTUAL_REPLICATION_GATEWAY = 11;
    
    /**
     * 数据流服务复制
     */
    @Deprecated 
    public static final int VIS_REPLICATION = 12;

    /**
     * 数据流服务异步RDP复制
     */
    @Deprecated 
    public static final int VIS_MIRROR_ASYNC_REPLICA = 13;
    
    /**
     * nas设备快照
     */
    public static final int NAS_SNAPSHOT = 14;
    
    /**
     * 存储超融合HyperMetro策略
     */
    public static final int ARRAY_HYPER_METRO = 15;
    
    /**
     * hypercdpClone
     */
    public static final int ARRAY_HYPER_CLONE = 16;

    /**
     * HyperVault策略
     */
    public static final int ARRAY_HYPER_VAULT = 17;

    /**
     * HyperMetro异步复制
     */
    public static final int ARRAY_HYPER_METRO_ASYNC_REPLICATION = 18;

    /**
     * HyperMetroSnapshot快照
     */
    public static final int ARRAY_HYPER_METRO_SNAPSHOT = 19;

    /**
     * 异步转HyperMetro
     */
    public static final int ARRAY_ASYNC_HYPER_METRO = 20;

    /**
     * OpenStack数据块业务同步复制模板
     * 仅在Openstack创建卷级保护组时使用,其他情况使用ARRAY_REPLICA_SYNC
     */
    public static final int OPENSTACK_ARRAY_REPLICA_SYNC = 21;
    
    /**
     * OpenStack数据块业务异步复制模板
     * 仅在Openstack创建卷级保护组时使用,其他情况使用ARRAY_REPLICA_ASYNC
     */
    public static final int OPENSTACK_ARRAY_REPLICA_ASYNC = 22;
    
    /**
     * HyperMetro同步复制
     */
    public static final int ARRAY_HYPER_METRO_SYNC_REPLICATION = 23;
    
    /**
     * 同步转HyperMetro同步
     */
    public static final int ARRAY_SYNC_HYPER_METRO = 24;

    /**
     * OpenStack数据块业务HyperMetro模板
     * 仅在Openstack创建卷级保护组时使用,其他情况使用ARRAY_HYPER_METRO
     */
    public static final int OPENSTACK_HYPERMETRO = 25;
    
    /**
     * HyperMetro+异步复制(双活)
     * 双中心方式下的异步复制
     */
    public static final int ARRAY_HYPER_METRO_ASYNC_RING = 26;
    
    /**
     * 异转双活复制
     * 双中心方式下单中心异步复制转为双活复制
     */
    public static final int ARRAY_ASYNC_HYPER_METRO_RING = 27;

    /**
     * HyperMetro数据块保险箱策略
     */
    public static final int ARRAY_HYPERMETRO_VAULT = 28;
    
    /**
     * OpenStack数据块详细虚拟机(VM)业务HyperMetro
     * 仅在Openstack为每个虚拟机创建保护组时使用,其他情况使用ARRAY_HYPER_METRO
     */
    public static final int OPENSTACK_VHA = 29;

    /**
     * 存储超融合产品：多重复制（双活+ HyperVault）
     */
    public static final int ARRAY_SAN_HYPERVAULT = 30;
    
    /**
     * 多重复制 双活->双活+HyperVault
     */
    public static final int ARRAY_SAN_HYPERMETRO_VAULT = 31;

    /**
     * 多重复制 HyperVault->双活
     */
    public static final int ARRAY_SAN_VAULT_HYPERMETRO = 32;

    /**
     * 存储异转双活(仅FusionSphere)
     */
    public static final int OPENSTACK_ASYNC_HYPER_METRO_RING = 34;

    /**
     * 级联复制 双活+异步->异步模板
     */
    public static final int ARRAY_CASCADE_4DC_ASYNC_ASYNC = 35;

    /**
     * 并发复制 双活+异步->异步模板
     */
    public static final int ARRAY_CONCURRENT_4DC_ASYNC_ASYNC = 36;
    
    
    /**
     * 存储超融合产品：FusionStorage分布式块异步复制
     */
    public static final int FUSIONSTORAGE_REPLICA_ASYNC = 33;
    
    /**
     * 存储超融合产品：OpenStack产品化场景Hypermetro双活
     */
    public static final int OPENSTACK_INTRA_CITY_ASYNC_HYPER_METRO_RING = 37;
    
    /**
     * 存储对应的超融合类型分类
     */
    public static final Map<Integer, Integer> CLASSIFIED_POLICYTEMPLATE = new ConcurrentHashMap<>();
        
    /**
     * Blank final set, filled in the static block below with the SAN HyperVault codes 30, 31 and
     * 32. The compiler requires it to be assigned exactly once before class initialization ends.
     */
    public static final Set<Integer> SAN_HYPER_VAULT_POLICYTEMPLATE;

    /**
     * 4 DC 级联 并发模板集合
     */
    public static final Set<Integer> REP_4DC_POLICYTEMPLATE =
            new ConcurrentSkipListSet<Integer>() {
                {
                    // Double-brace initialization: an anonymous ConcurrentSkipListSet subclass
                    // adds the two 4DC codes, 35 and 36, in its instance initializer. The set
                    // keeps them in ascending order.
                    add(ARRAY_CASCADE_4DC_ASYNC_ASYNC);
                    add(ARRAY_CONCURRENT_4DC_ASYNC_ASYNC);
                }
            };

    /**
     * Like SAN_HYPER_VAULT_POLICYTEMPLATE, these are blank finals assigned in the static block.
     * Static initializers run in source order, so the map and REP_4DC_POLICYTEMPLATE, whose
     * initializers come earlier, already exist when the block starts adding entries.
     */
    public static final Set<Integer> ARRAY_SECOND_SNAPSHOT;
    public static final Set<Integer> ACTIONLOG_SHOW_SCHEDULE_TYPES;
    public static final Set<Integer> OPENSTACK_POLICYTEMPLATE;
    static {
        // Maps each template code to the category code it is classified under. A code mapped to
        // itself is its own category, while variants collapse onto a base; for example,
        // FUSIONSTORAGE_REPLICA_ASYNC (33) maps to ARRAY_REPLICA_ASYNC (1). Every code from 0 to
        // 37 becomes a key except 7 to 10, 12 and 13, and get returns null for those.
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_REPLICA_SYNC, ARRAY_REPLICA_SYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_REPLICA_ASYNC, ARRAY_REPLICA_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(FUSIONSTORAGE_REPLICA_ASYNC, ARRAY_REPLICA_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_CASCADE_SYNC_ASYNC, ARRAY_CASCADE_SYNC_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_CONCURRENT_SYNC_ASYNC, ARRAY_CONCURRENT_SYNC_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_CASCADE_ASYNC_ASYNC, ARRAY_CASCADE_ASYNC_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_CONCURRENT_ASYNC_ASYNC, ARRAY_CONCURRENT_ASYNC_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(VIRTUAL_REPLICATION_GATEWAY, VIRTUAL_REPLICATION_GATEWAY);
        // HyperMetro async replication (18) is classified under VIS_ASYNC_REPLICATION (7). That
        // code is deprecated as a template type but still serves here as a category value.
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_METRO_ASYNC_REPLICATION, VIS_ASYNC_REPLICATION);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_SNAPSHOT, ARRAY_SNAPSHOT);
        // NAS snapshots (14) share the array snapshot category (2).
        CLASSIFIED_POLICYTEMPLATE.put(NAS_SNAPSHOT, ARRAY_SNAPSHOT);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_CLONE, ARRAY_HYPER_CLONE);
        // HyperMetro (15) is classified under VIS_REMOTE_MIRROR (8), as are the OpenStack
        // HyperMetro codes 25 and 29 further down.
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_METRO, VIS_REMOTE_MIRROR);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_VAULT, ARRAY_HYPER_VAULT);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_METRO_ASYNC_REPLICATION, VIS_ASYNC_REPLICATION);
        // Async-to-HyperMetro (20) also falls into category 7.
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_ASYNC_HYPER_METRO, VIS_ASYNC_REPLICATION);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_METRO_SNAPSHOT, ARRAY_HYPER_METRO_SNAPSHOT);
        // The OpenStack volume-level templates collapse onto the plain ones: 21 maps to 0 and 22
        // maps to 1.
        CLASSIFIED_POLICYTEMPLATE.put(OPENSTACK_ARRAY_REPLICA_SYNC, ARRAY_REPLICA_SYNC);
        CLASSIFIED_POLICYTEMPLATE.put(OPENSTACK_ARRAY_REPLICA_ASYNC, ARRAY_REPLICA_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_METRO_SYNC_REPLICATION, ARRAY_HYPER_METRO_SYNC_REPLICATION);
        // Sync-to-HyperMetro (24) is classified with HyperMetro sync replication (23).
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_SYNC_HYPER_METRO, ARRAY_HYPER_METRO_SYNC_REPLICATION);
        CLASSIFIED_POLICYTEMPLATE.put(OPENSTACK_HYPERMETRO, VIS_REMOTE_MIRROR);
        CLASSIFIED_POLICYTEMPLATE.put(OPENSTACK_VHA, VIS_REMOTE_MIRROR);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPERMETRO_VAULT, ARRAY_HYPERMETRO_VAULT);        
        // Both ring variants, 26 and 27, join category 7, as do the OpenStack ring codes 34 and 37
        // below.
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_HYPER_METRO_ASYNC_RING, VIS_ASYNC_REPLICATION);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_ASYNC_HYPER_METRO_RING, VIS_ASYNC_REPLICATION);
        // The multi-replication SAN templates split: 30 goes to HyperVault (17), while 31 and 32
        // go to the HyperMetro vault category (28).
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_SAN_HYPERVAULT, ARRAY_HYPER_VAULT);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_SAN_HYPERMETRO_VAULT, ARRAY_HYPERMETRO_VAULT);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_SAN_VAULT_HYPERMETRO, ARRAY_HYPERMETRO_VAULT);
        CLASSIFIED_POLICYTEMPLATE.put(OPENSTACK_ASYNC_HYPER_METRO_RING, VIS_ASYNC_REPLICATION);
        CLASSIFIED_POLICYTEMPLATE.put(OPENSTACK_INTRA_CITY_ASYNC_HYPER_METRO_RING, VIS_ASYNC_REPLICATION);
        // The 4DC cascade and concurrent codes, 35 and 36, map to themselves, so each is its own
        // category.
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_CASCADE_4DC_ASYNC_ASYNC, ARRAY_CASCADE_4DC_ASYNC_ASYNC);
        CLASSIFIED_POLICYTEMPLATE.put(ARRAY_CONCURRENT_4DC_ASYNC_ASYNC, ARRAY_CONCURRENT_4DC_ASYNC_ASYNC);
        // Holds 30, 31 and 32, the same three codes the map sends to categories 17 and 28.
        SAN_HYPER_VAULT_POLICYTEMPLATE = new ConcurrentSkipListSet<>();
        SAN_HYPER_VAULT_POLICYTEMPLATE.add(ARRAY_SAN_HYPERVAULT);
        SAN_HYPER_VAULT_POLICYTEMPLATE.add(ARRAY_SAN_HYPERMETRO_VAULT);
        SAN_HYPER_VAULT_POLICYTEMPLATE.add(ARRAY_SAN_VAULT_HYPERMETRO);
        
        
        // Holds the snapshot-bearing templates: 2, 19 and the three SAN vault codes. A skip-list
        // set iterates them as 2, 19, 30, 31, 32 whatever the add order. NAS_SNAPSHOT (14) is not
        // a member even though the map puts it in the snapshot category, so contains(14) is false.
        ARRAY_SECOND_SNAPSHOT = new ConcurrentSkipListSet<>();
        ARRAY_SECOND_SNAPSHOT.add(ARRAY_SAN_HYPERVAULT);
        ARRAY_SECOND_SNAPSHOT.add(ARRAY_SAN_HYPERMETRO_VAULT);
        ARRAY_SECOND_SNAPSHOT.add(ARRAY_SAN_VAULT_HYPERMETRO);
        ARRAY_SECOND_SNAPSHOT.add(ARRAY_HYPER_METRO_SNAPSHOT);
        ARRAY_SECOND_SNAPSHOT.add(ARRAY_SNAPSHOT);

        // Holds every code of ARRAY_SECOND_SNAPSHOT plus the cascade and concurrent codes 3 to 6,
        // nine codes in all. The 4DC codes 35 and 36 are not members.
        ACTIONLOG_SHOW_SCHEDULE_TYPES = new ConcurrentSkipListSet<>();
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_CASCADE_SYNC_ASYNC);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_CASCADE_ASYNC_ASYNC);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_CONCURRENT_ASYNC_ASYNC);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_CONCURRENT_SYNC_ASYNC);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_HYPER_METRO_SNAPSHOT);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_SAN_HYPERVAULT);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_SAN_HYPERMETRO_VAULT);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_SAN_VAULT_HYPERMETRO);
        ACTIONLOG_SHOW_SCHEDULE_TYPES.add(ARRAY_SNAPSHOT);
        // Uses the same double-brace pattern as REP_4DC_POLICYTEMPLATE, here inside the static
        // block, to collect the six OpenStack codes 21, 22, 25, 29, 34 and 37.
        OPENSTACK_POLICYTEMPLATE = new ConcurrentSkipListSet<Integer>() {
            {
                add(OPENSTACK_VHA);
                add(OPENSTACK_ARRAY_REPLICA_ASYNC);
                add(OPENSTACK_ARRAY_REPLICA_SYNC);
                add(OPENSTACK_HYPERMETRO);
                add(OPENSTACK_ASYNC_HYPER_METRO_RING);
                add(OPENSTACK_INTRA_CITY_ASYNC_HYPER_METRO_RING);
            }
        };
    }
    
    /**
     * 策略模板枚举. <BR>
     * 
     * 
     * 
     */
    public static enum POLICY_TEMPLATE_E {
        /**
         * 同步复制
         */
        ARRAY_REPLICA_SYNC(0),

        /**
         * 异步复制
         */
        ARRAY_REPLICA_ASYNC(1),

        /**
         * 快照策略
         */
        ARRAY_SNAPSHOT(2),

        /**
         * 级联复制（同步-异步）
         */
        ARRAY_CASCADE_SYNC_ASYNC(3),

        /**
         * 级联复制（异步-异步）
         */
        ARRAY_CASCADE_ASYNC_ASYNC(4),

        /**
         * 并发复制（同步-异步）
         */
        ARRAY_CONCURRENT_SYNC_ASYNC(5),

        /**
         * 并发复制（异步-异步）
         */
        ARRAY_CONCURRENT_ASYNC_ASYNC(6),

        /**
         * 数据流服务异步复制
         */
        @Deprecated
        VIS_ASYNC_REPLICATION(7),

        /**
         * 数据流服务远程镜像
         */
        @Deprecated
        VIS_REMOTE_MIRROR(8),

        /**
         * 数据流服务快照
         */
        @Deprecated
        VIS_SNAPSHOT(9),

        /**
         * 数据流服务本地镜像
         */
        @Deprecated
        VIS_LOCAL_MIRROR(10),
        
        /**
         * 数据流服务虚拟复制网关策略
         */
        VIRTUAL_REPLICATION_GATEWAY(11),
        
        /**
         * 数据流服务复制
         */
        @Deprecated
        VIS_REPLICATION(12),
        
        /**
         * 数据流服务异步RDP
         */
        @Deprecated
        VIS_MIRROR_ASYNC_REPLICA(13),
        
        /**
         * nas设备快照
         */
        NAS_SNAPSHOT(14),
        
        /**
         * 存储超融合HyperMetro策略
         */
        ARRAY_HYPER_METRO(15),
        
        /**
         * hypercdpClone
         */
        ARRAY_HYPER_CLONE(16),

        /**
         * HyperVault策略
         */
        ARRAY_HYPER_VAULT(17),

        /**
         * HyperMetro异步复制
         */
        ARRAY_HYPER_METRO_ASYNC_REPLICATION(18),

        /**
         * HyperMetroSnapshot快照
         */
        ARRAY_HYPER_METRO_SNAPSHOT(19),

        /**
         * 异步转HyperMetro
         */
        ARRAY_ASYNC_HYPER_METRO(20),

        /**
         * OpenStack数据块业务同步复制模板
         */
        OPENSTACK_ARRAY_REPLICA_SYNC(21),

        /**
         * OpenStack数据块业务异步复制模板
         */
        OPENSTACK_ARRAY_REPLICA_ASYNC(22),

        /**
         * HyperMetro同步复制
         */
        ARRAY_HYPER_METRO_SYNC_REPLICATION(23),

        /**
         * 同步转HyperMetro同步
         */
        ARRAY_SYNC_HYPER_METRO(24),

        /**
         * OpenStack数据块业务HyperMetro模板
         */
        OPENSTACK_HYPERMETRO(25),
        
        /**
         * HyperMetro+异步复制(双活)
         */
        ARRAY_HYPER_METRO_ASYNC_RING(26),
        
        /**
         * 异转双活复制
         */
        ARRAY_ASYNC_HYPER_METRO_RING(27),

        /**
         * HyperMetro数据块保险箱策略
         */
        ARRAY_HYPERMETRO_VAULT(28),
        
        /**
         * OpenStack数据块详细虚拟机(VM)业务HyperMetro
         * 仅在Openstack为每个虚拟机创建保护组时使用,其他情况使用ARRAY_HYPER_METRO
         */
        OPENSTACK_VHA(29),

        /**
         * HyperVault策略
         */
        ARRAY_SAN_HYPERVAULT(30),

        /**
         * 双活->HyperVault 跟HYPERMETRO_VAULT共存
         */
        ARRAY_SAN_HYPERMETRO_VAULT(31),

        /**
         * 存储异转双活(仅FusionSphere)
         */
        OPENSTACK_ASYNC_HYPER_METRO_RING(34),

        /**
         * HyperVault->双活 跟HYPERMETRO_VAULT共存
         */
        ARRAY_SAN_VAULT_HYPERMETRO(32),

        /**
         * 级联复制 双活+异步->异步模板
         */
        ARRAY_CASCADE_4DC_ASYNC_ASYNC(35),

        /**
         * 并发复制 双活+异步->异步模板
         */
        ARRAY_CONCURRENT_4DC_ASYNC_ASYNC(36),
        
        
        /**
         * 存储超融合产品：FusionStorage分布式块异步复制
         */
        FUSIONSTORAGE_REPLICA_ASYNC(33),
        
        /**
         * 存储超融合产品：OpenStack产品化场景Hypermetro双活
         */
        OPENSTACK_INTRA_CITY_ASYNC_HYPER_METRO_RING(37);
        
        /**
         * Holds the numeric code, set only by the constructor. Declaration order differs from code
         * order (34 is declared before 32, and 33 after 36), so ordinal() is not the code:
         * OPENSTACK_ASYNC_HYPER_METRO_RING has ordinal 32 but value 34.
         */
        private int value;

        /**
         * Enum constructors are implicitly private. Each constant passes the same code as the
         * outer int constant of the same name, for example VIS_MIRROR_ASYNC_REPLICA with 13.
         */
        private POLICY_TEMPLATE_E(int value) {
            this.value = value;
        }
       
        /**
         * 获取枚举值.
         * 
         * @return 枚举值
         */
        public int getValue() {
            // Returns the code given at construction, the value to store or compare instead of
            // ordinal().
            return value;
        }
        
        /**
         * 获取枚举类型.
         * 
         * @param intValue 枚举值
         * @return 对应的枚举类型，未匹配时为null
         */
        public static POLICY_TEMPLATE_E getType(int intValue) {
            // Starts as null so that a code with no constant, such as 38 or -1, yields null;
            // callers must check the result before dereferencing it.
            POLICY_TEMPLATE_E enumType = null;
            // Scans values() linearly, which returns a fresh copy of the 38 constants on each
            // call. Codes are unique within the enum, so at most one constant matches; for
            // getType(34) the loop stops at the 33rd element, OPENSTACK_ASYNC_HYPER_METRO_RING.
            for (POLICY_TEMPLATE_E type : POLICY_TEMPLATE_E.values())
            {
                if ( type.getValue() == intValue)
                {
                    enumType = type;
                    break;
                }
            }
            return enumType;
         }
    }
}
