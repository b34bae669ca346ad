/*
 * Reads and edits tables cached as lists of StringBuilder rows keyed by table name. Row 0 is a
 * header whose column names sit inside its first parentheses, and each later row is one record.
 * getColumnIndex turns a name into a field position, and rows are split on a tab or on a
 * backslash-t pair. Changed rows are written back in place by rebuildBuilder, so every change
 * lands in the map given to the constructor.
 */
package com.huawei.lego.common.cloud.service.merge.manager.impl;

import com.huawei.lego.common.cloud.service.merge.manager.ITableNanager;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TableManagerImpl implements ITableNanager
{

    private static Log logger = LogFactory.getInstance(TableManagerImpl.class);

    /**
     * The constructor keeps the caller's map itself, so changes to the row builders in it are
     * visible to whoever holds that map.
     */
    private Map<String, List<StringBuilder>> cacheData;

    public TableManagerImpl(Map<String, List<StringBuilder>> cacheData)
    {
        this.cacheData = cacheData;
    }

    @Override
    public void updateRow(String tableName, String conditionColumnName, String conditionColumnValue,
        String tarColumnName, String newColumnValue)
    {
        // Both indexes are resolved before the data-row check, so a missing table or column throws
        // PatchException here. A table holding only its header just logs and returns.
        int conditionColumnIndex = getColumnIndex(tableName, conditionColumnName);
        int tarColumnIndex = getColumnIndex(tableName, tarColumnName);
        List<StringBuilder> tarTable = cacheData.get(tableName);
        if (null == tarTable || tarTable.size() < 2)
        {
            logger.info("tarTable is empty");
            return;
        }
        for (int i = 1; i < tarTable.size(); i++)
        {
            StringBuilder rowBuilder = tarTable.get(i);
            // The pattern matches a tab or the two characters backslash and t. The limit -1 keeps
            // trailing empty fields, so a row ending in empty values still has one field per
            // column.
            String[] rowDatas = rowBuilder.toString().split("\\t|\\\\t", -1);
            // A null conditionColumnValue updates every data row; e.g. updateRow(t, "ID", null,
            // "NAME", "x") sets NAME to x in all rows.
            if (null == conditionColumnValue || conditionColumnValue.equals(rowDatas[conditionColumnIndex]))
            {
                rowDatas[tarColumnIndex] = newColumnValue;
                rebuildBuilder(rowBuilder, rowDatas);
            }
        }

    }

    @Override
    public void deleteRow(String tableName, String conditionColumnName, String... conditionColumnValue)
    {
        int conditionColumnIndex = getColumnIndex(tableName, conditionColumnName);
        // Matches are collected first and removed after the scan, so removal never shifts the
        // indexes the loop is walking.
        List<StringBuilder> tobeDelete = new ArrayList<StringBuilder>();
        List<StringBuilder> tarTable = cacheData.get(tableName);
        if (null == tarTable || tarTable.size() < 2)
        {
            logger.info("tarTable is empty");
            return;
        }
        for (int i = 1; i < tarTable.size(); i++)
        {
            StringBuilder rowBuilder = tarTable.get(i);
            String[] rowDatas = rowBuilder.toString().split("\\t|\\\\t", -1);
            for (int j = 0; j < conditionColumnValue.length; j++)
            {
                if (conditionColumnValue[j].equals(rowDatas[conditionColumnIndex]))
                {
                    tobeDelete.add(rowBuilder);
                }
            }

        }
        for (StringBuilder delete : tobeDelete)
        {
            // StringBuilder inherits equals from Object, so this removes that very row object. A
            // row collected twice for two equal values is removed once, and the second call finds
            // nothing.
            tarTable.remove(delete);
        }
    }

    @Override
    public int getColumnIndex(String tableName, String columnName)
    {

        List<StringBuilder> table = cacheData.get(tableName);
        if (null == table || table.size() < 1)
        {
            logger.error("can't get column index , tableName is" + tableName + " , columnName is " + columnName);
            throw new PatchException("get columnIndex error .");
        }
        Integer columnIndex = null;
        String tableHeader = getColumnsString(table.get(0).toString());
        // Column names must be separated by a comma plus one space; another separator leaves the
        // whole list as one name and the lookup fails. The dump writes them in the case the database
        // folds them to, so case is ignored.
        String[] tableHeaders = tableHeader.split(", ");
        for (int i = 0; i < tableHeaders.length; i++)
        {
            if (tableHeaders[i].equalsIgnoreCase(columnName))
            {
                columnIndex = i;
                break;
            }
        }
        if (null == columnIndex)
        {
            logger.error("can't get column index , tableName is" + tableName + " , columnName is " + columnName);
            throw new PatchException("get columnIndex error .");
        }
        return columnIndex;
    }

    @Override
    public String getColumnsString(String line)
    {
        // Returns the text between the first "(" and the first ")"; e.g. "x (ID, NAME) y" gives
        // "ID, NAME". If ")" is missing, indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        return line.substring(line.indexOf("(") + 1, line.indexOf(")"));
    }

    @Override
    public void rebuildBuilder(StringBuilder builder, String[] rowDatas)
    {
        // The builder is emptied and refilled rather than replaced, so the list holding it sees
        // the change. Fields are joined by the two characters backslash and t, not by a tab: ["1",
        // "a", ""] becomes 1, backslash-t, a, backslash-t, then nothing.
        builder.delete(0, builder.length());
        for (int i = 0; i < rowDatas.length; i++)
        {
            builder.append(rowDatas[i]);
            if (i != rowDatas.length - 1)
            {
                builder.append("\\t");
            }
        }

    }

    @Override
    public String getColumnValue(String tableName, String conditionColumnName, String conditionColumnValue,
        String tarColumnName)
    {
        List<StringBuilder> table = cacheData.get(tableName);
        if (null == table || table.size() < 2)
        {
            logger.error("can't get column value , tarcolumn name is " + tarColumnName + " ,conditionColumnName is "
                + conditionColumnName + " ,conditionColumnValue is " + conditionColumnValue + ", table name is "
                + tableName);
            throw new PatchException("get tarColumn value error .");
        }
        int tarColumnIndex = this.getColumnIndex(tableName, tarColumnName);
        // With no condition value, conditionColumnName is never looked up, and the first data
        // row's value is returned.
        if (null == conditionColumnValue)
        {
            String[] values = table.get(1).toString().split("\\t|\\\\t", -1);
            return values[tarColumnIndex];
        }
        int conditionColumnIndex = this.getColumnIndex(tableName, conditionColumnName);
        // The first matching row in list order wins. If no row matches, PatchException is thrown
        // below.
        for (int i = 1; i < table.size(); i++)
        {

            String[] values = table.get(i).toString().split("\\t|\\\\t", -1);
            if (conditionColumnValue.equals(values[conditionColumnIndex]))
            {
                return values[tarColumnIndex];
            }
        }
        logger.error("can't get column value , tarcolumn name is " + tarColumnName + " ,conditionColumnName is "
            + conditionColumnName + " ,conditionColumnValue is " + conditionColumnValue + ", table name is "
            + tableName);
        throw new PatchException("get tarColumn value error .");
    }

    @Override
    public List<String> getColumnValues(String tableName, String tarColumnName)
    {
        List<StringBuilder> table = cacheData.get(tableName);
        List<String> values = new ArrayList<String>();
        // A missing table or a header-only table gives an empty list without checking that the
        // column exists.
        if (null == table || table.size() < 2)
        {
            return values;
        }
        int tarColumnIndex = this.getColumnIndex(tableName, tarColumnName);
        for (int i = 1; i < table.size(); i++)
        {
            String[] vals = table.get(i).toString().split("\\t|\\\\t", -1);
            values.add(vals[tarColumnIndex]);
        }
        return values;
    }

    @Override
    public List<Long> convertToLong(Collection<String> collection)
    {
        List<Long> values = new ArrayList<Long>();
        // Each element must parse as a decimal long, else Long.parseLong throws
        // NumberFormatException, e.g. for "" or "12a".
        if (null == collection)
        {
            logger.info("collection is null");
            return values;
        }
        for (String string : collection)
        {
            values.add(Long.parseLong(string));
        }
        return values;
    }

    @Override
    public void replaceAll(String oldString, String newString)
    {
        Collection<List<StringBuilder>> datas = cacheData.values();
        for (List<StringBuilder> data : datas)
        {
            // Tables with no data rows are skipped, and the header row of each table is never
            // changed.
            if (null == data || data.size() < 2)
            {
                continue;
            }
            for (int i = 1; i < data.size(); i++)
            {
                StringBuilder builder = data.get(i);
                String row = builder.toString();
                // String.replaceAll treats oldString as a regular expression and newString as a
                // replacement in which $ and backslash are special; e.g. "." matches any
                // character.
                String newRow = row.replaceAll(oldString, newString);
                builder.delete(0, builder.length());
                builder.append(newRow);
            }
        }

    }

    @Override
    public void remove(String tableName, List<StringBuilder> tobeDelete)
    {
        List<StringBuilder> table = cacheData.get(tableName);
        // A missing table is ignored. Rows are removed by identity, as in deleteRow, and builders
        // that are not in the table are skipped.
        if (null == table)
        {
            return;
        }
        for (StringBuilder delete : tobeDelete)
        {
            table.remove(delete);
        }
    }

}
