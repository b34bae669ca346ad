package com.huawei.util;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * XML parser settings shared by the tools.
 */
public class CommonUtil {
    private static final String DISALLOW_DOCTYPE = "http://apache.org/xml/features/disallow-doctype-decl";

    private static final String EXTERNAL_GENERAL = "http://xml.org/sax/features/external-general-entities";

    private static final String EXTERNAL_PARAMETER = "http://xml.org/sax/features/external-parameter-entities";

    private static final String LOAD_EXTERNAL_DTD = "http://apache.org/xml/features/nonvalidating/load-external-dtd";

    private CommonUtil() {
    }

    /**
     * Turns off DTDs and external entities of a DOM parser (XXE).
     */
    public static void setSecurityFeatures(DocumentBuilderFactory factory) throws ParserConfigurationException {
        factory.setFeature(DISALLOW_DOCTYPE, true);
        factory.setFeature(EXTERNAL_GENERAL, false);
        factory.setFeature(EXTERNAL_PARAMETER, false);
        factory.setFeature(LOAD_EXTERNAL_DTD, false);
        factory.setXIncludeAware(false);
        factory.setExpandEntityReferences(false);
    }

    /**
     * Turns off DTDs and external entities of a dom4j reader (XXE).
     */
    public static void setSecurityFeatures(SAXReader reader) throws SAXException {
        reader.setFeature(DISALLOW_DOCTYPE, true);
        reader.setFeature(EXTERNAL_GENERAL, false);
        reader.setFeature(EXTERNAL_PARAMETER, false);
        reader.setFeature(LOAD_EXTERNAL_DTD, false);
    }
}
