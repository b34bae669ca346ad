/*
 * Holds the shared constants for the topology client. These cover layout gaps and sizes as
 * doubles, colors as ints or as "0x"-prefixed text, the string keys that node and link attributes
 * are stored under, and absolute image paths under /theme/recoverydirector/images/topo, with
 * state-suffixed variants (_faulty, _offline, _unknown, _warning) and smaller "cutline_" versions.
 * Two static blocks run once, in textual order, when the class is first initialized. They fill
 * three ConcurrentHashMap lookups: toolbar names to tooltip keys, image paths to dotted text keys,
 * and image paths to NodeDemension objects. Every field is static, and the primitive and String
 * fields are compile-time constants that Java copies into the code reading them, so changing one
 * means recompiling its readers.
 */
package com.huawei.ism.drm.topo.sdk.consts;

import com.huawei.ism.drm.topo.sdk.utils.NodeDemension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 拓扑服务常量
 */
public class TopoServiceConstants
{
    /**
     * Three hyphens. INVALID_VALUE_IN_TOPO is the two-hyphen "--", so a substring test for that
     * value also matches text joined with this separator: "a---b".contains("--") is true. Compare
     * whole values with equals rather than contains when both strings may appear.
     */
    public static final String TOPO_ID_CONNECT = "---";

    /**
     * A double, whereas LINK_ALPHA further down holds the same quantity as the text "1".
     * Double.parseDouble(LINK_ALPHA) yields 1.0, which equals this value, but code reading one
     * cannot substitute the other without converting the type.
     */
    public static final double ELEMENT_SELECT_ALPHA = 1.0;
    
    /**
     * Stored as a double, so it can be passed where fractional sizes are accepted; 14.0 / TWICE
     * gives 7.0 with no integer truncation.
     */
    public static final double LABEL_SIZE_SITE = 14.0;
    
    /**
     * Leading zeros in a hex int literal carry no value, so 0x88CC is the same int as 0x0088CC
     * (35020 in decimal). Its six hex digits match the text of SNAP_LINK_BLUE_CORLOR, "0x0088cc",
     * though that one is a String and must be decoded first.
     */
    public static final int NODE_FONT_COLOR = 0x88CC;
    
    /**
     * Like NODE_FONT_COLOR, the red, yellow and gray font colors are 24-bit values packed into an
     * int. Splitting 0xF21414 into its three bytes gives 0xF2, 0x14 and 0x14, that is 242, 20 and
     * 20, with the highest byte first.
     */
    public static final int NODE_FONT_COLOR_RED = 0xF21414;
    
    public static final int NODE_FONT_COLOR_YELLOW = 0xF7820D;
    
    public static final int NODE_FONT_COLOR_GRAY = 0x999999;
    
    /**
     * An int, so arithmetic stays integral unless a double joins it: 90 / 4 is 22, while 90 / 4.0
     * is 22.5.
     */
    public static final int SELECT_ANGLE_NODE = 90;
    
    /**
     * Half of SELECT_ANGLE_NODE. Because both are ints, 45 / 2 evaluates to 22, but 45 / TWICE
     * evaluates to 22.5, since TWICE is a double.
     */
    public static final int SELECT_ANGLE_LINK = 45;
    
    /**
     * Paired with LABEL_YOFF_SET just below. The two have the same size and opposite signs (+6 and
     * -6), so adding both to one y coordinate leaves it unchanged; editing only one breaks that
     * balance.
     */
    public static final int ICONS_YOFF_SET = 6;
    
    public static final int LABEL_YOFF_SET = -6;
    
    /**
     * Two hyphens, a prefix of TOPO_ID_CONNECT's "---". A check such as
     * value.startsWith(INVALID_VALUE_IN_TOPO) is therefore also true for any string that begins
     * with the three-hyphen separator.
     */
    public static final String INVALID_VALUE_IN_TOPO = "--";
    
    /**
     * The int literal 7 is widened to the double 7.0 at compile time, and
     * REPLICATION_ARROW_IO_HIGHTH below likewise becomes 6.0. Both can be divided without
     * truncation, for example 7 / TWICE is 3.5.
     */
    public static final double REPLICATION_ARROW_IO_WIDTH = 7;
    
    public static final double REPLICATION_ARROW_IO_HIGHTH = 6;

    /**
     * A numeric offset of 10.0. CLIENT_LINK_TO_X_OFFSET further down is only the text key
     * "linkToXOffset", so reading a stored offset needs that key, and this number is the separate
     * value itself.
     */
    public static final double LINK_TO_X_OFFSET = 10;

    /**
     * String comparison with equals is case-sensitive, so "disk" or "DISK" does not match this
     * capitalized value; use equalsIgnoreCase only where that looser match is wanted.
     */
    public static final String DISK_NAME = "Disk";
    
    /**
     * 主机中节点id包括diskgroup标志，id标记
     */
    public static final String NODE_ID_OF_DISKGROUP = ":diskGroup:";
    
    /**
     * 主机下diskgroup节点id的样式
     */
    public static final String NODE_ID_OF_DISKGROUP_STYLE = ":diskGroupStyle";

    
    /**
     * ESXIServer中的存储存的样式
     */
    public static final String NODE_ID_OF_DATASTORE_STYLE = ":dataStoreStyle";
    
    /**
     * 主机下挂载点节点id的样式
     */
    public static final String NODE_ID_OF_HANGPOINT_STYLE = ":hangPointStyle";
    
    /**
     * 主机下磁盘节点id的样式
     */
    public static final String NODE_ID_OF_DISK_STYLE = ":diskStyle";
    
    
    /**
     * 主机下服务类节点id的样式
     */
    public static final String NODE_ID_OF_PO_STYLE = ":poStyle";

    
    /**
     * 存储设备的id样式
     */
    public static final String NODE_ID_OF_DEVICE_STYLE = ":deviceStyleNode";
    
    /**
     * Conductor主机中，Device样式距离对应的存储设备样式的Y方向距离
     */
    public static final double RAC_DEVICE_STYLE_YOFF = 60;
    
    /**
     * StorageGroup内部左侧间隔
     */
    public static final double STORAGE_GROUP_INNER_LEFT_GAP = 10;
    
    /**
     * StorageGroup内部上侧间隔
     */
    public static final double STORAGE_GROUP_INNER_TOP_GAP = 10;
    
    /**
     * StorageGroup内部多个孩子之间的间隔
     */
    public static final double STORAGE_GROUP_INNER_SONS_GAP = 20;
    
    //StorageGroup嵌套圈的边框颜色
    public static final Object STYLE_STORAGE_LOCAL_OUT_LINE_COLOR = 0xDCDCDC;
    
    
    /**
     * DISK_FILL_CORLOR, HANG_POINT_FILL_CORLOR and APP_FILL_CORLOR all hold 0xFCFCFC but are three
     * independent constants. Changing one leaves the other two at their current value.
     */
    public static final int DISK_FILL_CORLOR = 0xFCFCFC;
    //挂载点节点的填充颜色
    public static final int HANG_POINT_FILL_CORLOR = 0xFCFCFC;

    /**
     * Host和VMWare中，HangPoint内部左侧距离
     */
    public static final double HANG_POINT_INNER_LEFT_GAP = 11;
    
    /**
     * Host和VMWare中，HangPoint内部顶部距离
     */
    public static final double HANG_POINT_INNER_TOP_GAP = 11;
    
    /**
     * Host和VMWare中，HangPoint内部孩子之间的距离
     */
    public static final double HANG_POINT_INNER_SONS_GAP = 7;
    
    /**
     * Host和VMWare中，domain内部顶部距离
     */
    public static final double APP_INNER_TOP_GAP = 1;
    
    /**
     * Host和VMWare中，domain内部左侧距离
     */
    public static final double APP_INNER_LEFT_GAP = 1;
    
    /**
     * Host和VMWare中，domain内部孩子之间的距离
     */
    public static final double APP_INNER_SONS_GAP = 8;
    
    /**
     * Host和VMWare中，App，DB部分的Label相对于DB的x方向的偏移量
     */
    public static final double APP_DB_LABEL_XOFFSET = 15;
    
    /**
     * DB内部的填充颜色
     */
    public static final int APP_FILL_CORLOR = 0xFCFCFC;

    /**
     * 拓扑节点边框的线宽
     */
    public static final int STYLE_OUTER_LINE_WIDTH = 1;
    
    /**
     * 挂载点节点的边框颜色
     */
    public static final int HANG_POINT_OUTER_COLOR = 0xDCDCDC;

    /**
     * 应用或则数据库的宽度
     */
    public static final double APP_DB_ICON_WIDTH = 48;
    
    /**
     * 应用或则数据库的高度
     */
    public static final double APP_DB_ICON_HEIGHT = 48;

   
    

