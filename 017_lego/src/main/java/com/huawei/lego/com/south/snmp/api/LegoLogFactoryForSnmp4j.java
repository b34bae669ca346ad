/*
 * Installs itself as the global snmp4j log factory through init. After that, every logger snmp4j
 * requests, for any class or name, is a new LegoLog4jLogAdapter writing to the same shared log.
 * loggers returns one such adapter per current log4j logger, sorted by name.
 */
package com.huawei.lego.com.south.snmp.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.snmp4j.log.LogAdapter;
import org.snmp4j.log.LogFactory;

/**
 * snmp4j log factory.
 * includes config:
 *   1.custom snmp4j global log factory object.
 *   2.redirect snmp4j logs to legos.
 */
public class LegoLogFactoryForSnmp4j extends LogFactory {
    /**
     * the init flag.
     */
    private static boolean isInit = false;
    
    /**
     * init the snmp log.
     */
    public static synchronized void init()
    {
        // Because init is synchronized, repeated or concurrent calls return here and never replace
        // the installed factory.
        if (isInit) {return;}
        LogFactory.setLogFactory(new LegoLogFactoryForSnmp4j());
        isInit = true;
    }
    
    @Override
    protected LogAdapter createLogger(Class c) {
        return new LegoLog4jLogAdapter();
    }

    @Override
    protected LogAdapter createLogger(String className) {
        return new LegoLog4jLogAdapter();
    }

    @Override
    public LogAdapter getRootLogger() {
        return new LegoLog4jLogAdapter();
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Iterator loggers() {
        // The log4j loggers are used only for their count; each entry becomes an identical
        // adapter.
        ArrayList<Logger> l = Collections.list(LogManager.getCurrentLoggers());
        ArrayList<LegoLog4jLogAdapter> la =  new ArrayList<LegoLog4jLogAdapter>(l.size());
        for (int i=0;i<l.size();i++)
        {
            la.add(new LegoLog4jLogAdapter());
        }
        Collections.sort(la);
        return la.iterator();
    }
    
}
