/*
 * Holds one bundle entry from bundle.xml that platform and product bundles share, with its
 * dependency fields and its list of valid ports.
 */
package com.huawei.drm.install.common.dto;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * bundle.xml中平台与产品共有的bundle信息
 */
@Getter
@Setter
public class Bundles {
    private String id;

    private String version;

    /**
     * 名称与描述为国际化资源的键
     */
    private String name;

    private String description;

    /**
     * 大小，单位MB
     */
    private String size;

    private boolean needed;

    private String dependson;

    private String dependsonVersion;

    private List<Validport> validportList;
}
