package com.huawei.ism.drm.galax.constant;

/**
 * <规格约束定义>
 */
public class SpecificationConstants
{
    /**分页栏中默认页大小**/
    public static final int PAGE_SIZE = 10;
    
    /** 一个VRG下面最大批量超过150*/
    public static final int VRG_VM_MAX_NUMBER = 150;
    
    /** VRM的VRG最大数量 */
    public static final int DRM_VRM_MAXCOUNT = 16;
}
