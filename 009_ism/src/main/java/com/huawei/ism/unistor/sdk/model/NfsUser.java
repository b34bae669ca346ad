/*
 * Carries an NFS user's name and share options as a managed object. Both are unchecked strings,
 * and equals and hashCode are inherited, since this class overrides neither.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class NfsUser extends ManagedObject implements HSObject {

    private static final long serialVersionUID = 4601708390918779260L;
    private String userName;
    private String shareOptions;


    public String getUserName() {
        return userName;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getShareOptions() {
        return shareOptions;
    }


    public void setShareOptions(String shareOptions) {
        this.shareOptions = shareOptions;
    }
}
