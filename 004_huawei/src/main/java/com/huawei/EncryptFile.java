package com.huawei;

/**
 * One group of a settings file: the target file, the key (or attribute) names, their values and,
 * for an XML target, the XPath of the nodes to update.
 */
public class EncryptFile {
    /**
     * Target file of this group; the key and value fields below apply to it.
     */
    private String fileName;

    private String keyName;

    private String keyValue;

    /**
     * Only meaningful for an XML target; other targets leave it unset.
     */
    private String nodeValue;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getNodeValue() {
        return nodeValue;
    }

    public void setNodeValue(String nodeValue) {
        this.nodeValue = nodeValue;
    }
}
