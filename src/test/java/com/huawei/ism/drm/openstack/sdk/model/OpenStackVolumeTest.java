/*
 * Parses the attachment JSON into attachments. Of four entries, the one without vmUuid is dropped,
 * leaving three. vm-1 appears twice but is counted once in the set of attached VM uuids.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import java.util.Set;

class OpenStackVolumeTest {
    @Test
    void attachmentsSkipEntriesWithoutVmOrDevice() {
        OpenStackVolume volume = new OpenStackVolume();
        volume.setAttachmentStr("[{\"vmUuid\":\"vm-1\",\"device\":\"/dev/vda\"},{\"device\":\"/dev/vdb\"},"
            + "{\"vmUuid\":\"vm-2\",\"device\":\"/dev/vdc\"},{\"vmUuid\":\"vm-1\",\"device\":\"/dev/vdd\"}]");

        volume.generateAttachmentInfo();

        assertEquals(3, volume.getAttachments().size());
        assertEquals(Set.of("vm-1", "vm-2"), volume.getAttachVmUuids());
    }
}