    /*************************************客户端**************************************/
    /**
     * 拓扑模型数据
     */
    public static final String CLIENT_TOPO_MODEL = "TopoModel";
    
    /**
     * 标识当前的拓扑节点对象是Host还是Storage的唯一标识
     */
    public static final String IS_HOST_OR_STORAGE = "isHostOrStorage";
    
    /**
     * 所属集群SN的用于标识的Tag字段
     */
    public static final String TOPO_CLUSTER_SN = "clusterSn";
    
    /**
     * 主机名称
     */
    public static final String TOPO_HOST_NAME = "topoHostName";
    
    /**
     * 站点名称
     */
    public static final String TOPO_SITE_NAME = "topoSiteName";
    
    /**
     * MoId
     */
    public static final String MO_ID = "moID";
    
    /**
     * 站点ID
     */
    public static final String SITE_ID = "siteID";

    /**
     * Keys are matched exactly. This one is "srcSiteID", ending in upper-case "ID" like SITE_ID's
     * "siteID", while the name key next to it is "srcSiteName" and the plain site name key is
     * "topoSiteName", without a matching "src" counterpart prefix.
     */
    public static final String SRC_SITE_ID = "srcSiteID";
    
    public static final String SRC_SITE_NAME = "srcSiteName";

    /**
     * A bare camelCase key "linkType". Like every key in this group, it is plain text with no
     * prefix that ties it to this class, so a search of stored attributes has to use the exact
     * value shown.
     */
    public static final String LINK_TYPE = "linkType";
    
    /**
     * Capitalization differs between keys: "devSN" and "trgSN" end in upper-case "SN", while
     * TOPO_CLUSTER_SN is "clusterSn". Lookups with String.equals or a HashMap must copy the exact
     * case of each value.
     */
    public static final String DEV_SN = "devSN";
    
    public static final String TRG_SN = "trgSN";
    
    /**
     * The name keys "devName" and "trgName" pair with the serial-number keys "devSN" and "trgSN"
     * above, sharing the "dev" and "trg" prefixes but not the same suffix casing.
     */
    public static final String DEV_NAME = "devName";
    
    public static final String TRG_NAME = "trgName";

    /**
     * Unlike the camelCase keys around it, the value is all upper case, "ISSNAPPO". A lookup with
     * "isSnapPo" or any other casing finds nothing.
     */
    public static final String IS_SNAP_PO = "ISSNAPPO";

    /**
     * The key text is exactly "linkPolicys" as spelled here, and any stored data must use that
     * spelling to match.
     */
    public static final String LINK_POLICYS = "linkPolicys";

    /**
     * 提示信息中使用的空白字符
     */
    public static final String BLANK_IN_TOOLTIPS = " ";
    
    /**
     * 拓扑图标宽度
     */
    public static final String CLIENT_IMAGE_WIDTH = "imageWidth";
    
    /**
     * 拓扑图标高度
     */
    public static final String CLIENT_IMAGE_HEIGHT = "imageHeight";
    
    /**
     * 逻辑拓扑图标高度
     */
    public static final String CLIENT_ICON_HEIGHT = "iconHeight";
    
    /**
     * 逻辑拓扑图标宽度
     */
    public static final String CLIENT_ICON_WIDTH = "iconWidth";
    
    /**
     * 逻辑拓扑节点图标标记
     */
    public static final String CLIENT_ICON_FLAG = "iconFlag";
    
    /**
     * 挂载点内部上侧间隔
     */
    public static final String CLIENT_INNER_TOP_GAP = "topGap";
    
    /**
     * 挂载点内部左侧间隔
     */
    public static final String CLIENT_INNER_LEFT_GAP = "leftGap";
    
    /**
     * 挂载点内部多个孩子之间的间隔
     */
    public static final String CLIENT_INNER_SONS_GAP = "sonsGap";
    
    /**
     * link和节点直接的连接点X位置的偏移量
     */
    public static final String CLIENT_LINK_TO_X_OFFSET = "linkToXOffset";
    
    /**
     * link和节点直接的连接点Y位置的偏移量
     */
    public static final String CLIENT_LINK_TO_Y_OFFSET = "linkToYOffset";
    
    /**
     * 所有子节点中的最大宽度
     */
    public static final String CLIENT_MAX_SON_WIDTH = "maxSonWidth";
    
    /**
     * 所有子节点中的最大高度
     */
    public static final String CLIENT_MAX_SON_HEIGHT = "maxSonHeight";
    
    /**
     * 逻辑拓扑布局方式
     */
    public static final String CLIENT_LAYOUT = "layout";
    
    /**
     * Unlike the short camelCase keys, this is a dotted key, "vector.roundrect.radius". The radius
     * numbers themselves are separate int constants (FIRST_ROUNDRECT_RADIUS and the rest), and
     * this key carries no number.
     */
    public static final String VECTOR_ROUNDRECT_RADIUS = "vector.roundrect.radius";
    
    /**
     * 连线是否更新样式的标记
     */
    public static final String LINK_IS_UPDATE_STYLE = "isUpdataLinkTag";
    
    /**
     * 流网络节点的codeName名称
     */
    public static final String NETWORK_PRIMAL_NAME = "netWorkPrimalName";
    
    /**
     * VIS下存储设备，有些存储设备切换到另外的VIS代维，属于多路归一
     */
    public static final String VIS_EXCHANGE_TARGET_WWN = "visExchangeTargetWWN";
    
    /**
     * The stored text "protectGroupRelocation" differs from the constant name, so the value, not
     * the identifier, is what appears in data.
     */
    public static final String PROTECTGROUP_RECOVERY_RERELOCATION = "protectGroupRelocation";
    
    public static final String RECOVERY_HOST_FLAG = "recoveryHostFlag";
    
    /**
     * Written in upper snake case, "VIS_NODE_FAULT_FLAG", unlike the camelCase keys just above,
     * and it has to be matched with that exact casing.
     */
    public static final String VIS_FAULT_FLAG = "VIS_NODE_FAULT_FLAG";
    
    /**
     * LABEL_HEIGHT (20.0) and LABEL_CODE_WIDTH (10.0) are doubles widened from int literals, so
     * sums with the 48.0 image sizes stay in double arithmetic: 48 + 20 gives 68.0.
     */
    public static final double LABEL_HEIGHT = 20;
            
    public static final double LABEL_CODE_WIDTH = 10;
            
    /**
     * DEFAULT_IMAGE_WIDTH and DEFAULT_IMAGE_HEIGHT equal many IMAGE_* and ICON_* sizes further
     * down (48.0), but none of those is defined in terms of these. Changing the defaults does not
     * resize anything else.
     */
    public static final double DEFAULT_IMAGE_WIDTH = 48;

    public static final double DEFAULT_IMAGE_HEIGHT = 48;
    
    /**
     * These link colors are text, not ints. A caller that needs the number can use Integer.decode,
     * which accepts the "0x" prefix: Integer.decode("0x31bd16") returns 3259670, the same value as
     * the int PO_LINK_CORLOR. The home-site, global-storage and replication greens all hold this
     * same text as separate constants.
     */
    public static final String HOME_SITE_LINK_GREEN_CORLOR = "0x31bd16";
    
    public static final String GLOBAL_STORAGE_LINK_GREEN_CORLOR = "0x31bd16";
    
    /**
     * GLOBAL_STORAGE_LINK_RED_CORLOR and REPLICATION_LINK_RED_CORLOR share the text "0xfc4133".
     * Integer.decode turns it into 0xFC*65536 + 0x41*256 + 0x33 = 16515072 + 16640 + 51 =
     * 16531763.
     */
    public static final String GLOBAL_STORAGE_LINK_RED_CORLOR = "0xfc4133";
    
    public static final String GLOBAL_STORAGE_LINK_YELLOW_CORLOR = "0xfc9215";
    
    /**
     * Lower-case hex digits in these strings decode the same as upper-case ones, because
     * Integer.decode accepts both. "0x1dcfef" and "0x1DCFEF" yield the same int.
     */
    public static final String GLOBAL_STORAGE_LINK_BLUE_CORLOR = "0x1dcfef";
    
    public static final String REPLICATION_LINK_GREEN_CORLOR = "0x31bd16";
    
    public static final String REPLICATION_LINK_RED_CORLOR = "0xfc4133";
    
    /**
     * "0xbbbbbb" decodes to the same int as PO_LINK_GRAY_CORLOR (0xBBBBBB). One is text and the
     * other an int literal, so a comparison must first convert the String with Integer.decode.
     */
    public static final String REPLICATION_LINK_RAY_CORLOR = "0xbbbbbb";
    
    public static final String REPLICATION_LINK_YELLOW_CORLOR = "0xfc9215";
    
    /**
     * Decoding "0x0088cc" gives 35020, the same int as NODE_FONT_COLOR, whose literal 0x88CC
     * simply omits the leading zeros.
     */
    public static final String SNAP_LINK_BLUE_CORLOR = "0x0088cc";
    
