/*
 * A node in an element tree that keeps a real parent link, with the same unsaved-element map and
 * layout and visibility flags as TopoView plus XML-annotated type fields. addChildEle takes an
 * element out of its previous parent before attaching it, and removeChildEle and removeChildEleUI
 * break links. restoreDefaultValues recurses so that a single call resets a whole subtree. equals
 * and hashCode go by ID, so membership in child sets is decided by ID. clone copies the styles but
 * shares the children.
 */
package com.huawei.lego.nem.topo.sdk.model;

import com.huawei.lego.nem.topo.sdk.annotation.XmlProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UIElement extends TopoElement implements ITreeElements, Cloneable
{
    private static final long serialVersionUID = 8679645094836735000L;
    
    @XmlProperty(Alias = "eleType")
    private Long eleType;
    
    // 实体ID
    private String entityId;
    
    // 主类型
    @XmlProperty(Alias = "mainType")
    private String eleMainType;
    
    // 子类型
    @XmlProperty(Alias = "subType")
    private String eleSubType;
    
    /** 图元路由信息 **/
    @XmlProperty(Alias = "route")
    private String appendixInfo;
    
    // UI没有进行存储操作的记录
    private Map<String, UIElement> unStoredElements = new HashMap<String, UIElement>();
    
    // 编辑状态中的元素是否存在该图层中
    private boolean existInLayout = false;
    
    // 是否可见(元素)
    @XmlProperty(Alias = "visible")
    private boolean authVisible = true;
    
    private String aliasName;
    
    private String extProp;
    
    public UIElement()
    {
        
    }
    
    public UIElement(Long id)
    {
        super(id);
    }
    
    public UIElement getParentUIElement()
    {
        TopoElement parentEle = this.getParentElement();
        // A parent that is a view or any other non-UIElement node yields null.
        if (null != parentEle && parentEle instanceof UIElement)
        {
            return (UIElement)parentEle;
        }
        return null;
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
    
    public void setParentUIElement(TopoElement topoEle)
    {
        // Any TopoElement is accepted, so after setParentUIElement(view), getParentUIElement
        // returns null.
        this.setParentElement(topoEle);
    }
    
    public Set<UIElement> getChildUIElement()
    {
        return this.getChildElements();
    }
    
    /**
     * 功能描述: 添加UI没有存储(服务器)的操作<br/>
     * 
     * @param key 关键字
     * @param ele UI对象
     */
    public void addUnStoredUIElement(String key, UIElement ele)
    {
        if (unStoredElements.get(key) != null)
        {
            unStoredElements.remove(key);
        }
        
        unStoredElements.put(key, ele);
    }
    
    /**
     * 功能描述: 移除UI没有存储(服务器)的操作<br/>
     * 
     * @param key 关键字
     * @param ele UI对象
     */
    public void removeUnStoredUIElement(String key, UIElement ele)
    {
        unStoredElements.remove(key);
    }
    
    /**
     * 功能描述: 清除元素中的缓存数据<br/>
     */
    public void restoreDefaultValues()
    {
        // Descendants are reset as well as this element, and every child stays attached.
        for (UIElement child : this.getChildElements())
        {
            child.restoreDefaultValues();
        }
        unStoredElements.clear();
        existInLayout = false;
        authVisible = true;
    }
    
    /**
     * 功能描述: 获取所有未存储的对象<br/>
     * 
     * @return 未存储的UIElement对象集合
     */
    public Map<String, UIElement> getUnstoredUIElement()
    {
        return unStoredElements;
    }
    
    /**
     * 功能描述: 添加一个子<br/>
     * 
     * @param ele 子对象
     */
    public void addChildEle(UIElement ele)
    {
        // Example: ele is under A and B.addChildEle(ele) is called; A's set loses ele and ele's
        // parent becomes B. A null argument throws NullPointerException here.
        if (ele.getParentElement() != null)
        {
            // Set removal goes by ID, so a different instance with the same ID in the old parent
            // is removed too.
            ele.getParentElement().getChildElements().remove(ele);
        }
        ele.setParentElement(this);
        // If this set already holds an element with the same ID, that element is kept, yet ele
        // still points to this as its parent.
        this.getChildElements().add(ele);
    }
    
    protected void removeChildEles(UIElement ele)
    {
        // Depth-first: for ele, then child C, then grandchild D, D is detached first and ele last.
        // Each set is cleared only after its loop ends, so a set is never changed while it is
        // being iterated. The parent's child set is not updated here, so callers must remove the
        // element from it themselves.
        Set<UIElement> childs = ele.getChildElements();
        for (UIElement child : childs)
        {
            removeChildEles(child);
        }
        ele.setParentElement(null);
        ele.getChildElements().clear();
    }
    
    /**
     * 功能描述: 移除子对象<br/>
     */
    public void removeChildEle()
    {
        // This element itself also loses its parent link and its children.
        removeChildEles(this);
    }
    
    public String toString()
    {
        StringBuilder val = new StringBuilder();
        toString(this, val);
        return val.toString();
    }
    
    protected void toString(UIElement ele, StringBuilder val)
    {
        // There is no indentation, so root "R" with child "C" prints "+----R----+\n+----C----+\n"
        // and depth is not shown; a null name prints as "null".
        val.append("+----").append(ele.getDisName()).append("----+\n");
        
        for (UIElement child : ele.getChildElements())
        {
            toString(child, val);
        }
    }
    
    public UIElement clone() throws CloneNotSupportedException
    {
        Map<String, UIStyle> styleSet = this.getStyleSet();
        Map<String, UIStyle> cloneStyles = new HashMap<String, UIStyle>();
        UIStyle style;
        for (Map.Entry<String, UIStyle> entry : styleSet.entrySet())
        {
            style = entry.getValue();
            // The constructor used sets only name and value, so the original styles' IDs do not
            // reach the copies.
            cloneStyles.put(entry.getKey(), new UIStyle(style.getStyleName(), style.getStyleValue()));
        }
        
        // The shallow copy shares the child set, parent and unsaved-element map with the original,
        // and since the IDs match it equals the original.
        UIElement cloneEle = (UIElement)super.clone();
        cloneEle.setStyleSet(cloneStyles);
        return cloneEle;
    }
    
    public Set<UIElement> getChildEleUI()
    {
        return this.getChildElements();
    }
    
    public boolean isExistInLayout()
    {
        return existInLayout;
    }
    
    public void setIsExistInLayout(boolean isExist)
    {
        this.existInLayout = isExist;
    }
    
    public boolean isAuthVisible()
    {
        return authVisible;
    }
    
    public void setAuthVisible(boolean isVisible)
    {
        this.authVisible = isVisible;
    }
    
    public String getAliasName()
    {
        return aliasName;
    }
    
    public void setAliasName(String aliasName)
    {
        this.aliasName = aliasName;
    }
    
    public String getEleMainType()
    {
        return eleMainType;
    }
    
    public void setEleMainType(String eleMainType)
    {
        this.eleMainType = eleMainType;
    }
    
    public String getEleSubType()
    {
        return eleSubType;
    }
    
    public void setEleSubType(String eleSubType)
    {
        this.eleSubType = eleSubType;
    }
    
    public String getAppendixInfo()
    {
        return appendixInfo;
    }
    
    public String getEntityId()
    {
        return entityId;
    }
    
    public void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }
    
    public void setAppendixInfo(String appendixInfo)
    {
        this.appendixInfo = appendixInfo;
    }
    
    public String getExtProp()
    {
        return extProp;
    }
    
    public void setExtProp(String extProp)
    {
        this.extProp = extProp;
    }
    
    public Long getEleType()
    {
        return eleType;
    }
    
    public void setEleType(Long eleType)
    {
        this.eleType = eleType;
    }
    

    /**
     * <判断指定对象是否是子元素><br>
     * 
     * @param eleUI
     * @return true or false
     */
    public boolean isChildEleUIExist(UIElement eleUI)
    {
        return this.getChildElements().contains(eleUI);
    }
    
    /**
     * <移除子元素><br>
     * 
     * @param ele
     */
    public void removeChildEleUI(UIElement ele)
    {
        // 按ID查找对应的子元素
        UIElement delEle = null;
        for (UIElement child : this.getChildElements())
        {
            if (null != child && null != ele && null != child.getId() && child.getId().equals(ele.getId()))
            {
                delEle = child;
            }
        }
        
        // Unlike TopoView.removeChildEleUI, the removed element keeps its own descendants; only
        // the parent links are cleared below.
        this.getChildElements().remove(delEle);
        this.getChildElements().remove(ele);
        
        if (null != ele)
        {
            ele.setParentElement(null);
        }
        if (null != delEle)
        {
            delEle.setParentElement(null);
        }
    }
    
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        if (!(obj instanceof UIElement))
        {
            return false;
        }
        
        UIElement eleUI = (UIElement)obj;
        
        // An element with a null ID is equal only to itself.
        if (null != this.getId() && null != eleUI.getId())
        {
            return this.getId().equals(eleUI.getId());
        }
        
        return false;
    }
    
    public int hashCode()
    {
        // Elements with an ID hash by that ID, matching equals; elements without one keep the
        // inherited hash.
        Long id = this.getId();
        if (null != id)
        {
            return id.hashCode();
        }
        return super.hashCode();
    }
    
}
