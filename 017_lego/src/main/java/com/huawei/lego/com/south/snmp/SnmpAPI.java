/*
 * Wraps an SNMP implementation object as a client for one target, covering get, getnext, table
 * reads, sets, trap sending and local USM user removal for v1, v2c and v3. Each query and set
 * method first calls init, which opens the connection once using the timeout, retries, host and
 * credentials held in the inherited state, with separate setup for v3 and for v1/v2c. Each
 * response is tagged with an invoke name and passed through handleErrorStatus, which logs it and
 * stores its status code as the object's error code; checkSnmpErrorCode later turns that stored
 * code into an exception. Returned Property objects are converted into LegoSnmpVarBind arrays or
 * string lists, and a failed status yields null or an empty result, while the ...OfException, trap
 * and user-removal methods throw. snmpGetTableListForSDM also regroups composite table results so
 * values present only in row 0 are copied into every later row.
 */
package com.huawei.lego.com.south.snmp;

import com.huawei.lego.com.south.sdk.model.LegoSnmpOID;
import com.huawei.lego.com.south.sdk.model.LegoSnmpVar;
import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpErrorStatus;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpType;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.snmp.abs.AbstractSnmpAPI;
import com.huawei.lego.com.south.snmp.abs.IResponse;
import com.huawei.lego.com.south.snmp.abs.ISnmpResponse;
import com.huawei.lego.com.south.snmp.abs.ISnmpTableResponse;
import com.huawei.lego.com.south.snmp.abs.Property;
import com.huawei.lego.com.south.snmp.abs.SnmpProtocolParam;
import com.huawei.lego.com.south.snmp.abs.VBPro;
import com.huawei.lego.com.south.snmp.api.Snmp4jAPIImpl;
import com.huawei.lego.com.south.snmp.api.TableResponse;
import com.huawei.lego.com.south.snmp.exception.SnmpException;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * 南向snmp协议接口 <br>
 * Support snmp v1,v2c,v3
 */
public class SnmpAPI extends AbstractSnmpAPI
{
    /**
     * Define serial version ID
     */
    private static final long serialVersionUID = -6503561166038034536L;

    /**
     * Instance logger used by every method below; debugInfo checks its debug level before building
     * any message.
     */
    private Log logger = LogFactory.getInstance(this);

    /**
     * snmp实现类
     */
    private Snmp4jAPIImpl snmp = new Snmp4jAPIImpl();

    /**
     * 
     * 构造方法
     * 
     * @param snmpVersion <br>
     */
    public SnmpAPI(SnmpVersion snmpVersion)
    {
        // Only the version is stored here; host and port come from the inherited setters, and init
        // reads the whole target only when it first opens the connection.
        super();
        setSnmpVersion(snmpVersion);
    }

    /**
     * 初始化构造方法
     * 
     * @param host <br>
     * @param port <br>
     * @param snmpVersion <br>
     */
    public SnmpAPI(String host, int port, SnmpVersion snmpVersion)
    {
        super();
        // These settings only fill the inherited state; no connection is opened until the first
        // method that calls init.
        setTargetHost(host);
        setTargetPort(port);
        setSnmpVersion(snmpVersion);
    }

    /**
     * 从snmp目标机器上获取单个oid的值
     * 
     * @param snmpoid <br>
     * @return <br>
     */
    public LegoSnmpVarBind snmpGet(String snmpoid)
    {
        // init opens the connection on the first call only; later calls reuse it as long as it
        // reports connected.
        init();
        ISnmpResponse snmpRsp = snmp.snmpGet(snmpoid);
        snmpRsp
                .setInvokeName("snmpGet");
        // handleErrorStatus is always evaluated first, so the error code is recorded even when the
        // response has no bindings; the binding is built only for NO_ERROR with at least one
        // binding.
        if (handleErrorStatus(snmpRsp, getSnmpTarget())
                && !checkRspVBS(snmpRsp))
        {
            // The requested OID string is used as the name, not the name in the response, and only
            // the first binding is read.
            LegoSnmpOID legoOid = new LegoSnmpOID(
                    SnmpType.STRING, snmpoid);
            // The value is trimmed, so leading or trailing spaces in a string value do not reach
            // the caller.
            LegoSnmpVar legoVar = new LegoSnmpVar(
                    SnmpType.getSnmpType(
                            snmpRsp.getVB().get(0).getType()),
                    snmpRsp.getVB().get(0).getValue().trim());
            LegoSnmpVarBind legoVB = new LegoSnmpVarBind(
                    legoOid, legoVar);
            return legoVB;
        }
        // Null covers both a failed status and an empty response; getErrorCode tells them apart,
        // since an empty but successful response leaves the NO_ERROR code stored.
        return null;
    }

    /**
     * 判断响应中是否没有变量绑定
     * 
     * @param snmpRsp
     * @return
     */
    private boolean checkRspVBS(ISnmpResponse snmpRsp)
    {
        // True when the response carries no bindings; callers check this before reading get(0).
        return snmpRsp.getVB().size() == 0;
    }