    /**
     * Declared as a double so that division by it does not truncate: 7 / TWICE is 3.5, while 7 / 2
     * is 3.
     */
    public static final double TWICE = 2.0;
    
    /**
     * Also a double; 10 / THREE evaluates to about 3.333, where the int expression 10 / 3 gives 3.
     */
    public static final double THREE = 3.0;
    
    /**
     * A font family name kept as plain text; it is matched by whatever font lookup receives it,
     * not validated here.
     */
    public static final String LABEL_FONT = "Arial";
    
    /**
     * LABEL_BOND and LABEL_BOND_FALSE both hold false. They are separate constants, so setting one
     * to true leaves the other false.
     */
    public static final boolean LABEL_BOND = false;
    
    public static final boolean LABEL_BOND_FALSE = false;
    
    /**
     * A single line feed, with no carriage return, so text split on "\r\n" will not break at this
     * separator.
     */
    public static final String ENTER_KEY = "\n";
    
    /**
     * Each server image comes in common, offline, faulty and unknown variants, told apart only by
     * the file-name suffix. The cutline variant is registered in CUTLINE_IMAGE_MAP and
     * CUTLINE_IMAGE_DEMENSION_MAP further down, while these full-size paths are not keys in either
     * map.
     */
    public static final String OPENSTACK_SERVER_ICON_PATH = "/theme/recoverydirector/images/topo/openstack_server.png";

    public static final String OPENSTACK_SERVER_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/openstack_server_offline.png";

    public static final String OPENSTACK_SERVER_FAULTY_ICON_PATH = "/theme/recoverydirector/images/topo/openstack_server_faulty.png";

    public static final String OPENSTACK_SERVER_UNKNOWN_ICON_PATH = "/theme/recoverydirector/images/topo/openstack_server_unknown.png";

    public static final String OPENSTACK_SERVER_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_openstack_server.png";
    
    /**
     * The volume set has common, faulty and unknown variants plus a cutline path, but no offline
     * variant, unlike the server set above.
     */
    public static final String OPENSTACK_VOLUME_COMMON_IMAGE = "/theme/recoverydirector/images/topo/openstack_volume.png";
    
    public static final String OPENSTACK_VOLUME_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/openstack_volume_faulty.png";
    
    public static final String OPENSTACK_VOLUME_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/openstack_volume_unknown.png";
    
    public static final String OPENSTACK_VOLUME_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_openstack_volume.png";
    
    /**
     * Like every path here, this is a full literal rather than TOPO_IMAGE_ROOT plus a file name,
     * so it does not follow changes to that root.
     */
    public static final String REPLICATION_ASYN_ICON = "/theme/recoverydirector/images/topo/ic_asynchronous.png";
    
    /**
     * None of the path constants is built from this root; each repeats the text in full. Moving
     * the image folder therefore means editing every path literal as well as this one.
     */
    public static final String TOPO_IMAGE_ROOT = "/theme/recoverydirector/images/topo";
    
    /**
     * LUN, NAS file system and volume images share the pattern base name, then _faulty and
     * _unknown. Only the volume set adds a _warning variant.
     */
    public static final String LUN_COMMON_IMAGE = "/theme/recoverydirector/images/topo/Lun.png";
    
    public static final String LUN_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/Lun_faulty.png";
    
    public static final String LUN_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/Lun_unknown.png";

    public static final String NAS_FILESYSTEM_COMMON_IMAGE = "/theme/recoverydirector/images/topo/nas_file_system.png";

    public static final String NAS_FILESYSTEM_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/nas_file_system_faulty.png";

    public static final String NAS_FILESYSTEM_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/nas_file_system_unknown.png";

    public static final String VOLUME_COMMON_IMAGE = "/theme/recoverydirector/images/topo/visvolume.png";
    
    public static final String VOLUME_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/visvolume_faulty.png";
    
    public static final String VOLUME_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/visvolume_unknown.png";
    
    public static final String VOLUME_WARNING_IMAGE = "/theme/recoverydirector/images/topo/visvolume_warning.png";
    
    /**
     * The snap images cover several families: plain Snap, Snap_Storage with offline, unknown and
     * faulty states plus a cutline, and separate inactive and invalid images.
     */
    public static final String SNAP_COMMON_IMAGE = "/theme/recoverydirector/images/topo/Snap.png";
    
    public static final String SNAP_STORAGE_IMAGE = "/theme/recoverydirector/images/topo/Snap_Storage.png";
    
    /**
     * SNAP_STORAGE_CUTLINE is a key in CUTLINE_IMAGE_MAP but is never put into
     * CUTLINE_IMAGE_DEMENSION_MAP, so a dimension lookup for it returns null.
     */
    public static final String SNAP_STORAGE_CUTLINE = "/theme/recoverydirector/images/topo/cutline_Snap_Storage.png";
    
    public static final String SNAP_STORAGE_OFFLINE = "/theme/recoverydirector/images/topo/Snap_Storage_offline.png";
    
    public static final String SNAP_STORAGE_UNKNOWN = "/theme/recoverydirector/images/topo/Snap_Storage_unknown.png";
    
    public static final String SNAP_STORAGE_FAULTY = "/theme/recoverydirector/images/topo/Snap_Storage_faulty.png";
    
    public static final String SNAP_INACTIVE_IMAGE = "/theme/recoverydirector/images/topo/Snap_inactive.png";
    
    public static final String SNAP_INVALID_IMAGE = "/theme/recoverydirector/images/topo/Snap_invalid.png";
    
    //挂载点Image
    public static final String HANG_POINT_IMAGE = "/theme/recoverydirector/images/topo/mount point.png";
    
    /**
     * ASM_DISK_IMAGE follows HANG_POINT_IMAGE, whose file name contains a literal space ("mount
     * point.png"). Code turning that path into a URL has to percent-encode the space as %20.
     */
    public static final String ASM_DISK_IMAGE = "/theme/recoverydirector/images/topo/asmdisk.png";
    
    //数据存储ESXI服务的Image
    public static final String DATA_STORE_IMAGE = "/theme/recoverydirector/images/topo/datastore.png";
    
    //存储设备磁盘组Image
    public static final String DISK_GROUP_IMAGE = "/theme/recoverydirector/images/topo/diskgroup.png";
    
    //Linux，Windows主机下的应用组Image
    public static final String PROTECT_GROUP_IMAGE = "/theme/recoverydirector/images/topo/protectgroup.png";
    
    //journal设备Image
    public static final String DEVICE_IMAGE = "/theme/recoverydirector/images/topo/device.png";
    
    //磁盘Image
    public static final String DISK_IMAGE = "/theme/recoverydirector/images/topo/disk.png";
    
    //关系型数据库Image
    public static final String PO_DATABASE_IMAGE = "/theme/recoverydirector/images/topo/database.png";
    
    //关系型数据库Image
    public static final String PO_DATABASE_OFFLINE_IMAGE = "/theme/recoverydirector/images/topo/database_offline.png";
    
    //关系型数据库Image
    public static final String PO_DATABASE_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/database_unknown.png";
    
    //虚拟机Image
    public static final String PO_VM_IMAGE = "/theme/recoverydirector/images/topo/vmware.png";
    
    //虚拟机Image
    public static final String PO_VM_OFFLINE_IMAGE = "/theme/recoverydirector/images/topo/vmware_offline.png";
    
    //虚拟机Image
    public static final String PO_VM_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/vmware_unknown.png";
    
    //数据库实例Image
    public static final String PO_DBINSTANCE_IMAGE = "/theme/recoverydirector/images/topo/databaseinstance.png";
    
    //数据库实例Image
    public static final String PO_DBINSTANCE_OFFLINE_IMAGE = "/theme/recoverydirector/images/topo/databaseinstance_offline.png";
    
    //数据库实例Image
    public static final String PO_DBINSTANCE_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/databaseinstance_unknown.png";
    
    //邮件Image
    public static final String PO_EXCHANGE_IMAGE = "/theme/recoverydirector/images/topo/exchange.png";
    
    //邮件Image
    public static final String PO_EXCHANGE2007_IMAGE = "/theme/recoverydirector/images/topo/exchange2007.png";
    
    //Windows文件系统Image
    public static final String PO_WINDOWS_IMAGE = "/theme/recoverydirector/images/topo/windows.png";
    
    //站点Image
    public static final String PRODUCT_SITE_IMAGE = "/theme/recoverydirector/images/topo/site.png";
    
    //主机组Image
    public static final String PRODUCT_GROUP_IMAGE = "/theme/recoverydirector/images/topo/hostgroup.png";
    
