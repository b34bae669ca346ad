/*
 * ManagedObject subtype with no fields of its own beyond a serialVersionUID.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * OpenStack镜像实体类
 */
public class OpenStackImage extends ManagedObject {
    private static final long serialVersionUID = 6512334618905773162L;
}
