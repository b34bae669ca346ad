/*
 * Maps each release choice to its fixed action string, which getAction returns unchanged.
 */
package com.huawei.ism.drm.openstack.sdk.constants;

public enum ReleaseActionEnum {
    RELEASE("release"),
    RECAPTURE("not_release_next_time");

    private String action;

    private ReleaseActionEnum(String action){
        this.action = action;
    }
    public String getAction(){
        return action;
    }
}
