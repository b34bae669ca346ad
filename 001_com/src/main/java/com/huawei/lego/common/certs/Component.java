package com.huawei.lego.common.certs;

import com.huawei.lego.common.certs.mapping.CertFileNameMapping;
import com.huawei.lego.common.certs.mapping.KeyStoreNamingMapping;
import com.huawei.lego.core.sdk.util.TextEditor;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Describes one installed component: where its configuration file and certificate files live, how
 * certificate names map, and the editor used to rewrite its configuration text.
 */
public class Component {
    private static final Log logger = LogFactory.getInstance(Component.class);

    private String name;
    private String home;
    private String baseLocation;
    private String configuration;
    private String certLocation;
    private List<String> certFileList;
    private CertFileNameMapping certFileNameMapping;
    private TextEditor editor;

    private Component() {}

    /**
     * Gets component name.
     *
     * @return the component name.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets installation home directory.
     *
     * @return the home directory.
     */
    public String getHome() {
        return home;
    }

    /**
     * Gets component base location.
     *
     * @return the base location of component.
     */
    public String getBaseLocation() {
        return baseLocation;
    }

    /**
     * Gets component configuration file path.
     *
     * @return the configuration file path.
     */
    public String getConfiguration() {
        return configuration;
    }

    /**
     * Gets the certificates root location.
     *
     * @return the root location of certificates.
     */
    public String getCertLocation() {
        return certLocation;
    }

    /**
     * Gets certificate file list.
     *
     * @return the certificate file list.
     */
    public List<String> getCertFileList() {
        return certFileList;
    }

    /**
     * Get certificate file mapping.
     *
     * @return the certification mapping.
     */
    public CertFileNameMapping getCertFileNameMapping() {
        return certFileNameMapping;
    }

    /**
     * Gets certificate full path.
     *
     * @param certFile the certificate file name.
     * @return the full path of certificate file.
     */
    public String getCertFilePath(String certFile) {
        // Only the file name of certFile is kept, so any directory part of the argument is dropped
        // in favour of certLocation.
        return Paths.get(certLocation).resolve(Paths.get(certFile).getFileName()).toString();
    }

    /**
     * Gets text editor.
     *
     * @return the text editor instance.
     */
    public TextEditor getEditor() {
        return editor;
    }

    /**
     * Creates component info.
     *
     * @param component the name of component.
     * @param baseLocation the base location of component.
     * @param configuration the configuration file path.
     * @param certFileFilter the certificate file filter.
     * @param certFileNameMapping the certification name mapping to java trust.
     * @param editor the properties file editor.
     * @return the component info.
     */
    public static Component create(String component, String baseLocation, String configuration, String certFileFilter,
            Function<Component, CertFileNameMapping> certFileNameMapping, TextEditor editor) {
        String installPath = CertificateUtil.getInstallPath();

        Component certInfo = new Component();
        certInfo.name = component;
        certInfo.home = installPath;
        certInfo.baseLocation = Paths.get(installPath, baseLocation).toString();
        // Both paths resolve against the install path, for example Runtime/Tomcat6 and
        // conf/server.xml give <install>/Runtime/Tomcat6/conf/server.xml.
        certInfo.configuration = Paths.get(certInfo.baseLocation, configuration).toString();

        String[] parts = split(certFileFilter);

        String certLocation = Paths.get(certInfo.baseLocation, parts[0]).toString();
        certInfo.certLocation = certLocation;

        // A wildcard lists the matching files that exist now; a literal name is kept even if the
        // file does not exist.
        if (parts[1].contains("*")) {
            certInfo.certFileList = find(certInfo.certLocation, parts[1]);
        } else {
            certInfo.certFileList = Collections.singletonList(Paths.get(certInfo.certLocation, parts[1]).toString());
        }

        // Runs last, after the paths and file list are set, because the mapping is built from this
        // partly filled component.
        certInfo.certFileNameMapping = certFileNameMapping.apply(certInfo);

        certInfo.editor = editor;
        return certInfo;
    }


    /**
     * Split file filter into two parts.
     *
     * @param filter the file filter.
     * @return the base directory and the file expression.
     */
    private static String[] split(String filter) {
        String base;
        String expr;

        int i = filter.indexOf('*');
        int j;
        if (i >= 0) {
            j = filter.lastIndexOf('/', i);
        } else {
            j = filter.lastIndexOf('/');
        }

        if (j == -1) {
            base = "";
            expr = filter;
        } else {
            base = filter.substring(0, j);
            expr = filter.substring(j + 1);
        }

        String path = base.length() > 0 ? base : "./";
        return new String[]{path, expr};
    }

    /**
     * Find files with given base and expression.
     *
     * @param base       the base path
     * @param expression the file glob expression
     * @return the files that match glob expression.
     */
    private static List<String> find(String base, String expression) {
        Path path = Paths.get(base);

        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + expression);
        // listFiles returns null when the directory is missing or unreadable, and that becomes an
        // empty list. Only file names are matched against the glob, not subdirectories.
        File[] items = path.toFile().listFiles(file -> matcher.matches(file.toPath().getFileName()));
        File[] files = items != null ? items : new File[0];

        return Stream.of(files)
                .map(file -> path.resolve(file.getName()).toString())
                .collect(Collectors.toList());
    }

    /**
     * Creates NodeAgent component.
     *
     * @return the NodeAgent instance.
     */
    public static Component nodeAgent() {
        return create("NodeAgent",
                "Runtime/NodeAgent",
                "conf/nodeAgent-pwd.properties",
                "certs/*.keystore",
                KeyStoreNamingMapping::new,
                TextEditor.template("((^|[\\r\\n])(%s=))(?<value>[^\\r\\n]*)([\\r\\n]|$)", "$1%s\n"));
    }

    /**
     * Creates Web Server component.
     *
     * @return the Web Server instance.
     */
    public static Component webServer() {
        return create("WebServer",
                "Runtime/Tomcat6",
                "conf/server.xml",
                "certs/*.keystore",
                KeyStoreNamingMapping::new,
                TextEditor.template("(\\s+%s=\")(?<value>[^\"]+)(\"\\s*)", "$1%s$3"));
    }
}
