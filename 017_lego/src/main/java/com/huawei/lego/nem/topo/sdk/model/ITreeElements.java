package com.huawei.lego.nem.topo.sdk.model;

import java.util.Map;
import java.util.Set;

/**
 * Tree node contract shared by views and elements: children, pending unsaved elements and
 * layout/visibility flags.
 */
public interface ITreeElements
{
    /**
     * 功能描述: 添加UI没有存储(服务器)的操作<br/>
    * 
    * @param key
    *            关键字
    * @param ele
    *            UI对象
     */
    void addUnStoredUIElement(String key, UIElement ele);
    
    /**
     * 功能描述: 移除UI没有存储(服务器)的操作<br/>
    * 
    * @param key
    *            关键字
    * @param ele
    *            UI对象
     */
    void removeUnStoredUIElement(String key, UIElement ele);
    
    /**
    * 功能描述:  恢复默认资源的可变更状态<br/>
    */
    public void restoreDefaultValues();
    
    /**
     * 功能描述:  获取所有未存储的对象<br/>
    * 
    * @return  未存储的UIElement对象集合
    */
    public Map<String, UIElement> getUnstoredUIElement();
    
    /**
     * 功能描述: 添加一个子<br/>
    * 
    * @param  ele,子对象
    */
    public void addChildEle(UIElement ele);
    
    /**
    * 功能描述:  移除子对象<br/>
    * 
    * @param  ele  移除子元素
    */
    public void removeChildEleUI(UIElement ele);
    
    /**
     * 功能描述: 判断是否包含子元素<br/>
     * 
     * @param  eleUI  元素对象
     * @return  true or false
     */
    boolean isChildEleUIExist(UIElement eleUI);
    
    /**
     * 功能描述: 获取子元素列表<br/>
     * 
     * @return  子元素列表
     */
    Set<UIElement> getChildEleUI();
    
    /**
     * 功能描述: 编辑状态中的元素是否存在该图层中<br/>
     * 
     * @return  true or false
     */
    boolean isExistInLayout();
    
    /**
     * 功能描述: 编辑状态中的元素是否存在该图层中<br/>
     * 
     * @param  isExist 是否存在
     */
    void setIsExistInLayout(boolean isExist);
    
    /**
     * 功能描述: 设置在该视图是否可见<br/>
     * 
     * @param isVisible 是否可见
     */
    void setAuthVisible(boolean isVisible);
    
    /**
     * 功能描述:  获取在该视图是否可见<br/>
    * 
    * @return true or false
     */
    boolean isAuthVisible();
}
