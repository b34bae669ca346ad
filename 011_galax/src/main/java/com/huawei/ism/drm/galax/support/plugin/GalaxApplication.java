/*
 * Declares the module's application entry through the Application annotation on an empty
 * AbsApplication subclass.
 */
package com.huawei.ism.drm.galax.support.plugin;

import com.huawei.lego.core.sdk.base.annotation.Application;
import com.huawei.lego.core.sdk.base.structure.AbsApplication;

@Application(Name = "DRM_FusionShpere_Base", Desc = "")
public class GalaxApplication extends AbsApplication
{
}
