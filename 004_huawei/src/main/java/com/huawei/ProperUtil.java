/*
 * Loads a properties resource from the classpath and turns each group of FileNameX, KeyNameX,
 * NodeValueX and KeyValueX entries that share a suffix X into an EncryptFile record.
 * getEncryptedProperties must be called first: it fills PROPS and then utilList, which getProps
 * and getUtilList return directly. getKmcConfFile works separately and reads a properties file
 * from a file-system path.
 */
package com.huawei;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class ProperUtil {
    /**
     * These are key prefixes; the text after "FileName" is the suffix used to find the rest of the
     * group, so FileName1 pairs with KeyName1, NodeValue1 and KeyValue1.
     */
    private static final String fileName = "FileName";

    private static final String keyName = "KeyName";

    private static final String keyValue = "KeyValue";

    private static final String nodeValue = "NodeValue";

    /**
     * Whitespace-only strings count as set; only null and "" are empty.
     */
    private static boolean isEmpty(String str) {
        if ("".equals(str) || (null == str)) {
            return true;
        }

        return false;
    }

    /**
     * Filled by initMaps in the iteration order of the Properties key set, which is hash order,
     * not file order. Loading again appends every group again instead of replacing the list.
     */
    private List<EncryptFile> utilList = new ArrayList<>();

    private Properties PROPS = new Properties();

    /**
     * 获取properties文件中配置的属性值
     *
     * @param confFile
     */
    public void getEncryptedProperties(String confFile) {
        // The lookup goes through the class loader, so confFile is a classpath name such as
        // conf.properties, not a file path; if it is not found, only a message is printed and
        // utilList stays empty.
        InputStream is = null;

        try {
            ClassLoader clazzLoader = ProperUtil.class.getClassLoader();

            if (null != clazzLoader) {
                is = clazzLoader.getResourceAsStream(confFile);
            }

            if (null != is) {
                this.PROPS.load(is);
                initMaps();
            } else {
                System.out.println("get resource failed.");
            }
        } catch (IOException e) {
            System.out.println("read default.properties fail." + e);
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    System.out.println("close exception: " + e);
                }
            }
        }
    }

    private void initMaps() throws IOException {
        Set<Object> keys = PROPS.keySet();
        Iterator<Object> keyLists = keys.iterator();

        // 通过properties中的FileNameX获取文件，需要加密的属性名和属性值
        while (keyLists.hasNext()) {
            // An EncryptFile is created for every key but kept only for keys that start with
            // FileName; the other keys are read only through their FileName group.
            String key = (String) keyLists.next();
            EncryptFile encryptFile = new EncryptFile();

            if (key.startsWith(fileName)) {
                // Key FileName2 gives endStr "2", so the lookups use KeyName2, NodeValue2 and
                // KeyValue2; a key of exactly "FileName" gives an empty suffix and pairs with
                // plain KeyName.
                String endStr = key.substring(fileName.length());
                String fileN = this.PROPS.getProperty(key);
                String keyN = this.PROPS.getProperty(keyName + endStr);
                String node = this.PROPS.getProperty(nodeValue + endStr);
                // File and key names are both required; .xml files also need NodeValue, because
                // UpdatePassword uses it as the XPath that selects the elements to change.
                if (isEmpty(fileN) || isEmpty(keyN)) {
                    System.out.println("file: " + fileN + ", key: " + keyN + ", some value is null.");
                    throw new IOException();
                }
                if (fileN.endsWith(".xml") && isEmpty(node)) {
                    System.out.println("xml must config the key: " + nodeValue + endStr);
                    throw new IOException();
                }
                // KeyValue is optional; when it is absent, setKeyValue is not called.
                if (this.PROPS.containsKey(keyValue + endStr)) {
                    String keyV = this.PROPS.getProperty(keyValue + endStr);
                    encryptFile.setKeyValue(keyV);
                }
                encryptFile.setFileName(fileN);
                encryptFile.setKeyName(keyN);
                encryptFile.setNodeValue(node);
                utilList.add(encryptFile);
            }
        }
    }

    /**
     * 获取KMC算法文件配置文件
     *
     * @param kmcConf 文件名称
     * @return Properties
     */
    public Properties getKmcConfFile(final String kmcConf) {
        // Reads kmcConf as a file-system path through FileReader; load errors are printed, and the
        // loaded properties, possibly empty, are returned.
        ClassLoader classLoader = null;
        Properties allProperties = new Properties();
        Properties tempProperties = new Properties();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(kmcConf));
            tempProperties.load(bufferedReader);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            System.err.printf("load default properties file : %s", e.toString());
            e.printStackTrace();
        }
        if (null != tempProperties) {
            return tempProperties;
        }
        if (classLoader == null) {
            try (InputStream inputStream = classLoader.getResourceAsStream(kmcConf)) {
                allProperties.load(inputStream);
            } catch (IOException e) {
                System.err.printf("load default properties file : %s", e.toString());
            }
        }
        return allProperties;
    }

    public List<EncryptFile> getUtilList() {
        return this.utilList;
    }

    public Properties getProps() {
        return PROPS;
    }
}
