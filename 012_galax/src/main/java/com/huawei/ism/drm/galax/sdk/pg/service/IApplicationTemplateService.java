/*
 * Declares one operation that returns a list of application policy templates.
 */
package com.huawei.ism.drm.galax.sdk.pg.service;

import com.huawei.ism.drm.protection.template.sdk.model.ApplicationPolicyTemplate;

import java.util.List;

public interface IApplicationTemplateService {
    List<ApplicationPolicyTemplate> getApplicationTemplate();
}
