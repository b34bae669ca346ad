/*
 * Re-encrypts secret values held in the XML, .properties and .key files listed in
 * kmcUpgradeConf.properties, and tagged fields in tab-separated SQL backup files. Each public
 * entry point picks a HANDLE_TYPE_E mode and walks the list or the SQL lines through one shared
 * per-mode switch. UPGRADE turns WCC-prefixed values into KmcUtil ciphertext. CHANGE_CIPHER
 * re-encrypts every matched value and then re-signs config.properties. BEFORE_IMPORT stores
 * KmcUtil.decrypt results in sysConfigMaps, and a later AFTER_IMPORT pass on the same instance
 * re-encrypts those stored plaintexts, so the two must run in that order with KMC re-initialized
 * between them.
 */
package com.huawei;

import com.huawei.kmc.common.AppException;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.util.ExceptionUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.XMLConstants;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * <config properties handler class >
 */
public class EncryptedPropertiesHandler {
    private static final Log LOG = LogFactory.getInstance(EncryptedPropertiesHandler.class);
    /**
     * Prefix checked to decide which values BEFORE_IMPORT decrypts and stores, and one of the two
     * prefixes that select SQL lines for processing.
     */
    private static final String KMC_PRE = "AAAAAg";
    /**
     * This prefix begins with KMC_PRE, so SQL fields starting with it would pass the KMC_PRE test;
     * getSqlNewLine excludes them explicitly.
     */
    private static final String KMC_HMAC_PRE = "AAAAAgAAAAE";
    /**
     * Prefix that marks a value for WCC-to-KMC conversion in UPGRADE mode, and the other prefix
     * that selects SQL lines.
     */
    private static final String WCC_PRE = "d2Nj";
    private static final String PROPERTIES = "kmcUpgradeConf.properties";
    /**
     * Starts with a slash, so the root path given to changePropertiesSign should not end with one.
     */
    private static final String CONFIG_FILE = "/Runtime/bin/config/conf/config.properties";
    private static final String SYSCONFIG_SPLIT = "=";
    private static final String BACK_SQL_SPLIT = "\t";
    private List<EncryptFile> fileList;
    /**
     * Maps each old ciphertext to its plaintext, except for .key files, where the entry name is
     * the configured key name. It is shared by every file and SQL line of a run and is never
     * cleared, and the first decryption stored for an entry is kept.
     */
    private Map<String, String> sysConfigMaps;
    private ProperUtil encryptProperties = new ProperUtil();
    private String installedPath;
    private String currentPath;

    /**
     * The int values are used only in the BEFORE_IMPORT comparison in
     * scanFileToUpdateEncryptedSql. The other code switches on the constants themselves.
     */
    public enum HANDLE_TYPE_E {
        UPGRADE(0), BEFORE_IMPORT(1), AFTER_IMPORT(2), CHANGE_CIPHER(3);
        private int value;

        HANDLE_TYPE_E(int value) {
            this.value = value;
        }
    }

    /**
     * <construction method:initial encrypt property file>
     *
     * @param installedConf installedman conf path
     * @param currentConf currentman conf path
     */
    public EncryptedPropertiesHandler(String installedConf, String currentConf) {
        // WCC config comes from the installed root and KMC from the current root. fileList is
        // taken from encryptProperties only after this load call.
        encryptProperties.getEncryptedProperties(PROPERTIES);
        WccUtil.initWccConfig(installedConf);
        initKmcWithPath(currentConf);
        installedPath = installedConf;
        currentPath = currentConf;
        fileList = encryptProperties.getUtilList();
        sysConfigMaps = new HashMap<>();
    }

    private void initKmcWithPath(String path) {
        KmcUtil.initKmc(path, encryptProperties);
    }

    /**
     * <update encrypt property file >
     *
     * @param installPath property file path by manager
     */
    public void updateEncryptedProperties(String installPath) throws Exception {
        scanFileToUpdateEncryptedProperties(installPath, HANDLE_TYPE_E.UPGRADE);
    }

