/*
 * Loads an XML file into two maps keyed by element path, and writes path-addressed changes back
 * into XML files. The constructor parses the file and walks it recursively. Each leaf element
 * becomes a map of attribute names to values, or of the TEXTTYPE key to its text. That map is
 * stored in singleMap under the element's index-free dom4j path, and moves into nodesMap once a
 * second leaf with the same path appears. The static updateXml re-reads a file, lets
 * updateSingleNode create or overwrite one element per path (building missing ancestors through
 * createSingleNode), and saves the result pretty-printed in UTF-8 over the same file.
 */
package com.huawei.lego.common.ha;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class XmlTool {
    private static final Log logger = LogFactory.getInstance(XmlTool.class);

    /**
     * Reserved map key marking an element's text rather than an attribute, used both when reading
     * leaves and when writing nodes.
     */
    private static final String TEXTTYPE = "HATEXTTYPE";

    /**
     * 
     * single node <br>
     * <key>path of node</key> <br>
     * <value>map of attributes and text</value>
     */
    private Map<String, Map<String, String>> singleMap = new HashMap<String, Map<String, String>>();

    /**
     * 
     * same name nodes <br>
     * 
     * <key>path of node</key><br>
     * <value>list of maps of attributes and text</value>
     */
    private Map<String, List<Map<String, String>>> nodesMap = new HashMap<String, List<Map<String, String>>>();

    /**
     * Parses the file at once, so a constructed instance always holds filled maps, or construction
     * fails with PatchException.
     */
    public XmlTool(String xmlFile)
    {
        initXml(xmlFile);
    }

    private void initXml(String xmlFile) {
        File file = new File(xmlFile);
        // A missing file is reported before parsing, so the error names the file instead of a
        // parser message.
        if (!file.exists()) {
            logger.error("getXmlInfo failed, file not found: "
                    + file.getName(), "");
            throw new PatchException("getXmlInfo failed");
        }
        try {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(file);
            Element root = document.getRootElement();
            // Parse and walk failures are all turned into a PatchException and logged by the catch
            // below.
            getAllNodeValue(root);
        } catch (Exception e) {
            logger.error("initXml failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("initXml failed");
        }
    }

    private void getAllNodeValue(Element element) {
        List<Element> list = element.elements();
        // Only elements without child elements are recorded; an element that has children
        // contributes nothing of its own, not even its attributes.
        if (list.size() == 0) {
            LinkedHashMap<String, String> linkMap = new LinkedHashMap<String, String>();
            // iterate through current element's attributes
            List<Attribute> prop = element.attributes();
            // node without attribute
            if (prop.size() == 0) {
                // Text is kept only for attribute-free leaves, so <Host ip="a">x</Host> yields
                // {ip=a} and the text x is not recorded.
                linkMap.put(TEXTTYPE, element.getText());
            }
            for (Attribute attr : prop) {
                linkMap.put(attr.getName(), attr.getStringValue());
            }
            String path = element.getPath();
            // getPath has no indexes, so sibling leaves with the same name share one key and end
            // up together in nodesMap.
            if (singleMap.containsKey(path) || nodesMap.containsKey(path)) {
                List<Map<String, String>> tmp = new ArrayList<Map<String, String>>();
                tmp.add(linkMap);
                // duplicate node name has same path
                if (nodesMap.containsKey(path)) {
                    // The newest node is placed first. For leaves A, B, C at one path: A goes to
                    // singleMap; B gives [B, A] in nodesMap; C gives [C, B, A]. The list is
                    // therefore in reverse document order.
                    tmp.addAll(nodesMap.get(path));
                }
                // path was recorded as single node before
                if (singleMap.containsKey(path)) {
                    tmp.add(singleMap.get(path));
                    // Removing the single entry keeps each path in exactly one of the two maps.
                    singleMap.remove(path);
                }
                nodesMap.put(path, tmp);
            } else {
                singleMap.put(path, linkMap);
            }
        } else {
            for (Element ele : list) {
                getAllNodeValue(ele);
            }
        }
    }

    /**
     * 
     * update xml file: nodes are created or updated by updateSingleNode
     */
    public static void updateXml(String destFile,
            List<Entry<String, Map<String, String>>> singleList) {
        XMLWriter xmlWriter = null;
        FileOutputStream outStream = null;
        Document document = null;
        try {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            // The whole document is read before the output stream opens, because opening a
            // FileOutputStream on destFile truncates it.
            document = reader.read(destFile);
            // Entries are applied in list order, so a later entry for the same path overwrites
            // text or attributes set by an earlier one.
            updateSingleNode(document, singleList);
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8");
            outStream = new FileOutputStream(destFile);
            xmlWriter = new XMLWriter(outStream, format);
            xmlWriter.write(document);
            xmlWriter.flush();
        } catch (Exception e) {
            logger.error("updateXmlFile failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("updateXmlFile failed." + e);
        } finally {
            closeStream(outStream);
            closeWriter(xmlWriter);
        }
    }

    // replaces all nodes of each path with the given ones
    private static void updateSameNodes(Document document,
            Map<String, List<Map<String, String>>> nodesMap) {
        // For each path, every existing match is detached from the first element at the parent
        // path. New nodes are then appended there, one per map, keeping the order of the given
        // list.
        for (Entry<String, List<Map<String, String>>> nodeEntry : nodesMap
                .entrySet()) {
            String nodePath = nodeEntry.getKey();
            List<Node> eleList = document.selectNodes(nodePath);
            // delete the same node in xml file/name with index e.g HA_IN/Host
            for (Node ele : eleList) {
                Element oldEle = (Element) document
                        .selectSingleNode(nodePath.substring(0, nodePath
                                .lastIndexOf("/")));
                oldEle.remove(ele);
            }
            // add nodes to xml, HA_IN/Host
            createSameNodes(document, nodePath, nodeEntry.getValue());
        }
    }

    private static void createSameNodes(Document document, String nodePath,
            List<Map<String, String>> dataList) {
        // /HA/HA_IN/Host=xxx
        String parentNode = nodePath.substring(0, nodePath.lastIndexOf("/"));
        // A missing parent is built with all its missing ancestors before children are appended to
        // it.
        if (null == document.selectSingleNode(parentNode)) {
            createSingleNode(document, parentNode);
        }
        // get new node name,e.g Host
        String newNode = nodePath.substring(parentNode.length() + 1);
        for (Map<String, String> tmpData : dataList) {
            Element ele = ((Element) document.selectSingleNode(parentNode))
                    .addElement(newNode);
            for (Entry<String, String> entry : tmpData.entrySet()) {
                if (TEXTTYPE.equals(entry.getKey())) {
                    ele.setText(entry.getValue());
                } else {
                    ele.addAttribute(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Each entry pairs a path with the text and attributes of a single element at that path.
     */
    private static void updateSingleNode(Document document,
            List<Entry<String, Map<String, String>>> singleList) {
        for (Entry<String, Map<String, String>> data : singleList) {
            // e.g /HA/Comm/DM_Nodes/DM_Node/HA_IP
            String nodePath = data.getKey();
            // there should be a Map<String, String> for each node path
            // which contains attribute and text
            // eg: <attribute,value> <HATEXTTYPE,10.20.20.21> <isLocalNode,true>
            Set<Entry<String, String>> dataEntry = data.getValue().entrySet();

            // if multiple nodes with same name, remove old nodes
            List<Node> tmpEle = document.selectNodes(nodePath);
            // When several elements share the path, all of them are removed, so the check below
            // finds none and a single fresh element is created.
            if (tmpEle.size() > 1) {
                for (Node ele : tmpEle) {
                    Element oldEle = (Element) document
                            .selectSingleNode(nodePath.substring(0, nodePath
                                    .lastIndexOf("/")));
                    oldEle.remove(ele);
                }
            }
            // create current node and its ancestor node
            if (null == document.selectSingleNode(nodePath)) {
                createSingleNode(document, nodePath);
            }
            // add attribute and text: key HATEXTTYPE sets the text
            for (Entry<String, String> entry : dataEntry) {
                Element element = (Element) document.selectSingleNode(nodePath);
                if (TEXTTYPE.equals(entry.getKey())) {
                    element.setText(entry.getValue());
                } else {
                    element.addAttribute(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    private static void createSingleNode(Document document, String nodePath) {
        // The path is expected to start with a slash. Splitting /HA/Comm/X gives an empty first
        // segment, which the loop skips by starting at index 1.
        String[] nodes = nodePath.split("/");
        String path = "/";
        Node tmp = null;
        // Builds each prefix in turn (/HA, /HA/Comm, /HA/Comm/X) and adds only the missing ones,
        // each under the prefix before it.
        for (int i = 1; i < nodes.length; i++) {
            path = path + nodes[i] + "/";
            String curNode = path.substring(0, path.length() - 1);
            tmp = document.selectSingleNode(curNode);
            if (null == tmp) {
                String parentNode = curNode.substring(0, curNode.lastIndexOf("/"));
                ((Element) document.selectSingleNode(parentNode))
                        .addElement(curNode.substring(parentNode.length() + 1));
            }
        }
    }

    public Map<String, Map<String, String>> getSingleMap() {
        // Returns the live internal map, so changes by callers are visible to this instance.
        return singleMap;
    }

    public Map<String, List<Map<String, String>>> getNodesMap() {
        return nodesMap;
    }

    private static void closeWriter(XMLWriter writer) {
        if (null != writer) {
            try {
                writer.close();
            } catch (IOException e) {
                logger.error(e, "closeWriter failed.");
            }
        }
    }

    /**
     * Close failures are only logged, so they never hide an exception already thrown from the try
     * block.
     */
    private static void closeStream(Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
            } catch (IOException e) {
                logger.error(e, "close stream failed.");
            }
        }
    }

}
