/*
 * Declares operations on tables kept as lists of StringBuilder rows keyed by table name. Callers
 * find a column's position from a header line, then read, rewrite or delete data rows by column
 * values. Further calls replace text across all rows, drop chosen rows and convert strings to
 * longs.
 */
package com.huawei.lego.common.cloud.service.merge.manager;

import java.util.Collection;
import java.util.List;

public interface ITableNanager{

    void updateRow(String tableName, String conditionColumnName, String conditionColumnValue, String tarColumnName,
        String newColumnValue);

    void deleteRow(String tableName, String conditionColumnName, String... conditionColumnValue);

    int getColumnIndex(String tableName, String columnName);

    String getColumnsString(String line);

    void rebuildBuilder(StringBuilder builder, String[] rowDatas);

    String getColumnValue(String tableName, String conditionColumnName, String conditionColumnValue,
        String tarColumnName);

    void replaceAll(String oldString, String newString);

    void remove(String tableName, List<StringBuilder> tobeDelete);

    List<String> getColumnValues(String tableName, String tarColumnName);

    List<Long> convertToLong(Collection<String> collection);
   
    
}
