package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.junit.jupiter.api.Test;

class ReverseObjectSerializableUtilsTest {

    @Test
    void anObjectTravelsAsBase64Text() {
        Site site = new Site();
        site.setSiteId("s1");
        site.setName("main");

        String text = ReverseObjectSerializableUtils.serializableObj(site);
        Site back = ReverseObjectSerializableUtils.reverseeObj(text, Site.class);

        // The round trip is compared by toString, so only what toString shows is checked.
        assertEquals(site.toString(), back.toString());
        // Text that does not decode to a Site is refused with LegoCheckedException.
        assertThrows(LegoCheckedException.class, () -> ReverseObjectSerializableUtils.reverseeObj("AAAA", Site.class));
    }
}
