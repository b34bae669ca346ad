/*
 * Gives no-op or permissive defaults for the protect-object provider callbacks, so subclasses
 * override only the ones they need.
 */
package com.huawei.ism.drm.protection.framework.service.provider;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.provider.sdk.service.IProtectObjectProvider;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;

import java.util.Map;

/**
 * 保护对象提供者基类：给出子类不关心的接口方法的缺省实现
 */
public abstract class AbstractProtectObjectProvider implements IProtectObjectProvider {
    @Override
    public void updateProtectObjectsProps(ProtectGroup protectGroup) {
    }

    @Override
    public boolean testProtectObject(ProtectObject object) {
        // Every object passes the test by default.
        return true;
    }

    @Override
    public void updateProtectObjectProps(ProtectObject object, Map<String, String> props) {
        // Null props leave the object unchanged. Otherwise the entries are merged in and overwrite
        // any existing keys.
        if (null != props) {
            object.getProps().putAll(props);
        }
    }

    @Override
    public void checkPolicyProps(PolicyTemplate policyTemplate) {
    }
}