    //VM集群image
    public static final String VM_GROUP_IMAGE = "/theme/recoverydirector/images/topo/vmcluster.png";
    //VM集群故障图标
    public static final String VM_GROUP_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/vmcluster_faulty.png";
    //VM集群未知图标
    public static final String VM_GROUP_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/vmcluster_unknown.png";
    //VM集群警告图标
    public static final String VM_GROUP_WARN_IMAGE = "/theme/recoverydirector/images/topo/vmcluster_warning.png";

    //站点小Image
    public static final String PRODUCT_SITE_SMALL_IMAGE = "/theme/recoverydirector/images/topo/site2.png";
    
    //站点小Image
    public static final String PRODUCT_SITE_MINI_IMAGE = "/theme/recoverydirector/images/topo/site3.png";

    /**
     * STORAGE_VIS_IMAGE and STORAGE_COMMON_IMAGE hold identical text, so String.equals between
     * them is true and a switch or map keyed on the path cannot tell them apart.
     */
    public static final String STORAGE_VIS_IMAGE = "/theme/recoverydirector/images/topo/array.png";
    
    public static final String STORAGE_COMMON_IMAGE = "/theme/recoverydirector/images/topo/array.png";
    
    public static final String STORAGE_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/array_faulty.png";
    
    public static final String STORAGE_OFFLINE_IMAGE = "/theme/recoverydirector/images/topo/array_offline.png";
    
    public static final String STORAGE_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/array_unknown.png";
    
    /**
     * The VIS array images form two parallel sets of four (common, faulty, offline, unknown): the
     * plain set here and a set with the _switched suffix just below.
     */
    public static final String VIS_COMMON_IMAGE = "/theme/recoverydirector/images/topo/visarray.png";
    
    public static final String VIS_FAULTY_IMAGE = "/theme/recoverydirector/images/topo/visarray_faulty.png";
    
    public static final String VIS_OFFLINE_IMAGE = "/theme/recoverydirector/images/topo/visarray_offline.png";
    
    public static final String VIS_UNKNOWN_IMAGE = "/theme/recoverydirector/images/topo/visarray_unknown.png";
    
    /**
     * The switched variants add _switched after the state suffix, for example
     * visarray_faulty_switched.png, so a name built as base + state + "_switched" matches them.
     */
    public static final String VIS_COMMON_SWITCHED_IMAGE = "/theme/recoverydirector/images/topo/visarray_switched.png";
    
    public static final String VIS_FAULTY_SWITCHED_IMAGE = "/theme/recoverydirector/images/topo/visarray_faulty_switched.png";
    
    public static final String VIS_OFFLINE_SWITCHED_IMAGE = "/theme/recoverydirector/images/topo/visarray_offline_switched.png";
    
    public static final String VIS_UNKNOWN_SWITCHED_IMAGE = "/theme/recoverydirector/images/topo/visarray_unknown_switched.png";
    
    
    /**
     * The "arrayIcon" family is separate from the "array" images above. STORAGE_COMMON_ICON is
     * also a key in CUTLINE_IMAGE_MAP, although it has no "cutline_" prefix, and it has no entry
     * in CUTLINE_IMAGE_DEMENSION_MAP.
     */
    public static final String STORAGE_COMMON_ICON = "/theme/recoverydirector/images/topo/arrayIcon.png";
    
    public static final String STORAGE_FAULTY_ICON = "/theme/recoverydirector/images/topo/arrayIcon_faulty.png";
    
    public static final String STORAGE_OFFLINE_ICON = "/theme/recoverydirector/images/topo/arrayIcon_offline.png";
    
    public static final String STORAGE_UNKNOWN_ICON = "/theme/recoverydirector/images/topo/arrayIcon_unknown.png";
    
    /**
     * The VIS icon set mirrors the storage icon set above with the same four state suffixes
     * appended to "visarrayIcon".
     */
    public static final String VIS_COMMON_ICON = "/theme/recoverydirector/images/topo/visarrayIcon.png";
    
    public static final String VIS_FAULTY_ICON = "/theme/recoverydirector/images/topo/visarrayIcon_faulty.png";
    
    public static final String VIS_OFFLINE_ICON = "/theme/recoverydirector/images/topo/visarrayIcon_offline.png";
    
    public static final String VIS_UNKNOWN_ICON = "/theme/recoverydirector/images/topo/visarrayIcon_unknown.png";

    //拓扑站点背景图片
    public static final String BACK_GROUND_IMAGE = "/theme/recoverydirector/images/topo/default.png";
    
    //空白图标
    public static final String APP_BLANK_ICON_PATH = "/theme/recoverydirector/images/topo/blank.png";
    
    //主机服务器
    public static final String HOST_IMAGE_PATH = "/theme/recoverydirector/images/topo/host.png";
    
    //主机服务器
    public static final String HOST_OFFLINE_IMAGE_PATH = "/theme/recoverydirector/images/topo/host_offline.png";
    
    //主机服务器
    public static final String HOST_UNKNOWN_IMAGE_PATH = "/theme/recoverydirector/images/topo/host_unknown.png";

    //Quorum服务器
    public static final String QUORUMSERVER_IMAGE_PATH = "/theme/recoverydirector/images/topo/quorumserver.png";

    //Quorum服务器
    public static final String QUORUMSERVER_OFFLINE_IMAGE_PATH = "/theme/recoverydirector/images/topo/quorumserver_offline.png";

    //Quorum服务器
    public static final String QUORUMSERVER_UNKNOWN_IMAGE_PATH = "/theme/recoverydirector/images/topo/quorumserver_unknown.png";

    //esx服务器
    public static final String ESX_IMAGE_PATH = "/theme/recoverydirector/images/topo/esxserver.png";
    
    //esx服务器故障
    public static final String ESX_FAULTY_IMAGE_PATH = "/theme/recoverydirector/images/topo/esxserver_faulty.png";

    //esx服务器未知
    public static final String ESX_UNKNOWN_IMAGE_PATH = "/theme/recoverydirector/images/topo/esxserver_unknown.png";

    //esx服务器警告
    public static final String ESX_WARN_IMAGE_PATH = "/theme/recoverydirector/images/topo/esxserver_warning.png";

    //esx服务器下线
    public static final String ESX_OFFLINE_IMAGE_PATH = "/theme/recoverydirector/images/topo/esxserver_offline.png";
    
    //vcenter服务器
    public static final String VCNETER_IMAGE_PATH = "/theme/recoverydirector/images/topo/vcenter.png";
    
    //vcenter服务器
    public static final String VCNETER_OFFLINE_IMAGE_PATH = "/theme/recoverydirector/images/topo/vcenter_offline.png";
    
    //vcenter服务器
    public static final String VCNETER_UNKNOWN_IMAGE_PATH = "/theme/recoverydirector/images/topo/vcenter_unknown.png";
    
    

    /**
     * Host and VCENTER icons carry common, offline and unknown variants only, with no faulty or
     * warning file.
     */
    public static final String HOST_ICON_PATH = "/theme/recoverydirector/images/topo/hostIcon.png";
    
    public static final String HOST_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/hostIcon_offline.png";
    
    public static final String HOST_UNKNOWN_ICON_PATH = "/theme/recoverydirector/images/topo/hostIcon_unknown.png";

    public static final String VCENTER_ICON_PATH = "/theme/recoverydirector/images/topo/vcenterIcon.png";
    
    public static final String VCENTER_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/vcenterIcon_offline.png";
    
    public static final String VCENTER_UNKNOWN_ICON_PATH = "/theme/recoverydirector/images/topo/vcenterIcon_unknown.png";

    /**
     * FC and FM each have only a normal and an _offline path, unlike VRG below, which has four
     * states.
     */
    public static final String FC_ICON_PATH = "/theme/recoverydirector/images/topo/fc.png";

    public static final String FC_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/fc_offline.png";

    public static final String FM_ICON_PATH = "/theme/recoverydirector/images/topo/fm.png";

    public static final String FM_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/fm_offline.png";

    /**
     * The unknown-state path is held by a constant spelled VRG_UNKNOW_ICON_PATH, and the global
     * set below uses the same spelling.
     */
    public static final String VRG_ICON_PATH = "/theme/recoverydirector/images/topo/vrg.png";

    public static final String VRG_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_offline.png";

    public static final String VRG_FAULTY_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_faulty.png";

    public static final String VRG_UNKNOW_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_unknown.png";
    
    /**
     * The _global sets repeat the non-global ones with "_global" inserted before any state suffix,
     * for example fc_global_offline.png beside fc_offline.png.
     */
    public static final String FC_GLOBAL_ICON_PATH = "/theme/recoverydirector/images/topo/fc_global.png";

    public static final String FC_GLOBAL_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/fc_global_offline.png";

    public static final String FM_GLOBAL_ICON_PATH = "/theme/recoverydirector/images/topo/fm_global.png";

    public static final String FM_GLOBAL_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/fm_global_offline.png";

    public static final String VRG_GLOBAL_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_global.png";