    /**
     * <update encrypt property file for kmc >
     *
     * @param installPath installed man property file path
     */
    public void updateEncryptedPropertiesFromKmc(String installPath) throws Exception {
        // Phase one: KMC is loaded from the installed config so that existing values can be
        // decrypted into sysConfigMaps.
        KmcUtil.refreshCryptoConf();
        initKmcWithPath(installedPath);
        scanFileToUpdateEncryptedProperties(installPath, HANDLE_TYPE_E.BEFORE_IMPORT);
        // Phase two: KMC is reloaded from the current config and the stored plaintexts are
        // encrypted again. Swapping the phases would make the lookup map empty.
        KmcUtil.refreshCryptoConf();
        initKmcWithPath(currentPath);
        scanFileToUpdateEncryptedProperties(installPath, HANDLE_TYPE_E.AFTER_IMPORT);
    }

    /**
     * <re-encrypt configured values and re-sign config.properties>
     *
     * @param currentPath config path by manager
     */
    public void updateEncrypedPropertiesCipher(String currentPath) throws Exception {
        // Values are re-encrypted before signing, so the signature covers the new
        // config.properties contents.
        scanFileToUpdateEncryptedProperties(currentPath, HANDLE_TYPE_E.CHANGE_CIPHER);
        changePropertiesSign(currentPath);
    }