    /**
     * 处理异常
     * 
     * @param snmpRsp
     * @param snmpTarget
     * @return <br>
     */
    private boolean handleErrorStatus(IResponse snmpRsp,
            SnmpTarget snmpTarget)
    {
        // 打印调试信息
        debugInfo(snmpRsp, snmpTarget);
        // 记录错误码
        setErrorCode(snmpRsp.getStatusCode());
        // The code was stored just above, before this check, so every response overwrites it,
        // including successful ones; checkSnmpErrorCode depends on this last stored value.
        if (snmpRsp.getStatusCode() == SnmpErrorStatus.NO_ERROR
                .getValue())
        {
            return true;
        }

        // Only the failure path logs at error level, with reason, code, host, invoke name and OIDs
        // so the failing call can be identified.
        logger.error("handleError: " + snmpRsp.getReasonPhrase() + ",errorCode: " + snmpRsp.getStatusCode()
                + ", host:" + snmpTarget.getTargetHost() + ", invoke:" + snmpRsp.getInvokeName()
                + ",oid:" + snmpRsp.getOidList(), 200L);
        return false;
    }

    /**
     * The trace is written at info level but only when debug is enabled; the early return avoids
     * building the string for every response.
     */
    private void debugInfo(IResponse snmpRsp, SnmpTarget snmpTarget)
    {
        if(!logger.isDebugEnabled()){
            return;
        }
        logger.info("Rsp debug: " + snmpRsp.getReasonPhrase() + ",errorCode: " + snmpRsp.getStatusCode()
                + ", host:" + snmpTarget.getTargetHost() + ", invoke:" + snmpRsp.getInvokeName()
                + ",oids:" + snmpRsp.getOidList(), 200L);
    }

    /**
     * 从snmp目标机器上获取一组oid的值
     *
     * @param snmpoids
     * @return <br>
     */
    public LegoSnmpVarBind[] snmpGetList(String[] snmpoids)
    {
        init();
        ISnmpResponse snmpRsp = snmp.snmpGet(snmpoids);
        snmpRsp.setInvokeName("snmpGetList");
        // On a failed status an empty array is returned, not null as in snmpGet.
        if (!handleErrorStatus(snmpRsp, getSnmpTarget()))
        {
            return new LegoSnmpVarBind[0];
        }
        // Names come from the response, so each result carries the OID the agent reported, in the
        // response's order.
        List<Property> pros = snmpRsp.getVB().getVbs();
        if (null != pros && !pros.isEmpty())
        {
            List<LegoSnmpVarBind> vbs = new ArrayList<>();
            for (Property pro : pros)
            {
                LegoSnmpOID legoOid = new LegoSnmpOID(
                        SnmpType.STRING, pro.getName());
                LegoSnmpVar legoVar = new LegoSnmpVar(
                        SnmpType.getSnmpType(pro.getType()),
                        pro.getValue().trim());
                LegoSnmpVarBind legoVB = new LegoSnmpVarBind(legoOid,
                        legoVar);
                vbs.add(legoVB);
            }
            LegoSnmpVarBind[] result = vbs
                    .toArray(new LegoSnmpVarBind[vbs.size()]);
            return result;
        }
        return new LegoSnmpVarBind[0];
    }

    /**
     * 从snmp目标机器上获取一组oid的值,返回字符数组
     *
     * @param snmpoids <br>
     * @return <br>
     */
    public List<String> snmpGetVarList(String[] snmpoids)
    {
        init();
        // All OIDs go out in one get request, the same call snmpGetList uses.
        ISnmpResponse snmpRsp = snmp.snmpGet(snmpoids);
        snmpRsp.setInvokeName(
                "snmpGetVarList");

        if (!handleErrorStatus(snmpRsp, getSnmpTarget()))
        {
            return new ArrayList<>(0);
        }

        // Names are dropped below, so a value's position in the list is its only link to an OID.
        List<Property> pros = snmpRsp.getVB().getVbs();
        if (null != pros && !pros.isEmpty())
        {
            List<String> vbs = new ArrayList<>();
            for (Property pro : pros)
            {
                String var = pro.getValue();

                // Values are trimmed, as in the other get methods.
                vbs.add(var.trim());
            }

            return vbs;
        }
        return new ArrayList<>(0);
    }

    /**
     * GetNext方法,只允许也只能获取一个oid的value
     * 
     * @param snmpoid <br>
     * @return 返回Oid和Value的binding <br>
     */
    public LegoSnmpVarBind snmpGetNext(String snmpoid)
    {
        init();

        // GetNext asks the agent for the binding that follows the given OID in its ordering, so
        // the returned name usually differs from the request.
        ISnmpResponse snmpRsp = snmp.snmpGetNext(snmpoid);
        snmpRsp.setInvokeName("snmpGetNext");
        if (handleErrorStatus(snmpRsp, getSnmpTarget())
                && !checkRspVBS(snmpRsp))
        {

            // For GetNext the returned binding carries the next OID the agent walked to.
            LegoSnmpOID legoOid = new LegoSnmpOID(
                    SnmpType.STRING, snmpRsp.getVB().get(0).getName());
            LegoSnmpVar legoVar = new LegoSnmpVar(
                    SnmpType.getSnmpType(
                            snmpRsp.getVB().get(0).getType()),
                    snmpRsp.getVB().get(0).getValue().trim());
            LegoSnmpVarBind legoVB = new LegoSnmpVarBind(
                    legoOid, legoVar);
            return legoVB;
        }
        return null;
    }

