package org.briteria.crypt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.briteria.framework.AppProperties;

/** Adds the given settings to an application home and makes it the current one. */
public final class CryptHome {
    private CryptHome() {
    }

    public static void use(Path home, String settings) throws IOException {
        // Appends rather than replaces, so settings from an earlier call on the same home stay.
        Files.writeString(home.resolve("application.properties"), settings, StandardOpenOption.CREATE,
            StandardOpenOption.APPEND);
        // The order is needed: the home is set before the properties load, and the caches are
        // cleared after, so domains and keys come from the new home.
        System.setProperty(AppProperties.HOME_PATH_PROPERTY, home.toString());
        AppProperties.load();
        Domain.clearCache();
        KeyStore.getInstance().reload();
    }
}
