package com.huawei.lego.common.patch.model;

import com.huawei.lego.common.util.InitBundleXmlTool;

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
        // Versions are compared part by part as numbers, as the scripts are selected, so "10" sorts after "9".
        if (InitBundleXmlTool.isNewVersion(other.version, version)) {
            return 1;
        }
        // Equal versions give 0, so a stable sort keeps scripts of one version in their earlier
        // order.
        return InitBundleXmlTool.isNewVersion(version, other.version) ? -1 : 0;
    }
}