    /**
     * 获取一组OID的value
     *
     * @param snmpoids <br>
     * @return <br>
     */
    public LegoSnmpVarBind[] snmpGetNextList(String[] snmpoids)
    {
        init();

        // All OIDs are advanced once in a single request; the names in the results are the OIDs
        // the agent moved to.
        ISnmpResponse snmpRspd = snmp.snmpGetNext(snmpoids);
        snmpRspd.setInvokeName(
                "snmpGetNextList");

        if (!handleErrorStatus(snmpRspd, getSnmpTarget()))
        {
            return new LegoSnmpVarBind[0];
        }

        List<Property> prosx = snmpRspd.getVB().getVbs();
        if (null != prosx && !prosx.isEmpty())
        {
            List<LegoSnmpVarBind> vbs = new ArrayList<>();
            for (Property pro : prosx)
            {
                // Unlike snmpGetNext, the whole list is kept, one binding per returned Property.
                LegoSnmpOID legoOidb = new LegoSnmpOID(
                        SnmpType.STRING, pro.getName());
                LegoSnmpVar legoVar = new LegoSnmpVar(
                        SnmpType.getSnmpType(pro.getType()),
                        pro.getValue().trim());
                LegoSnmpVarBind legoVBs = new LegoSnmpVarBind(
                        legoOidb, legoVar);
                vbs.add(legoVBs);
            }
            LegoSnmpVarBind[] result = vbs
                    .toArray(new LegoSnmpVarBind[vbs.size()]);
            return result;
        }
        return new LegoSnmpVarBind[0];
    }

    /**
     * 使用getNext获取表格内容
     * 
     * @param snmpoids 表格各列的oid,按mib table中列的顺序写在数组里面
     *        比如表格如下:
     * 
     *        <pre>
     *         DXC–MIB::cpsIPAddr DXC–MIB::cpsPort DXC–MIB::cpsMask
     *        </pre>
     * 
     *        则该表格的oid需要按照顺序cpsIPAddr,cpsPort,cpsMask的顺序写
     * @return <br>
     */
    public LegoSnmpVarBind[][] snmpGetTableByGetNext(
            String[] snmpoids)
    {
        init();

        // Both table retrieval methods end in generateTableArray, so the status check, logging and
        // the invoke name "snmpGetTable" are the same for getnext-based and getTable-based reads.
        ISnmpTableResponse resp = snmp.getTableByGetNext(snmpoids);
        return generateTableArray(resp);

    }

    /**
     * 使用getTable获取表格内容
     * 
     * @param snmpoids 表格各列的oid,按mib table中列的顺序写在数组里面
     *        比如表格如下:
     * 
     *        <pre>
     *         DXC–MIB::cpsIPAddr DXC–MIB::cpsPort DXC–MIB::cpsMask
     *        </pre>
     * 
     *        则该表格的oid需要按照顺序cpsIPAddr,cpsPort,cpsMask的顺序写
     * @return <br>
     */
    public LegoSnmpVarBind[][] snmpGetTable(String[] snmpoids)
    {

        init();

        // Same conversion as the getnext variant; only the retrieval call differs.
        ISnmpTableResponse resp = snmp.getTable(snmpoids);
        return generateTableArray(resp);

    }

    /**
     * 使用getTable获取表格内容
     *
     * @param timeout 超时时间
     * @param snmpoids 表格各列的oid,按mib table中列的顺序写在数组里面
     *        比如表格如下:
     *
     *        <pre>
     *         DXC–MIB::cpsIPAddr DXC–MIB::cpsPort DXC–MIB::cpsMask
     *        </pre>
     *
     *        则该表格的oid需要按照顺序cpsIPAddr,cpsPort,cpsMask的顺序写
     * @return <br>
     */
    public LegoSnmpVarBind[][] snmpGetTable(int timeout,
            String[] snmpoids)
    {
        init();

        // The timeout is handed to the implementation together with the OIDs for this table
        // request.
        ISnmpTableResponse resp = snmp.getTable(timeout, snmpoids);

        return generateTableArray(resp);
    }

    private LegoSnmpVarBind[][] generateTableArray(
            ISnmpTableResponse resp)
    {
        // A null response returns early without calling handleErrorStatus, so the error code from
        // the previous call stays stored.
        if (resp == null)
        {
            return new LegoSnmpVarBind[0][];
        }
        // Set before the status check so any error or debug log names this operation.
        resp.setInvokeName(
                "snmpGetTable");
        if (!handleErrorStatus(resp, getSnmpTarget()))
        {
            return new LegoSnmpVarBind[0][];
        }
        List<List<Property>> rawData = resp.getRawData();
        if (null != rawData && !rawData.isEmpty())
        {
            // Only the outer array is sized here; fetchRawData creates each row array at the size
            // of its raw row.
            LegoSnmpVarBind[][] result = new LegoSnmpVarBind[rawData.size()][];

            fetchRawData(rawData, result);
            return result;
        }
        return new LegoSnmpVarBind[0][0];
    }

    /**
     * 将table原始数据转换为变量绑定数组
     * 
     * @param rawData <br>
     * @param result <br>
     */
    private void fetchRawData(List<List<Property>> rawData,
            LegoSnmpVarBind[][] result)
    {
        // i is the write position in result and advances only for non-empty rows; j fills cells in
        // the order the row lists them.
        int i = 0;
        for (List<Property> list : rawData)
        {
            if (list != null && !list.isEmpty())
            {
                LegoSnmpVarBind[] tmpres = new LegoSnmpVarBind[list
                        .size()];
                int j = 0;
                for (Property property : list)
                {
                    // Each cell keeps the name reported in the raw row, which for table data
                    // includes the row index.
                    LegoSnmpOID legoOid = new LegoSnmpOID(
                            SnmpType.STRING, property.getName());
                    LegoSnmpVar legoVar = new LegoSnmpVar(
                            SnmpType.getSnmpType(property.getType()),
                            property.getValue());
                    LegoSnmpVarBind legoVB = new LegoSnmpVarBind(
                            legoOid, legoVar);
                    tmpres[j] = legoVB;
                    j++;
                }
                result[i] = tmpres;
                i++;
            }
        }
    }

