/*
 * Holds one page of results with its start offset, total item count and page size, and derives the
 * page number, page count and next/previous flags from those numbers. createPage cuts a page out
 * of a full in-memory list, while the constructors take precomputed values as given.
 */
package com.huawei.ism.cbb.base.sdk.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页查询返回的结果类.
 */
public class Page<T> implements Serializable
{
	
	private static final long serialVersionUID = 4762001460129289767L;
	
	private static final int DEFAULT_PAGE_SIZE = 20;	
	
    private List<T> data;
    
    private long start;
    
    private long totalCount;
    
    private int pageSize = DEFAULT_PAGE_SIZE;
    
    public Page()
    {
        this(0,0,20,new ArrayList());
    }
        
    public Page(long start, long totalSize, int pageSize, List data)
    {
        this.pageSize = pageSize;
        
        this.start = start;
        
        this.totalCount = totalSize;
        
        this.data = data;
    }
    
   // 从完整列表中截取指定页的数据构造Page
    public static Page createPage(int pageNo, int pageSize, List allObjList){
        int totalCount = allObjList.size();
        int from = Page.getStartOfPage(pageNo, pageSize);
        // Both ends are clipped to the list size, so a page past the end yields an empty list
        // instead of a subList error; for example, pageNo 2, pageSize 10 and 25 items give from
        // 20, to 25, five items.
        from = from > totalCount?totalCount:from;
        int to = from + pageSize;
        to = to > totalCount?totalCount:to;        
        List objList = new ArrayList();        
        // Copying into a new list keeps the page from being a subList view of allObjList.
        objList.addAll(allObjList.subList(from, to));       	                
        return new Page(from, totalCount,pageSize, objList);
    }
    
    public static int getStartOfPage(int pageNo, int pageSize)
    {
        return pageNo * pageSize;
    } 
    
	public long getCurrentPageNo() 
	{   
		return start/pageSize;       
	}

	public int getPageSize() 
	{
		return pageSize;
	}
	
	public List<T> getResult() 
	{
		return data;
	}
	
	public long getTotalCount() 
	{
		return totalCount;
	}

	public long getTotalPageCount() 
	{
		  // Ceiling division: 25 items at 10 per page gives (25+9)/10 = 3 pages, and 0 items gives
		  // 0.
		  return (totalCount + pageSize - 1) / pageSize;
	}

	public boolean hasNextPage() 
	{
		  return this.getCurrentPageNo() < this.getTotalPageCount() - 1;
	}

	public boolean hasPreviousPage() 
	{
		  return this.getCurrentPageNo() > 0;
	}

	public void setResult(List tmpData) 
	{
		this.data = tmpData;
	}
}
