/*
 * Holds one node of a parent/child tree, with its display name, icon and tooltip, plus a lazily
 * built map of free-form client properties. Every setter records the old value and then calls
 * dispatchPropertyChangeEvent, which runs the onPropertyChanged hook only when the old and new
 * references differ. Parent and child links stay consistent from either side, because setParent
 * and addChild/removeChild call each other. The isAdjustingParent flag and the order of map
 * updates stop that mutual recursion after one round. XML serialization writes client properties
 * first, then name, icon, tooltip and parent, through the XMLSerializer.
 */
package calralia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Data implements IData {
   private Object id;
   private String name;
   private String icon;
   private String toolTip;
   private IData parent;
   /**
    * Children in insertion order; childrenMap holds the same children keyed by getID() for
    * duplicate checks, and the two must always be updated together.
    */
   private List childrenList;
   private Map childrenMap;
   /**
    * True while setParent is calling removeChild/addChild on the old and new parents, so their
    * calls back into setParent return at once instead of recursing.
    */
   private boolean isAdjustingParent;

   /**
    * Created on the first setClient call and null until then, so getClientProperties can return
    * null.
    */
   private Map clientMap;

   public Data() {
      this(null);
   }

   public Data(Object id) {
      icon = Defaults.ICON_NODE;
      childrenList = new ArrayList();
      childrenMap = new HashMap();
      isAdjustingParent = false;

      // A null id is replaced with one obtained from Utils.getIdentifier for this instance.
      this.id = (id == null) ? Utils.getIdentifier(this) : id;
   }

   @Override
   public Object getID() {
      return id;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      String oldName = this.name;
      this.name = name;
      dispatchPropertyChangeEvent("name", oldName, name);
   }

   @Override
   public String getIcon() {
      return icon;
   }

   @Override
   public void setIcon(String icon) {
      String oldIcon = this.icon;
      this.icon = icon;
      dispatchPropertyChangeEvent("icon", oldIcon, icon);
   }

   @Override
   public String getToolTip() {
      return toolTip;
   }

   @Override
   public void setToolTip(String toolTip) {
      String oldToolTip = this.toolTip;
      this.toolTip = toolTip;
      dispatchPropertyChangeEvent("toolTip", oldToolTip, toolTip);
   }

   @Override
   public IData getParent() {
      return parent;
   }

   @Override
   public void setParent(IData parent) {
      // Ignores re-entrant calls, calls that change nothing, and attempts to make a node its own
      // parent.
      if (isAdjustingParent || this.parent == parent || this == parent) {
         return;
      }
      // Refuses a parent that sits below this node, which would form a cycle; the call returns
      // silently and fires no event.
      if (parent != null && parent.isDescendantOf(this)) {
         return;
      }
      IData oldParent = this.parent;
      this.parent = parent;
      isAdjustingParent = true;

      // Example, moving X from A to B: A.removeChild(X) calls X.setParent(null) and B.addChild(X)
      // calls X.setParent(B), and both return early on the flag, leaving parent set to B.
      if (oldParent != null) {
         oldParent.removeChild(this);
      }
      if (parent != null) {
         parent.addChild(this);
      }
      isAdjustingParent = false;

      dispatchPropertyChangeEvent("parent", oldParent, parent);
   }

   @Override
   public boolean addChild(IData data) {
      return addChild(data, childrenList.size());
   }

   @Override
   public boolean addChild(IData data, int index) {
      if (data == null || data == this) {
         return false;
      }
      if (childrenMap.containsKey(data.getID())) {
         return false;
      }
      // Rejects data that is an ancestor of this node, which keeps the tree acyclic.
      if (isDescendantOf(data)) {
         return false;
      }
      // Detaches data from its old parent first; that removeChild drops data from the old parent's
      // lists before it calls data.setParent(null).
      if (data.getParent() != null) {
         data.getParent().removeChild(data);
      }
      // Out-of-range indexes, including -1, append at the end.
      if (index < 0 || index > childrenList.size()) {
         index = childrenList.size();
      }
      childrenList.add(index, data);
      childrenMap.put(data.getID(), data);
      // The child is already in childrenMap here, so the addChild that setParent makes back into
      // this node fails the duplicate check and returns false.
      data.setParent(this);

      // An old value of null and a new value of the child mark an addition; removeChild sends the
      // reverse pair.
      dispatchPropertyChangeEvent("children", null, data);

      onChildAdded(data, index);

      return true;
   }

   protected void onChildAdded(IData child, int index) {
   }

   @Override
   public boolean removeChild(IData data) {
      if (data == null) {
         return false;
      }
      if (!childrenMap.containsKey(data.getID())) {
         return false;
      }
      // The index is taken before removal so that onChildRemoved receives the position the child
      // held.
      int index = childrenList.indexOf(data);
      childrenList.remove(data);
      childrenMap.remove(data.getID());
      // The map entry is already gone, so the removeChild that setParent makes back into this node
      // returns false.
      data.setParent(null);

      dispatchPropertyChangeEvent("children", data, null);

      onChildRemoved(data, index);

      return true;
   }

   protected void onChildRemoved(IData child, int index) {
   }

   @Override
   public boolean clearChildren() {
      if (childrenList.isEmpty()) {
         return false;
      }
      // Iterates over a copy because each removeChild call shrinks childrenList.
      List list = toChildren();
      int size = list.size();
      for (int i = 0; i < size; i++) {
         removeChild((IData) list.get(i));
      }
      return true;
   }

   @Override
   public IData getChildAt(int index) {
      return (IData) childrenList.get(index);
   }

   @Override
   public List getChildren() {
      // Live list: changes made through it bypass childrenMap and fire no events.
      return childrenList;
   }

   @Override
   public List toChildren() {
      return new ArrayList(childrenList);
   }

   @Override
   public int getChildrenCount() {
      return childrenList.size();
   }

   @Override
   public boolean hasChildren() {
      return childrenList.size() > 0;
   }

   @Override
   public boolean isDescendantOf(IData data) {
      if (data == null) {
         return false;
      }
      // A node with no children cannot be an ancestor, so the walk up the parents is skipped.
      if (!data.hasChildren()) {
         return false;
      }

      // The walk starts at the parent, not at this node, so a node is never its own descendant.
      IData p = parent;
      while (p != null) {
         if (data == p) {
            return true;
         }
         p = p.getParent();
      }
      return false;
   }

   @Override
   public boolean isParentOf(IData data) {
      if (data == null) {
         return false;
      }
      return this == data.getParent();
   }

   @Override
   public boolean isRelatedTo(IData data) {
      if (data == null) {
         return false;
      }
      return isDescendantOf(data) || data.isDescendantOf(this);
   }

   public void setClient(String clientProp, int clientValue) {
      // new Integer makes a fresh object each time, so the identity check in
      // dispatchPropertyChangeEvent always sees a change.
      setClient(clientProp, new Integer(clientValue));
   }

   public void setClient(String clientProp, double clientValue) {
      setClient(clientProp, new Double(clientValue));
   }

   public void setClient(String clientProp, boolean clientValue) {
      setClient(clientProp, Boolean.valueOf(clientValue));
   }

   @Override
   public void setClient(String clientProp, Object clientValue) {
      if (clientProp == null) {
         throw new NullPointerException("clientProp");
      }
      if (clientMap == null) {
         clientMap = new HashMap();
      }
      Object old = clientMap.get(clientProp);
      if (clientValue == null) {
         clientMap.remove(clientProp);
      } else {
         clientMap.put(clientProp, clientValue);
      }
      // The C: prefix keeps client keys apart from built-in property names such as name or icon.
      dispatchPropertyChangeEvent("C:" + clientProp, old, clientValue);
   }

   @Override
   public Object getClient(String clientProp) {
      if (clientMap == null) {
         return null;
      }
      return clientMap.get(clientProp);
   }

   @Override
   public Map getClientProperties() {
      return clientMap;
   }

   protected void onPropertyChanged(String property, Object oldValue, Object newValue) {
   }

   @Override
   public boolean dispatchPropertyChangeEvent(String property, Object oldValue, Object newValue) {
      // Compares references, not equals: two equal but distinct strings still count as a change,
      // while null to null does not.
      if (oldValue == newValue) {
         return false;
      }
      onPropertyChanged(property, oldValue, newValue);
      return true;
   }

   public boolean dispatchPropertyChangeEvent(String property, boolean oldValue, boolean newValue) {
      // Boolean.valueOf returns shared instances, so equal booleans are identical and no event
      // fires.
      return dispatchPropertyChangeEvent(property, Boolean.valueOf(oldValue), Boolean.valueOf(newValue));
   }

   public boolean dispatchPropertyChangeEvent(String property, double oldValue, double newValue) {
      // new Double always yields distinct objects, so this overload reports a change even when
      // both values are equal.
      return dispatchPropertyChangeEvent(property, new Double(oldValue), new Double(newValue));
   }

   @Override
   public void serializeXML(XMLSerializer serializer, IData data) {
      //Client properties
      if (serializer.settings.clientSerializable) {
         if (clientMap != null) {
            // Walks an array copy of the entries and hands each key, together with this object and
            // data, to serializeClient.
            Map.Entry[] entries = (Map.Entry[]) clientMap.entrySet().toArray(new Map.Entry[0]);
            for (int i = 0; i < entries.length; i++) {
               serializeClient(serializer, entries[i].getKey().toString(), data);
            }
         }
      }

      serializeProperty(serializer, "name", data);
      serializeProperty(serializer, "icon", data);
      serializeProperty(serializer, "toolTip", data);
      serializeProperty(serializer, "parent", data);
   }

   protected void serializeProperty(XMLSerializer serializer, String property, IData data) {
      serializer.serializeProperty(this, property, data);
   }

   protected void serializeClient(XMLSerializer serializer, String clientProperty, IData data) {
      serializer.serializeClient(this, clientProperty, data);
   }

   @Override
   public void deserializeXML(XMLSerializer serializer, String type, String name, org.w3c.dom.Node node) {
      // p marks a built-in property and c a client property; client entries are skipped unless the
      // settings allow them, and any other type is ignored.
      if (type.equals("p")) {
         deserializeProperty(serializer, name, node);
      } else if (type.equals("c")) {
         if (serializer.getSettings().clientSerializable) {
            deserializeClient(serializer, name, node);
         }
      }
   }

   protected void deserializeClient(XMLSerializer serializer, String clientProperty, org.w3c.dom.Node node) {
      serializer.deserializeClient(this, clientProperty, node);
   }

   protected void deserializeProperty(XMLSerializer serializer, String property, org.w3c.dom.Node node) {
      serializer.deserializeProperty(this, property, node);
   }

}
