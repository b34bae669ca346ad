/*
 * Tests that a ProtectObjectReplica survives a JSON round trip together with its storage infos.
 * Each info subtype is written and read through a converter known to
 * ReplicaStorageConverterManager. Converters are constructed and the results discarded, so each
 * test depends on creating them before any conversion. The tests also cover how storage infos
 * compare as equal, clone not sharing the info set, and the error raised for a type that has no
 * converter.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ism.drm.protection.replica.sdk.model.LocalStorageReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectObjectReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.RemoteStorageReplica;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.util.Set;

import org.junit.jupiter.api.Test;

class ReplicaStorageConverterManagerTest {

    @Test
    void aReplicaWithItsStorageInfosSurvivesAJsonRoundTrip() {
        // These instances are kept only for the side effect of their construction, which must
        // happen before toJson and toBean.
        new LocalStorageReplicaConverter();
        new RemoteStorageReplicaConverter();
        LocalStorageReplica local = new LocalStorageReplica();
        local.setStorageProviderSN("SN1");
        local.setStorageId("lun-1");
        local.setSnapshotName("snap-1");
        RemoteStorageReplica remote = new RemoteStorageReplica();
        remote.setStorageProviderSN("SN2");
        remote.setStorageId("lun-2");
        ProtectObjectReplica replica = new ProtectObjectReplica();
        replica.setId("r1");
        replica.setPoId("po1");
        replica.getStorageInfos().add(local);
        replica.getStorageInfos().add(remote);

        // Going through toString and back ensures the bean is rebuilt from JSON text rather than
        // from the live object.
        ProtectObjectReplica back = ProtectObjectReplica.toBean(JSONObject.fromObject(replica.toJson().toString()));

        assertEquals("po1", back.getPoId());
        // Set equality depends on equals of the storage info classes, not on identity.
        assertEquals(Set.of(local, remote), back.getStorageInfos());
        LocalStorageReplica backLocal = (LocalStorageReplica) back.getStorageInfos().stream()
                .filter(LocalStorageReplica.class::isInstance).findFirst().get();
        assertEquals("snap-1", backLocal.getSnapshotName());
        // The rebuilt info must point at the rebuilt parent itself, not at a copy of it.
        assertTrue(back == backLocal.getPoReplica());
    }

    @Test
    void aReplicaWhoseStorageInfosPointBackToItIsStored() {
        new LocalStorageReplicaConverter();
        LocalStorageReplica local = new LocalStorageReplica();
        local.setStorageId("lun-1");
        ProtectObjectReplica replica = new ProtectObjectReplica();
        // Unlike the first test, this adds the info through addRelicaStorageInfo, so the info
        // points back to its replica.
        replica.addRelicaStorageInfo(local);

        ProtectObjectReplica back = ProtectObjectReplica.toBean(replica.toJson());

        assertEquals(Set.of(local), back.getStorageInfos());
        // Comparing the two JSON forms shows that nothing carried in the JSON is lost on the way
        // back.
        assertEquals(replica.toJson(), back.toJson());
    }

    @Test
    void aLocalReplicaIsFoundWhateverItsSourceStorage() {
        LocalStorageReplica local = new LocalStorageReplica();
        local.setStorageProviderSN("SN1");
        local.setStorageId("lun-1");
        local.setSrcStorageId("src-1");
        ProtectObjectReplica replica = new ProtectObjectReplica();
        replica.addRelicaStorageInfo(local);
        LocalStorageReplica same = new LocalStorageReplica();
        same.setStorageProviderSN("SN1");
        same.setStorageId("lun-1");
        // This differs from local only in srcStorageId. Equality and the set lookup at 759
        // therefore must ignore that field.
        same.setSrcStorageId("src-2");

        assertEquals(local, same);
        assertTrue(replica.getStorageInfos().contains(same));
    }

    @Test
    void aCloneOfAReplicaWithoutStorageInfosHasItsOwnSet() throws Exception {
        ProtectObjectReplica replica = new ProtectObjectReplica();
        // Adding to the copy must leave the original's set empty, which shows the clone does not
        // share the set.
        ProtectObjectReplica copy = (ProtectObjectReplica) replica.clone();
        copy.addRelicaStorageInfo(new LocalStorageReplica());

        assertTrue(replica.getStorageInfos().isEmpty());
    }

    @Test
    void aTypeWithoutConverterIsRefused() {
        HyperVaultReplicaConverter converter = new HyperVaultReplicaConverter();
        // After this removal no converter handles "HyperVaultReplica", so toBean must refuse the
        // JSON. The test checks the exact error code.
        ReplicaStorageConverterManager.getInstance().removerConverter(converter);

        LegoCheckedException e = assertThrows(LegoCheckedException.class,
                () -> RelicaStorageInfo.toBean(JSONObject.fromObject("{\"HyperVaultReplica\":{\"storageId\":\"x\"}}")));
        assertEquals(1073947395L, e.getErrorCode());
    }
}
