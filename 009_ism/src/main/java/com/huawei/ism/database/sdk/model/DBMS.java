/*
 * Adds nothing to ManagedObject beyond its own serial version.
 */
package com.huawei.ism.database.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class DBMS extends ManagedObject {

    private static final long serialVersionUID = -4732677319486541917L;

}
