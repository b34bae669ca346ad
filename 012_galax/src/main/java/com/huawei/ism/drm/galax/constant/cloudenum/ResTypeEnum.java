/*
 * Maps each resource type to an int code, a text tag and a ManagedObject model class.
 * getResType(int) scans the values for a code. getResClass chains that lookup with a static map
 * that is filled once when the class loads. The codes run from 0 to 7, plus 99 for VPC, so a code
 * is not an index into values().
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

import com.huawei.ism.drm.galax.sdk.model.ComputeCluster;
import com.huawei.ism.drm.galax.sdk.model.ComputeNode;
import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.FmNetwork;
import com.huawei.ism.drm.galax.sdk.model.PortGroup;
import com.huawei.ism.drm.galax.sdk.model.SecurityGroup;
import com.huawei.ism.drm.galax.sdk.model.VDC;
import com.huawei.ism.drm.galax.sdk.model.VPC;
import com.huawei.ism.drm.galax.sdk.model.VRG;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.HashMap;
import java.util.Map;

public enum ResTypeEnum {
    CLUSTER_RESOURCE(0, "CLUSTER:"), COMPUTE_NODE(1, "HOST:"), PORT_GROUP(2,
            "PORTGROUP:"), NETWORK(3, "NETWORK:"), SECURITY_GROUP(4,
                    "SECURITYGROUP:"), VRG(5, "VRG:"), DATASTORE(6,
                            "DATASTORE:"), VDC(7, "VDC:"), VPC(99, "VPC:");

    /**
     * These defaults are always overwritten by the constructor.
     */
    private int resType = -1;

    private String resTag = "";

    /**
     * Empty until the static block below fills it. Enum constants and this field are initialised
     * before that block runs, so the map is ready on first use.
     */
    private static Map<ResTypeEnum, Class<? extends ManagedObject>> mapResTypeToCls = new HashMap<>();

    private ResTypeEnum(int value, String tag) {
        resType = value;
        resTag = tag;
    }

    public int getResType() {
        return resType;
    }

    public String getResTag() {
        return resTag;
    }

    /**
     * Returns null for an unknown code, such as 8 or 100.
     */
    public static ResTypeEnum getResType(int nrest) {
        ResTypeEnum[] ltemptype = ResTypeEnum.values();
        for (ResTypeEnum restype : ltemptype) {
            if (nrest == restype.getResType()) {
                return restype;
            }
        }
        return null;
    }

    /**
     * Unknown codes give null. For example, 99 resolves to VPC and then to VPC.class.
     */
    public static Class<? extends ManagedObject> getResClass(int nrest) {
        ResTypeEnum type = getResType(nrest);
        if (null == type) {
            return null;
        }
        return mapResTypeToCls.get(type);
    }

    static {
        // Inside this enum, the bare names VRG, VPC and VDC refer to the constants, while
        // VRG.class and the like refer to the imported model classes. All nine constants are
        // registered, so getResClass returns null only for an unknown code.
        mapResTypeToCls.put(CLUSTER_RESOURCE, ComputeCluster.class);
        mapResTypeToCls.put(COMPUTE_NODE, ComputeNode.class);
        mapResTypeToCls.put(PORT_GROUP, PortGroup.class);
        mapResTypeToCls.put(NETWORK, FmNetwork.class);
        mapResTypeToCls.put(SECURITY_GROUP, SecurityGroup.class);
        mapResTypeToCls.put(VPC, VPC.class);
        mapResTypeToCls.put(DATASTORE, DataStore.class);
        mapResTypeToCls.put(VDC, VDC.class);
        mapResTypeToCls.put(VRG, VRG.class);
    }
}
