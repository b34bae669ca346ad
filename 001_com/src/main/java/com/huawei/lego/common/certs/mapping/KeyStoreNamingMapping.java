package com.huawei.lego.common.certs.mapping;

import com.huawei.lego.common.certs.Component;

import java.nio.file.Paths;

/**
 * Places a new key store directly under the component's certificate location, keeping its base
 * name with the suffix ".keystore", so "/tmp/new/server.p12" maps to
 * "&lt;certLocation&gt;/server.keystore".
 */
public class KeyStoreNamingMapping implements CertFileNameMapping {
    private Component component;

    public KeyStoreNamingMapping(Component component) {
        this.component = component;
    }

    @Override
    public String mapping(String file) {
        String name = Paths.get(file).getFileName().toString();
        int index = name.lastIndexOf('.');
        // index > 0 keeps a name that starts with a dot whole, so ".keystore" maps to
        // ".keystore.keystore". Only the last extension is dropped: "a.b.p12" keeps "a.b".
        String baseName = index > 0 ? name.substring(0, index) : name;
        return Paths.get(component.getCertLocation()).resolve(baseName + ".keystore").toString();
    }
}
