package calralia;

import java.rmi.dgc.VMID;

/**
 * The IdentifierFactory is a singleton that creates unique identifiers based on <code>VMID</code>.
 */
public class IdentifierFactory {

    private static IdentifierFactory INSTANCE = new IdentifierFactory();

    private IdentifierFactory() {
    }

    /**
     * Returns an instance of the IdentifierFactory.
     * @return a IdentifierFactory object.
     */
    public static IdentifierFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new unique identifier string; the given data is not used.
     * @param data The data instance to identify.
     * @return a string of a new VMID
     */
    public Object getIdentifier(Object data) {
        // VMID-based strings are unique across JVMs, so IDs from separate sessions do not collide.
        return new VMID().toString();
    }
}