    public static final String VRG_GLOBAL_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_global_offline.png";
    
    public static final String VRG_GLOBAL_FAULTY_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_global_faulty.png";
    
    public static final String VRG_GLOBAL_UNKNOW_ICON_PATH = "/theme/recoverydirector/images/topo/vrg_global_unknown.png";

    /**
     * The GALAX_VM constants point to files whose base name differs from the constant prefix, so
     * searching the image folder requires the file name in the literal, not the identifier.
     */
    public static final String GALAX_VM_ICON_PATH = "/theme/recoverydirector/images/topo/huawei_vm.png";

    public static final String GALAX_VM_OFFLINE_ICON_PATH = "/theme/recoverydirector/images/topo/huawei_vm_offline.png";

    public static final String GALAX_VM_FAULTY_ICON_PATH = "/theme/recoverydirector/images/topo/huawei_vm_faulty.png";

    public static final String GALAX_VM_UNKNOWN_ICON_PATH = "/theme/recoverydirector/images/topo/huawei_vm_unknown.png";
    
    //FusionSphere主机
    public static final String FUSIONSPHEREHOST_IMAGE_PATH = "/theme/recoverydirector/images/topo/fusionspherehost.png";
    
    //FusionSphere主机故障
    public static final String FUSIONSPHEREHOST_FAULTY_IMAGE_PATH = "/theme/recoverydirector/images/topo/fusionspherehost_faulty.png";

    //FusionSphere主机未知
    public static final String FUSIONSPHEREHOST_UNKNOWN_IMAGE_PATH = "/theme/recoverydirector/images/topo/fusionspherehost_unknown.png";

    //FusionSphere主机警告
    public static final String FUSIONSPHEREHOST_WARN_IMAGE_PATH = "/theme/recoverydirector/images/topo/fusionspherehost_warning.png";

    //FusionSphere主机下线
    public static final String FUSIONSPHEREHOST_OFFLINE_IMAGE_PATH = "/theme/recoverydirector/images/topo/fusionspherehost_offline.png";
    
    //FusionSphere集群
    public static final String FUSIONSPHERE_CLUSTER_IMAGE_PATH = "/theme/recoverydirector/images/topo/fusionspherecluster.png";
    
    /*************************************************线条*********************************************************/ 
    public static final String PRODUCT_SITE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_site.png";

    /**
     * The "cutline_" paths below are the keys of CUTLINE_IMAGE_MAP and CUTLINE_IMAGE_DEMENSION_MAP
     * in the last static block. Adding a new one means adding matching put calls there, or lookups
     * for it return null.
     */
    public static final String PRODUCT_GROUP_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_hostgroup.png";
    
    public static final String VM_GROUP_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_vmcluster.png";

    /**
     * STORAGE_COMMON_CUTLINE_IMAGE, STORAGE_COMMON_ICON_CUTLINE_IMAGE and STORAGE_COMMON_ICON all
     * map to the same text key "ism.drm.topo.instance.storage", so a reverse lookup from that key
     * is ambiguous.
     */
    public static final String STORAGE_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_array.png";
    
    public static final String STORAGE_COMMON_ICON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_arrayIcon.png";

    public static final String VIS_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_visarray.png";

    public static final String VIS_COMMON_ICON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_visarrayIcon.png";

    /**
     * HOST_CUTLINE_IMAGE and HOST_ICON_CUTLINE_IMAGE both map to "ism.drm.topo.instance.host" in
     * CUTLINE_IMAGE_MAP.
     */
    public static final String HOST_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_host.png";

    public static final String QUORUMSERVER_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_quorumserver.png";

    public static final String HOST_ICON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_hostIcon.png";

    public static final String ESX_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_esxserver.png";

    public static final String VCENTER_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_vcenter.png";

    public static final String LUN_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_Lun.png";

    public static final String NASFILESYSTEM_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_nas_file_system.png";


    public static final String VOLUME_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_visvolume.png";

    public static final String SNAP_COMMON_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_Snap.png";

    public static final String SNAP_INACTIVE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_Snap_inactive.png";

    public static final String SNAP_INVALID_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_Snap_invalid.png";

    //挂载点Image
    public static final String HANG_POINT_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_mount point.png";

    /**
     * Registered in both maps; its CUTLINE_IMAGE_MAP value is "ism.drm.topo.instance.app.asmdisk".
     */
    public static final String ASM_DISK_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_asmdisk.png";

    //数据存储ESXI服务的Image
    public static final String DATA_STORE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_datastore.png";

    //存储设备磁盘组Image
    public static final String DISK_GROUP_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_diskgroup.png";

    //Linux，Windows主机下的应用组Image
    public static final String PROTECT_GROUP_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_protectgroup.png";

    //journal设备Image
    public static final String DEVICE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_device.png";

    //磁盘Image
    public static final String DISK_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_disk.png";

    //关系型数据库Image
    public static final String PO_ORACLE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_database.png";

    //虚拟机Image
    public static final String PO_VMWARE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_vmware.png";

    //关系型数据库实例Image
    public static final String PO_DBINSTANCE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_databaseinstance.png";

    //邮件Image
    public static final String PO_EXCHANGE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_exchange.png";

    //邮件Image
    public static final String PO_EXCHANGE2007_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_exchange2007.png";

    //Windows文件系统Image
    public static final String PO_WINDOWS_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_windows.png";
    
    //探针故障Image
    public static final String COLOR_FAULT_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_color_fault.png";
    
    //探针正常Image
    public static final String COLOR_NORMAL_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_color_normal.png";
    
    //探针离线Image
    public static final String COLOR_OFFLINE_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_color_offline.png";
    
    //探针未知Image
    public static final String COLOR_UNKNOWN_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_color_unknown.png";
    
    //探针警告Image
    public static final String COLOR_WARNING_CUTLINE_IMAGE = "/theme/recoverydirector/images/topo/cutline_color_warning.png";
    
    /**
     * Only in CUTLINE_IMAGE_DEMENSION_MAP: CUTLINE_IMAGE_MAP has no entry for this path, so get on
     * that map returns null.
     */
    public static final String REPPOLICE_CUTLIN_IMAGE = "/theme/recoverydirector/images/topo/cutline_replicationpolice.png";

    /**
     * The backup, cloud and bucket icons come in pairs, a plain path and a cutline_ path. Only the
     * cutline_ paths are registered in the maps below.
     */
    public static final String BACKUP_COMMON_ICON = "/theme/recoverydirector/images/topo/backup_icon.png";
    
    public static final String CUTLINE_BACKUP_COMMON_ICON = "/theme/recoverydirector/images/topo/cutline_backup_icon.png";

    public static final String CLOUD_COMMON_ICON = "/theme/recoverydirector/images/topo/cloud_icon.png";

    public static final String CUTLINE_CLOUD_COMMON_ICON = "/theme/recoverydirector/images/topo/cutline_cloud_icon.png";

    public static final String CLOUD_BUCKET_COMMON_ICON = "/theme/recoverydirector/images/topo/cloud_bucket_icon.png";

    public static final String CUTLINE_CLOUD_BUCKET_COMMON_ICON = "/theme/recoverydirector/images/topo/cutline_cloud_bucket_icon.png";

    public static final String BACKUP_BUCKET_COMMON_ICON = "/theme/recoverydirector/images/topo/backup_bucket_icon.png";

    public static final String CUTLINE_BACKUP_BUCKET_COMMON_ICON = "/theme/recoverydirector/images/topo/cutline_backup_bucket_icon.png";
    

    /**
     * Only FIRST_ROUNDRECT_RADIUS differs (12); the second, third and fourth radii are all 7, as
     * separate int constants.
     */
    public static final int SECOND_ROUNDRECT_RADIUS = 7;
    
    public static final int FIRST_ROUNDRECT_RADIUS = 12;
    
    public static final int THIRD_ROUNDRECT_RADIUS = 7;
    
    public static final int FOURTH_ROUNDRECT_RADIUS = 7;
    
    /**
     * The link widths here are all 1.0 but independent, so a single width can change without
     * touching the others.
     */
    public static final double GLOBAL_LINK_WIDTH = 1;
    
    public static final double HOME_SITE_LINK_WIDTH = 1;
    
    
    /**
     * The two LUN type codes, 0 and 1, are plain ints, so comparisons must use these constants; no
     * range check exists here.
     */
    public static final int LUN_TYPE_COMMON_LUN = 0;
    
    public static final int LUN_TYPE_SMALLL_LUN = 1;
    
    /**
     * Stored as the text "1", not a number; Double.parseDouble turns it into 1.0, which matches
     * ELEMENT_SELECT_ALPHA.
     */
    public static final String LINK_ALPHA = "1";
    
    public static final double SIMPLE_LINK_WIDTH = 1;
    
