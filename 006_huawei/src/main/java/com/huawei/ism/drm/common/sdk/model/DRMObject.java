/*
 * Common base for disaster-recovery model objects, whose identity for equals and hashCode rests on
 * uuid alone.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.io.Serializable;

/**
 * 容灾管理对象的基类：唯一标识、名称、描述和所属者
 */
public class DRMObject implements Serializable {
    private static final long serialVersionUID = -6171380942520911472L;

    private String uuid;

    private String name;

    private String description;

    private long ownerId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * 同类且唯一标识相同的对象相等；无标识的对象只与自身相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a base-class instance with the
        // same uuid.
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        // Name, description and owner are ignored: two objects with uuid "a" are equal even if
        // their names differ.
        return null != uuid && uuid.equals(((DRMObject) obj).uuid);
    }

    @Override
    public int hashCode() {
        // Objects without a uuid all hash to 0, which stays consistent with equals because they
        // only equal themselves.
        return null == uuid ? 0 : uuid.hashCode();
    }
}
