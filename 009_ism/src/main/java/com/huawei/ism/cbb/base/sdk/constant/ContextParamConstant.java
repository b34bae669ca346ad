/*
 * Holds string keys for passing source LUN IDs and WWNs, the source provider serial number, and
 * snapshot and snapshot-copy IDs and WWNs between internal interface calls.
 */
package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <内部传参常量类>
 * 
 */
public class ContextParamConstant
{
    /**
     * 接口函数内部传递数据参数样例
     */
    public static final String SRC_LUN_IDS = "SrcLunIds";

    /**
     * Key for the source LUN WWN list, paired with SRC_LUN_IDS.
     */
    public static final String SRC_LUN_WWNS = "SrcLunWWNs";

    public static final String SRC_PROVIDER_SN = "SrcProviderSN";

    public static final String SNAPSHOT_IDS = "SnapshotIds";

    public static final String SNAPSHOT_WWNS = "SnapshotWWNs";

    public static final String SNAPSHOT_COPY_IDS = "SnapshotCopyIds";

    public static final String SNAPSHOT_COPY_WWNS = "SnapshotCopyWWNs";

}
