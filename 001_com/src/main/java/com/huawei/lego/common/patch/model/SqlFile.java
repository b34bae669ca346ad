package com.huawei.lego.common.patch.model;

import lombok.Getter;
import lombok.Setter;

/**
 * patch.xml中sqlfile下的一个sql脚本，按版本排序
 */
@Getter
@Setter
public class SqlFile implements Comparable<SqlFile> {
    private String srcName;

    private String dbName;

    /**
     * 文件名中第一个下划线之前的版本号
     */
    private String version;

    @Override
    public int compareTo(SqlFile other) {
        return String.valueOf(version).compareTo(String.valueOf(other.version));
    }
}
