/*
 * Places a certificate file in the component's certificate location by keeping only its file name,
 * so /tmp/x/server.jks becomes <certLocation>/server.jks.
 */
package com.huawei.lego.common.certs.mapping;

import com.huawei.lego.common.certs.Component;

import java.nio.file.Paths;

public class CertFileNamingMapping implements CertFileNameMapping {
    private Component component;

    public CertFileNamingMapping(Component component) {
        this.component = component;
    }

    @Override
    public String mapping(String file) {
        return Paths.get(component.getCertLocation())
                .resolve(Paths.get(file).getFileName())
                .toString();
    }
}
