/*
 * Holds one shared integer constant, VERSION_V3, equal to 3.
 */
package com.huawei.lego.core.system.template.sdk.constant;

public class TemplateConstant {

    public static final int VERSION_V3 = 3;

}
