/*
 * A view at the root of a tree of UIElements, adding XML-annotated view metadata, a map of unsaved
 * elements and layout and visibility flags. Children live in the inherited child set, and
 * addChildEle here does not set the child's parent link. The lookup methods walk the whole subtree
 * recursively and collect elements that have a non-null ID into a list or a map. viewId mirrors
 * the inherited id: the accessors keep the two in step, and equals and hashCode read it through
 * getViewId.
 */
package com.huawei.lego.nem.topo.sdk.model;

import com.huawei.lego.nem.topo.sdk.annotation.XmlProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TopoView extends TopoElement implements ITreeElements, Cloneable
{
    private static final long serialVersionUID = 3283233193319187322L;
    
    @XmlProperty(Alias = "id")
    private Long viewId;
    
    private Long parentId;
    
    @XmlProperty
    private String description;
    
    // 视图图层ID
    @XmlProperty(Alias = "layout")
    private String layout = "";
    
    /** 视图view.swf的url地址 **/
    @XmlProperty(Alias = "swfUrl")
    private String swfUrl = "";
    
    // 视图类型
    @XmlProperty(Alias = "type")
    private String viewType;
    
    // 视图缩略图
    @XmlProperty(Alias = "icon")
    private String viewIcon = "viewNode.png";
    
    // View对应的icon操作
    private String opId;
    
    // 关联菜单项
    @XmlProperty(Alias = "refMenuItem")
    private String refMenuItem;
    
    // UI没有进行存储操作的记录
    private Map<String, UIElement> unStoredElements = new HashMap<String, UIElement>();
    
    /**
     * restoreDefaultValues on a view does not reset this flag or authVisible, whereas UIElement
     * resets both.
     */
    private boolean existInLayout = false;
    
    private boolean authVisible = true;
    
    public TopoView()
    {
        
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
    
    public Long getViewId()
    {
        // The field is overwritten from the inherited id on every call, so setId alone changes
        // what this returns.
        viewId = this.getId();
        return viewId;
    }
    
    public void setViewId(Long viewId)
    {
        // Both values are written, so the field matches the inherited id even before getViewId is
        // called.
        this.setId(viewId);
        this.viewId = viewId;
    }
    
    public Long getParentId()
    {
        return parentId;
    }
    
    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public String getViewType()
    {
        return viewType;
    }
    
    public void setViewType(String viewType)
    {
        this.viewType = viewType;
    }
    
    public String getViewIcon()
    {
        return viewIcon;
    }
    
    public void setViewIcon(String viewIcon)
    {
        this.viewIcon = viewIcon;
    }
    
    public String getOpId()
    {
        return opId;
    }
    
    public void setOpId(String opId)
    {
        this.opId = opId;
    }
    
    public String getRefMenuItem()
    {
        return refMenuItem;
    }
    
    public void setRefMenuItem(String refMenuItem)
    {
        this.refMenuItem = refMenuItem;
    }
    
    /**
     * <更新一个UIElment><br>
     * 
     * @param ele
     */
    public void updateEleUI(UIElement ele)
    {
        // Removing first matters because a HashSet add keeps an existing equal element, so without
        // it a new instance with the same ID would not replace the old one. removeChildEleUI also
        // strips the passed element's own descendants, so the element comes back with no children.
        this.removeChildEleUI(ele);
        this.addChildEle(ele);
    }
    
    public String getLayout()
    {
        return layout;
    }
    
    public void setLayout(String layout)
    {
        this.layout = layout;
    }
    
    public String getSwfUrl()
    {
        return swfUrl;
    }
    
    public void setSwfUrl(String swfUrl)
    {
        this.swfUrl = swfUrl;
    }
    
    /**
     * 功能描述: 判断拓扑是否相等<br/>
     * 
     * @param obj 拓扑对象
     * @return true or false
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Two distinct views are equal only when both IDs are non-null and match; a view with null
        // ID is equal only to itself.
        if (null == obj)
        {
            return false;
        }
        if (!(obj instanceof TopoView))
        {
            return false;
        }
        
        TopoView topoView = (TopoView)obj;
        
        if (null != this.getViewId() && null != topoView.getViewId())
        {
            return this.getViewId().equals(topoView.getViewId());
        }
        
        return false;
    }
    
    public int hashCode()
    {
        // Views with an ID hash by that ID, matching equals; views without one keep the inherited
        // hash.
        Long id = this.getViewId();
        if (null != id)
        {
            return id.hashCode();
        }
        return super.hashCode();
    }
    
    public String toString()
    {
        // TopoElement does not override toString, so this gives the class name and hash code, and
        // for a view with an ID that hash comes from the ID.
        return super.toString();
    }
    
    public TopoView clone() throws CloneNotSupportedException
    {
        // Object.clone is shallow, so the copy shares its child set, style map and unsaved-element
        // map with the original.
        TopoView view = (TopoView)super.clone();
        return view;
    }
    
    /**
     * 功能描述: 添加UI没有存储(服务器)的操作<br/>
     * 
     * @param key 关键字
     * @param ele UI对象
     */
    public void addUnStoredUIElement(String key, UIElement ele)
    {
        // A later entry under the same key replaces the earlier one.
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
        // Removal is by key only.
        unStoredElements.remove(key);
    }
    
    public void restoreDefaultValues()
    {
        // Each direct child resets its own subtree recursively, while the children stay attached
        // to the view.
        for (UIElement child : this.getChildEleUI())
        {
            child.restoreDefaultValues();
        }
        unStoredElements.clear();
    }
    
    /**
     * 功能描述:  获取视图中所有未存储的对象<br/>
    * 
    * @return  未存储的UIElement对象集合
     */
    public Map<String, UIElement> getUnstoredUIElement()
    {
        // The live map is returned, so changes made by callers change the view's state.
        return unStoredElements;
    }
    
    /**
     * 功能描述: 添加一个子<br/>
     * 
     * @param  ele,子对象
     */
    public void addChildEle(UIElement ele)
    {
        // If an element with the same ID is already present, the set keeps the old instance.
        this.getChildElements().add(ele);
    }
    
    public boolean isChildEleUIExist(UIElement ele)
    {
        return this.getChildElements().contains(ele);
    }
    
    /**
     * 功能描述: 移除子对象<br/>
     * 
     * @param ele 移除子元素
     */
    public void removeChildEleUI(UIElement ele)
    {
        if (ele != null)
        {
            // This detaches the passed element's whole subtree, clearing its descendants' parent
            // links and child sets, before it leaves this view.
            ele.removeChildEle();
        }
        
        // 按ID查找对应的子元素
        UIElement delEle = null;
        // Example: the set holds A with ID 7 and a separate instance B with ID 7 is passed; A is
        // found here and removed.
        for (UIElement child : this.getChildElements())
        {
            if (null != child && null != ele && null != child.getId() && child.getId().equals(ele.getId()))
            {
                delEle = child;
            }
        }
        this.getChildElements().remove(delEle);
        // An element with a null ID matches no child by ID, so only the identical instance is
        // removed.
        this.getChildElements().remove(ele);
    }
    
    public Set<UIElement> getChildEleUI()
    {
        return this.getChildElements();
    }
    
    /**
     * <获取是否存在图层中><br>
     * 
     * @return 是否存在图层中
     */
    public boolean isExistInLayout()
    {
        return existInLayout;
    }
    

    /**
     * <设置是否存在图层中> <br/>
     * 
     * @param isExist
     */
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
    
    /**
     * 根据实体ID获取View下所有的图元列表
     * 
     * @param moId 实体ID
     * @return List<UIElement> 该实体对应的图元列表
     */
    public List<UIElement> getUIElementByMo(long moId)
    {
        List<UIElement> eleList = new ArrayList<UIElement>();
        List<UIElement> allEleList = this.getChildList();
        
        for (UIElement ele : allEleList)
        {
            // The decimal text of moId is compared, so 42 matches entityId "42" but not "042";
            // elements without an ID are never examined because getChildList leaves them out.
            if (String.valueOf(moId).equals(ele.getEntityId()))
            {
                eleList.add(ele);
            }
        }
        
        return eleList;
    }
    
    /**
     * 根据图元ID获取View下的图元
     * 
     * @param eleId 图元ID
     * @return UIElement 图元
     */
    public UIElement getUIElementById(long eleId)
    {
        // The full map is rebuilt on every call, and eleId is boxed to a Long for the lookup.
        Map<Long, UIElement> allChilds = this.getAllChilds();
        return allChilds.get(eleId);
    }
    
    public Map<Long, UIElement> getAllChilds()
    {
        Map<Long, UIElement> allChilds = new HashMap<Long, UIElement>();
        this.getAllUIElements(this, allChilds);
        return allChilds;
    }
    
    /**
     * Elements with a null ID are left out of the map, but their children are still visited. When
     * IDs repeat, a deeper element is put later and overwrites a shallower one.
     */
    private void getAllUIElements(ITreeElements parent, Map<Long, UIElement> eleList)
    {
        for (UIElement ele : parent.getChildEleUI())
        {
            if (null == ele.getId())
            {
                // 图元无ID，继续判断子图元
                continue;
            }
            eleList.put(ele.getId(), ele);
        }
        
        // 获取子图元
        for (UIElement child : parent.getChildEleUI())
        {
            getAllUIElements(child, eleList);
        }
    }
    
    public List<UIElement> getChildList()
    {
        List<UIElement> allEleList = new ArrayList<UIElement>();
        getAllUIElements(this, allEleList);
        return allEleList;
    }
    
    /**
     * All of a node's children are added before any descendants. Example: if the view's set
     * iterates as A, B and A holds A1, the list is A, B, A1.
     */
    private void getAllUIElements(ITreeElements parent, List<UIElement> eleList)
    {
        // 获取当前图元
        for (UIElement ele : parent.getChildEleUI())
        {
            if (null == ele.getId())
            {
                // 图元无ID，继续判断子图元
                continue;
            }
            eleList.add(ele);
        }
        
        // 获取子图元
        for (UIElement child : parent.getChildEleUI())
        {
            getAllUIElements(child, eleList);
        }
    }
}
