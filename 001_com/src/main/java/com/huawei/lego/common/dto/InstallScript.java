/*
 * A plain holder with generated accessors for one script's name, path flag and parameter array.
 */
package com.huawei.lego.common.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * installscript.xml中的一个脚本：文件名、是否绝对路径及参数
 */
@Getter
@Setter
public class InstallScript {
    private String name;

    private boolean absolutePath;

    private String[] params;
}