    /**
     * 返回字符串数组的方式来获取table <br>
     * 使用getTable获取表格内容
     *
     * @param snmpoids 表格各列的oid,按mib table中列的顺序写在数组里面
     *        比如表格如下:
     *
     *        <pre>
     *        DXC–MIB::cpsIPAddr  DXC–MIB::cpsPort  DXC–MIB::cpsMask
     *        </pre>
     *
     *        则该表格的oid需要按照顺序cpsIPAddr,cpsPort,cpsMask的顺序写
     * @return <br>
     */
    public List<List<String>> snmpGetTableList(String[] snmpoids)
    {
        init();

        // The implementation's string table is returned as-is, with no conversion into bindings.
        ISnmpTableResponse resp = snmp.getTable(snmpoids);
        if (resp == null)
        {
            return new ArrayList<>(0);
        }
        resp.setInvokeName(
                "snmpGetTableList");

        if (!handleErrorStatus(resp, getSnmpTarget()))
        {
            return new ArrayList<>(0);
        }

        // Reached only after a NO_ERROR status; on failure an empty list is returned instead.
        return resp.getTableData();
    }

    /**
     * 特殊处理组合查询，将查询结果还原为正确的数组
     *
     * @param snmpoids
     * @return <br>
     */
    public List<List<String>> snmpGetTableListForSDM(
            String[] snmpoids)
    {
        init();

        // Same request as snmpGetTableList; the rest of the method may rewrite its table and raw
        // data before they are returned.
        ISnmpTableResponse resp = snmp.getTable(snmpoids);
        if (resp == null)
        {
            return new ArrayList<>();
        }
        resp.setInvokeName("snmpGetTableListForSDM");
        List<List<Property>> raws = resp.getRawData();
        // With no rows or a single row there is nothing to spread across rows, so the table data
        // is returned after the usual status check.
        if (raws == null || raws.isEmpty() || raws.size() == 1)
        {
            if (!handleErrorStatus(resp, getSnmpTarget()))
            {
                return new ArrayList<>(0);
            }
            return resp.getTableData();
        }

        // 将oid列表编程Map后期根据oid快速找到列号
        List<String> oidLists = resp.getOidList();
        // oidA holds each requested OID at its column position, and oOidMap maps OIDs back to
        // those positions; setOidMaps fills both.
        String[] oidA = new String[oidLists.size()];
        Map<String, Integer> oOidMap = new HashMap<>();
        setOidMaps(oidLists, oidA, oOidMap);

        // noTableNode will hold row 0's non-null cells keyed by OID without its index, and is
        // filled only when the query turns out to be composite.
        Map<String, Property> noTableNode = new HashMap<>();
        List<List<Property>> tmpResultList = new ArrayList<>();
        // nullColNum will hold the columns that are empty in every row; traversalTable, called
        // next, turns each raw row into a row one slot per requested OID, with null where the row
        // had no value.
        Set<Integer> nullColNum = new HashSet<>();
        // 重新编排查询结果记入tmpResultList
        traversalTable(raws, oidLists, oOidMap, tmpResultList);

        // 判断是否是组合查询
        // isCompositeQuery also fills nullColNum with the columns that are empty in every row, and
        // noTableNode with the non-null cells of row 0.
        boolean isCompositeQuery = isCompositeQuery(tmpResultList,
                nullColNum, noTableNode);

        // 一行数据的话，不分
        if (isCompositeQuery && raws.size() != 1)
        {
            // 在组合查询下要还原为单表查询要将原结构药换升为2维数组
            resp.getRawData().clear();
            // Raw data was cleared just above because addResultRows appends each rebuilt raw row
            // to it, so afterwards getRawData matches the rebuilt string table.
            List<List<String>> results = new ArrayList<>();
            // Starting at 1 drops row 0, whose values are copied into later rows. Example: columns
            // A,B with rows [a0,null], [null,b1], [null,b2]; column A is null in some rows but not
            // all, so the query is composite, noTableNode holds a0, and the result is [a0,b1],
            // [a0,b2].
            for (int i = 1; i < tmpResultList.size(); i++)
            {
                List<Property> tmpRow = tmpResultList.get(i);
                addResultRows(resp, oidA, noTableNode, nullColNum,
                        results,
                        tmpRow);
            }
            // The rebuilt rows replace the table data that getTableData returns.
            resp.setTableData(results);
        }
        // The status check comes after the rebuild, so a failed response may already be
        // rearranged, but the caller still gets an empty list.
        if (!handleErrorStatus(resp, getSnmpTarget()))
        {
            return new ArrayList<>(0);
        }

        return resp.getTableData();
    }

