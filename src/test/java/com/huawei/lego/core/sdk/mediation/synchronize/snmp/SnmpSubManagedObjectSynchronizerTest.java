package com.huawei.lego.core.sdk.mediation.synchronize.snmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.com.south.sdk.constant.ProtocolConstant;
import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.sdk.model.SnmpPara;
import com.huawei.lego.com.south.snmp.SnmpAgent;
import com.huawei.lego.core.sdk.mediation.synchronize.model.MoListOrMap;
import com.huawei.lego.core.sdk.mediation.synchronize.model.SynchronizeParameter;
import com.huawei.lego.core.sdk.mediation.synchronize.model.XmlSynchronizeContext;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.xml.sax.helpers.AttributesImpl;

class SnmpSubManagedObjectSynchronizerTest {
    /**
     * The mapping of the host's discovery engine: one interface MO (Node) per ifTable row, under the device MO.
     */
    @Test
    void managedObjectsAreBuiltFromTheAgentTable() throws Exception {
        SnmpAgent.assumeUp();
        XmlSynchronizeContext mapping = new XmlSynchronizeContext();
        mapping.setSynchronizer(SnmpSubManagedObjectSynchronizer.class.getName());
        mapping.setMoClass(Node.class);
        mapping.setType("interface");
        mapping.setTopMo(true);
        AbstractSnmpSynchronizer synchronizer = (AbstractSnmpSynchronizer) mapping.getSynchronizer();
        synchronizer.setNeSyncMapping(mapping);
        synchronizer.parser("field", field("moId", ".1.3.6.1.2.1.2.2.1.1", "java.lang.Long"));
        synchronizer.parser("field", field("name", ".1.3.6.1.2.1.2.2.1.2", "java.lang.String"));
        synchronizer.parser("field", field("subType", ".1.3.6.1.2.1.2.2.1.3", "java.lang.String"));

        SnmpPara snmp = new SnmpPara();
        snmp.setPort(SnmpAgent.PORT);
        snmp.setVersion(SnmpVersion.VERSION2C.getValue());
        snmp.setReadComm("public");
        snmp.setWriteComm("private");
        snmp.setTimeout(2000);
        snmp.setRetries(1);
        Map<String, Protocol> protocols = Collections.singletonMap(ProtocolConstant.SNMP_PARA, snmp);
        SynchronizeParameter device = new SynchronizeParameter(new String[] {SnmpAgent.HOST, "255.0.0.0"}, protocols,
            new String[] {"1.3.6.1.4.1.8072.3.2.10", "vm", "Linux"}, mapping.getHalfConstructMo(), null, null);
        Node parent = new Node();

        MoListOrMap result = synchronizer.synchronizeDataAndConstructMo(device, new MoListOrMap(parent));

        Node loopback = (Node) result.getMoCollection().stream().filter(mo -> "lo".equals(mo.getName())).findFirst()
            .orElseThrow(() -> new AssertionError(result));
        assertEquals(1L, loopback.getMoId());
        assertEquals("softwareLoopback", loopback.getSubType());
        assertEquals("interface", loopback.getMainType());
        assertEquals(result.getMoCollection().size(), parent.getChildMos().size());
        assertTrue(parent.getChildMos().contains(loopback));
    }

    private static AttributesImpl field(String name, String oid, String type) {
        AttributesImpl attrs = new AttributesImpl();
        attrs.addAttribute("", "name", "name", "CDATA", name);
        attrs.addAttribute("", "oid", "oid", "CDATA", oid);
        attrs.addAttribute("", "type", "type", "CDATA", type);
        return attrs;
    }
}
