package com.huawei.ism.drm.operation.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 表示operation 流程中所有操作结果的集合<br/>
 */
public class OperationResultBill implements Serializable
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4482421185501031500L;

    private boolean hasFailRecord = false;

    private boolean hasSuccessRecord = false;

    private List<OperationResult> allOpResults = new ArrayList<OperationResult>();

    /**
     * add失败OperationResult的方法
     * 
     * @param operationName
     *            operationName
     * @param errorCode
     *            长码，数字转字符串
     * @param args
     *            参数
     */
    public synchronized void addFailedOperationResult(String operationName, long errorCode,
            String... args)
    {
        // The error code is kept as its decimal string. For example, 1077949061L becomes
        // "1077949061".
        this.addOperationResult(new OperationResult(operationName, false, false,
                String.valueOf(errorCode), args));
    }

    /**
     * add失败OperationResult的方法
     * 
     * @param operationName
     *            operationName
     * @param isMainOperation
     *            是否是主操作
     * @param errorCode
     *            长码，数字转字符串
     * @param args
     *            参数
     */
    public synchronized void addFailedOperationResult(String operationName,
            boolean isMainOperation, long errorCode, String... args)
    {
        this.addOperationResult(new OperationResult(operationName, isMainOperation, false,
                String.valueOf(errorCode), args));
    }

    /**
     * add失败OperationResult的方法
     * 
     * @param operationName
     *            operationName
     * 
     * @param isMainOperation
     *            是否是主操作
     * @param errorCode
     *            长码，数字转字符串
     * @param level
     *            级别
     * @param args
     *            参数
     */
    public synchronized void addFailedOperationResult(String operationName,
            boolean isMainOperation, long errorCode, int level, String... args)
    {
        this.addOperationResult(new OperationResult(operationName, isMainOperation, false,
                String.valueOf(errorCode), level, args));
    }

    /**
     * add操作结果的方法
     * 
     * @param result
     *            操作结果
     */
    public synchronized void addOperationResult(OperationResult result)
    {// NOSONAR
        // A null result is ignored, leaving both flags and the list unchanged.
        if (null == result)
        {
            return;
        }
        allOpResults.add(result);
        // The flags only ever turn on; a later success never clears an earlier failure.
        if (result.isSuccess())
        {
            this.hasSuccessRecord = true;
        }
        else
        {
            hasFailRecord = true;
        }
    }

    /**
     * add操作结果的方法
     * 
     * @param list
     *            成功或失败操作列表
     */
    public synchronized void addOperationResults(List<OperationResult> list)
    {// NOSONAR
        if (null == list)
        {
            return;
        }
        // A null element in the list is skipped by addOperationResult. Each call re-enters the
        // same monitor, which is allowed because Java locks are reentrant.
        for (OperationResult operationResult : list)
        {
            addOperationResult(operationResult);
        }

    }

    /**
     * add成功OperationResult的方法
     * 
     * @param operationName
     *            operationName
     * @param args
     *            参数
     */
    public synchronized void addSuccessfulOperationResult(String operationName, String... args)
    {
        addOperationResult(new OperationResult(operationName, false, true, args));

    }

    /**
     * add成功OperationResult的方法
     * 
     * @param operationName
     *            operationName
     * @param isMainOperation
     *            是否是主操作
     * @param args
     *            参数
     */
    public synchronized void addSuccessfulOperationResult(String operationName,
            boolean isMainOperation, String... args)
    {
        addOperationResult(new OperationResult(operationName, isMainOperation, true, args));
    }

    /**
     * add成功OperationResult的方法
     * 
     * @param operationName
     *            operationName
     * @param isMainOperation
     *            是否是主操作
     * @param level
     *            级别
     * @param args
     *            参数
     */
    public synchronized void addSuccessfulOperationResult(String operationName,
            boolean isMainOperation, int level, String... args)
    {
        addOperationResult(new OperationResult(operationName, isMainOperation, true, level, args));
    }

    /**
     * 获取整个bill的结果
     * 
     * @return 操作结果
     */
    public synchronized String getBillResult()
    {
        // A single failure makes the whole bill "failed". An empty bill reports "success" because
        // hasFailRecord starts false.
        String result = OperationResult.SUCCESS;
        if (hasFailRecord)
        {
            result = OperationResult.FAIL;
        }
        return result;
    }

    /**
     * 获取操作结果的list
     * 
     * @return 获取操作结果的list
     */
    public synchronized List<OperationResult> getOperationResults()
    {
        // A copy is returned, so callers can change the list without affecting the bill, but the
        // OperationResult objects inside are shared.
        List<OperationResult> list = new ArrayList<OperationResult>();
        list.addAll(allOpResults);
        return list;
    }
    
    /**
     * 获取操作结果List的长度
     * @return allOpResults.size()
     */
    public synchronized int getOperationResultSize()
    {
        return allOpResults.size();
    }

    /**
     * 是否有失败记录
     * 
     * @return 是否有失败记录
     */
    public synchronized boolean isHasFailRecord()
    {
        return hasFailRecord;
    }

    /**
     * 是否有成功记录
     * 
     * @return 是否有成功记录
     */
    public synchronized boolean isHasSuccessRecord()
    {
        return hasSuccessRecord;
    }
}
