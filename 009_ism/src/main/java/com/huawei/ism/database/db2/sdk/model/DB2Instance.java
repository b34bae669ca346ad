/*
 * Adds only its own serial version to DatabaseInstance and reuses every inherited field.
 */
package com.huawei.ism.database.db2.sdk.model;

import com.huawei.ism.database.sdk.model.DatabaseInstance;

public class DB2Instance extends DatabaseInstance {

    private static final long serialVersionUID = 2740483427122102045L;

}
