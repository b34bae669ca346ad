package com.huawei.lego.com.south.snmp.api.interps;

import com.huawei.lego.com.south.snmp.abs.Interpreter;

import java.util.HashMap;
import java.util.Map;

/**
 * <mibName>IfOperStatus</mibName>
 * <mibText>
 * IfOperStatus ::=
 *     
 *     TEXTUAL-CONVENTION
 *     
 *         STATUS       current
 *         
 *         DESCRIPTION  "The current operational state of the interface.
 *                 The testing(3) state indicates that no operational
 *                 frames can be passed.
 * 
 *                 If operStatus is down(2) then ifLastChange indicates the
 *                 time of the most recent transition into this state."
 *         SYNTAX       static {
 *                                 up(1),          -- ready to pass packets
 *                                 down(2),
 *                                 testing(3),     -- in some test mode
 *                                 unknown(4),     -- status cannot be determined
 *                             
 *                                                 -- for some reason.
 *                                 dormant(5),
 *                                 notPresent(6),  -- some component (typically hardware)
 *                             
 *                                                 -- not present
 *                                 lowerLayerDown(7) -- down due to state of lower-layer
 *                                                 -- interface(s)
 * 
 *                             }
 * 
 *
 * </mibText>
 */
public class IfOperStatusInterpreter implements Interpreter {

    /**
     * Maps the seven IfOperStatus codes to their labels. The map is filled once in the static
     * block and never changed after that.
     */
    private final static Map<String, String> VMAP = new HashMap<>();

    static {
        VMAP.put("1", "up");
        VMAP.put("2", "down");
        VMAP.put("3", "testing");
        VMAP.put("4", "unknown");
        VMAP.put("5", "dormant");
        VMAP.put("6", "notPresent");
        // Code 7 means the interface is down because a lower-layer interface is down. This differs
        // from plain down(2).
        VMAP.put("7", "lowerLayerDown");
    }

    /**
     * Returns the label for a code, for example "5" gives "dormant". Keys without an entry,
     * including "0" or "8", are returned as they were passed in, so callers always get a non-null
     * string for a non-null key.
     */
    @Override
    public String get(String key) {
        String v = VMAP.get(key);
        return v == null ? key : v;
    }

    /**
     * This is the ifOperStatus column of the standard ifTable.
     */
    @Override
    public String getId() {
        return "1.3.6.1.2.1.2.2.1.8";
    }

}
