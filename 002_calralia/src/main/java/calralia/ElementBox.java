/*
 * Keeps a box of elements that accepts only IElement members, owns a LayerBox built around itself,
 * and holds box-level styles that fall back to Styles defaults. Writing to XML emits the layers
 * first, then the style keys, then hands off to DataBox. Reading does the reverse: it hands off to
 * DataBox first, then rebuilds the layers from a "layerBox" node and passes "s" nodes to the
 * serializer's style reader. The default layer is written without an id, and a layer read back
 * without an id maps onto the default layer, so both sides depend on that convention.
 */
package calralia;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The <code>ElementBox</code> adds more convenience for managing elements upon DataBox, such as layer management, retrieve element by ID and box-level style properties.
 * 
 * @see calralia.DataBox
 */
public class ElementBox extends DataBox implements IStyle {

    /**
     * Created once in the constructor with this box as its owner, and never replaced.
     */
    private final LayerBox layerBox;
    /**
     * Stays null until the first setStyle call, so getStyleProperties returns null for a box that
     * has never had a style set.
     */
    private Map styleMap = null;

    /**
     * Constructs a new ElementBox.
     */
    public ElementBox() {
        this("ElementBox");
    }

    /**
     * Constructs a new ElementBox with the specified name.
     * @param name the name of this ElementBox.
     */
    public ElementBox(String name) {
        super(name);
        layerBox = new LayerBox(this);
    }

    /**
     * Adds a new data into the specified position; only IElement instances are accepted.
     * @param data the data want to add.
     * @param index the position where the element being inserted.
     */
    public void add(IData data, int index) {
        // A null data also fails the instanceof test, so it gets the same IllegalArgumentException
        // before DataBox sees it.
        if (!(data instanceof IElement)) {
            throw new IllegalArgumentException("Only IElement can be added into ElementBox");
        }
        super.add(data, index);
    }

    /**
     * Returns the <code>LayerBox</code> holding all layers in ElementBox.
     * @return the LayerBox where holds layers for this ElementBox.
     */
    public LayerBox getLayerBox() {
        return layerBox;
    }

    /**
     * Returns the instance of IElement associated with the given ID, or null if no element is associated with the given ID.
     * @param id the ID of the element being requested.
     * @return the element that associated with the given id or null if there is not one be associated.
     */
    public IElement getElementByID(Object id) {
        IData data = getDataByID(id);
        // Data found under the ID that is not an IElement is reported as null, the same as an
        // unknown ID.
        return data != null && data instanceof IElement ? (IElement) data : null;
    }

    public Object getStyle(String key) {
        return getStyle(key, true);
    }

    public Map getStyleProperties() {
        return styleMap;
    }

    public Object getStyle(String key, boolean create) {
        Object value = null;
        if (styleMap != null) {
            value = styleMap.get(key);
        }
        // A stored value wins; otherwise create=true falls back to the Styles default and
        // create=false returns null. For example, an unset key read with getStyle(key, false)
        // gives null, while getStyle(key) gives the global default.
        return value != null ? value : create ? Styles.getStyle(key) : value;
    }

    /**
     * Unlike the element version, this setter dispatches no property change event and calls no
     * hook. A null value removes the key, so later reads fall back to the default again.
     */
    public IStyle setStyle(String key, Object value) {
        if (key == null) {
            throw new NullPointerException("styleProp");
        }
        if (styleMap == null) {
            styleMap = new HashMap();
        }
        if (value == null) {
            styleMap.remove(key);
        } else {
            styleMap.put(key, value);
        }
        return this;
    }

    public IStyle setStyle(String key, int value) {
        return setStyle(key, new Integer(value));
    }

    public IStyle setStyle(String key, double value) {
        return setStyle(key, new Double(value));
    }

    public IStyle setStyle(String key, boolean value) {
        return setStyle(key, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public void serializeXML(XMLSerializer xmlSerializer, DataBox refer) {
        // Layers are written in LayerBox order. The default layer is given no id attribute, which
        // is how deserializeLayer recognises it.
        if (xmlSerializer.settings.layerBoxSerializable) {
            xmlSerializer.xmlString.append("\t<layerBox>\n");
            List datas = layerBox.getDatas();
            for (int i = 0, size = datas.size(); i < size; i++) {
                Layer layer = (Layer) datas.get(i);
                if (layerBox.getDefaultLayer() == layer) {
                    xmlSerializer.xmlString.append("\t\t<layer ");
                } else {
                    // Layer IDs and names are written into single-quoted attributes with XML
                    // special characters escaped.
                    xmlSerializer.xmlString.append("\t\t<layer id='" + escapeAttr(layer.getID()) + "' ");
                }
                if (layer.getName() != null) {
                    xmlSerializer.xmlString.append("name='" + escapeAttr(layer.getName()) + "' ");
                }
                xmlSerializer.xmlString.append("visible='" + layer.isVisible() + "' editable='" + layer.isEditable() + "' movable='" + layer.isMovable() + "'/>\n");
            }
            xmlSerializer.xmlString.append("\t</layerBox>\n");
        }

        if (xmlSerializer.settings.styleSerializable && styleMap != null) {
            Iterator it = styleMap.entrySet().iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                String key = entry.getKey().toString();
                // Only the keys are walked here; the value is looked up again by the serializer
                // from this box. Because refer is cast to IStyle, it must be an IStyle or null.
                serializeStyle(xmlSerializer, key, (IStyle) refer);
            }
        }
        super.serializeXML(xmlSerializer, refer);
    }

    /**
     * Writes the same layer and style content as serializeXML, but without the layerBox wrapper
     * element or tab indentation.
     */
    public void serializeCommonXML(XMLSerializer xmlSerializer, DataBox refer) {
        if (xmlSerializer.settings.layerBoxSerializable) {
            List datas = layerBox.getDatas();
            for (int i = 0, size = datas.size(); i < size; i++) {
                Layer layer = (Layer) datas.get(i);
                if (layerBox.getDefaultLayer() == layer) {
                    xmlSerializer.xmlString.append("<layer ");
                } else {
                    xmlSerializer.xmlString.append("<layer id='" + escapeAttr(layer.getID()) + "' ");
                }
                if (layer.getName() != null) {
                    xmlSerializer.xmlString.append("name='" + escapeAttr(layer.getName()) + "' ");
                }
                xmlSerializer.xmlString.append("visible='" + layer.isVisible() + "' editable='" + layer.isEditable() + "' movable='" + layer.isMovable() + "'/>\n");
            }
        }

        if (xmlSerializer.settings.styleSerializable && styleMap != null) {
            Iterator it = styleMap.entrySet().iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                String key = entry.getKey().toString();
                serializeStyle(xmlSerializer, key, (IStyle) refer);
            }
        }
        super.serializeCommonXML(xmlSerializer, refer);
    }

