/*
 * Reads conf.properties from the classpath through ProperUtil and writes each configured secret
 * into its target file in encrypted form using WccEncryptor. The file extension chooses the
 * handler: .xml files have matching attributes rewritten through dom4j, .properties files have
 * matching key lines rewritten through a temporary file, and any other file is overwritten with
 * only the ciphertext. Files are handled in list order, and the first exception ends main, leaving
 * later files unchanged.
 */
package com.huawei;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class UpdatePassword {

    private static final String PROPERTIES = "conf.properties";

    /**
     * 更新xml文件中的password节点
     *
     * @param xmlFile
     * @param node
     * @param key
     * @param value
     * @throws Exception
     */
    private static void updateServerXml(String xmlFile, String node, String key, String value) throws Exception {
        // A missing XML file is skipped with a message, whereas the properties and plain-file
        // handlers throw IOException for a missing file.
        if (!new File(xmlFile).exists()) {
            System.out.println("file is not exists: " + xmlFile);
            return;
        }

        FileOutputStream fout = null;
        XMLWriter writer = null;
        SAXReader reader = new SAXReader();
        File xml = new File(xmlFile);

        try {
            // The features are set before read so that parsing rejects DOCTYPE declarations and
            // external entities.
            setSecurityFeatures(reader);
            Document document = reader.read(xml);

            //dom4j中xpath表达式选择节点
            List<Node> nodes = document.selectNodes(node);
            if (null == nodes) {
                System.out.println("select nodes failed.");
            }

            for (Node ele : nodes) {
                // Only attributes that already exist with a non-empty value are replaced; an
                // element lacking the attribute, or having key="", is left alone.
                if (null == ((Element) ele).attribute(key)) {
                    continue;
                }

                String currentValue = ((Element) ele).attribute(key).getValue();
                if ("".equals(currentValue) || null == currentValue) {
                    continue;
                }

                System.out.println("node key: " + key);
                // The value is encrypted once per matching element; encode returns "" for a null
                // or empty value, and that empty string then becomes the attribute value.
                String encryptdata = WccEncryptor.encode(value);

                ((Element) ele).addAttribute(key, encryptdata);
                System.out.println("get line: " + encryptdata);
            }

            // The whole document is written back pretty-printed over the original file, so
            // untouched parts are reformatted as well.
            OutputFormat format = OutputFormat.createPrettyPrint();

            fout = new FileOutputStream(new File(xmlFile));
            writer = new XMLWriter(fout, format);
            writer.write(document);
        } catch (Exception e) {
            System.out.println("update " + xmlFile + " failed, exception: " + e);
            throw e;
        } finally {
            FileUtil.closeOutStream(fout, writer);
        }
    }

    private static void setSecurityFeatures(SAXReader reader) throws SAXException {
        // 防xxe攻击  dom4j
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        reader.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
    }

    /**
     * 更新properties文件中的属性值
     *
     * @param fileName
     * @param key
     * @param value
     * @throws IOException
     */
    private static void updateProperties(String fileName, String key, String value) throws IOException {
        File tmp = new File(fileName);
        if (!tmp.exists()) {
            System.out.println("the file is not exists.");
            throw new IOException();
        }

        if (null == value) {
            System.out.println("keyValue is not configured: " + fileName);
            return;
        }

        // Keys and values are parallel semicolon lists: key "a;b" with value "x;y" puts x's
        // ciphertext under a and y's under b. split drops trailing empties, so "x;" has length
        // one, and unequal counts abort before any line is written.
        String[] keys = key.split(";");
        String[] values = value.split(";");

        if (keys.length != values.length) {
            System.out.println("keys length= " + keys.length + ", values length: " + values.length);
            throw new IOException();
        }

        LineIterator lineIterator = FileUtils.lineIterator(new File(fileName), StandardCharsets.UTF_8.name());
        // Output goes to tmpConf.properties in the same directory and replaces the original only
        // after every line is written, so an exception during encryption leaves the original
        // unchanged.
        String filePathTmp = new File(fileName).getParent() + File.separator + "tmpConf.properties";
        BufferedWriter filePathTmpBw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePathTmp),
            StandardCharsets.UTF_8));

        while (lineIterator.hasNext()) {
            String line = lineIterator.next();
            if (line != null) {
                String newLine = line; //若无密码配置项，则不变
                for (int i = 0; i < keys.length; i++) {  //密码配置项替换为新的密文密码
                    // Spaces are removed only for matching, so "db.password = old" matches key
                    // db.password and is rewritten as "db.password=<ciphertext>"; if several keys
                    // match one line, the last one wins.
                    if (!FileUtil.isEmpty(line) && line.replace(" ", "").startsWith(keys[i] + "=")) {
                        System.out.println("keys: " + keys[i]);
                        newLine = keys[i] + "=" + WccEncryptor.encrypt(values[i]);
                        System.out.println("get line: " + newLine);
                    }
                }

                filePathTmpBw.write(newLine);
                filePathTmpBw.newLine();
            } else {
                filePathTmpBw.write(line);
                filePathTmpBw.newLine();
            }
        }

        if (null != lineIterator) {
            lineIterator.close();
        }

        if (null != filePathTmpBw) {
            filePathTmpBw.close();
        }

        // The original is deleted first because FileUtils.moveFile refuses to overwrite an
        // existing destination.
        new File(fileName).delete();
        FileUtils.moveFile(new File(filePathTmp), new File(fileName));
    }

    /**
     * 对密码单独更新至文件
     *
     * @param fileName 文件名
     * @param value    密码
     * @throws Exception
     */
    private static void encryptPassword(String fileName, String value) throws Exception {
        // For files that are neither XML nor properties, the whole content is replaced by the
        // ciphertext plus a line separator, because FileWriter truncates the file when it opens.
        File tmp = new File(fileName);
        if (!tmp.exists()) {
            System.out.println("the file is not exists.");
            throw new IOException();
        }

        if (null == value) {
            System.out.println("keyValue is not configured: " + fileName);
            return;
        }

        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
            String str = WccEncryptor.encrypt(value);
            writer = new BufferedWriter(new FileWriter(tmp));

            writer.write(str);
            writer.newLine();
            writer.flush();
        } catch (Exception e) {
            System.out.println("error. " + e);
            throw e;
        } finally {
            FileUtil.closeReader(writer, reader);
        }
    }

    /**
     * Dispatch uses a case-sensitive suffix check, so a name ending in ".XML" goes to
     * encryptPassword and the file is overwritten entirely.
     */
    public static void main(String[] args) throws Exception {
        ProperUtil properUtil = new ProperUtil();
        properUtil.getEncryptedProperties(PROPERTIES);
        List<EncryptFile> fileList = properUtil.getUtilList();

        // An empty list covers both a missing resource and a resource with no FileName entries.
        if ((null == fileList) || (fileList.isEmpty())) {
            System.out.println("fileList is null, return");
            return;
        }

        for (EncryptFile encryptFile : fileList) {
            String fileName = encryptFile.getFileName();
            String keyName = encryptFile.getKeyName();
            String keyValue = encryptFile.getKeyValue();

            if (fileName.endsWith(".xml")) {
                String nodeValue = encryptFile.getNodeValue();
                updateServerXml(fileName, nodeValue, keyName, keyValue);
            } else if (fileName.endsWith(".properties")) {
                updateProperties(fileName, keyName, keyValue);
            } else {
                encryptPassword(fileName, keyValue);
            }
        }
    }
}
