package com.huawei.lego.com.south.snmp.api.interps;

import com.huawei.lego.com.south.snmp.abs.Interpreter;

import java.util.HashMap;
import java.util.Map;

/**
 * <mibName>IfAdminStatus</mibName>
 * <mibText>
 * IfAdminStatus ::=
 *     
 *     TEXTUAL-CONVENTION
 *     
 *         STATUS       current
 *         
 *         DESCRIPTION  "The desired state of the interface.  The
 *                 testing(3) state indicates that no operational
 *                 frames can be passed."
 *         SYNTAX       static {
 *                                 up(1),        -- ready to pass packets
 *                                 down(2),
 *                                 testing(3)    -- in some test mode
 *                             }
 *
 * </mibText>
 */
public class IfAdminStatusInterpreter implements Interpreter {

    /**
     * Maps the numeric codes of the IfAdminStatus convention to their labels. The map is filled
     * once and only read afterwards.
     */
    private static final Map<String, String> VMAP = new HashMap<>();

    static {
        VMAP.put("1", "up");
        VMAP.put("2", "down");
        VMAP.put("3", "testing");
    }

    /**
     * Returns the label for a code, for example "2" gives "down". Any other key, such as "9",
     * comes back unchanged.
     */
    @Override
    public String get(String key) {
        String v = VMAP.get(key);
        return v == null ? key : v;
    }

    /**
     * This is the ifAdminStatus column of the standard ifTable.
     */
    @Override
    public String getId() {
        return "1.3.6.1.2.1.2.2.1.7";
    }

}