    /**
     * Held as a fraction of one, not a whole-number percent, so multiplying by it scales directly:
     * 0.4 * 250 gives 100.0.
     */
    public static final double SNAP_LINK_SPLIT_PERCENT = 0.4;
    
    public static final double REPLICATION_LINK_WIDTH = 1;
    
    /**
     * The final modifier fixes only the reference. Any code can still put or remove entries at run
     * time, and ConcurrentHashMap allows that from several threads without outside locking. It
     * rejects null keys and values with NullPointerException. The map is declared above its static
     * block because the block reads it, and a forward reference there would not compile.
     */
    public static final Map<String, String> TOOL_BAR_TOOLTIP_MAP =  new ConcurrentHashMap<String, String>();
    
    static {
        
        // Each value is "ism.tooltip." followed by the key, so "zoomin" maps to
        // "ism.tooltip.zoomin". Keys are lower case and matched exactly, so get("zoomIn") returns
        // null.
        TOOL_BAR_TOOLTIP_MAP.put("zoomin", "ism.tooltip.zoomin");
        TOOL_BAR_TOOLTIP_MAP.put("zoomout", "ism.tooltip.zoomout");
        TOOL_BAR_TOOLTIP_MAP.put("zoomreset", "ism.tooltip.zoomreset");
        TOOL_BAR_TOOLTIP_MAP.put("fullscreen", "ism.tooltip.fullscreen");
        TOOL_BAR_TOOLTIP_MAP.put("zoombrowse", "ism.tooltip.zoombrowse");
        // Adding a toolbar entry means one more put here; a put with an existing key replaces its
        // value.
        TOOL_BAR_TOOLTIP_MAP.put("savetopo", "ism.tooltip.savetopo");
    }
    
    /**
     * Int forms of link colors: 0x31bd16 equals the decoded text of REPLICATION_LINK_GREEN_CORLOR,
     * and PO_LINK_GRAY_CORLOR below equals the decoded REPLICATION_LINK_RAY_CORLOR.
     */
    public static final int PO_LINK_CORLOR = 0x31bd16;
    
    public static final int PO_LINK_GRAY_CORLOR = 0xBBBBBB;
    
    /**
     * The product site image is 48.0 wide by 60.0 high, while IMAGE_SITE_WIDTH and
     * IMAGE_SITE_HEIGHT below are 48.0 by 48.0; the two pairs are not linked.
     */
    public static final double PRODUCT_SITE_IMAGE_WIDTH = 48;

    public static final double PRODUCT_SITE_IMAGE_HEIGHT = 60;

    //存储图标
    public static final double ICON_STORAGE_WIDTH = 48;

    //存储图标
    public static final double ICON_STORAGE_HEIGHT = 48;

    //主机图标
    public static final double ICON_HOST_WIDTH = 48;

    //主机图标
    public static final double ICON_HOST_HEIGHT = 48;
    
    /**
     * IMAGE_SITE_* and IMAGE_STORAGE_* repeat the 48.0 used by the ICON_* constants above, each
     * pair declared on its own.
     */
    public static final double IMAGE_SITE_WIDTH = 48;

    public static final double IMAGE_SITE_HEIGHT = 48;

    public static final double IMAGE_STORAGE_WIDTH = 48;

    public static final double IMAGE_STORAGE_HEIGHT = 48;

    /******************************拓扑布局计算相关参数***************************************************/
    public static final double IMAGE_HOST_WIDTH = 48;

    /**
     * IMAGE_HOST_HEIGHT is 60.0 against a 48.0 width, the same proportions as PRODUCT_SITE_IMAGE;
     * IMAGE_ACTIVE_HEIGHT below is 16.0.
     */
    public static final double IMAGE_HOST_HEIGHT = 60;

    /**
     * 16.0 is the one height in this group below 48.0; like the others it is a double, so halving
     * it gives 8.0.
     */
    public static final double IMAGE_ACTIVE_HEIGHT = 16;

    //应用或数据库内容区域的宽度
    public static final double IMAGE_APP_DB_WIDTH = 48;

    //应用或数据库内容区域的高度
    public static final double IMAGE_APP_DB_HEIGHT = 48;

    //主机下挂载点节点的区域宽度
    public static final double IMAGE_APP_DB_HANGPOINT_WIDTH = 48;

    //主机下挂载点节点的区域高度
    public static final double IMAGE_APP_DB_HANGPOINT_HEIGHT = 48;

    //主机下Exchange节点的图标高度
    public static final double IMAGE_APP_EXCHANGE_HEIGHT = 48;

    //主机下Exchange节点的图标宽度
    public static final double IMAGE_APP_EXCHANGE_WIDTH = 48;

    //主机下Windows节点的图标高度
    public static final double IMAGE_APP_WINDOWS_HEIGHT = 48;

    //主机下Windows节点的图标宽度
    public static final double IMAGE_APP_WINDOWS_WIDTH = 48;

    //存储设备下Lun节点的宽度
    public static final double IMAGE_LUN_COMMON_WIDTH = 48;

    //存储设备下Lun节点的高度
    public static final double IMAGE_LUN_COMMON_HEIGHT = 48;
    

    //存储设备下Snap节点的宽度
    public static final double IMAGE_SNAP_COMMON_WIDTH = 48;

    //存储设备下Snap节点的高度
    public static final double IMAGE_SNAP_COMMON_HEIGHT = 48;

    //主机下挂载点节点的图标宽度
    public static final double IMAGE_APP_HANGPOINT_WIDTH = 48;

    //主机下挂载点节点的图标高度
    public static final double IMAGE_APP_HANGPOINT_HEIGHT = 48;

    //存储设备下DiskGroup节点的宽度
    public static final double IMAGE_APP_DISKGROUP_WIDTH = 48;

    //存储设备下DiskGroup节点的高度
    public static final double IMAGE_APP_DISKGROUP_HEIGHT = 48;

    //存储设备下ProtectGroup节点的宽度
    public static final double IMAGE_APP_PROTECTGROUP_WIDTH = 48;

    //存储设备下ProtectGroup节点的高度
    public static final double IMAGE_APP_PROTECTGROUP_HEIGHT = 48;

    //存储设备下Device节点的宽度
    public static final double IMAGE_APP_DEVICE_WIDTH = 48;

    //存储设备下Device节点的高度
    public static final double IMAGE_APP_DEVICE_HEIGHT = 48;

    //主机下Disk节点的宽度
    public static final double IMAGE_HOST_DISK_WIDTH = 48;

    //主机下Disk节点的高度
    public static final double IMAGE_HOST_DISK_HEIGHT = 48;
    
    //逻辑拓扑站点
    public static final double CUTLINE_IMAGE_SITE_WIDTH = 30;
    /**
     * The CUTLINE_IMAGE_* width and height constants are all 30.0, but the NodeDemension entries
     * in the static block use the literal 30 rather than these names. Editing any of them leaves
     * the map entries unchanged.
     */
    public static final double CUTLINE_IMAGE_SITE_HEIGHT = 30;
    
    //逻辑拓扑主机组
    public static final double CUTLINE_IMAGE_GROUP_WIDTH = 30;
    public static final double CUTLINE_IMAGE_GROUP_HEIGHT = 30;

    //逻辑拓扑存储
    public static final double CUTLINE_IMAGE_STORAGE_WIDTH = 30;
    public static final double CUTLINE_IMAGE_STORAGE_HEIGHT = 30;
    
    //逻辑拓扑主机
    public static final double CUTLINE_IMAGE_HOST_WIDTH = 30;
    public static final double CUTLINE_IMAGE_HOST_HEIGHT = 30;
    
    //逻辑拓扑vCenter
    public static final double CUTLINE_IMAGE_VCENTER_WIDTH = 30;
    public static final double CUTLINE_IMAGE_VCENTER_HEIGHT = 30;
    
    //逻辑拓扑数据库
    public static final double CUTLINE_IMAGE_APP_DB_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_DB_HEIGHT = 30;
    
    //逻辑拓扑Exchange
    public static final double CUTLINE_IMAGE_APP_EX_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_EX_HEIGHT = 30;
    
    //逻辑拓扑文件系统
    public static final double CUTLINE_IMAGE_APP_FILE_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_FILE_HEIGHT = 30;
    
    //逻辑拓扑VMware
    public static final double CUTLINE_IMAGE_APP_DB_VMWARE_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_DB_VMWARE_HEIGHT = 30;
    
    //逻辑拓扑Lun
    public static final double CUTLINE_IMAGE_LUN_COMMON_WIDTH = 30;
    /**
     * The LUN and SNAP cutline sizes match the others at 30.0; every width here equals its paired
     * height.
     */
    public static final double CUTLINE_IMAGE_LUN_COMMON_HEIGHT = 30;
    
    //逻辑拓扑Snap
    public static final double CUTLINE_IMAGE_SNAP_COMMON_WIDTH = 30;
    public static final double CUTLINE_IMAGE_SNAP_COMMON_HEIGHT = 30;
    
