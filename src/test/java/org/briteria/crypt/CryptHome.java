package org.briteria.crypt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.briteria.framework.AppProperties;

/** Lays out an application home with the given settings and makes it the current one. */
final class CryptHome {
    private CryptHome() {
    }

    static void use(Path home, String settings) throws IOException {
        Files.writeString(home.resolve("application.properties"), settings);
        System.setProperty(AppProperties.HOME_PATH_PROPERTY, home.toString());
        AppProperties.load();
        Domain.clearCache();
        KeyStore.getInstance().reload();
    }
}
