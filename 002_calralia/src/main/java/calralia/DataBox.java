/*
 * Keeps a flat registry of IData objects keyed by ID, plus a separately ordered list of those that
 * had no parent when they were added. add registers an item. removeByID tears an item down
 * recursively: it detaches link endpoints, removes a node's links, clears its followers' hosts and
 * removes its children before removing the item itself. getSiblings, getSiblingIndex and moveTo
 * work on either the root list or the parent's live children list. Name, icon, tooltip and client
 * properties are plain fields serialized to XML, and unlike Data none of the setters fires change
 * events.
 */
package calralia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBox implements IClient {
   private String name = null;
   private String toolTip = null;
   private String icon = Defaults.ICON_DATABOX;

   /**
    * Every registered item in add order; dataMap holds the same items by ID and backs contains and
    * getDataByID.
    */
   private List dataList;
   private Map dataMap;

   /**
    * Items whose parent was null at the moment they were added, in caller-chosen order, with
    * rootMap mirroring them by ID; later reparenting does not update either.
    */
   private List rootList;
   private Map rootMap;

   private Map clientMap;

   static {
      // Runs once, when the class is first initialised, before any DataBox is built.
      Styles.initStyleMap();
   }

   public DataBox() {
      this("DataBox");
   }

   public DataBox(String name) {
      this.name = name;
      dataList = new ArrayList();
      dataMap = new HashMap();
      rootList = new ArrayList();
      rootMap = new HashMap();
   }

   @Override
   public void setClient(String clientProp, Object clientValue) {
      if (clientProp == null) {
         throw new NullPointerException("clientProp");
      }
      if (clientMap == null) {
         clientMap = new HashMap();
      }
      if (clientValue == null) {
         clientMap.remove(clientProp);
      } else {
         clientMap.put(clientProp, clientValue);
      }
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

   public int getCount() {
      return dataList.size();
   }

   public boolean isEmpty() {
      return dataList.size() == 0;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getToolTip() {
      return toolTip;
   }

   public void setToolTip(String toolTip) {
      this.toolTip = toolTip;
   }

   public String getIcon() {
      return icon;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   /**
    * Recomputes roots from current parents in dataList order, so the result can differ from
    * rootList after reparenting or moveTo.
    */
   public List getRoots() {
      int count = getCount();
      List list = new ArrayList();
      for (int i = 0; i < count; i++) {
         IData data = (IData) dataList.get(i);
         IData parent = data.getParent();
         if (parent == null) {
            list.add(data);
         }
      }
      return list;
   }

   public List getSiblings(IData data) {
      // Throws Error rather than an exception for data this box doesn't hold. Root items get the
      // live rootList, and other items get their parent's live children list.
      if (!contains(data)) {
         throw new Error(data + " dosen't belong to this dataBox");
      }
      IData parent = data.getParent();
      if (parent == null) {
         return rootList;
      }
      return parent.getChildren();
   }

   public List getDatas() {
      return dataList;
   }

   public List toDatas() {
      return new ArrayList(dataList);
   }

   public void add(IData data) {
      add(data, -1);
   }

   public void add(IData data, int index) {
      if (data == null) {
         throw new IllegalArgumentException("Data can not be null");
      }
      // IDs must be unique within the box, so a second object with an existing ID is rejected.
      if (dataMap.containsKey(data.getID())) {
         throw new IllegalArgumentException("Data with ID '" + data.getID() + "' already exists");
      }

      //add to dataBox
      dataMap.put(data.getID(), data);
      // The index never affects dataList, which always appends.
      dataList.add(data);

      //add to rootList
      if (data.getParent() == null) {
         rootMap.put(data.getID(), data);
         // A negative index appends; any other index must not exceed rootList's size, or
         // ArrayList.add throws IndexOutOfBoundsException.
         if (index >= 0) {
            rootList.add(index, data);
         } else {
            rootList.add(data);
         }
      }
   }

   public void remove(IData data) {
      if (data == null) {
         return;
      }
      removeByID(data.getID());
   }

   public void removeByID(Object id) {
      // Unknown IDs return quietly, which also skips children or links not held by this box.
      IData data = getDataByID(id);
      if (data == null) {
         return;
      }

      //clear link points
      if (data instanceof Link) {
         Link link = (Link) data;
         link.setFromNode(null);
         link.setToNode(null);
      }

      //clear related link
      if (data instanceof Node) {
         Node node = (Node) data;

         List linkList = node.getLinks();
         if (linkList != null) {
            // Copies the list before looping because removing each link may change the node's own
            // list.
            List list = new ArrayList(linkList);
            int size = list.size();
            for (int i = 0; i < size; i++) {
               Link link = (Link) list.get(i);
               removeByID(link.getID());
            }
         }
         List followerList = node.getFollowers();
         if (followerList != null) {
            List list = new ArrayList(followerList);
            int size = list.size();
            for (int i = 0; i < size; i++) {
               Follower follower = (Follower) list.get(i);
               follower.setHost(null);
            }
         }
      }

      if (data.hasChildren()) {
         // Children are removed depth-first before this item, so the whole subtree leaves the box.
         List list = data.toChildren();
         int len = list.size();
         for (int i = 0; i < len; i++) {
            IData child = (IData) list.get(i);
            removeByID(child.getID());
         }
      }
      //remove from parent
      if (data.getParent() != null) {
         // Detaches through removeChild, which also clears data's parent.
         data.getParent().removeChild(data);
      }
      //remove from mapping
      dataList.remove(data);
      dataMap.remove(data.getID());
      // Only items recorded as roots are removed from rootList.
      if (rootMap.containsKey(data.getID())) {
         rootMap.remove(data.getID());
         rootList.remove(data);
      }
   }

   public IData getDataByID(Object id) {
      return (IData) dataMap.get(id);
   }

   public void clear() {
      // Clears the registry only; parent/child links between the items are left as they are.
      if (dataList.size() == 0) {
         return;
      }
      dataList.clear();
      dataMap.clear();
      rootList.clear();
      rootMap.clear();
   }

   public boolean contains(IData data) {
      if (data == null) {
         return false;
      }
      // Identity test: a different object that shares the ID of a stored one gives false.
      return data == dataMap.get(data.getID());
   }

   public boolean containsByID(Object id) {
      return dataMap.containsKey(id);
   }

   public int getSiblingIndex(IData data) {
      if (data.getParent() == null) {
         // Returns -1 when data is not found among its siblings.
         return rootList.indexOf(data);
      } else {
         return data.getParent().getChildren().indexOf(data);
      }
   }

   public void moveToBottom(IData data) {
      if (data.getParent() == null) {
         moveTo(data, rootList.size());
      } else {
         moveTo(data, data.getParent().getChildrenCount());
      }
   }

   public void moveTo(IData data, int index) {
      if (!contains(data)) {
         throw new IllegalArgumentException(data + " dosen't belong to this dataBox");
      }

      int oldIndex = getSiblingIndex(data);
      // Nothing to do for the same position, data not found among its siblings, or a negative
      // target.
      if (oldIndex == index || oldIndex < 0 || index < 0) {
         return;
      }

      // Example with roots [A,B,C]: moveTo(A,3) removes A to give [B,C], lowers 3 to 2 because it
      // exceeds size 2, and inserts to give [B,C,A]; moveTo(C,0) gives [C,A,B]. A target above the
      // sibling count leaves the order unchanged.
      if (data.getParent() == null) {
         if (index <= rootList.size()) {
            rootList.remove(data);
            if (index > rootList.size()) {
               index--;
            }
            rootList.add(index, data);
         }
         return;
      }

      if (index <= data.getParent().getChildrenCount()) {
         // Edits the parent's live children list directly, so no child events fire and neither
         // onChildAdded nor onChildRemoved runs.
         data.getParent().getChildren().remove(data);
         if (index > data.getParent().getChildrenCount()) {
            index--;
         }
         data.getParent().getChildren().add(index, data);
      }
   }

   /**
    * Client entries come first, and only when the serializer's settings allow them and some exist;
    * then name, icon and tooltip follow.
    */
   private void serializeBoxXML(XMLSerializer serializer, DataBox dataBox) {
      //Client properties
      if (serializer.settings.clientSerializable) {
         if (clientMap != null) {
            Map.Entry[] entries = (Map.Entry[]) clientMap.entrySet().toArray(new Map.Entry[0]);
            for (int i = 0; i < entries.length; i++) {
               serializeClient(serializer, entries[i].getKey().toString(), dataBox);
            }
         }
      }
      serializeProperty(serializer, "name", dataBox);
      serializeProperty(serializer, "icon", dataBox);
      serializeProperty(serializer, "toolTip", dataBox);
   }

   /**
    * serializeXML and serializeCommonXML both write the same fields through serializeBoxXML.
    */
   public void serializeXML(XMLSerializer serializer, DataBox dataBox) {
      serializeBoxXML(serializer, dataBox);
   }

   public void serializeCommonXML(XMLSerializer serializer, DataBox dataBox) {
      serializeBoxXML(serializer, dataBox);
   }

   protected void serializeProperty(XMLSerializer serializer, String property, DataBox dataBox) {
      serializer.serializeProperty(this, property, dataBox);
   }

   protected void serializeClient(XMLSerializer serializer, String clientProperty, DataBox dataBox) {
      serializer.serializeClient(this, clientProperty, dataBox);
   }

   /**
    * p routes to deserializeProperty, and c to deserializeClient when the settings allow client
    * properties; any other type is ignored.
    */
   public void deserializeXML(XMLSerializer serializer, String type, String name, org.w3c.dom.Node node) {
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

   /**
    * @return The name of the <code>DataBox</code>.
    */
   @Override
   public String toString() {
      if (name != null) {
         return name;
      } else {
         return super.toString();
      }
   }

}
