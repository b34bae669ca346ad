/*
 * Receives snmp4j table-walk callbacks and copies each row into a TableResponse. Each row is
 * stored twice: as cell text through addRow, which applies the column interpreters, and as
 * Property records holding oid, value, syntax and row index. The event's user object has two
 * roles: next casts it to Counter32 and increments it once per stored row, and finished wakes the
 * threads waiting on it. After timeout is called, next returns false and the walk stops.
 */
package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.com.south.snmp.abs.Property;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableListener;

class TextTableListener implements TableListener
{
    private TableResponse table = null;
    private Log logger = LogFactory.getInstance(this);
    private boolean finish;
    private boolean tmout = false;
    
    TextTableListener(TableResponse table)
    {
        this.table = table;
    }
    
    public void timeout()
    {
        tmout = true;
    }

    /**
     * @return the table
     */
    public TableResponse getTable() {
        return table;
    }

    /**
     * @param table the table to set
     */
    public void setTable(TableResponse table) {
        this.table = table;
    }

    public void finished(TableEvent event) {
        // The flag is set before notifying, so a thread woken on the user object sees isFinished
        // return true.
        finish = true;
        synchronized(event.getUserObject()) {
            event.getUserObject().notifyAll();
        }
    }

    public boolean next(TableEvent event) {
        // stop the table walk once timed out.
        if (tmout)
        {
            return false;
        }
        List<String> row = new ArrayList<String>();
        List<Property> rawDataRow = new ArrayList<Property>();
        // An event with no columns adds no row and leaves the counter alone, but the walk
        // continues.
        if (event.getColumns().length == 0)
        {
            return true;
        }
        for (int i=0;i<event.getColumns().length;i++)
        {
            try {
                VariableBinding vba = event.getColumns()[i];
                // A null binding is skipped, so the cells after it sit one place further left than
                // their requested column.
                if (vba != null)
                {
                    String oid = vba.getOid().toString();
                    String v = vba.getVariable().toString();
                    int type = vba.getSyntax();
                    row.add(v);
                    rawDataRow.add(new Property(oid, v, type, event.getIndex().toString()));
                    logger.debug("@@@@ Event @@@@@ oid:"+oid, 200L);
                }
            }catch(Exception e)
            {
                // The first failure stops filling this row; the partial row is still added below.
                logger.error("Error when set Table."+ExceptionUtil.getErrorMessage(e), 200L);break;
            }
        }
        table.addRow(row);
        table.addRawRow(rawDataRow);
        ((Counter32)event.getUserObject()).increment();
        return true;
    }
    
    public boolean isFinished()
    {
        return this.finish;
    }
}
