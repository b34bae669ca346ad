/*
 * A plain holder with generated accessors. It does no sorting or key checking itself; the data it
 * holds is set by whoever fills it.
 */
package com.huawei.drm.install.common.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.File;
import java.util.Map;

/**
 * 一个数据库脚本目录：排好序的sql文件、建表语句（键为"库.表"）和建库语句（键为库名）
 */
@Getter
@Setter
public class DbScript {
    private File[] dataFiles;

    private Map<String, String> table;

    private Map<String, String> db;
}
