/*
 * Base serializable node of the topology model, holding an ID, a display name, a parent link, a
 * set of child UIElements and styles keyed by style name. TopoView and UIElement share the child
 * set and parent link through these accessors. The getters return the live collections, so callers
 * change them in place, and the setters replace them outright. addStyle keeps one style per name
 * and passes the existing style's ID to its replacement. Serialization writes the default fields,
 * and that includes the parent and children.
 */
package com.huawei.lego.nem.topo.sdk.model;

import com.huawei.lego.nem.topo.sdk.annotation.XmlProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TopoElement implements Serializable
{
    private static final long serialVersionUID = 6472875595666199033L;
    
    @XmlProperty(Alias = "UIID")
    private Long id;
    
    @XmlProperty(Alias = "name")
    private String disName;
    
    private TopoElement parentElement;
    
    /**
     * UIElement equals and hashCode go by ID, so two distinct elements with the same non-null ID
     * count as one member of this set.
     */
    private Set<UIElement> childElements = new HashSet<UIElement>();
    
    // 与保存到服务器端的个性化样式对应
    private Map<String, UIStyle> styleSet = new HashMap<String, UIStyle>();
    
    /**
    * 初始化
     */
    public TopoElement()
    {
        
    }
    
    public TopoElement(Long id)
    {
        this.id = id;
    }
    
    /**
     * 功能描述: 向缓存的实例中添加一个样式<br/>
     * 
     * @param style 样式
     */
    public void addStyle(UIStyle style)
    {
        if (null == style)
        {
            return;
        }
        // Example: the map holds "color" with ID 5 and a new "color" style with no ID arrives; the
        // new style takes ID 5 and replaces the old entry.
        if (this.styleSet.get(style.getStyleName()) != null)
        {
            UIStyle oldStyle = this.styleSet.get(style.getStyleName());
            
            // 沿用已有样式的ID
            style.setStyleId(oldStyle.getStyleId());
            styleSet.remove(style.getStyleName());
        }
        
        /*
         * 更新缓存
         */
        this.styleSet.put(style.getStyleName(), style);
    }
    
    /**
     * 功能描述: 删除样式，<br/>
     * 
     * @param styleName 样式名称
     */
    public void removeStyle(String styleName)
    {
        // Removing a name that is not present leaves the map unchanged.
        if (this.styleSet.get(styleName) != null)
        {
            this.styleSet.remove(styleName);
        }
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // Parent and child references are ordinary fields, so serializing one node writes the
        // whole linked tree reachable from it.
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
    
    public Long getId()
    {
        return id;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public String getDisName()
    {
        return disName;
    }
    
    public void setDisName(String disName)
    {
        this.disName = disName;
    }
    
    public TopoElement getParentElement()
    {
        return parentElement;
    }
    
    public void setParentElement(TopoElement parentElement)
    {
        this.parentElement = parentElement;
    }
    
    public Set<UIElement> getChildElements()
    {
        return childElements;
    }
    
    public void setChildElements(Set<UIElement> childElements)
    {
        this.childElements = childElements;
    }
    
    public Map<String, UIStyle> getStyleSet()
    {
        return styleSet;
    }
    
    public void setStyleSet(Map<String, UIStyle> styleSet)
    {
        this.styleSet = styleSet;
    }
    
}
