/*
 * Mutable Jackson-bound bean holding two strings mapped to the JSON keys agent_storage_name and
 * agent_backend_name. It is Serializable, so instances can also pass through Java serialization.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VolumeReplicaSchedulerHintInfo implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6612587536027735591L;

    @JsonProperty("agent_storage_name")
    private String agentStorageName;

    @JsonProperty("agent_backend_name")
    private String agentBackendName;

    public String getAgentStorageName() {
        return agentStorageName;
    }

    public void setAgentStorageName(String agentStorageName) {
        this.agentStorageName = agentStorageName;
    }

    public String getAgentBackendName() {
        return agentBackendName;
    }

    public void setAgentBackendName(String agentBackendName) {
        this.agentBackendName = agentBackendName;
    }

}