    /**
     * A read or sign failure is logged and rethrown as an unchecked exception, so the caller is
     * told.
     */
    private void changePropertiesSign(String currentPath) {
        // Example: root "/opt/cur" gives "/opt/cur/Runtime/bin/config/conf/config.properties".
        String configPath = currentPath + CONFIG_FILE;
        try (InputStream inputStream = new FileInputStream(configPath)) {
            byte[] buf = new byte[1024];
            StringBuilder sb = new StringBuilder();
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, StandardCharsets.UTF_8));
            }
            // The whole file text, decoded as UTF-8 per chunk, is passed to KmcUtil.sign.
            // FileSigner then writes the resulting hash for this path.
            String hash = KmcUtil.sign(sb.toString());
            FileSigner signTool = new FileSigner();
            signTool.writeHashToSign(configPath, hash);
        } catch (IOException | AppException e) {
            LOG.error("sign file [ %s ] failed.", configPath);
            throw new IllegalStateException(String.format(Locale.ENGLISH, "sign file [ %s ] failed.", configPath), e);
        }
    }

    private void scanFileToUpdateEncryptedProperties(String installPath, HANDLE_TYPE_E handle_type) throws Exception {
        // With nothing configured, no file is read or written in any mode.
        if ((null == fileList) || fileList.isEmpty()) {
            System.out.println("fileList is null, return");
            return;
        }

        for (EncryptFile encryptFile : fileList) {
            String fileName = encryptFile.getFileName();
            String keyName = encryptFile.getKeyName();

            System.out.println(String.format("Processing (%s) file: %s", handle_type.name(), fileName));

            // Paths are built by plain concatenation, so the configured name needs a leading
            // separator unless installPath ends with one. A name ending in none of the three
            // suffixes is skipped.
            if (fileName.endsWith(".xml")) {
                String nodeValue = encryptFile.getNodeValue();
                updateXmlFile(handle_type, installPath + fileName, nodeValue, keyName);
            }

            if (fileName.endsWith(".properties")) {
                updatePropertiesFile(handle_type, installPath + fileName, keyName);
            }

            if (fileName.endsWith(".key")) {
                updateKeyFile(handle_type, installPath + fileName, keyName);
            }
        }
    }

    /**
     * Unlike the other handlers, the file's whole trimmed content is one ciphertext, and keyWord
     * (the configured key name) is the sysConfigMaps entry name. AFTER_IMPORT therefore finds the
     * plaintext by that name.
     */
    private void updateKeyFile(HANDLE_TYPE_E handle_type, String filePath, String keyWord) {
        Path path = Paths.get(filePath);
        if (!Files.exists(path)) {
            LOG.error("File %s not exist.", filePath);
            return;
        }
        try {
            // Bytes are decoded with the platform default charset here, while the write below uses
            // UTF-8.
            String cipherText = new String(Files.readAllBytes(path)).trim();
            switch (handle_type) {
                case BEFORE_IMPORT:
                    // putIfAbsent keeps the first decryption if two listed .key files share a key
                    // name.
                    sysConfigMaps.putIfAbsent(keyWord, KmcUtil.decrypt(cipherText));
                    break;
                case AFTER_IMPORT:
                    String oldValue = sysConfigMaps.get(keyWord);
                    if (StringUtils.isNotEmpty(oldValue)) {
                        cipherText = KmcUtil.encrypt(oldValue);
                    }
                    break;
                case CHANGE_CIPHER:
                    cipherText = KmcUtil.encrypt(KmcUtil.decrypt(cipherText));
                    break;
                default:
                    break;
            }

            // Rewritten in every mode, even when cipherText is unchanged. The result is the
            // trimmed text plus one line separator.
            Files.write(path, Collections.singletonList(cipherText), StandardCharsets.UTF_8);
        } catch (AppException | IOException e) {
            LOG.error(String.format(Locale.ENGLISH, "Update file %s cipher failed. Error:%s", filePath,
                    ExceptionUtil.getErrorMessage(e)));
            throw new IllegalStateException("Update file " + filePath + " failed.", e);
        }
    }

    /**
     * <update encrypt sql file >
     *
     * @param sqlFilePath sql file path by manager
     */
    public void updateSqlData(String sqlFilePath) throws Exception {
        // UPGRADE only changes WCC-prefixed fields. Lines are still copied to a .tmp file, which
        // then replaces the original.
        scanFileToUpdateEncryptedSql(sqlFilePath, HANDLE_TYPE_E.UPGRADE);
    }

    /**
     * updateSqlDataFromKmc.
     *
     * @param sqlFilePath sqlFilePath
     */
    public void updateSqlDataFromKmc(String sqlFilePath) throws Exception {
        KmcUtil.refreshCryptoConf();
        initKmcWithPath(installedPath);
        scanFileToUpdateEncryptedSql(sqlFilePath, HANDLE_TYPE_E.BEFORE_IMPORT);
        KmcUtil.refreshCryptoConf();
        initKmcWithPath(currentPath);
        scanFileToUpdateEncryptedSql(sqlFilePath, HANDLE_TYPE_E.AFTER_IMPORT);
    }

    private void scanFileToUpdateEncryptedSql(String sqlFilePath, HANDLE_TYPE_E handleType)
            throws IOException, AppException {
        LineIterator sqlLineIterator =
                FileUtils.lineIterator(new File(sqlFilePath), StandardCharsets.UTF_8.name());
        String filePathTmp = sqlFilePath + ".tmp";
        BufferedWriter filePathTmpBw = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(filePathTmp), StandardCharsets.UTF_8));

        while (sqlLineIterator.hasNext()) {
            String line = sqlLineIterator.next();
            // Only lines holding a tab and either prefix are parsed. Every other line is copied
            // unchanged, so a file without such lines ends up with the same lines.
            if ((line != null) && line.contains(BACK_SQL_SPLIT) && (line.contains(WCC_PRE) || line.contains(KMC_PRE))) {
                String newLine = getSqlNewLine(handleType, line);
                filePathTmpBw.write(newLine);
                filePathTmpBw.newLine();
            } else {
                filePathTmpBw.write(line);
                filePathTmpBw.newLine();
            }
        }
        // Both streams are closed before the move, so the temporary file is complete when it
        // replaces the original.
        closeFile(sqlLineIterator, filePathTmpBw);

        // In BEFORE_IMPORT only the map is filled, so the original stays untouched and the .tmp
        // copy is left behind. The following AFTER_IMPORT run rewrites that same .tmp file and
        // then moves it over the original.
        if (handleType.value != HANDLE_TYPE_E.BEFORE_IMPORT.value) {
            new File(sqlFilePath).delete();
            FileUtils.moveFile(new File(filePathTmp), new File(sqlFilePath));
        }
    }

    private String getSqlNewLine(HANDLE_TYPE_E handleType, String line) throws AppException {
        String newLine = line;
        // Example: "7\tname\t<kmc value>" gives three fields. Consecutive tabs yield empty fields,
        // which the check below skips.
        String[] wccStrs = line.split(BACK_SQL_SPLIT);
        for (String value : wccStrs) {
            if (StringUtils.isEmpty(value)) {
                continue;
            }
            switch (handleType) {
                case BEFORE_IMPORT:
                    // Only plain KMC fields are decrypted. Fields with the longer prefix and
                    // already-stored ciphertexts are not decrypted again.
                    if (value.startsWith(KMC_PRE) && (!value.startsWith(KMC_HMAC_PRE))
                            && (!sysConfigMaps.containsKey(value))) {
                        sysConfigMaps.put(value, KmcUtil.decrypt(value));
                    }
                    break;
                case AFTER_IMPORT:
                    String oldValue = sysConfigMaps.get(value);
                    if (StringUtils.isNotEmpty(oldValue)) {
                        // String.replace swaps every occurrence of the field text in the line,
                        // including any inside other fields.
                        newLine = newLine.replace(value, KmcUtil.encrypt(oldValue));
                    }
                    break;
                case UPGRADE:
                    if (value.startsWith(WCC_PRE)) {
                        newLine = newLine.replace(value, KmcUtil.encrypt(WccUtil.decrypt(value)));
                    }
                    break;
                default:
                    break;
            }
        }
        return newLine;
    }

    /**
     * <backup encrypt property for xml >
     *
     * @param path xml path by manager
     */
    public void beforeBackup(String path) throws Exception {
        // Runs the BEFORE_IMPORT pass with whatever KMC config is currently loaded. Unlike
        // updateEncryptedPropertiesFromKmc, the caller must switch KMC before afterBackup.
        if ((null == fileList) || fileList.isEmpty()) {
            System.out.println("fileList is null, return");
            return;
        }

        for (EncryptFile encryptFile : fileList) {
            String fileName = encryptFile.getFileName();
            String keyName = encryptFile.getKeyName();

            if (fileName.endsWith(".xml")) {
                String nodeValue = encryptFile.getNodeValue();
                updateXmlFile(HANDLE_TYPE_E.BEFORE_IMPORT, path + fileName, nodeValue, keyName);
            }

            if (fileName.endsWith(".properties")) {
                updatePropertiesFile(HANDLE_TYPE_E.BEFORE_IMPORT, path + fileName, keyName);
            }

            if (fileName.endsWith(".key")) {
                updateKeyFile(HANDLE_TYPE_E.BEFORE_IMPORT, path + fileName, keyName);
            }
        }
    }

    /**
     * <import encrypt property for xml >
     *
     * @param path xml path by manager
     */
    public void afterBackup(String path) throws Exception {
        // Relies on sysConfigMaps filled by an earlier beforeBackup on this same instance. Values
        // with no stored plaintext are left as they are.
        if ((null == fileList) || fileList.isEmpty()) {
            System.out.println("fileList is null, return");
            return;
        }

        for (EncryptFile encryptFile : fileList) {
            String fileName = encryptFile.getFileName();
            String keyName = encryptFile.getKeyName();

            if (fileName.endsWith(".xml")) {
                String nodeValue = encryptFile.getNodeValue();
                updateXmlFile(HANDLE_TYPE_E.AFTER_IMPORT, path + fileName, nodeValue, keyName);
            }

            if (fileName.endsWith(".properties")) {
                updatePropertiesFile(HANDLE_TYPE_E.AFTER_IMPORT, path + fileName, keyName);
            }

            if (fileName.endsWith(".key")) {
                updateKeyFile(HANDLE_TYPE_E.AFTER_IMPORT, path + fileName, keyName);
            }
        }
    }

    /**
     * A missing file throws IOException, unlike the .properties and .key handlers, which only
     * return. Errors after parsing are printed and rethrown as IOException, and the file is rewritten in
     * pretty-print format even when no attribute changed.
     */
    private void updateXmlFile(HANDLE_TYPE_E handleType, String xmlFile, String node, String key)
            throws IOException {
        File xml = new File(xmlFile);
        if (!xml.exists()) {
            System.out.println(String.format("file %s not exists.", xmlFile));
            throw new IOException();
        }

        FileOutputStream fout = null;
        XMLWriter writer = null;

        SAXReader reader = new SAXReader();
        try {
            // set sax feature, disallow external entries and dtd
            setSecurityFeatures(reader);
            Document document = reader.read(xml);
            // The configured node value is used as an XPath expression on the parsed document.
            List<Node> nodes = document.selectNodes(node);
            if (null == nodes) {
                System.out.println("select nodes failed.");
            }

            // Several attribute names may be given, separated by ';'. Each selected node is cast
            // to Element, so a non-element match throws, and updateXmlFile's catch turns that into
            // an IOException.
            String[] keys = key.split(";");
            for (Node ele : nodes) {
                for (int i = 0; i < keys.length; i++) {
                    String keyWord = keys[i];
                    if (null != ((Element) ele).attribute(keyWord)) {
                        String currentValue = ((Element) ele).attribute(keyWord).getValue();
                        // Empty attributes are skipped because there is nothing to decrypt or
                        // re-encrypt.
                        if ("".equals(currentValue) || (null == currentValue)) {
                            continue;
                        }
                        updateEncryptedNodes(handleType, (Element) ele, keyWord, currentValue);
                    }
                }
            }

            OutputFormat format = OutputFormat.createPrettyPrint();

            // The file is overwritten in place after parsing succeeds. An error thrown while
            // writing can leave it partly written.
            fout = new FileOutputStream(new File(xmlFile));
            writer = new XMLWriter(fout, format);
            writer.write(document);
        } catch (Exception e) {
            System.out.println("update " + xmlFile + " failed, exception: " + e);
            throw new IOException("update " + xmlFile + " failed.", e);
        } finally {
            FileUtil.closeOutStream(fout, writer);
        }
    }

    /**
     * With DOCTYPE declarations disallowed, a listed XML file that has one fails in reader.read
     * and surfaces as an IOException from updateXmlFile.
     */
    private void setSecurityFeatures(SAXReader reader) throws SAXException {
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        reader.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
    }

    /**
     * Modes that change a value call addAttribute with the existing name, which replaces that
     * attribute's value on the element.
     */
    private void updateEncryptedNodes(HANDLE_TYPE_E handleType, Element ele, String keyWord, String currentValue) throws AppException {
        switch (handleType) {
            case BEFORE_IMPORT:
                if (currentValue.startsWith(KMC_PRE)) {
                    if (!sysConfigMaps.containsKey(currentValue)) {
                        sysConfigMaps.put(currentValue, KmcUtil.decrypt(currentValue));
                    }
                }
                break;
            case AFTER_IMPORT:
                String oldValue = sysConfigMaps.get(currentValue);
                if (StringUtils.isNotEmpty(oldValue)) {
                    ele.addAttribute(keyWord, KmcUtil.encrypt(oldValue));
                }
                break;
            case CHANGE_CIPHER:
                // Every non-empty matched attribute is decrypted and encrypted again, whatever its
                // prefix.
                ele.addAttribute(keyWord, KmcUtil.encrypt(KmcUtil.decrypt(currentValue)));
                break;
            case UPGRADE:
                if (currentValue.startsWith(WCC_PRE)) {
                    String decryptData = WccUtil.decrypt(currentValue);
                    String kmcEncryptData = KmcUtil.encrypt(decryptData);
                    ele.addAttribute(keyWord, kmcEncryptData);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A missing file is only reported and returns, so a .properties entry in the list never stops
     * the run.
     */
    private void updatePropertiesFile(HANDLE_TYPE_E handleType, String file, String key) {
        Path filePath = Paths.get(file);
        if (!Files.exists(filePath)) {
            System.out.println("The file [" + file + "] is not exists.");
            return;
        }

        // Patterns are separated by ';'. A pattern with '*' has its regex specials escaped and
        // each '*' turned into [^#\s]*, then is anchored. Example: "db.*.pwd" becomes
        // ^db\.[^#\s]*\.pwd$, which matches "db.main.pwd" but not "db.a b.pwd". Other patterns
        // must equal the key exactly.
        List<Predicate<String>> keyMatchers = Arrays.stream(key.split(";"))
                .<Predicate<String>>map(pattern -> {
                    if (pattern.contains("*")) {
                        // 将通配符转换为正则表达式并替换 * 字符（匹配除#和空白字符外的任意字符）
                        pattern = pattern.replaceAll("([.+?^$\\[\\](){}|\\\\/])", "\\\\$1");
                        pattern = pattern.replace("*", "[^#\\s]*");
                        pattern = "^" + pattern + "$";
                        return Pattern.compile(pattern).asPredicate();
                    } else {
                        return pattern::equals;
                    }
                })
                .collect(Collectors.toList());

        try {
            List<String> fileLines = Files.readAllLines(filePath, StandardCharsets.UTF_8);
            List<String> newLines = new ArrayList<>();

            for (String line : fileLines) {
                // 当前行为空行或无=配置项，跳过
                if (StringUtils.isBlank(line) || !line.contains("=")) {
                    newLines.add(line);
                    continue;
                }

                // 按第一个=拆分key和value
                int splitIndex = line.indexOf("=");
                // The key is not trimmed, so "pwd = x" yields the key "pwd " and an exact pattern
                // "pwd" will not match it.
                String keyWord = line.substring(0, splitIndex);
                String value = line.substring(splitIndex + 1);

                // 配置项的key或value为空，或key不匹配，跳过
                if (!StringUtils.isNoneBlank(keyWord, value)
                        || keyMatchers.stream().noneMatch(matcher -> matcher.test(keyWord))) {
                    newLines.add(line);
                    continue;
                }

                // 重加密当前行配置项的value部分
                newLines.add(updateEncryptedValues(handleType, line, keyWord, value));
            }

            // 将加密后的文件内容写入临时文件
            Path tempFilePath = filePath.getParent().resolve("tmpConf.properties");
            Files.write(tempFilePath, newLines, StandardCharsets.UTF_8);

            // 覆盖旧配置文件
            if (handleType != HANDLE_TYPE_E.BEFORE_IMPORT) {
                Files.move(tempFilePath, filePath, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            System.out.println("IO exception");
            throw new IllegalStateException("Update file " + file + " failed.", e);
        } catch (AppException e) {
            System.out.println("Encrypt exception");
            throw new IllegalStateException("Update file " + file + " failed.", e);
        }
    }

    private void closeFile(LineIterator lineIterator, BufferedWriter filePathTmpBw) throws IOException {
        if (null != lineIterator) {
            lineIterator.close();
        }
        if (null != filePathTmpBw) {
            filePathTmpBw.close();
        }
    }

    /**
     * A changed line is rebuilt as key, '=' and the new ciphertext. Example: "pwd=<old>" becomes
     * "pwd=<new>". When nothing changes, the original line is returned.
     */
    private String updateEncryptedValues(HANDLE_TYPE_E handleType, String newLine, String keyWord, String value)
            throws AppException {
        String result = newLine;
        switch (handleType) {
            case BEFORE_IMPORT:
                // Only KMC-prefixed values are collected. A value already in the map is not
                // decrypted again.
                if (value.startsWith(KMC_PRE) && (!sysConfigMaps.containsKey(value))) {
                    sysConfigMaps.put(value, KmcUtil.decrypt(value));
                }
                break;
            case AFTER_IMPORT:
                String oldValue = sysConfigMaps.get(value);
                if (StringUtils.isNotEmpty(oldValue)) {
                    String kmcEncryptData = KmcUtil.encrypt(oldValue);
                    result = keyWord + SYSCONFIG_SPLIT + kmcEncryptData;
                }
                break;
            case CHANGE_CIPHER:
                // Applied to every matched key whatever its prefix, so a value KmcUtil cannot
                // decrypt fails the whole file through AppException.
                result = keyWord + SYSCONFIG_SPLIT + KmcUtil.encrypt(KmcUtil.decrypt(value));
                break;
            case UPGRADE:
                if (value.startsWith(WCC_PRE)) {
                    String decryptData = WccUtil.decrypt(value);
                    String kmcEncryptData = KmcUtil.encrypt(decryptData);
                    result = keyWord + SYSCONFIG_SPLIT + kmcEncryptData;
                }
                break;
            default:
                break;
        }
        return result;
    }
}
