package calralia;

import java.awt.geom.Point2D;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * <p>Writes a DataBox and its data to XML and reads it back.</p>
 * <p>The box's own entries stand in a <code>box</code> element and each data in a <code>data</code>
 * element with its class and ID. An entry is <code>&lt;p n='name' v='value'/&gt;</code> for a property,
 * <code>c</code> for a client property and <code>s</code> for a style. Its value type comes from the
 * <code>SerializationSettings</code>; an entry whose type is not registered is not written. CDATA
 * strings stand in the element's text, collections and arrays in <code>&lt;i v='item'/&gt;</code>
 * children, and a null value is marked with <code>null='true'</code>.</p>
 *
 * @see calralia.SerializationSettings
 */
public class XMLSerializer {

    public SerializationSettings settings;
    public StringBuilder xmlString = new StringBuilder();

    private final DataBox dataBox;
    private ClassGenerator classGenerator = Utils.CLASSGENERATOR;
    /**
     * The data read so far by deserialize, keyed by ID, so that references resolve before the
     * data is added to the box.
     */
    private Map loaded = new LinkedHashMap();

    /**
     * @param dataBox the box to write, or to read into.
     * @param settings the settings to use; null uses a new instance, which copies the global ones.
     */
    public XMLSerializer(DataBox dataBox, SerializationSettings settings) {
        this.dataBox = dataBox;
        this.settings = settings != null ? settings : new SerializationSettings();
    }

    public SerializationSettings getSettings() {
        return settings;
    }

    public void setClassGenerator(ClassGenerator classGenerator) {
        this.classGenerator = classGenerator;
    }

