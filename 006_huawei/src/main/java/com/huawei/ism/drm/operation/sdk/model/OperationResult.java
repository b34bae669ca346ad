/*
 * Describes the result of one operation in a flow: its name, success flag, optional error code,
 * message arguments, a main-operation flag, a level, and start and end times. Four constructors
 * cover giving an error code or not and a custom level or not, and those without a level keep it
 * at 1. OperationResultBill builds and collects these objects, using the success flag to choose
 * between the SUCCESS and FAIL constants.
 */
package com.huawei.ism.drm.operation.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 表示operation 单个操作的结果
 */
public class OperationResult implements Serializable
{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2151287437516367775L;
    
    /**
     * These are key and value names for reporting results; FAIL and SUCCESS are the two values
     * that OperationResultBill.getBillResult returns.
     */
    public static final String OPERATION_NAME = "operationName";
    
    public static final String OPERATION_RESULT = "result";
    
    public static final String FAIL = "failed";
    
    public static final String SUCCESS = "success";
    
    public static final String FINISHED = "FINISHED";
    
    public static final String REASON = "reason";
    
    private String operationName = "";
    
    private boolean success = false;
    
    private String errorCode;
    
    private String[] args = new String[0];
    
    private boolean mainOperation = true;
    
    private int level = 1; // level的初始值
    
    /**
     * Start and end times stay 0 unless their setters are called, because no constructor assigns
     * them.
     */
    private long startTime;
    
    private long endTime;
    
    /**
     * 基础日志级别
     */
    public OperationResult(String pOperationName, boolean isMainOperation, boolean pSuccess, String... pArgs)
    {
        this.operationName = pOperationName;
        this.mainOperation = isMainOperation;
        // The varargs array is stored as given, not copied, and a call with no extra arguments
        // stores an empty array.
        this.args = pArgs;
        setSuccess(pSuccess);
    }
    
    /**
     *  使用添加自定义日志级别的构造函数
     */
    public OperationResult(String pOperationName, boolean isMainOperation, boolean pSuccess, int pLevel, String... pArgs)
    {
        this.operationName = pOperationName;
        this.mainOperation = isMainOperation;
        this.args = pArgs;
        setSuccess(pSuccess);
        // Level is assigned last and overrides the default of 1.
        this.level = pLevel;
    }
    
    /**
     *  基础失败日志级别
     */
    public OperationResult(String pOperationName, boolean isMainOperation, boolean pSuccess, String pErrorCode, String... pArgs)
    {
        this.operationName = pOperationName;
        this.mainOperation = isMainOperation;
        // The error code is kept as text, and OperationResultBill passes numeric codes through
        // String.valueOf.
        this.errorCode = pErrorCode;
        this.args = pArgs;
        setSuccess(pSuccess);
    }
    
    /**
     * 使用添加自定义日志级别的构造函数
     */
    public OperationResult(String pOperationName, boolean isMainOperation, boolean pSuccess, String pErrorCode, int pLevel, String... pArgs)
    {
        this.operationName = pOperationName;
        this.mainOperation = isMainOperation;
        this.errorCode = pErrorCode;
        this.args = pArgs;
        setSuccess(pSuccess);
        this.level = pLevel;
    }
    
    public boolean isMainOperation()
    {
        return mainOperation;
    }
    
    public void setMainOperation(boolean mainOperation)
    {
        this.mainOperation = mainOperation;
    }
    
    public String getOperationName()
    {
        return operationName;
    }
    
    public String[] getArgs()
    {
        return args;
    }
    
    public void setArgs(String[] args)
    {
        this.args = args;
    }
    
    /**
     * 向args中追加参数，并返回OperationResult
     * 
     * @param items 追加的参数
     * @return OperationResult
     */
    public OperationResult appendArgs(String... items)
    {
        // Arrays.asList returns a fixed-size view, so the old arguments are first copied into an
        // ArrayList and then appended to; for example, args {a} with items {b, c} becomes a new
        // array {a, b, c}. A null args field makes this throw NullPointerException.
        List<String> list = new ArrayList<String>(Arrays.asList(this.args));
        list.addAll(Arrays.asList(items));
        this.args = list.toArray(new String[list.size()]);
        // Returning this lets callers chain appends onto a result they have just built.
        return this;
    }
    
    public String getErrorCode()
    {
        return errorCode;
    }
    
    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }
    
    public void setOperationName(String operationName)
    {
        this.operationName = operationName;
    }
    
    public int getLevel()
    {
        return this.level;
    }
    
    public void setLevel(int level)
    {
        this.level = level;
    }
    
    public void setSuccess(boolean success)
    {
        this.success = success;
    }
    
    public boolean isSuccess()
    {
        return success;
    }
    
    public long getStartTime()
    {
        return startTime;
    }
    
    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }
    
    public long getEndTime()
    {
        return endTime;
    }
    
    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }
    
}
