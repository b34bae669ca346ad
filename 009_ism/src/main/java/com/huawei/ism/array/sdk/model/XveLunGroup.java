package com.huawei.ism.array.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * LUN group of a MappingView.
 */
public class XveLunGroup extends ManagedObject
{

    /**
     * The fixed id keeps serialized instances readable while the class shape stays the same.
     */
    private static final long serialVersionUID = -3905728563014212364L;
}