    protected void serializeStyle(XMLSerializer xmlSerializer, String key, IStyle refer) {
        xmlSerializer.serializeStyle(this, key, refer);
    }

    /**
     * String.valueOf turns a null into "null". The ampersand is replaced first so that entities
     * added by the later replacements are not escaped again; for example a<b&c becomes
     * a&lt;b&amp;c.
     */
    private static String escapeAttr(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }

    public void deserializeXML(XMLSerializer xmlSerializer, String type, String name,
            Node node) {
        super.deserializeXML(xmlSerializer, type, name, node);
        if (xmlSerializer.settings.layerBoxSerializable && type.equals("layerBox")) {
            // Existing layers are cleared first so that reading does not duplicate them. Each
            // layer child is read on its own, and a failure is printed and skipped, so one bad
            // layer does not stop the rest.
            layerBox.clear();
            NodeList nodeList = node.getChildNodes();
            int length = nodeList.getLength();
            for (int i = 0; i < length; i++) {
                Node child = nodeList.item(i);
                int nType = child.getNodeType();
                if (nType != Node.ELEMENT_NODE) {
                    continue;
                }

                try {
                    deserializeLayer(xmlSerializer, child);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (xmlSerializer.getSettings().styleSerializable && type.equals("s")) {
            deserializeStyle(xmlSerializer, name, node);
        }
    }

    protected void deserializeLayer(XMLSerializer xmlSerializer, Node node) throws Exception {
        NamedNodeMap attrs = node.getAttributes();
        Node idNode = attrs.getNamedItem("id");
        Node nameNode = attrs.getNamedItem("name");
        Node visibleNode = attrs.getNamedItem("visible");
        Node editableNode = attrs.getNamedItem("editable");
        Node movableNode = attrs.getNamedItem("movable");

        ILayer layer;
        // A layer with no id is the default layer; its attributes are applied to it after it is
        // moved to the bottom.
        if (idNode == null) {
            layer = layerBox.getDefaultLayer();
            layerBox.moveToBottom(layer);
        } else {
            String id = idNode.getNodeValue();
            Object layerID;
            // The configured type decides how the id text is converted. "string" keeps it as is,
            // "number" makes a Double, and "int" or "uint" makes an Integer, so "3" becomes
            // Integer 3. Text such as "3.5" under "int" throws NumberFormatException, which the
            // caller's catch absorbs, and any other type stops with an Error.
            String idType = xmlSerializer.getSettings().getPropertyType("layerID");
            if (idType == "string") {
                layerID = id;
            } else if (idType == "number") {
                layerID = new Double(id);
            } else if (idType == "int" || idType == "uint") {
                layerID = new Integer(id);
            } else {
                throw new Error("Unsupported id type '" + idType + "'");
            }
            // The new layer is built through Layer's single Object-argument constructor and
            // appended to the LayerBox.
            layer = (Layer) Class.forName(Layer.class.getName()).getConstructor(new Class[]{Object.class}).newInstance(new Object[]{layerID});
            layerBox.add(layer);
        }
        // A missing attribute leaves the layer's current value untouched. Boolean.valueOf yields
        // true only for "true", ignoring case, so any other text sets the flag to false.
        if (nameNode != null) {
            layer.setName(nameNode.getNodeValue());
        }
        if (visibleNode != null) {
            layer.setVisible(Boolean.valueOf(visibleNode.getNodeValue()).booleanValue());
        }
        if (editableNode != null) {
            layer.setEditable(Boolean.valueOf(editableNode.getNodeValue()).booleanValue());
        }
        if (movableNode != null) {
            layer.setMovable(Boolean.valueOf(movableNode.getNodeValue()).booleanValue());
        }
    }

    protected void deserializeStyle(XMLSerializer xmlSerializer, String styleProp,
            Node node) {
        xmlSerializer.deserializeStyle(this, styleProp, node);
    }
}