    /**
     * 将oid列表编程Map后期根据oid快速找到列号
     * 
     * @param oidLists
     * @param oidA
     * @param oOidMap <br>
     */
    private void setOidMaps(List<String> oidLists, String[] oidA,
            Map<String, Integer> oOidMap)
    {
        int index = 0;
        for (String string : oidLists)
        {
            String oid = string;
            if (string.startsWith("."))
            {
                // The string starts with a dot, so indexOf returns 0 and only that one leading dot
                // is removed.
                oid = oid.substring(string.indexOf(".") + 1);
                // Only dot-prefixed OIDs are put in the map; other entries still take their place
                // in oidA.
                oOidMap.put(oid, index);
            }
            // oidA receives the stripped form when there was a leading dot, otherwise the string
            // unchanged.
            oidA[index] = oid;
            index++;
        }
    }

    /**
     * 还原组合查询结果为2维数组形式。
     * 
     * @param resp
     * @param oidA
     * @param noTableNode
     * @param nullColNum
     * @param results
     * @param tmpRow <br>
     */
    private void addResultRows(ISnmpTableResponse resp, String[] oidA,
            Map<String, Property> noTableNode, Set<Integer> nullColNum,
            List<List<String>> results, List<Property> tmpRow)
    {
        // row collects display strings and rawRow the matching Property objects, built side by
        // side for each column.
        List<String> row = new ArrayList<>();
        List<Property> rawRow = new ArrayList<>();

        int col = 0;
        for (Property pro : tmpRow)
        {
            // A null cell is filled from the saved row-0 node only if its column is not empty in
            // every row and a node was saved under that column's OID.
            if (null == pro && !nullColNum.contains(col)
                    && noTableNode.get(oidA[col]) != null)
            {
                row.add(noTableNode.get(oidA[col]).getValue()); // 节点
                // Each row gets its own copy of the saved Property, with ".index" added to the name.
                Property node = noTableNode.get(oidA[col]);
                // A new Property is made for each row, so appending the index to the name leaves
                // the shared saved node unchanged for the next row.
                rawRow.add(new Property(node.getName() + "." + node.getIndex(),
                        node.getValue(), node.getType(), node.getIndex()));
            }
            else if (nullColNum.contains(col))
            {
                // Columns empty in every row get an empty string and no raw Property, so a raw row
                // can have fewer entries than its string row.
                row.add("");
            }
            else if (null != pro)
            {
                row.add(pro.getValue());
                // setRows stored the name without its index; the index is added back here,
                // changing the Property held in tmpResultList.
                pro.setName(pro.getName() + "." + pro.getIndex());
                rawRow.add(pro);
            }
            col++;
        }
        // The raw row is then appended through a cast to TableResponse, so the response returned
        // by getTable must be that class or a ClassCastException is thrown.
        results.add(row);
        ((TableResponse) resp).addRawRow(rawRow);
    }

    /**
     * 遍历所有table，重新编排返回值
     *
     * @param raws
     * @param oidLists
     * @param oOidMap
     * @param tmpResultList <br>
     */
    private void traversalTable(List<List<Property>> raws,
            List<String> oidLists, Map<String, Integer> oOidMap,
            List<List<Property>> tmpResultList)
    {
        // A fresh array per raw row, one slot per requested OID, so every row in tmpResultList has
        // the same width and column order; slots with no matching cell stay null.
        Property[] rows;
        for (List<Property> list : raws)
        {
            rows = new Property[oidLists.size()];
            for (Property property : list)
            {
                // 拼数据
                if (!setRows(property, oOidMap, rows))
                {
                    continue;
                }
            }
            // Arrays.asList wraps the array as a fixed-size list, which is enough since rows are
            // only read and indexed afterwards.
            tmpResultList.add(Arrays.asList(rows));
        }
    }

    /**
     * 组合查询重新编排返回值
     * 
     * @param property
     * @param oOidMap
     * @param rows <br>
     */
    private boolean setRows(Property property,
            Map<String, Integer> oOidMap, Property[] rows)
    {

        // A null property or a property with a null name is skipped and leaves its slot empty.
        if (null == property)
        {
            return false;
        }
        String oid = property.getName();
        String var = property.getValue();
        String oidIndex = property.getIndex();
        if (oid == null)
        {
            return false;
        }
        if (oid.startsWith("."))
        {
            oid = oid.substring(oid.indexOf(".") + 1);
        }
        if (oid.indexOf(oidIndex) != -1)
        {
            oid = oid.substring(0, oid.lastIndexOf(oidIndex) - 1);
        }
        // The new Property carries the base OID as its name and keeps the index separately;
        // addResultRows later joins them again.
        Property pro = new Property(oid, var,
                property.getType(), oidIndex);
        // Base OIDs not in oOidMap are dropped; if two cells map to the same column, the later one
        // overwrites the earlier.
        if (oOidMap.containsKey(oid))
        {
            rows[oOidMap.get(oid)] = pro;
        }
        return true;
    }