    /**
     * Writes the box and every data in it, in the box's order.
     * @return the XML text.
     */
    public String serialize() {
        xmlString = new StringBuilder();
        xmlString.append("<?xml version='1.0' encoding='" + Defaults.DEFAULT_ENCODING + "'?>\n");
        xmlString.append("<calralia version='" + Utils.getVersion() + "'>\n");
        if (settings.dataBoxSerializable) {
            xmlString.append("<box>\n");
            dataBox.serializeXML(this, null);
            xmlString.append("</box>\n");
        }
        // Each data is compared with a default instance of the class it is read back as, so only
        // what differs from that default is written.
        Map refers = new HashMap();
        List datas = dataBox.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            IData data = (IData) datas.get(i);
            String className = classGenerator.generate(data.getClass());
            Class readClass = classGenerator.generate(className);
            if (!refers.containsKey(readClass)) {
                refers.put(readClass, newData(readClass, null));
            }
            xmlString.append("<data class='" + escape(className) + "' id='"
                    + escape(format(getIdType(), data.getID())) + "'>\n");
            data.serializeXML(this, (IData) refers.get(readClass));
            xmlString.append("</data>\n");
        }
        xmlString.append("</calralia>\n");
        return xmlString.toString();
    }

    /**
     * Reads XML written by serialize and adds its data to the box, in their written order. Data
     * whose class cannot be found are skipped.
     * @param xml the XML text.
     * @throws Exception if the text can not be parsed or a data can not be created.
     */
    public void deserialize(String xml) throws Exception {
        // serialize writes no document type, so one is refused rather than resolved.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        org.w3c.dom.Element root = factory.newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        List nodes = children(root);
        boolean deserializing = Utils.isDeserializingXML;
        Utils.isDeserializingXML = true;
        loaded = new LinkedHashMap();
        try {
            // All data are created first, so that parent, host and link end references can point
            // forward in the text.
            for (int i = 0; i < nodes.size(); i++) {
                org.w3c.dom.Element node = (org.w3c.dom.Element) nodes.get(i);
                if ("data".equals(node.getTagName())) {
                    Class clazz = classGenerator.generate(node.getAttribute("class"));
                    if (clazz != null) {
                        Object id = parse(getIdType(), node.getAttribute("id"));
                        IData data = newData(clazz, id);
                        if (data == null) {
                            throw new IllegalArgumentException("Can not create " + clazz.getName());
                        }
                        loaded.put(id, data);
                    }
                }
            }
            for (int i = 0; i < nodes.size(); i++) {
                org.w3c.dom.Element node = (org.w3c.dom.Element) nodes.get(i);
                List entries = children(node);
                for (int j = 0; j < entries.size(); j++) {
                    org.w3c.dom.Element entry = (org.w3c.dom.Element) entries.get(j);
                    String name = entry.hasAttribute("n") ? entry.getAttribute("n") : null;
                    if ("box".equals(node.getTagName())) {
                        dataBox.deserializeXML(this, entry.getTagName(), name, entry);
                    } else {
                        IData data = (IData) loaded.get(parse(getIdType(), node.getAttribute("id")));
                        if (data != null) {
                            data.deserializeXML(this, entry.getTagName(), name, entry);
                        }
                    }
                }
            }
            for (Object data : loaded.values()) {
                dataBox.add((IData) data);
            }
        } finally {
            loaded = new LinkedHashMap();
            Utils.isDeserializingXML = deserializing;
        }
    }

    public void serializeProperty(IData data, String property, IData refer) {
        write("p", property, settings.getPropertyType(property), settings.isPropertyCdata(property),
                getProperty(data, property), refer, refer == null ? null : getProperty(refer, property));
    }

    public void serializeProperty(DataBox dataBox, String property, DataBox refer) {
        write("p", property, settings.getPropertyType(property), settings.isPropertyCdata(property),
                getProperty(dataBox, property), refer, refer == null ? null : getProperty(refer, property));
    }

    public void serializeClient(IData data, String clientProperty, IData refer) {
        write("c", clientProperty, settings.getClientType(clientProperty), settings.isClientCdata(clientProperty),
                data.getClient(clientProperty), refer, refer == null ? null : refer.getClient(clientProperty));
    }

    public void serializeClient(DataBox dataBox, String clientProperty, DataBox refer) {
        write("c", clientProperty, settings.getClientType(clientProperty), settings.isClientCdata(clientProperty),
                dataBox.getClient(clientProperty), refer, refer == null ? null : refer.getClient(clientProperty));
    }

    public void serializeStyle(IStyle style, String styleProp, IStyle refer) {
        write("s", styleProp, settings.getStyleType(styleProp), settings.isStyleCdata(styleProp),
                style.getStyle(styleProp), refer, refer == null ? null : refer.getStyle(styleProp));
    }

    public void deserializeProperty(IData data, String property, Node node) {
        if (isSupported(settings.getPropertyType(property))) {
            setProperty(data, property, read(settings.getPropertyType(property), node));
        }
    }

    public void deserializeProperty(DataBox dataBox, String property, Node node) {
        if (isSupported(settings.getPropertyType(property))) {
            setProperty(dataBox, property, read(settings.getPropertyType(property), node));
        }
    }

    public void deserializeClient(IData data, String clientProperty, Node node) {
        if (isSupported(settings.getClientType(clientProperty))) {
            data.setClient(clientProperty, read(settings.getClientType(clientProperty), node));
        }
    }

    public void deserializeClient(DataBox dataBox, String clientProperty, Node node) {
        if (isSupported(settings.getClientType(clientProperty))) {
            dataBox.setClient(clientProperty, read(settings.getClientType(clientProperty), node));
        }
    }

    public void deserializeStyle(IStyle style, String styleProp, Node node) {
        if (isSupported(settings.getStyleType(styleProp))) {
            style.setStyle(styleProp, read(settings.getStyleType(styleProp), node));
        }
    }

    /**
     * Writes one entry, unless its type is not supported or its value equals the refer's value;
     * without a refer a null value is not written.
     */
    private void write(String tag, String name, String type, boolean cdata, Object value, Object refer,
            Object referValue) {
        if (!isSupported(type) || (refer == null ? value == null : Objects.equals(value, referValue))) {
            return;
        }
        xmlString.append("\t<" + tag + " n='" + escape(name) + "'");
        if (value == null) {
            xmlString.append(" null='true'/>\n");
        } else if (type.startsWith("collection.") || type.startsWith("array.")) {
            String itemType = type.substring(type.indexOf('.') + 1);
            xmlString.append(">\n");
            List items = toList(value);
            for (int i = 0; i < items.size(); i++) {
                xmlString.append("\t\t<i v='" + escape(format(itemType, items.get(i))) + "'/>\n");
            }
            xmlString.append("\t</" + tag + ">\n");
        } else if (cdata && "string".equals(type)) {
            xmlString.append("><![CDATA[" + format(type, value).replace("]]>", "]]]]><![CDATA[>") + "]]></"
                    + tag + ">\n");
        } else {
            xmlString.append(" v='" + escape(format(type, value)) + "'/>\n");
        }
    }

    private Object read(String type, Node node) {
        org.w3c.dom.Element element = (org.w3c.dom.Element) node;
        if ("true".equals(element.getAttribute("null"))) {
            return null;
        }
        if (type.startsWith("collection.") || type.startsWith("array.")) {
            String itemType = type.substring(type.indexOf('.') + 1);
            List items = children(element);
            List list = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                list.add(parse(itemType, ((org.w3c.dom.Element) items.get(i)).getAttribute("v")));
            }
            return list;
        }
        return parse(type, element.hasAttribute("v") ? element.getAttribute("v") : element.getTextContent());
    }

    private static boolean isSupported(String type) {
        if (type == null) {
            return false;
        }
        String base = type.startsWith("collection.") || type.startsWith("array.")
                ? type.substring(type.indexOf('.') + 1) : type;
        return base.equals("string") || base.equals("number") || base.equals("int") || base.equals("uint")
                || base.equals("boolean") || base.equals("point") || base.equals("data");
    }

    private String format(String type, Object value) {
        if (type.equals("point")) {
            Point2D point = (Point2D) value;
            return point.getX() + "," + point.getY();
        } else if (type.equals("number")) {
            return String.valueOf(Double.parseDouble(value + ""));
        } else if (type.equals("int") || type.equals("uint")) {
            return String.valueOf((long) Double.parseDouble(value + ""));
        } else if (type.equals("data")) {
            return format(getIdType(), ((IData) value).getID());
        }
        return String.valueOf(value);
    }

    private Object parse(String type, String text) {
        if (type.equals("point")) {
            int comma = text.indexOf(',');
            return new Point2D.Double(Double.parseDouble(text.substring(0, comma)),
                    Double.parseDouble(text.substring(comma + 1)));
        } else if (type.equals("number")) {
            return Double.valueOf(text);
        } else if (type.equals("int") || type.equals("uint")) {
            return Integer.valueOf((int) Long.parseLong(text));
        } else if (type.equals("boolean")) {
            return Boolean.valueOf(text);
        } else if (type.equals("data")) {
            Object id = parse(getIdType(), text);
            IData data = (IData) loaded.get(id);
            return data != null ? data : dataBox.getDataByID(id);
        }
        return text;
    }

    private String getIdType() {
        String type = settings.getPropertyType("id");
        return type != null ? type : "string";
    }

    private static IData newData(Class clazz, Object id) {
        if (clazz == null) {
            return null;
        }
        try {
            return (IData) clazz.getConstructor(Object.class).newInstance(id);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    private static List toList(Object value) {
        if (value instanceof Collection) {
            return new ArrayList((Collection) value);
        }
        List list = new ArrayList();
        for (int i = 0, length = Array.getLength(value); i < length; i++) {
            list.add(Array.get(value, i));
        }
        return list;
    }

    private static List children(Node node) {
        List list = new ArrayList();
        NodeList nodeList = node.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {
                list.add(nodeList.item(i));
            }
        }
        return list;
    }

    private static String escape(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&' || c == '<' || c == '>' || c == '\'' || c == '"' || c == '\n' || c == '\r' || c == '\t') {
                sb.append("&#" + (int) c + ";");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String capitalize(String property) {
        return Character.toUpperCase(property.charAt(0)) + property.substring(1);
    }

    /**
     * Reads a bean property through its public getXxx or isXxx method; null if there is none.
     */
    private static Object getProperty(Object target, String property) {
        String[] names = {"get" + capitalize(property), "is" + capitalize(property)};
        for (int i = 0; i < names.length; i++) {
            try {
                return target.getClass().getMethod(names[i]).invoke(target);
            } catch (NoSuchMethodException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can not read '" + property + "'", e);
            }
        }
        return null;
    }

    /**
     * Sets a bean property through a public one-argument setXxx method that takes the value; a
     * property without such a setter is ignored.
     */
    private static void setProperty(Object target, String property, Object value) {
        Method[] methods = target.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (!method.getName().equals("set" + capitalize(property)) || method.getParameterCount() != 1) {
                continue;
            }
            Class type = method.getParameterTypes()[0];
            Object arg = value;
            if (type == double.class && value instanceof Number) {
                arg = ((Number) value).doubleValue();
            } else if (type == int.class && value instanceof Number) {
                arg = ((Number) value).intValue();
            } else if (type == boolean.class && value instanceof Boolean) {
                arg = value;
            } else if (type.isPrimitive() || (value != null && !type.isInstance(value))) {
                continue;
            }
            try {
                method.invoke(target, arg);
                return;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can not set '" + property + "'", e);
            }
        }
    }
}
