package calralia;

import java.util.Map;

/**
 * <p>The interface for objects, such as Element and ElementBox, which owns style properties.</p>
 * <p>IStyle can be used to change object's appearance, since Style is styleable.</p>
 *
 * @see #getStyle(String) 
 * @see #setStyle(String, Object)
 * @see #getStyleProperties() 
 * @see calralia.Element
 * @see calralia.ElementBox
 */
public interface IStyle {

    /**
     * Set the style property with the specified name and value.
     * @param styleProp the style property name.
     * @param value the style property value.
     * @return this IStyle object.
     */
    public IStyle setStyle(String styleProp, Object value);

    /**
     * Returns the style property with the specified name.
     * @param styleProp the style property name.
     * @return the style property value.
     */
    public Object getStyle(String styleProp);

    /**
     * Returns the map of style properties.
     * @return the style properties map.
     */
    public Map getStyleProperties();
}
