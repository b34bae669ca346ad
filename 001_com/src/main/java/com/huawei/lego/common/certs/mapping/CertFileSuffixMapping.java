/*
 * Maps a new certificate file to the directory of the component's existing certificate file that
 * has the same extension, keeping the new file's own name. It returns null when the file has no
 * extension or when no listed certificate shares it.
 */
package com.huawei.lego.common.certs.mapping;

import com.huawei.lego.common.certs.Component;

import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;

public class CertFileSuffixMapping implements CertFileNameMapping {
    private Component component;

    public CertFileSuffixMapping(Component component) {
        this.component = component;
    }

    @Override
    public String mapping(String file) {
        List<String> items = component.getCertFileList();
        String suffix = suffix(file);
        //如果没有后缀名无法继续处理
        int index = file.lastIndexOf(".");
        if (index < 0) {
            return null;
        }
        for (String item : items) {
            if (Objects.equals(suffix(item), suffix)) {
                // Example: file /tmp/new.jks and list item /opt/conf/old.jks both end in .jks,
                // giving /opt/conf/new.jks.
                return Paths.get(item).getParent().resolve(Paths.get(file).getFileName()).toString();
            }
        }
        return null;
    }

    private static String suffix(String item) {
        int index = item.lastIndexOf(".");
        return index >= 0 ? item.substring(index) : null;
    }
}
