/*
 * Models a cloud region as a DRMObject with a region id and a preset flag, and Jackson skips null
 * or empty values when serializing it. Equality requires both the parent's equals and a matching
 * region id, while ispreSet takes no part in equals or in hashCode.
 */
package com.huawei.ism.drm.backup.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.huawei.ism.drm.common.sdk.model.DRMObject;

import lombok.Getter;
import lombok.Setter;

import java.util.Objects;

/**
 * 云区域模型对象
 */
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CloudRegion extends DRMObject {

    private static final long serialVersionUID = -1245146865251290212L;

    private String regionId;

    private Boolean ispreSet;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets subclass instances pass this check, so super.equals decides the rest.
        if (!(o instanceof CloudRegion)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CloudRegion that = (CloudRegion) o;
        return Objects.equals(regionId, that.regionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), regionId);
    }
}
