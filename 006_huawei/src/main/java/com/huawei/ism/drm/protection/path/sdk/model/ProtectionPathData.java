/*
 * Holds a list of protection paths together with a batch operation and an int template type, and
 * is serializable. The no-argument constructor starts with an empty list that addPath appends to.
 */
package com.huawei.ism.drm.protection.path.sdk.model;

import com.huawei.lego.core.sdk.comm.BatchOperation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProtectionPathData implements Serializable
{
	private static final long serialVersionUID = 5095145332192480963L;

	private List<ProtectionPath> pathList;
    
    private BatchOperation operation;
    
    //用于倒换操作，实际要创建倒换的策略模板
    private int templateType;
    
    /**
     * Keeps the caller's list itself rather than a copy, so addPath appends to that same list, and
     * a null argument makes addPath throw NullPointerException.
     */
    public ProtectionPathData(List<ProtectionPath> paths)
    {
        this.pathList = paths;
    }
    
    public ProtectionPathData()
    {
       this.pathList = new ArrayList<ProtectionPath>();
    }
    
    public void addPath(ProtectionPath path)
    {
        this.pathList.add(path);
    }

    public List<ProtectionPath> getPathList()
    {
        return pathList;
    }

    public void setOperation(BatchOperation operation)
    {
        this.operation = operation;
    }

    public BatchOperation getOperation()
    {
        return operation;
    }

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int actualTemplate) {
		this.templateType = actualTemplate;
	}
    
    
}