    //逻辑拓扑挂载点
    public static final double CUTLINE_IMAGE_APP_HANGPOINT_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_HANGPOINT_HEIGHT = 30;
    
    //逻辑拓扑DataStore
    public static final double CUTLINE_IMAGE_APP_DATASTORE_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_DATASTORE_HEIGHT = 30;
    
    //逻辑拓扑DiskGroup
    public static final double CUTLINE_IMAGE_APP_DISKGROUP_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_DISKGROUP_HEIGHT = 30;
    
    //逻辑拓扑ProtectGroup
    public static final double CUTLINE_IMAGE_APP_PROTECTGROUP_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_PROTECTGROUP_HEIGHT = 30;
    
    //逻辑拓扑Device
    public static final double CUTLINE_IMAGE_APP_DEVICE_WIDTH = 30;
    public static final double CUTLINE_IMAGE_APP_DEVICE_HEIGHT = 30;
    
    //逻辑拓扑Disk
    public static final double CUTLINE_IMAGE_HOST_DISK_WIDTH = 30;
    public static final double CUTLINE_IMAGE_HOST_DISK_HEIGHT = 30;
    
    
    /**
     * CUTLINE_IMAGE_VIS is a CUTLINE_IMAGE_MAP key but has no CUTLINE_IMAGE_DEMENSION_MAP entry,
     * even though CUTLINE_IMAGE_VIS_WIDTH and CUTLINE_IMAGE_VIS_HEIGHT are defined below.
     */
    public static final String CUTLINE_IMAGE_VIS = "/theme/recoverydirector/images/topo/cutline_vis-30x30.png";
    
    /**
     * The global FC and FM cutline paths map to the same text keys as their non-global
     * counterparts, "ism.drm.topo.instance.app.fc" and "...app.fm".
     */
    public static final String CUTLINE_IMAGE_FC_GLOBAL = "/theme/recoverydirector/images/topo/cutline_fc_global.png";
    
    public static final String CUTLINE_IMAGE_FM_GLOBAL = "/theme/recoverydirector/images/topo/cutline_fm_global.png";
    
    public static final String CUTLINE_IMAGE_FC = "/theme/recoverydirector/images/topo/cutline_fc.png";
    
    public static final String CUTLINE_IMAGE_FM = "/theme/recoverydirector/images/topo/cutline_fm.png";
    
    public static final String CUTLINE_IMAGE_GALAX_VM = "/theme/recoverydirector/images/topo/cutline_huawei_vm.png";
    
    public static final String CUTLINE_IMAGE_VRG = "/theme/recoverydirector/images/topo/cutline_vrg.png";
    
    public static final String CUTLINE_IMAGE_VRG_GLOBAL = "/theme/recoverydirector/images/topo/cutline_vrg_global.png";
    
    /**
     * The FUSIONSPHERE cutline entries map to keys spelled "fusionphere" in the static block, and
     * those values must be matched as written.
     */
    public static final String CUTLINE_IMAGE_FUSIONSPHERE_HOST = "/theme/recoverydirector/images/topo/cutline_fusionspherehost.png";
    
    public static final String CUTLINE_IMAGE_FUSIONSPHERE_CLUSTER = "/theme/recoverydirector/images/topo/cutline_fusionspherecluster.png";
    
    
    /**
     * Both are 30.0, like the other cutline sizes, and, like them, are not read by the static
     * block.
     */
    public static final double CUTLINE_IMAGE_VIS_WIDTH = 30;
    public static final double CUTLINE_IMAGE_VIS_HEIGHT = 30;
    
    /**
     * Maps a cutline or icon image path to a dotted text key, with several paths able to share one
     * value. It is declared before the static block that fills it, and callers should expect null
     * for any path not put below.
     */
    public static final Map<String, String> CUTLINE_IMAGE_MAP = new ConcurrentHashMap<String, String>();
    
    /**
     * Holds one NodeDemension per image path. Its key set is not the same as CUTLINE_IMAGE_MAP's:
     * some paths appear in only one map, so a path found in one can still return null from the
     * other.
     */
    public static final Map<String, NodeDemension> CUTLINE_IMAGE_DEMENSION_MAP = new ConcurrentHashMap<String, NodeDemension>();
    
