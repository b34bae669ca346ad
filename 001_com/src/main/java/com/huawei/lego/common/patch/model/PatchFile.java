/*
 * Describes one patched file and where it is deployed. The final paths map keeps insertion order
 * and is filled in place, because Lombok generates no setter for it.
 */
package com.huawei.lego.common.patch.model;

import lombok.Getter;
import lombok.Setter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * patch.xml中replacefile/delfile/addfile下的一个文件节点
 */
@Getter
@Setter
public class PatchFile {
    private String srcName;

    private String distName;

    /**
     * 文件所属的bundle，未安装的bundle的文件不处理
     */
    private String bundleName;

    /**
     * key为patch.xml中写的路径，value为部署后的绝对目录（以分隔符结尾）
     */
    private final Map<String, String> paths = new LinkedHashMap<>();
}
