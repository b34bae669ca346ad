/*
 * Drives TopoContext through a small ITopoBuilderManager. build(type, params) looks up a builder
 * by type and lets it add nodes, children and links through the context. The params are visible
 * through find() only while the build runs. A link may name a node by id before that node exists.
 * The serialized XML is read back into a fresh ElementBox to check names, order, classes, links
 * and children. A second test checks that nodes added before their parent end up right after it.
 */
package com.huawei.ism.drm.topo.sdk.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.topo.sdk.builder.ITopoBuilder;
import com.huawei.ism.drm.topo.sdk.manager.ITopoBuilderManager;

import calralia.ElementBox;
import calralia.IData;
import calralia.Link;
import calralia.Node;
import calralia.XMLSerializer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TopoContextTest {

    /** A node type of the server's own, exported under its calralia base class. */
    static class HostNode extends Node {
        HostNode(Object id) {
            super(id);
        }
    }

    /** Builds a site with a host and a LUN; the host's link to the LUN is asked for before the LUN exists. */
    static class SiteBuilder implements ITopoBuilder {
        @Override
        public void buildTopo(TopoContext context) {
            // find("siteId") returns the value passed to build, so the param "A" gives the id
            // "site-A".
            Node site = context.add(new Node("site-" + context.find("siteId")));
            Node host = context.addChild(site, new HostNode("host-1"));
            // The cast picks the overload that takes an id, and "lun-1" does not exist yet; the
            // test expects the link to be resolved once the LUN is added.
            context.linkTo(host, (Object) "lun-1");
            // The parent is named by its id string instead of the Node returned above.
            context.addChild("site-A", new Node("lun-1"));
        }

        @Override
        public String getTopoType() {
            return "pg";
        }
    }

    static class BuilderManager implements ITopoBuilderManager {
        @Override
        public ITopoBuilder getTopoBuilder(String builderType) {
            // Only "pg" has a builder; any other type gets null, which build() must tolerate.
            return "pg".equals(builderType) ? new SiteBuilder() : null;
        }

        @Override
        public List<String> createProtectGroupTopoData(String pgId) {
            return null;
        }

        @Override
        public TopoContext createProtectGroupTopoData(ProtectGroup protectGroup) {
            return null;
        }
    }

    @Test
    void aProtectGroupTopologyIsBuiltAndExportedAsXml() throws Exception {
        ProtectGroup pg = new ProtectGroup();
        pg.setUuid("pg-1");
        // The third argument becomes the ElementBox name that is checked after deserialization.
        TopoContext context = new TopoContext(new BuilderManager(), pg, "topo");

        context.build("pg", Map.<Object, Object>of("siteId", "A"));
        // An unknown type finds no builder, and this call must neither throw nor change the built
        // topology.
        context.build("unknown");

        assertTrue(context.isValidated());
        // Build params are gone once the build ends.
        assertNull(context.find("siteId"));
        ElementBox copy = new ElementBox();
        // Round trip: the context is written to XML and read back into a separate box.
        new XMLSerializer(copy, null).deserialize(context.serialize());
        assertEquals("topo", copy.getName());
        List<Object> ids = copy.getDatas().stream().map(d -> ((IData) d).getID()).toList();
        // The nodes come first in the order they were added, and the link is fourth, even though
        // it was asked for before lun-1 existed.
        assertEquals(Arrays.asList("site-A", "host-1", "lun-1"), ids.subList(0, 3));
        assertEquals(4, ids.size());
        // The HostNode subclass is read back as plain Node, because it is exported under its base
        // class.
        assertSame(Node.class, copy.getDataByID("host-1").getClass());
        Link link = (Link) copy.getDatas().get(3);
        assertSame(copy.getDataByID("host-1"), link.getFromNode());
        assertSame(copy.getDataByID("lun-1"), link.getToNode());
        // Both the host and the LUN were added as children of site-A.
        assertEquals(2, copy.getDataByID("site-A").getChildrenCount());
    }

    @Test
    void siblingsAddedBeforeTheirParentMoveRightAfterIt() {
        TopoContext context = new TopoContext(new BuilderManager(), new ProtectGroup(), "topo");
        Node lun1 = context.add(new Node("lun-1"));
        Node lun2 = context.add(new Node("lun-2"));
        Node array = context.add(new Node("array"));
        context.addChild(array, lun1);
        context.addChild(array, lun2);

        context.linkTo(array, lun2);

        List<Object> ids = context.getElementBox().getDatas().stream().map(d -> ((IData) d).getID()).toList();
        // The nodes were added as lun-1, lun-2, array; after addChild they follow their parent,
        // and the siblings keep their own order.
        assertEquals(Arrays.asList("array", "lun-1", "lun-2"), ids.subList(0, 3));
    }
}