    static {
        // Each registration pairs a put into CUTLINE_IMAGE_MAP with a put into
        // CUTLINE_IMAGE_DEMENSION_MAP using new NodeDemension(30, 30). Each put creates its own
        // NodeDemension object, and a repeated key would overwrite the earlier value.
        CUTLINE_IMAGE_MAP.put(PRODUCT_SITE_CUTLINE_IMAGE, "ism.drm.topo.instance.productSite");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PRODUCT_SITE_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(PRODUCT_GROUP_CUTLINE_IMAGE, "ism.drm.topo.instance.hostgroup");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PRODUCT_GROUP_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(VM_GROUP_CUTLINE_IMAGE, "ism.drm.topo.instance.vmgroup");
        CUTLINE_IMAGE_DEMENSION_MAP.put(VM_GROUP_CUTLINE_IMAGE, new NodeDemension(30, 30));
        // STORAGE_COMMON_ICON is registered only here, with no dimension entry.
        CUTLINE_IMAGE_MAP.put(STORAGE_COMMON_ICON, "ism.drm.topo.instance.storage");
        CUTLINE_IMAGE_MAP.put(STORAGE_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.storage");
        CUTLINE_IMAGE_DEMENSION_MAP.put(STORAGE_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(STORAGE_COMMON_ICON_CUTLINE_IMAGE, "ism.drm.topo.instance.storage");
        CUTLINE_IMAGE_DEMENSION_MAP.put(STORAGE_COMMON_ICON_CUTLINE_IMAGE, new NodeDemension(30, 30));

        // SNAP_STORAGE_CUTLINE maps to "ism.drm.topo.instance.duplicate" and gets no dimension
        // entry.
        CUTLINE_IMAGE_MAP.put(SNAP_STORAGE_CUTLINE, "ism.drm.topo.instance.duplicate");
        // VIS_COMMON_CUTLINE_IMAGE and VIS_COMMON_ICON_CUTLINE_IMAGE both map to
        // "ism.drm.topo.instance.vis"; CUTLINE_IMAGE_VIS later maps to it as well.
        CUTLINE_IMAGE_MAP.put(VIS_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.vis");
        CUTLINE_IMAGE_DEMENSION_MAP.put(VIS_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(VIS_COMMON_ICON_CUTLINE_IMAGE, "ism.drm.topo.instance.vis");
        CUTLINE_IMAGE_DEMENSION_MAP.put(VIS_COMMON_ICON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(HOST_CUTLINE_IMAGE, "ism.drm.topo.instance.host");
        CUTLINE_IMAGE_DEMENSION_MAP.put(HOST_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(QUORUMSERVER_CUTLINE_IMAGE, "ism.drm.topo.instance.quorumserver");
        CUTLINE_IMAGE_DEMENSION_MAP.put(QUORUMSERVER_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(HOST_ICON_CUTLINE_IMAGE, "ism.drm.topo.instance.host");
        CUTLINE_IMAGE_DEMENSION_MAP.put(HOST_ICON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(ESX_CUTLINE_IMAGE, "ism.drm.topo.instance.esx");
        CUTLINE_IMAGE_DEMENSION_MAP.put(ESX_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(VCENTER_CUTLINE_IMAGE, "ism.drm.topo.instance.vcenter");
        CUTLINE_IMAGE_DEMENSION_MAP.put(VCENTER_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(LUN_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.app.lun.normal");
        CUTLINE_IMAGE_DEMENSION_MAP.put(LUN_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));

        CUTLINE_IMAGE_MAP.put(VOLUME_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.app.volume.normal");
        CUTLINE_IMAGE_DEMENSION_MAP.put(VOLUME_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(SNAP_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.app.snap.normal");
        CUTLINE_IMAGE_DEMENSION_MAP.put(SNAP_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(SNAP_INACTIVE_CUTLINE_IMAGE, "ism.drm.topo.instance.app.snap.inactive");
        CUTLINE_IMAGE_DEMENSION_MAP.put(SNAP_INACTIVE_CUTLINE_IMAGE, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(SNAP_INVALID_CUTLINE_IMAGE, "ism.drm.topo.instance.app.snap.invalid");
        CUTLINE_IMAGE_DEMENSION_MAP.put(SNAP_INVALID_CUTLINE_IMAGE, new NodeDemension(30, 30));
        //挂载点Image
        CUTLINE_IMAGE_MAP.put(HANG_POINT_CUTLINE_IMAGE, "ism.drm.topo.instance.app.volumn");
        CUTLINE_IMAGE_DEMENSION_MAP.put(HANG_POINT_CUTLINE_IMAGE, new NodeDemension(30, 30));

        CUTLINE_IMAGE_MAP.put(ASM_DISK_CUTLINE_IMAGE, "ism.drm.topo.instance.app.asmdisk");
        CUTLINE_IMAGE_DEMENSION_MAP.put(ASM_DISK_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //数据存储ESXI服务的Image
        CUTLINE_IMAGE_MAP.put(DATA_STORE_CUTLINE_IMAGE, "ism.drm.topo.instance.app.datastore");
        CUTLINE_IMAGE_DEMENSION_MAP.put(DATA_STORE_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //存储设备磁盘组Image
        CUTLINE_IMAGE_MAP.put(DISK_GROUP_CUTLINE_IMAGE, "ism.drm.topo.instance.app.diskgroup");
        CUTLINE_IMAGE_DEMENSION_MAP.put(DISK_GROUP_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //Linux，Windows主机下的应用组Image
        CUTLINE_IMAGE_MAP.put(PROTECT_GROUP_CUTLINE_IMAGE, "ism.drm.topo.instance.app.protectgroup");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PROTECT_GROUP_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //journal设备Image
        CUTLINE_IMAGE_MAP.put(DEVICE_CUTLINE_IMAGE, "ism.drm.topo.instance.app.device");
        CUTLINE_IMAGE_DEMENSION_MAP.put(DEVICE_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //磁盘Image
        CUTLINE_IMAGE_MAP.put(DISK_CUTLINE_IMAGE, "ism.drm.topo.instance.app.disk");
        CUTLINE_IMAGE_DEMENSION_MAP.put(DISK_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //关系型数据库Image
        CUTLINE_IMAGE_MAP.put(PO_ORACLE_CUTLINE_IMAGE, "ism.drm.topo.instance.db.oracle");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PO_ORACLE_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //虚拟机Image
        CUTLINE_IMAGE_MAP.put(PO_VMWARE_CUTLINE_IMAGE, "ism.drm.topo.instance.db.vmware");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PO_VMWARE_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //关系型数据库实例Image
        CUTLINE_IMAGE_MAP.put(PO_DBINSTANCE_CUTLINE_IMAGE, "ism.drm.topo.instance.db.instance");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PO_DBINSTANCE_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //邮件Image
        CUTLINE_IMAGE_MAP.put(PO_EXCHANGE_CUTLINE_IMAGE, "ism.drm.topo.instance.db.exchange");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PO_EXCHANGE_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //邮件Image
        CUTLINE_IMAGE_MAP.put(PO_EXCHANGE2007_CUTLINE_IMAGE, "ism.drm.topo.instance.db.exchange2007");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PO_EXCHANGE2007_CUTLINE_IMAGE, new NodeDemension(30, 30));

        //Windows文件系统Image
        CUTLINE_IMAGE_MAP.put(PO_WINDOWS_CUTLINE_IMAGE, "ism.drm.topo.instance.filesystem");
        CUTLINE_IMAGE_DEMENSION_MAP.put(PO_WINDOWS_CUTLINE_IMAGE, new NodeDemension(30, 30));
        // CUTLINE_IMAGE_VIS gets a text key only;
        // CUTLINE_IMAGE_DEMENSION_MAP.get(CUTLINE_IMAGE_VIS) returns null.
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_VIS, "ism.drm.topo.instance.vis");
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_FC, "ism.drm.topo.instance.app.fc");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_FC, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_FM, "ism.drm.topo.instance.app.fm");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_FM, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_GALAX_VM, "ism.drm.topo.instance.app.galaxvm");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_GALAX_VM, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_VRG, "ism.drm.topo.instance.app.vrg");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_VRG, new NodeDemension(30, 30));
        // The FC, FM and VRG global cutlines reuse the non-global text keys, so each of those keys
        // has two image paths pointing at it.
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_FC_GLOBAL, "ism.drm.topo.instance.app.fc");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_FC_GLOBAL, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_FM_GLOBAL, "ism.drm.topo.instance.app.fm");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_FM_GLOBAL, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_VRG_GLOBAL, "ism.drm.topo.instance.app.vrg");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_VRG_GLOBAL, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_FUSIONSPHERE_HOST, "ism.drm.topo.instance.app.fusionphere.host");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_FUSIONSPHERE_HOST, new NodeDemension(30, 30));
        CUTLINE_IMAGE_MAP.put(CUTLINE_IMAGE_FUSIONSPHERE_CLUSTER, "ism.drm.topo.instance.app.fusionphere.cluster");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_IMAGE_FUSIONSPHERE_CLUSTER, new NodeDemension(30, 30));
        // nas存储文件系统Image
        CUTLINE_IMAGE_MAP.put(NASFILESYSTEM_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.app.nasfilesystem");
        CUTLINE_IMAGE_DEMENSION_MAP.put(NASFILESYSTEM_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        //探针故障Image
        CUTLINE_IMAGE_MAP.put(COLOR_FAULT_CUTLINE_IMAGE, "ism.drm.topo.instance.fault");
        CUTLINE_IMAGE_DEMENSION_MAP.put(COLOR_FAULT_CUTLINE_IMAGE, new NodeDemension(30, 30));
        
        //探针正常Image
        CUTLINE_IMAGE_MAP.put(COLOR_NORMAL_CUTLINE_IMAGE, "ism.drm.topo.instance.normal");
        CUTLINE_IMAGE_DEMENSION_MAP.put(COLOR_NORMAL_CUTLINE_IMAGE, new NodeDemension(30, 30));
        
        //探针离线Image
        CUTLINE_IMAGE_MAP.put(COLOR_OFFLINE_CUTLINE_IMAGE, "ism.drm.topo.instance.offline");
        CUTLINE_IMAGE_DEMENSION_MAP.put(COLOR_OFFLINE_CUTLINE_IMAGE, new NodeDemension(30, 30));
        
        //探针未知Image
        CUTLINE_IMAGE_MAP.put(COLOR_UNKNOWN_CUTLINE_IMAGE, "ism.drm.topo.instance.unknown");
        CUTLINE_IMAGE_DEMENSION_MAP.put(COLOR_UNKNOWN_CUTLINE_IMAGE, new NodeDemension(30, 30));
        
        //探针警告Image
        CUTLINE_IMAGE_MAP.put(COLOR_WARNING_CUTLINE_IMAGE, "ism.drm.topo.instance.warning");
        CUTLINE_IMAGE_DEMENSION_MAP.put(COLOR_WARNING_CUTLINE_IMAGE, new NodeDemension(30, 30));

        // Only a dimension entry is made for REPPOLICE_CUTLIN_IMAGE; CUTLINE_IMAGE_MAP has no text
        // key for it.
        CUTLINE_IMAGE_DEMENSION_MAP.put(REPPOLICE_CUTLIN_IMAGE, new NodeDemension(30, 30));

        CUTLINE_IMAGE_MAP.put(OPENSTACK_SERVER_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.openstack.server.normal");
        CUTLINE_IMAGE_DEMENSION_MAP.put(OPENSTACK_SERVER_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));

        CUTLINE_IMAGE_MAP.put(OPENSTACK_VOLUME_COMMON_CUTLINE_IMAGE, "ism.drm.topo.instance.openstack.volume.normal");
        CUTLINE_IMAGE_DEMENSION_MAP.put(OPENSTACK_VOLUME_COMMON_CUTLINE_IMAGE, new NodeDemension(30, 30));
        
        // The cloud and backup cutline icons map to keys whose last parts differ from the constant
        // names ("cloud.vault", "backup.s3"), so searches should use the values.
        CUTLINE_IMAGE_MAP.put(CUTLINE_CLOUD_BUCKET_COMMON_ICON, "ism.drm.topo.instance.cloud.vault");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_CLOUD_BUCKET_COMMON_ICON, new NodeDemension(30, 30));
        
        CUTLINE_IMAGE_MAP.put(CUTLINE_BACKUP_COMMON_ICON, "ism.drm.topo.instance.backup.s3");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_BACKUP_COMMON_ICON, new NodeDemension(30, 30));
        
        CUTLINE_IMAGE_MAP.put(CUTLINE_CLOUD_COMMON_ICON, "ism.drm.topo.instance.cloud");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_CLOUD_COMMON_ICON, new NodeDemension(30, 30));
        
        CUTLINE_IMAGE_MAP.put(CUTLINE_BACKUP_BUCKET_COMMON_ICON, "ism.drm.topo.instance.backup.bucket");
        CUTLINE_IMAGE_DEMENSION_MAP.put(CUTLINE_BACKUP_BUCKET_COMMON_ICON, new NodeDemension(30, 30));
    }
    
    /**
     * "align" is the key and "center" below is one value for it; both are plain text compared
     * case-sensitively.
     */
    public static final String CLIENT_ALIGN = "align";
    
    public static final String CLIENT_ALIGN_CENTER = "center";

}
