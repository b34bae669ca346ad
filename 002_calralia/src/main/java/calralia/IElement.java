package calralia;

/**
 * <p>The interface for objects in a DataBox, such as Node and Element, which owns common style properties and alarm state settings.</p>
 * <p>Elements are styleable, which means their appearances can be changed by setting object's style properties.</p>
 * <p>IElement also contains an AlarmState property for tracking element's alarm state.</p>
 *
 * @see #getStyle(String)
 * @see #setStyle(String, Object)
 * @see calralia.Element 
 * @see calralia.Styles
 */
public interface IElement extends IData, IStyle {

    /**
     * Returns the alarm state holding of this element.
     */
    public AlarmState getAlarmState();

    /**
     * Returns the ID of the layer which this element belongs to.
     * @return the ID of the layer that holding the element.
     */
    public Object getLayerID();

    /**
     * Sets the ID of the layer which this element belongs to.
     * @param layerID the ID of the layer that holding the element.
     */
    public void setLayerID(Object layerID);

    /**
     * Returns if the element is adjusted to the bottom.
     * @return true if the element is adjusted to the bottom, otherwise false.
     */
    public boolean isAdjustedToBottom();

    /**
     * Returns the element UI class which represents this element.
     * @return the class that representing this element.
     */
    public Class getElementUIClass();

    /**
     * Returns the style property with the specified name.
     * @param styleProp the style property name.
     * @return the style property value.
     */
    public Object getStyle(String styleProp);

    /**
     * Returns the style property with the specified name, optionally falling back to the default value.
     * @param styleProp the style property name.
     * @param create whether to use the default value if the style property is not set.
     * @return the style property value.
     */
    public Object getStyle(String styleProp, boolean create);
}