    /**
     * 判断是否是组合查询
     *
     * @param tmpResultList
     * @param nullColNum
     * @param noTableNode
     * @return <br>
     */
    private boolean isCompositeQuery(List<List<Property>> tmpResultList,
            Set<Integer> nullColNum, Map<String, Property> noTableNode)
    {
        // recordNullColumn runs first, so a column with no value in any row does not count toward
        // a composite result.
        boolean isCompositeQuery = false;
        recordNullColumn(tmpResultList, nullColNum);
        // All rows have the width of row 0 because traversalTable sizes each one from the OID
        // list.
        for (int i = 0; i < tmpResultList.get(0).size(); i++)
        {
            for (int j = 0; j < tmpResultList.size(); j++)
            {
                if (tmpResultList.get(j).get(i) == null
                        && !nullColNum.contains(i))
                {
                    isCompositeQuery = true;
                    // break leaves only the row loop; the column loop goes on, but the flag cannot
                    // go back to false.
                    break;
                }
            }
        }

        if (isCompositeQuery)
        {
            // 将节点名称保存
            for (int i = 0; i < tmpResultList.get(0).size(); i++)
            {
                // Row 0's non-null cells are keyed by their name without the index, which equals
                // the oidA entry for OIDs requested with a leading dot.
                if (tmpResultList.get(0).get(i) != null)
                {
                    String oid = tmpResultList.get(0).get(i).getName();
                    noTableNode.put(oid, tmpResultList.get(0).get(i));
                }
            }
        }
        return isCompositeQuery;
    }

    /**
     * 记录用户没有查询的节点
     *
     * @param tmpResultList
     * @param nullColNum <br>
     */
    private void recordNullColumn(List<List<Property>> tmpResultList,
            Set<Integer> nullColNum)
    {
        // A column is recorded when no row has a value in it. Example: rows [null,x], [null,y]
        // record column 0 only.
        boolean isNullCol;
        for (int i = 0; i < tmpResultList.get(0).size(); i++)
        {
            isNullCol = true;
            for (int j = 0; j < tmpResultList.size(); j++)
            {
                // The first non-null cell is enough to rule the column out, so the scan of that
                // column stops there.
                if (tmpResultList.get(j).get(i) != null)
                {
                    isNullCol = false;
                    break;
                }
            }
            if (isNullCol)
            {
                nullColNum.add(i);
            }
        }
    }

    /**
     * 设置某个oid的值
     * 
     * @param snmpoid oid
     * @param snmpvar 值
     * @param snmpType 类型,参考SnmpEnum.SnmpType.getValue()
     * @return 是否设置成功 <br>
     */
    public boolean snmpSet(String snmpoid, String snmpvar,
            SnmpType snmpType)
    {
        // The value is sent as a string along with the type's numeric getValue(); the
        // implementation gets all three together.
        init();
        IResponse res = snmp.set(snmpoid, snmpvar,
                snmpType.getValue());
        res.setInvokeName("snmpSet");
        // handleErrorStatus also records the error code, so a false return leaves the failing
        // status readable through getErrorCode.
        if (!handleErrorStatus(res, getSnmpTarget()))
        {
            return false;
        }
        return true;
    }

    /**
     * 设置某一组OID值,参数oid,var,type长度必须相等
     * 
     * @param snmpoids oid
     * @param snmpvars 值
     * @param snmpTypes 类型,参考SnmpEnum.SnmpType.getValue()
     * @return 是否设置成功 <br>
     */
    public boolean snmpSetList(String[] snmpoids, String[] snmpvars,
            SnmpType[] snmpTypes)
    {
        // Each OID is then set with its own snmpSet request, so sets before a failing one have
        // already been applied when false is returned.
        boolean check = checkParams(snmpoids, snmpvars, snmpTypes);
        if (!check)
        {
            return false;
        }

        init();
        int index = 0;
        for (String oid : snmpoids)
        {
            // A null OID is skipped together with its value and type.
            if (oid == null)
            {
                logger.error("OID is null", 200L);
                // index still advances past a null OID so later values and types stay paired with
                // their OIDs.
                index++;
                continue;
            }
            try
            {
                // The first false result stops the loop; the stored error code is the one from
                // that failed set.
                if (!snmpSet(oid, snmpvars[index], snmpTypes[index]))
                {
                    return false;
                }
            }
            catch (Exception ex)
            {
                // Any exception during a single set is logged with the OID and turned into false
                // instead of being thrown.
                logger.error("snmpSetList error,oid:"+oid+ExceptionUtil.getErrorMessage(ex), 200L);
                return false;
            }
            index++;
        }
        return true;

    }

    /**
     * 批量设置检查参数
     * 
     * @param snmpoids
     * @param snmpvars
     * @param snmpTypes
     * @return <br>
     */
    private boolean checkParams(String[] snmpoids, String[] snmpvars,
            SnmpType[] snmpTypes)
    {
        // Null arrays or arrays of unequal length fail; empty arrays of equal length pass.
        if (null == snmpoids || null == snmpvars
                || null == snmpTypes)
        {
            logger.error("snmpSetList error the param is null", 200L);
            return false;
        }

        // The three arrays must line up, because the callers index snmpvars and snmpTypes with the
        // position of each OID.
        if (snmpoids.length != snmpvars.length
                || snmpvars.length != snmpTypes.length)
        {
            logger.error("snmpSetList error the param is empty", 200L);
            return false;
        }
        return true;
    }

