/*
 * UnitConvert steps between units by ordinal, so the declared order matters.
 */
package com.huawei.ism.cbb.util.unit;

/**
 * 容量单位，按从小到大排列，相邻单位之间相差1024倍
 */
public enum CapabilityUnitType {
    B, KB, MB, GB, TB, PB, EB
}
