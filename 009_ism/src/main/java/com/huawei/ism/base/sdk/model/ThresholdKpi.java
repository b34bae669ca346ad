package com.huawei.ism.base.sdk.model;

import java.io.Serializable;

/**
 * Threshold KPI of a storage unit.
 */
public class ThresholdKpi implements Serializable
{

    /**
     * No fields; the id keeps serialized instances compatible.
     */
    private static final long serialVersionUID = -5083390846541318279L;
}
