/*
 * Tests three model helpers on in-memory data. A GalaxVmProxy built from one VM record is compared
 * with fresh records to report property changes. A ResourceMapping between two clusters is
 * checked, renamed from a ComputeCluster and swapped. A long VM config is stored through
 * FixLengthProps into a sorted map. HostVmInfo supplies the config and OS-option readers that
 * VmMgrInfoBase leaves open, and an invalid mapping id ends the run with exit 1 before the rename.
 */
package examples;

import com.huawei.ism.drm.galax.constant.GalaXConstant;
import com.huawei.ism.drm.galax.constant.cloudenum.ResTypeEnum;
import com.huawei.ism.drm.galax.sdk.model.ComputeCluster;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.ResourceMapping;
import com.huawei.ism.drm.galax.sdk.pg.model.FixLengthProps;
import com.huawei.ism.drm.galax.sdk.proxy.GalaxVmProxy;
import com.huawei.ism.drm.galax.sdk.proxy.VmMgrInfoBase;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs the jobs of 012_galax as the GalaX host does after a cloud refresh: VM change detection
 * (GalaxVmProxy), the rename of a mapped cluster and the swapped mapping of the reverse direction
 * (ResourceMapping), and the split storage of a long VM property (FixLengthProps).
 * Arguments: [mappingId [newClusterName]]; a mapping id that ResourceMapping does not take as valid
 * ("-1" or empty) is refused with exit 1.
 */
public final class GalaxVmExample {
    /** The host's VM record; VmMgrInfoBase leaves the config and OS-option readers to the host. */
    static final class HostVmInfo extends VmMgrInfoBase {
        HostVmInfo(GalaxVM vm) {
            super(vm);
        }

        @Override
        public Object generateVmConfig() {
            // Returns the config string unchanged, so the proxy compares the same text that vm()
            // set.
            return getVmConfig();
        }

        @Override
        public Object generateVmOsOption() {
            return getOsOption();
        }
    }

    /**
     * Every record has uuid vm-1, so each comparison is of one VM in two states; only the name and
     * the config differ.
     */
    private static GalaxVM vm(String name, String config) {
        GalaxVM vm = new GalaxVM();
        vm.setUuid("vm-1");
        vm.setName(name);
        vm.setProviderID(GalaxVM.VMProviderType.FC.getValue());
        vm.setTemplate(false);
        vm.setLinkClone(false);
        vm.setBindingHost(false);
        vm.setClusterUrn("urn:sites:1:clusters:1");
        vm.setVmConfig(config);
        return vm;
    }

    public static void main(String[] args) {
        String mappingId = args.length > 0 ? args[0] : "map-1";
        String newName = args.length > 1 ? args[1] : "cluster-b-renamed";

        // Builds a long config of 300 disk entries; the closing {} after the last comma keeps the
        // array valid JSON.
        StringBuilder disks = new StringBuilder("{\"disks\":[");
        for (int i = 0; i < 300; i++) {
            disks.append("{\"sequenceNum\":").append(i).append(",\"volumeUrn\":\"urn:sites:1:volumes:").append(i)
                .append("\"},");
        }
        String config = disks.append("{}]}").toString();

        GalaxVmProxy stored = new GalaxVmProxy(new HostVmInfo(vm("web", config)));
        System.out.println("VM vm-1 as stored, changed: " + stored.isPropsExchanged(new HostVmInfo(vm("web", config))));
        System.out.println("VM vm-1 renamed, changed: " + stored.isPropsExchanged(new HostVmInfo(vm("web-2", config))));
        // Only disk 0 moves: the closing quote in volumes:0" keeps volumes:10" and the other
        // volume ids from matching.
        System.out.println("VM vm-1 with disk 0 on another volume, changed: "
            + stored.isPropsExchanged(new HostVmInfo(vm("web", config.replace("volumes:0\"", "volumes:300\"")))));

        ResourceMapping rm = new ResourceMapping();
        rm.setMappingId(mappingId);
        rm.setResourceType(ResTypeEnum.CLUSTER_RESOURCE.getResType());
        rm.setProductSiteName("site-a");
        rm.setProductResourceProviderName("fc-a");
        rm.setProductResourceId("urn:sites:1:clusters:1");
        rm.setProductResourceName("cluster-a");
        rm.setRecoverySiteName("site-b");
        rm.setRecoveryResourceProviderName("fc-b");
        rm.setRecoveryResourceId("urn:sites:2:clusters:7");
        rm.setRecoveryResourceName("cluster-b");
        // Checked before the rename, so an invalid id exits with status 1 and the mapping is never
        // changed.
        if (!rm.isResourceMappingIDValid()) {
            System.out.println("refused: resource mapping id '" + mappingId + "' is not valid");
            System.exit(1);
        }
        ComputeCluster cluster = new ComputeCluster();
        // The uuid equals the recovery resource id set on the mapping, and newName is the name the
        // rename takes.
        cluster.setUuid("urn:sites:2:clusters:7");
        cluster.setName(newName);
        System.out.println("mapping " + mappingId + " renamed: " + rm.updateResourceMappingResourceInfo(cluster)
            + " -> " + Arrays.toString(rm.toStringArray()));
        System.out.println("reverse direction: " + Arrays.toString(rm.getSwapResourceMapping().toStringArray()));

        Map<String, String> props = new TreeMap<>();
        // FixLengthProps writes into props with MAX_POPROPS_LEN as its length limit; the TreeMap
        // prints the keys it writes in sorted order.
        FixLengthProps fixed = new FixLengthProps(props, GalaXConstant.MAX_POPROPS_LEN);
        fixed.setProp("vmConfig", config);
        // Prints the length of each stored value, which shows how setProp spread the config over
        // its keys.
        props.forEach((key, value) -> System.out.println("prop " + key + ": " + value.length() + " chars"));
        // True only if getValue joins the stored values back into exactly the original config.
        System.out.println("vmConfig read back whole: " + fixed.getValue("vmConfig").equals(config) + " ("
            + fixed.getValue("vmConfig").length() + " chars)");
    }
}
