package calralia;

import java.util.Map;

/**
 * Interface for elements which can store client properties. "client" properties are typically only used by the program.
 *
 * @see calralia.DataBox
 * @see calralia.Element 
 * @see calralia.Data 
 */
public interface IClient {

    /**
     * Set an object's client property.
     * @param key the client property name
     * @param value the client property value
     */
    public void setClient(String key, Object value);

    /**
     * Returns an object's client property.
     * @param key the client property name
     */
    public Object getClient(String key);

    /**
     * Returns the map of client properties.
     * @return the object's client properties map.
     */
    public Map getClientProperties();
}