    /**
     * 批量设置 一次设置多个值，避免频繁设置
     * 
     * @param snmpoids oid
     * @param snmpvars 值
     * @param snmpTypes 类型,参考SnmpEnum.SnmpType.getValue()
     * @return 是否设置成功 <br>
     */
    public boolean snmpSetBatchList(String[] snmpoids, String[] snmpvars,
            SnmpType[] snmpTypes)
    {
        boolean check = checkParams(snmpoids, snmpvars, snmpTypes);
        if (!check)
        {
            return false;
        }


        init();
        int index = 0;
        // All non-null OIDs are collected into one VBPro and sent in a single request, unlike the
        // per-OID requests of snmpSetList.
        VBPro vbp = new VBPro();
        for (String oid : snmpoids)
        {
            if (oid == null)
            {
                logger.error("OID is null", 200L);
                index++;
                continue;
            }
            // A null OID is skipped together with its value and type, as in snmpSetList.
            vbp.add(oid, snmpvars[index], snmpTypes[index].getValue());
            // Advancing index for each OID keeps each value and type matched to its OID.
            index++;
        }

        try
        {
            // Any exception from sending or reading the response is caught below and reported as
            // false; the invoke name is the same as for a single set.
            IResponse res = snmp.set(vbp);
            res.setInvokeName("snmpSet");
            if (!handleErrorStatus(res, getSnmpTarget()))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (Exception ex)
        {
            // The log lists all requested OIDs, since a single request has no one failing OID.
            logger.error("snmpSetBatchList error,oid:"+Arrays.asList(snmpoids)+ExceptionUtil.getErrorMessage(ex), 200L);
            return false;
        }
    }

    /**
     * 批量设置 一次设置多个值，避免频繁设置 异常处理二次封装
     * 
     * @param snmpoids oid
     * @param snmpvars 值
     * @param snmpTypes 类型,参考SnmpEnum.SnmpType.getValue()
     */
    public void snmpSetBatchListOfException(String[] snmpoids,
            String[] snmpvars, SnmpType[] snmpTypes)
    {
        // Same checks as checkParams, but failures throw LegoCheckedException instead of returning
        // false.
        if (null == snmpoids || null == snmpvars || null == snmpTypes)
        {
            logger.error("snmpSetList error the param is null", 200L);
            throw new LegoCheckedException(132431L);
        }

        if (snmpoids.length == snmpvars.length
                && snmpvars.length == snmpTypes.length)
        {
            init();
            int index = 0;
            VBPro vbp = new VBPro();
            // Same batching as snmpSetBatchList: null OIDs are skipped and one request carries the
            // rest.
            for (String oid : snmpoids)
            {
                if (oid == null)
                {
                    logger.error("OID is null", 200L);
                    index++;
                    continue;
                }
                vbp.add(oid, snmpvars[index], snmpTypes[index].getValue());
                index++;
            }

            // No try block here, so exceptions raised by the request itself reach the caller
            // unchanged.
            IResponse res = snmp.set(vbp);
            res.setInvokeName("snmpSet");
            if (!handleErrorStatus(res, getSnmpTarget()))
            {
                logger.error("snmp operation failed, ErrorCode: " + getErrorCode(), 200L);
                // A failed status becomes an SnmpException carrying the error code that
                // handleErrorStatus just stored.
                throw new SnmpException(getErrorCode(),
                        "snmp operation failed, ErrorCode: " + getErrorCode());
            }

        }
        else
        {
            logger.error("snmpSetList error the param is empty", 200L);
            throw new LegoCheckedException(132431L);
        }
    }

    /**
     * 获取原始的表格数据
     *
     * @param oids
     * @return <br>
     */
    public List<List<Property>> snmpGetRawTable(String[] oids)
    {
        init();
        // The raw Property rows are returned without conversion, with names and values as
        // reported.
        ISnmpTableResponse resp = snmp.getTable(oids);
        if (resp != null)
        {
            resp.setInvokeName(
                    "snmpGetRawTable");
            if (!handleErrorStatus(resp, getSnmpTarget()))
            {
                return new ArrayList<>(0);
            }
            return resp.getRawData();
        }
        else
        {
            return new ArrayList<>(0);
        }
    }

    /**
     * 发送SNMP V2(c) Trap
     *
     * @param trapIp the trap ip
     * @param trapPort the trap port
     * @param sysUptime the sys uptime
     * @param trapOid the trap oid
     * @param snmpoids the snmpoids
     * @param values the values <br>
     */
    public void snmpSendTrap(String trapIp, int trapPort, long sysUptime,
            String trapOid, String[] snmpoids, String[] values)
    {
        try
        {
            // init is not called here; the trap is sent through the implementation directly and
            // any exception is wrapped in SnmpException.
            snmp.sendSnmpV2Trap(trapIp, trapPort, sysUptime, trapOid, snmpoids, values);
        }
        catch (Exception e)
        {
            throw new SnmpException("Send SNMP v2c&v3 Trap error.", e);
        }
    }

    /**
     * 发送SNMP V3 Trap
     *
     * @param trapIp the trap ip
     * @param trapPort the trap port
     * @param sysUptime the sys uptime
     * @param trapOid the trap oid
     * @param snmpoids the snmpoids
     * @param values the values <br>
     */
    public void snmpSendV3Trap(String trapIp, int trapPort, long sysUptime,
            String trapOid, String[] snmpoids, String[] values)
    {
        // The version check comes before initV3Trap, so a non-v3 client throws before any target
        // setup.
        if (getSnmpVersion() != SnmpVersion.VERSION3)
        {
            throw new SnmpException("Send SNMP v3 Trap error, the version is not v3.");
        }

        // initV3Trap prepares the v3 user target with the stored credentials before the trap is
        // sent.
        initV3Trap();

        try
        {
            snmp.sendSnmpV3Trap(trapIp, trapPort, sysUptime, trapOid, snmpoids, values);
        }
        catch (Exception e)
        {
            throw new SnmpException("Send SNMP v2c&v3 Trap error.", e);
        }
    }

    private void initV3Trap()
    {
        // Timeout and retries are applied before the target is set up, in the same order as init.
        snmp.set(getTimeout(), getRetries());
        if (getSnmpVersion() != SnmpVersion.VERSION3)
        {
            logger.error("version is error ,now reset the version!", 200L);
            setSnmpVersion(SnmpVersion.VERSION3);
        }
        SnmpTarget target = getSnmpTarget();
        // 此处字符串需要使用平台默认编码
        String engineID = null;
        // Without an engine ID the third target element stays null, the same as createV3Table
        // passes.
        if (target.getEngineID() != null)
        {
            engineID = new String(target.getEngineID(), Charset.defaultCharset());
        }
        SnmpProtocolParam param = new SnmpProtocolParam();
        param.setAuthProtocol(target.getAuthProtocol());
        param.setAuthPasshrase(target.getAuthPassword());
        param.setPrivProtocol(target.getPrivProtocol());
        param.setPrivPassphrase(target.getPrivPassword());
        // Unlike createV3Table this calls initSnmp4jTarget and includes the engine ID, so trap
        // sending gets the target's engine ID.
        snmp.initSnmp4jTarget(target.getTargetHost(),
                target.getTargetPort(),
                new String[] {target.getPrincipal(),
                              target.getContextName(),
                              engineID},
                param);
    }

    /**
     * 釋放資源
     * 
     * <br>
     */
    public void releaseResources()
    {
        // Releases the implementation's resources.
        snmp.releaseResources();
    }

    /**
     * 检查SNMP错误码，出错时抛出异常
     * 
     * <br>
     */
    public void checkSnmpErrorCode()
    {
        // Reads the code stored by the last handleErrorStatus call; code 47, logged as a time-out,
        // is rethrown with that same code.
        if (47L == getErrorCode())
        {
            logger.error("snmp time out:"
                    + getTargetHost() + 47L, 200L);
            throw new LegoCheckedException(47L);
        }
        else if (0 != getErrorCode())
        {
            // Any other non-zero code is logged with its value but thrown as the single code
            // 132431.
            logger.error("snmp error:"
                    + getTargetHost() + ", errorCode:" + getErrorCode(), 200L);
            throw new LegoCheckedException(132431L);
        }
    }

    /**
     * 未连接时按版本初始化连接，所有操作之前调用
     * 
     * <br>
     */
    private void init()
    {
        // 已经连接则直接返回
        if (snmp.isConnected())
        {
            // Once connected, later changes to host, port, version or credentials are not applied
            // here.
            return;
        }
        snmp.set(getTimeout(), getRetries());
        // Timeout and retries are set first, then the version chooses v3 user setup or community
        // setup.
        if (getSnmpVersion() == SnmpVersion.VERSION3)
        {
            createV3Table();
        }
        else
        {
            createV2();
        }
    }

    /**
     * 构造SNMPV3
     * 
     * @return <br>
     */
    public int createV3Table()
    {
        // Credentials and protocols are copied from the target into one parameter object for open.
        SnmpTarget target = getSnmpTarget();
        SnmpProtocolParam param = new SnmpProtocolParam();
        param.setAuthProtocol(target.getAuthProtocol());
        param.setAuthPasshrase(target.getAuthPassword());
        param.setPrivProtocol(target.getPrivProtocol());
        param.setPrivPassphrase(target.getPrivPassword());
        // The engine ID slot is passed as null here, while initV3Trap fills it from the target.
        snmp.open(target.getTargetHost(),
                target.getTargetPort(),
                new String[] { target.getPrincipal(),
                        target.getContextName(), null },
                param);
        // Always returns 0; failures inside open are not reflected in the return value.
        return 0;
    }

    /**
     * 构造SNMPV1/V2
     * 
     * <br>
     */
    private void createV2()
    {
        // v1 and v2c share this path; the target's version is passed on so the implementation can
        // tell them apart.
        SnmpTarget target = getSnmpTarget();
        // Both read and write communities are passed when the connection is opened.
        snmp.open(target.getTargetHost(),
                target.getTargetPort(),
                target.getCommunity(),
                target.getWriteCommunity(),
                target.getSnmpVersion());
    }

    /**
     * 按默认方式写出可序列化字段
     * 
     * @param out 输出流
     * @exception java.io.IOException Thrown if some I/O errors have occurred
     *                while writing to the underlying ObjectOutputStream
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        // Only the default field serialization is done; no extra state is written.
        out.defaultWriteObject();
    }

    /**
     * 按默认方式读取可序列化字段
     * 
     * @param in 输入流
     * @exception java.io.IOException if errors occurred while reading from the
     *                underlying stream
     * @exception java.lang.ClassNotFoundException if one of the serialized
     *                objects' class cannot be found
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // Fields are restored by default deserialization only; no connection is reopened here.
        in.defaultReadObject();
    }

    
    /**
     * remove-usm-user，本地用户移除工具。底层调用的是Snmp4j本地用户移除接口。
     *
     * @param userName
     * @param engineID <br>
     */
    public void removeUsmUser(String userName, String engineID)
    {
        // Both arguments are required; either one null throws before the implementation is called.
        if(userName==null||engineID==null){
            throw new LegoCheckedException("Wrong params");
        }
        // init is not called first; the count returned by the implementation is only logged at
        // debug level.
        int num =  snmp.removeUsmUser(userName, engineID);
        logger .debug("removeUsmUser rm num is "+num, 200L);
    }

}
