/*
 * Links managed objects into a parent–child tree. Every overload ends in the four-argument
 * single-object form, which sets the child's parent and top UUID and, when addChild is true,
 * registers the child on the parent. The collection forms loop over their items; the shorter forms
 * take the top UUID from the parent and default addChild to true.
 */
package com.huawei.lego.cbb.resource.sdk.util;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.Collection;

public final class ManagedObjectUtil {
    private ManagedObjectUtil() {

    }

    /**
     * Associate an collections of ManagedObjects with a parent ManagedObject
     * 
     * @param collection
     * @param parent
     */
    public static void associate(Collection<? extends ManagedObject> collection, ManagedObject parent) {
        // The parent must be non-null, because its top UUID is read here before any null check.
        associate(collection, parent, parent.getTopMoUuid(), true);
    }

    public static void associate(Collection<? extends ManagedObject> collection, ManagedObject parent,
            boolean addChild) {
        associate(collection, parent, parent.getTopMoUuid(), addChild);
    }

    public static void associate(Collection<? extends ManagedObject> collection, ManagedObject parent, String topMoUuid,
            boolean addChild) {
        // A null or empty collection or a null parent changes nothing, although the single-object
        // form does accept a null parent.
        if (null == collection || collection.isEmpty() || null == parent) {
            return;
        }

        for (ManagedObject mo : collection) {
            associate(mo, parent, topMoUuid, addChild);
        }

    }

    /**
     * Associate a ManagedObject with a parent ManagedObject
     * 
     * @param mo
     * @param parent
     */
    public static void associate(ManagedObject mo, ManagedObject parent, String topMoUuid) {
        associate(mo, parent, topMoUuid, true);
    }

    public static void associate(ManagedObject mo, ManagedObject parent, String topMoUuid, boolean addChild) {
        if (null == mo) {
            return;
        }
        // The parent may be null here; the child then gets a null parent but still receives
        // topMoUuid, and no child is added.
        mo.setParentMo(parent);
        mo.setTopMoUuid(topMoUuid);
        if (addChild && null != parent) {
            parent.addChildMo(mo);
        }
    }

    /**
     * Associate a ManagedObject with a parent ManagedObject
     * 
     * @param mo
     * @param parent
     */
    public static void associate(ManagedObject mo, ManagedObject parent) {
        // The parent must be non-null here, for the same reason as in the collection form.
        associate(mo, parent, parent.getTopMoUuid());
    }

}
