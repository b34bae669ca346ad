/*
 * Holds one product custom parameter. Unlike Validport, its default value is kept as a string.
 */
package com.huawei.lego.common.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * bundle.xml中产品的custparm节点
 */
@Getter
@Setter
public class Custparm {
    private String id;

    private String name;

    private String defaultvalue;
}
