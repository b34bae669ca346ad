/*
 * Keeps one process-wide registry that maps column OIDs to Interpreter objects. When the class
 * loads, its static block registers the ifType, ifAdminStatus and ifOperStatus interpreters.
 * Callers then look one up by OID with contains and get. All map access goes through synchronized
 * methods of the single instance.
 */
package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.com.south.snmp.abs.Interpreter;
import com.huawei.lego.com.south.snmp.api.interps.IfAdminStatusInterpreter;
import com.huawei.lego.com.south.snmp.api.interps.IfOperStatusInterpreter;
import com.huawei.lego.com.south.snmp.api.interps.IfTypeInterpreter;

import java.util.HashMap;
import java.util.Map;

import org.snmp4j.smi.OID;

public final class InterpreterSystem {
    private static InterpreterSystem instance = new InterpreterSystem();
    
    private static Map<OID, Interpreter> interps = new HashMap<OID, Interpreter>();
    
    private InterpreterSystem()
    {
    }
    
    static {
        // This block runs after both static fields are set, because static initializers run in
        // textual order. Placed above the map declaration, regist would find the map still null.
        IfTypeInterpreter iftype = new IfTypeInterpreter();
        instance.regist(iftype.getId(), iftype);
        
        IfAdminStatusInterpreter  admins = new IfAdminStatusInterpreter ();
        instance.regist(admins.getId(), admins);
        
        IfOperStatusInterpreter opers = new IfOperStatusInterpreter ();
        instance.regist(opers.getId(), opers);
    }
    
    public static InterpreterSystem getInstance()
    {
        return instance;
    }
    
    public synchronized boolean contains(OID oid)
    {
        return interps.containsKey(oid);
    }
    
    /**
     * Returns null when no interpreter is registered for the OID.
     */
    public synchronized Interpreter get(OID oid)
    {
        return interps.get(oid);
    }
    
    public synchronized void regist(String oid, Interpreter interp)
    {
        regist(new OID(oid), interp);
    }
    
    /**
     * registers an interpreter; an oid that is already registered keeps its first interpreter.
     */
    public synchronized void regist(OID oid, Interpreter interp)
    {
        if (!interps.containsKey(oid))
        {
            interps.put(oid, interp);
        }
    }
    
    public void unregist(String oid)
    {
        
    }
}
