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
 * <p>Element is an implementation of <code>IElement</code> that holds a layer ID, an alarm state and
 * its own style properties.
 * </p>
 * @see calralia.Styles
 * @see calralia.IElement
 */
public class Element extends Data implements IElement {

    /**
     * Elements start on the default layer until setLayerID moves them; the value is only an ID and
     * is not checked against any LayerBox.
     */
    private Object layerID = Defaults.LAYER_DEFAULT_ID;
    private AlarmState alarmState = null;
    private Map styleMap = null;

    /**
     * Constructs a new element.
     */
    public Element() {
        this(null);
    }

    /**
     * Constructs a new element with the specified ID.
     * @param id object's unique identification.
     */
    public Element(Object id) {
        super(id);
        // Every element owns exactly one AlarmState, created here and never replaced, so
        // getAlarmState never returns null after construction.
        alarmState = new AlarmState(this);
    }

    /**
     * Returns the layer ID of this element.
     * @return the layer ID of this element.
     */
    public Object getLayerID() {
        return layerID;
    }

    /**
     * Sets the layer ID of this element.
     * @param layerID the ID of the layer owns this element.
     */
    public void setLayerID(Object layerID) {
        Object old = this.layerID;
        this.layerID = layerID;
        // Fires even when the old and new IDs are equal; listeners must tolerate a no-op change.
        dispatchPropertyChangeEvent("layerID", old, layerID);
    }

    /**
     * Returns the alarm state of this element.
     * @return the alarmState of this element.
     */
    public AlarmState getAlarmState() {
        return alarmState;
    }

    /**
     * Returns if this element is adjusted to the bottom; always false.
     * @return if this element is adjusted to the bottom.
     */
    public boolean isAdjustedToBottom() {
        return false;
    }

    /**
     * Returns the element UI class of this element.
     * @return the element UI class of this element.
     */
    public Class getElementUIClass() {
        return null;
    }

    /**
     * Returns the value of a style property of this element. If the style property is not set, the default value from <code>Styles</code> is used.
     * @param styleProp the name of a style property.
     * @return the value of the style property.
     */
    public Object getStyle(String styleProp) {
        return getStyle(styleProp, true);
    }

    /**
     * Returns the value of a style property of this element. If the style property is not set and create parameter is set as true the default value from <code>Styles</code> is used.
     * @param styleProp the name of a style property.
     * @param create whether to use default value if style property is null.
     * @return the value of the style property.
     */
    public Object getStyle(String styleProp, boolean create) {
        // The style map is created lazily, so an element with no styles set reads straight from
        // the global Styles defaults.
        Object value = null;
        if (styleMap != null) {
            value = styleMap.get(styleProp);
        }
        // A stored value wins; otherwise create=true falls back to Styles, while create=false
        // returns null so callers can tell "unset" from "default".
        return value != null ? value : create ? Styles.getStyle(styleProp) : value;
    }

    /**
     * Sets the value of the style property of this element.
     * @param styleProp the name of a style property.
     * @param value the value of the style property.
     * @see calralia.IStyle#setStyle(String ,  Object)
     * @return this object.
     */
    public IStyle setStyle(String styleProp, int value) {
        return setStyle(styleProp, new Integer(value));
    }

    /**
     * Sets the value of the style property of this element.
     * @param styleProp the name of a style property.
     * @param value the value of the style property.
     * @see calralia.IStyle#setStyle(String ,  Object)
     * @return this object.
     */
    public IStyle setStyle(String styleProp, double value) {
        return setStyle(styleProp, new Double(value));
    }

