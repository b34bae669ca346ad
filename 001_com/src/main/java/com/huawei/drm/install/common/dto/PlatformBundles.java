/*
 * Adds the platform bundle's back-end and front-end jar names to the shared bundle fields.
 */
package com.huawei.drm.install.common.dto;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * bundle.xml中的平台bundle，带后台与前台jar包列表
 */
@Getter
@Setter
public class PlatformBundles extends Bundles {
    private List<String> jarList;

    private List<String> frontJarList;
}
