/*
 * Holds one valid port entry. Its default value is an int.
 */
package com.huawei.drm.install.common.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * bundle.xml中的validport节点
 */
@Getter
@Setter
public class Validport {
    private String id;

    private String name;

    private int defaultvalue;
}
