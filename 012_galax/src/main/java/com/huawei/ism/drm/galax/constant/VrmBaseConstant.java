/*
 * Holds two int defaults: an offset of 0 and a limit of 100.
 */
package com.huawei.ism.drm.galax.constant;

/**
 * vrm提供的默认参数
 *
 */
public class VrmBaseConstant {
	
	public static final int OFFSET_NUM = 0;
	
	public static final int LIMITE_NUM = 100;

}
