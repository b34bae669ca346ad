package com.huawei.ism.drm.galax.web.bean;

/**
 * 界面上展示的虚拟机对象
 */
public class GalaxVMEntity
{
}
