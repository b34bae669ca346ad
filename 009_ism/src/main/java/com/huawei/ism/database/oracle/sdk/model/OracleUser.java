/*
 * Models a user as a managed object whose only added field is its default table space identifier,
 * kept as a plain string with no check that it matches any table space.
 */
package com.huawei.ism.database.oracle.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class OracleUser extends ManagedObject {

    private static final long serialVersionUID = 407264109738298281L;

    private String defaultTablespaceUuid;

    public String getDefaultTablespaceUuid() {
        return defaultTablespaceUuid;
    }

    public void setDefaultTablespaceUuid(String defaultTablespaceUuid) {
        this.defaultTablespaceUuid = defaultTablespaceUuid;
    }

}
