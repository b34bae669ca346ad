/*
 * Checks that a VM proxy reports a compared VM as changed when its identity or one of its tracked
 * properties differs. info() builds the manager info from a GalaxVM in which template, clone, host
 * and cluster fields are fixed, so only the uuid, the name and the host binding vary between
 * cases.
 */
package com.huawei.ism.drm.galax.sdk.proxy;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.galax.sdk.model.GalaxVM;

import org.junit.jupiter.api.Test;

class GalaxVmProxyTest {
    private static VmMgrInfoBase info(String uuid, String name, boolean bindingHost) {
        GalaxVM vm = new GalaxVM();
        vm.setUuid(uuid);
        vm.setName(name);
        vm.setBindingHost(bindingHost);
        vm.setTemplate(false);
        vm.setLinkClone(false);
        vm.setHostUrn("urn:host:1");
        vm.setClusterUrn("urn:cluster:1");
        // VmMgrInfoBase is abstract, so an anonymous subclass supplies the two generators, and
        // both return null.
        return new VmMgrInfoBase(vm) {
            @Override
            public Object generateVmConfig() {
                return null;
            }

            @Override
            public Object generateVmOsOption() {
                return null;
            }
        };
    }

    @Test
    void detectsChangedPropertiesAndOtherVm() {
        GalaxVmProxy proxy = new GalaxVmProxy(info("vm-1", "web", false));
        // An identical VM is not reported as changed; a different name is.
        assertFalse(proxy.isPropsExchanged(info("vm-1", "web", false)));
        assertTrue(proxy.isPropsExchanged(info("vm-1", "web2", false)));
        // 绑定主机后位置改为主机URN
        assertTrue(proxy.isPropsExchanged(info("vm-1", "web", true)));
        // A different uuid counts as a change, and so does a null argument.
        assertTrue(proxy.isPropsExchanged(info("vm-2", "web", false)));
        assertTrue(proxy.isPropsExchanged(null));
    }
}
