/*
 * Round-trips SDK model objects through the text made by serializableObj and read back by
 * reverseeObj. Any failure to read is expected as LegoCheckedException: text that did not come
 * from serializableObj, or a stream holding a class outside the SDK models and their JDK values.
 * Here that class is an AtomicInteger inside a HashMap.
 */
package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ReverseObjectSerializableUtilsTest {

    @Test
    void anObjectTravelsAsBase64Text() {
        Site site = new Site();
        site.setSiteId("s1");
        site.setName("main");

        String text = ReverseObjectSerializableUtils.serializableObj(site);
        Site back = ReverseObjectSerializableUtils.reverseeObj(text, Site.class);

        // The objects are compared through their toString output.
        assertEquals(site.toString(), back.toString());
        // This short text is not output of serializableObj, and reading it must fail as
        // LegoCheckedException and not as a raw I/O or class error.
        assertThrows(LegoCheckedException.class, () -> ReverseObjectSerializableUtils.reverseeObj("AAAA", Site.class));
    }

    @Test
    void onlyTheSdkModelsAndTheirJdkValuesAreRead() {
        ProtectGroup group = new ProtectGroup();
        group.setUuid("pg-1");
        group.getProps().put("rpo", "30");
        ProtectObject po = new ProtectObject();
        po.setUuid("po-1");
        po.setMoUuid("vm-1");
        group.getPolist().add(po);

        ProtectGroup back = ReverseObjectSerializableUtils.reverseeObj(
                ReverseObjectSerializableUtils.serializableObj(group), ProtectGroup.class);
        // The nested props map and the polist collection both survive the round trip.
        assertEquals("30", back.getProps().get("rpo"));
        assertEquals("vm-1", back.getPolist().iterator().next().getMoUuid());

        HashMap<String, Object> other = new HashMap<>();
        // Writing this map succeeds, but reading it back is refused because AtomicInteger is not
        // among the classes allowed to be read.
        other.put("count", new AtomicInteger(1));
        String text = ReverseObjectSerializableUtils.serializableObj(other);
        assertThrows(LegoCheckedException.class, () -> ReverseObjectSerializableUtils.reverseeObj(text, HashMap.class));
    }
}
