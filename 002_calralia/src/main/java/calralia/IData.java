package calralia;

import java.util.List;

/**
 * The interface for data held in a DataBox: an identified object with a name, icon and tool tip,
 * a place in a parent/child tree, client properties and its own XML serialization.
 *
 * @see calralia.Data
 * @see calralia.DataBox
 */
public interface IData extends IClient {

    /**
     * XMLSerializer writes this ID and reads it back by passing it to a constructor taking Object.
     */
    public Object getID();

    public String getName();

    public void setName(String name);

    public String getIcon();

    public void setIcon(String icon);

    public String getToolTip();

    public void setToolTip(String toolTip);

    public IData getParent();

    public void setParent(IData parent);

    public boolean addChild(IData data);

    public boolean addChild(IData data, int index);

    public boolean removeChild(IData data);

    public boolean clearChildren();

    public IData getChildAt(int index);

    /**
     * Returns the live list of children.
     */
    public List getChildren();

    /**
     * Returns a copy of the list of children.
     */
    public List toChildren();

    public int getChildrenCount();

    public boolean hasChildren();

    public boolean isDescendantOf(IData data);

    public boolean isParentOf(IData data);

    public boolean isRelatedTo(IData data);

    /**
     * Notifies a property change; returns whether it was dispatched.
     */
    public boolean dispatchPropertyChangeEvent(String property, Object oldValue, Object newValue);

    /**
     * Writes the properties of this data to the serializer.
     * @param serializer the serializer to write to.
     * @param refer a default instance to compare with, or null to write every property.
     */
    public void serializeXML(XMLSerializer serializer, IData refer);

    /**
     * Reads one entry back.
     * @param serializer the serializer reading the XML.
     * @param type the entry tag: "p" property, "c" client property, "s" style.
     * @param name the entry name.
     * @param node the XML node of the entry.
     */
    public void deserializeXML(XMLSerializer serializer, String type, String name, org.w3c.dom.Node node);
}
