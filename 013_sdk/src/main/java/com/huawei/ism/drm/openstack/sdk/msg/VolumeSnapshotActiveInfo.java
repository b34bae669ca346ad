/*
 * Jackson-bound message tree with three levels. The outer object holds one SnapshotsInfo, which
 * pairs a volume_id with a volume_snapshots list, and each VolumeSnapshot in that list carries a
 * single provider location string. The setters store references as given and the getters return
 * them directly.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class VolumeSnapshotActiveInfo {
    /**
     * Has no JsonProperty, so Jackson binds it under the property name snapshots taken from the
     * getter and setter.
     */
    private SnapshotsInfo snapshots;
    
    public final static class SnapshotsInfo {
        @JsonProperty("volume_id")
        private String volumeId;
        /**
         * Stays null when the JSON lacks this key, so callers of getVolumeSnapshots must handle
         * null.
         */
        @JsonProperty("volume_snapshots")
        private List<VolumeSnapshot> volumeSnapshots;
        
        public List<VolumeSnapshot> getVolumeSnapshots() {
            return volumeSnapshots;
        }
        
        public void setVolumeSnapshots(List<VolumeSnapshot> volumeSnapshots) {
            this.volumeSnapshots = volumeSnapshots;
        }
        
        public String getVolumeId() {
            return volumeId;
        }
        
        public void setVolumeId(String volumeId) {
            this.volumeId = volumeId;
        }
    }
    
    public final static class VolumeSnapshot {
        /**
         * The field name differs from the JSON key, and the annotation is what binds them.
         */
        @JsonProperty("snapshot_provider_location")
        private String providerLocation;
        
        public String getProviderLocation() {
            return providerLocation;
        }
        
        public void setProviderLocation(String providerLocation) {
            this.providerLocation = providerLocation;
        }
    }
    
    public SnapshotsInfo getSnapshots() {
        return snapshots;
    }
    
    public void setSnapshots(SnapshotsInfo snapshots) {
        this.snapshots = snapshots;
    }
}
