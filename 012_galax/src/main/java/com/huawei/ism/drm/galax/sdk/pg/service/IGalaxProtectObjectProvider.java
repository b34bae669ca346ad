/*
 * Declares what a protect object provider implements for the protect types it reports: it builds
 * and fills a group's protect objects, lists the objects available to an owner, updates a group by
 * id, and encrypts and decrypts group properties. The annotation names the onBind method and the
 * poProviderAdapter bean.
 */
package com.huawei.ism.drm.galax.sdk.pg.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Map;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "poProviderAdapter")
public interface IGalaxProtectObjectProvider {

    List<String> getProtectType();

    void buildProtectObjects(ProtectGroup pg);

    List<ProtectObject> getAvailableProtectObject(String ownerId, Map<String, Object> queryCondition);

    void updateProtectGroup(String pgId);

    void fillProtectObjects(ProtectGroup pg);

    void encryptProperties(ProtectGroup pg);

    void decryptPropreties(ProtectGroup pg);

    /**
     * Empty default, so a provider that does not override it leaves the group's protect object
     * properties untouched.
     */
    default void updateProtectObjectProperties(ProtectGroup pg) {

    }

}