    /**
     * Sets the value of the style property of this element.
     * @param styleProp the name of a style property.
     * @param value the value of the style property.
     * @see calralia.IStyle#setStyle(String ,  Object)
     * @return this object.
     */
    public IStyle setStyle(String styleProp, boolean value) {
        return setStyle(styleProp, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Sets the value of the style property of this element.
     * @param styleProp the name of a style property.
     * @param value the value of the style property.
     * @see calralia.Styles
     * @return this object.
     */
    public IStyle setStyle(String styleProp, Object value) {
        // A null key is rejected up front because it would become the event name "S:null" and a
        // null map entry.
        if (styleProp == null) {
            throw new NullPointerException("styleProp");
        }
        if (styleMap == null) {
            styleMap = new HashMap();
        }
        Object old = styleMap.get(styleProp);
        // Setting null removes the entry, so the next getStyle falls back to the Styles default
        // again instead of returning null.
        if (value == null) {
            styleMap.remove(styleProp);
        } else {
            styleMap.put(styleProp, value);
        }
        // Style events carry the "S:" prefix, e.g. "S:grid.row.count", which is the form Follower
        // matches against; onStyleChanged runs only when dispatch reports the change went through.
        if (dispatchPropertyChangeEvent("S:" + styleProp, old, value)) {
            onStyleChanged(styleProp, old, value);
        }
        return this;
    }

    /**
     * Hook for subclasses; called after the map is updated and the event has fired.
     */
    protected void onStyleChanged(String styleProp, Object old, Object value) {
    }

    /**
     * Returns the map of all the styles settings.
     * @return the map of all style settings.
     */
    public Map getStyleProperties() {
        // Returns the live map, or null if no style has ever been set.
        return styleMap;
    }

    public void serializeXML(XMLSerializer xmlSerializer, IData refer) {
        // Only explicitly set styles are written; defaults inherited from Styles are never
        // serialized.
        if (xmlSerializer.settings.styleSerializable && styleMap != null) {
            Iterator it = styleMap.entrySet().iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                String key = entry.getKey().toString();
                serializeStyle(xmlSerializer, key, refer);
            }
        }
        super.serializeXML(xmlSerializer, refer);
        serializeProperty(xmlSerializer, "layerID", refer);

        // The alarm block is written only when the element holds native alarms and the settings
        // map "alarmState" to the "alarmState" type; the identity comparison needs that exact
        // interned string.
        if (alarmState.getHighestNativeAlarmSeverity() != null &&
                xmlSerializer.settings.getPropertyType("alarmState") == "alarmState") {
            xmlSerializer.xmlString.append("\t<p n='alarmState'>\n");

            List<AlarmSeverity> severities = AlarmSeverity.getSeverities();
            int size = severities.size();
            // New-alarm counts are written as <n> entries and acknowledged counts as <a> entries;
            // severities with a zero count are omitted.
            for (int i = 0; i < size; i++) {
                AlarmSeverity severity = severities.get(i);
                int count = alarmState.getNewAlarmCount(severity);
                if (count > 0) {
                    xmlSerializer.xmlString.append("\t\t<n n='" + severity.getName()
                            + "' c='" + String.valueOf(count) + "'/>\n");
                }
            }

            for (int i = 0; i < size; i++) {
                AlarmSeverity severity = severities.get(i);
                int count = alarmState.getAcknowledgedAlarmCount(severity);
                if (count > 0) {
                    xmlSerializer.xmlString.append("\t\t<a n='" + severity.getName()
                            + "' c='" + String.valueOf(count) + "'/>\n");
                }
            }

            xmlSerializer.xmlString.append("\t</p>\n");
        }
    }

    protected void serializeStyle(XMLSerializer xmlSerializer, String styleProp,
            IData refer) {
        xmlSerializer.serializeStyle(this, styleProp, (IStyle) refer);
    }

    public void deserializeXML(XMLSerializer xmlSerializer, String type, String name, Node node) {
        super.deserializeXML(xmlSerializer, type, name, node);
        // Style entries arrive with the type "s" and are only read back when style serialization
        // is enabled.
        if (xmlSerializer.getSettings().styleSerializable && type.equals("s")) {
            deserializeStyle(xmlSerializer, name, node);
        }
    }

    protected void deserializeStyle(XMLSerializer xmlSerializer, String styleProp,
            Node node) {
        xmlSerializer.deserializeStyle(this, styleProp, node);
    }

    protected void deserializeProperty(XMLSerializer xmlSerializer,
            String name, Node node) {
        if ("alarmState".equals(name)) {
            // Child elements are matched by tag name: "n" sets new counts and every other tag sets
            // acknowledged counts.
            if ("alarmState".equals(xmlSerializer.getSettings().getPropertyType("alarmState"))) {
                NodeList nodeList = node.getChildNodes();
                int length = nodeList.getLength();
                for (int i = 0; i < length; i++) {
                    Node child = nodeList.item(i);
                    int type = child.getNodeType();
                    if (type != Node.ELEMENT_NODE) {
                        continue;
                    }

                    deserializeAlarm(child);
                }
            }
        } else {
            super.deserializeProperty(xmlSerializer, name, node);
        }
    }

    private void deserializeAlarm(Node node) {
        String name = node.getNodeName();
        NamedNodeMap map = node.getAttributes();
        // Both the "n" and "c" attributes are required here; a missing attribute or a non-numeric
        // count throws.
        String key = map.getNamedItem("n").getNodeValue();
        AlarmSeverity severity = AlarmSeverity.getByName(key);
        int count = Integer.parseInt(map.getNamedItem("c").getNodeValue());
        // A count of -1 is skipped, so it leaves the current count for that severity unchanged.
        if (count != -1) {
            if ("n".equals(name)) {
                getAlarmState().setNewAlarmCount(severity, count);
            } else {
                getAlarmState().setAcknowledgedAlarmCount(severity, count);
            }
        }

    }
}
