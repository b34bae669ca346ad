/*
 * Five constants that carry no data and name the kinds of observer manager.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * 观察者类型
 *
 */
public enum ObserverManagerEnum {
    FC_DISCOVER_MANAGER,FM_DISCOVER_MANAGER,VRG_DISCOVER_MANAGER,
    MAINTION_GROUP_MANAGER,ASSIGNED_VM_MAINTAIN_MANAGER;
}
