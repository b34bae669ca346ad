/*
 * Collects one topology build into a calralia ElementBox and carries the data builders share.
 * build looks up an ITopoBuilder by name, opens a binding scope seeded with params, runs buildTopo
 * and closes the scope in finally, so find sees inner bindings before outer ones. A link to an id
 * not yet in the box is queued, and add creates it once a node with that id arrives. The copy
 * constructor shares the box, pending links, id lists and maps with its source.
 */
package com.huawei.ism.drm.topo.sdk.context;

import com.huawei.ism.array.sdk.model.HyperMetroDomain;
import com.huawei.ism.array.sdk.model.QuorumServer;
import com.huawei.ism.base.sdk.model.Initiator;
import com.huawei.ism.drm.drp.sdk.service.IRecoveryPlanService;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.service.IProtectGroupService;
import com.huawei.ism.drm.protection.replica.sdk.service.IReplicaService;
import com.huawei.ism.drm.protection.template.sdk.service.IPolicyTemplateManager;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.site.sdk.service.ISiteService;
import com.huawei.ism.drm.storage.sdk.service.IStorageResourceService;
import com.huawei.ism.drm.topo.sdk.builder.ITopoBuilder;
import com.huawei.ism.drm.topo.sdk.manager.ITopoBuilderManager;
import com.huawei.ism.drm.topo.sdk.manager.ITopoResourceManager;
import com.huawei.ism.drm.topo.sdk.service.IDrmTopoService;
import com.huawei.ism.drm.topo.sdk.skin.LinkSkin;
import com.huawei.ism.drm.topo.sdk.calralia.Locator;
import com.huawei.ism.drm.topo.sdk.calralia.Serializer;
import com.huawei.ism.drm.topo.sdk.calralia.Skin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calralia.ElementBox;
import calralia.IData;
import calralia.IElement;
import calralia.Link;
import calralia.Node;

/**
 * Per-build state for assembling a topology into a calralia ElementBox, with scoped parameter
 * bindings and deferred links to nodes not yet added.
 */
public class TopoContext
{
  private static final int SKINS_INDEX = 2;
  /**
   * Per-thread resource manager behind the static accessors; each thread reads only the value it
   * set, null until then.
   */
  private static ThreadLocal<ITopoResourceManager> managers = new ThreadLocal();
  /**
   * Per-thread current context; in this class only setCurrentTopoContext writes it, so
   * constructing or building a context does not register it.
   */
  private static ThreadLocal<TopoContext> currents = new ThreadLocal();
  private ITopoBuilderManager manager;
  private ProtectGroup protectGroup;
  private ElementBox elementBox;
  private calralia.Node rootNode;
  /**
   * Pending links keyed by the id of a target node not yet in the box; each entry is {from node,
   * link id, skins}, and process drains a key when that node is added.
   */
  private Map<Object, List<Object[]>> froms = new HashMap();
  private String type;
  private boolean subNetWork;
  private boolean visCluster;
  private boolean doubleActive;
  private String linkIdList;
  /**
   * Node-id lists and lookup maps that builders fill and read; the copy constructor swaps in its
   * source's instances.
   */
  private List<String> hostNodeIds = new ArrayList();
  private List<Node> vmEsxNode = new ArrayList();
  private List<String> storageNodeIds = new ArrayList();
  private List<String> visNodeIds = new ArrayList();
  private List<String> serverNodeIds = new ArrayList();
  private Map<String, String> visNodeIdMaps = new HashMap();
  private Map<String, String> visTakeBackNodeIdMaps = new HashMap();
  private Map<String, String> visWWNMaps = new HashMap();
  private Map<String, List<String>> visSiteMapList = new HashMap();
  private Map<String, DrResource> drResourceMaps = new HashMap();
  private Map<String, Site> siteMaps = new HashMap();
  private Map<String, List<Initiator>> initiatorMaps = new HashMap();
  private Map<String, List<QuorumServer>> quorumServerMaps = new HashMap();
  private Map<String, List<HyperMetroDomain>> hyperMetroDomainMaps = new HashMap();
  
  /**
   * Innermost binding scope; bind writes here and find checks it before any outer scope.
   */
  private Map<Object, Object> bindings = new HashMap();
  
  /**
   * Stack of outer binding scopes, most recent last; restore pushes onto it and revert pops from
   * it.
   */
  private List<Map<Object, Object>> histroy = new ArrayList();
  private ISiteService siteService;
  private IProtectGroupService protectGroupService;
  private IRecoveryPlanService recoveryPlanService;
  private IReplicaService replicaService;
  private IDrmTopoService topoService;
  private IPolicyTemplateManager policyTemplateManager;
  private IStorageResourceService storageResourceService;
  
  /**
   * The String cast picks the overload that creates a new ElementBox; a bare null would match both
   * the String and ElementBox constructors and not compile.
   */
  public TopoContext(ITopoBuilderManager manager)
  {
    this(manager, null, (String)null);
  }
  
  public TopoContext(ITopoBuilderManager manager, ProtectGroup protectGroup)
  {
    this(manager, protectGroup, (String)null);
  }
  
  /**
   * Child context for another protection group that draws into the same ElementBox as its source
   * and starts with empty bindings.
   */
  public TopoContext(TopoContext context, ProtectGroup protectGroup)
  {
    this(context.getTopoBuilderManager(), protectGroup, context.getElementBox());
    // These setters share the source's objects, so entries a child adds are visible to the parent;
    // recoveryPlanService, vmEsxNode, type, linkIdList and doubleActive are not carried over.
    setRootNode(context.getRootNode());
    setProtectGroupService(context.getProtectGroupService());
    setSiteService(context.getSiteService());
    setTopoService(context.getTopoService());
    setReplicaService(context.getReplicaService());
    setPolicyTemplateManager(context.getPolicyTemplateManager());
    setStorageResourceService(context.getStorageResourceService());
    setHostNodeIds(context.getHostNodeIds());
    setServerNodeIds(context.getServerNodeIds());
    setStorageNodeIds(context.getStorageNodeIds());
    setVisNodeIds(context.getVisNodeIds());
    setSubNetWork(context.isSubNetWork());
    setVisNodeIdMaps(context.getVisNodeIdMaps());
    setVisTakeBackNodeIdMaps(context.getVisTakeBackNodeIdMaps());
    setVisWWNMaps(context.getVisWWNMaps());
    setVisCluster(context.isVisCluster());
    setVisSiteMapList(context.getVisSiteMapList());
    setDrResourceMaps(context.getDrResourceMaps());
    setSiteMaps(context.getSiteMaps());
    setInitiatorMaps(context.getInitiatorMaps());
    setQuorumServerMaps(context.getQuorumServerMaps());
    setHyperMetroDomainMaps(context.getHyperMetroDomainMaps());
    // Sharing the pending-link map lets a link queued in the child resolve when either context
    // adds the target, and isValidated on either reports both.
    this.froms = context.froms;
  }
  
  public TopoContext(ITopoBuilderManager manager, ProtectGroup protectGroup, String name)
  {
    this(manager, protectGroup, new ElementBox(name));
  }
  
  /**
   * Every other constructor ends here; all collections start empty and all three flags false.
   */
  public TopoContext(ITopoBuilderManager manager, ProtectGroup protectGroup, ElementBox elementBox)
  {
    this.manager = manager;
    this.protectGroup = protectGroup;
    this.elementBox = elementBox;
    this.hostNodeIds = new ArrayList();
    this.storageNodeIds = new ArrayList();
    this.visNodeIds = new ArrayList();
    this.serverNodeIds = new ArrayList();
    this.vmEsxNode = new ArrayList();
    this.visNodeIdMaps = new HashMap();
    this.visTakeBackNodeIdMaps = new HashMap();
    this.visWWNMaps = new HashMap();
    this.visSiteMapList = new HashMap();
    this.drResourceMaps = new HashMap();
    this.siteMaps = new HashMap();
    this.initiatorMaps = new HashMap();
    this.quorumServerMaps = new HashMap();
    this.hyperMetroDomainMaps = new HashMap();
    this.subNetWork = false;
    this.visCluster = false;
    this.doubleActive = false;
  }
  
  public ITopoBuilderManager getTopoBuilderManager()
  {
    return this.manager;
  }
  
  public ProtectGroup getProtectGroup()
  {
    return this.protectGroup;
  }
  
  public void setProtectGroup(ProtectGroup protectGroup)
  {
    this.protectGroup = protectGroup;
  }
  
  public Map<String, DrResource> getDrResourceMaps()
  {
    return this.drResourceMaps;
  }
  
  public void setDrResourceMaps(Map<String, DrResource> drResourceMaps)
  {
    this.drResourceMaps = drResourceMaps;
  }
  
  public Map<String, Site> getSiteMaps()
  {
    return this.siteMaps;
  }
  
  public void setSiteMaps(Map<String, Site> siteMaps)
  {
    this.siteMaps = siteMaps;
  }
  
  public Map<String, List<Initiator>> getInitiatorMaps()
  {
    return this.initiatorMaps;
  }
  
  public void setInitiatorMaps(Map<String, List<Initiator>> initiatorMaps)
  {
    this.initiatorMaps = initiatorMaps;
  }
  
  public Map<String, List<QuorumServer>> getQuorumServerMaps()
  {
    return this.quorumServerMaps;
  }
  
  public void setQuorumServerMaps(Map<String, List<QuorumServer>> quorumServerMaps)
  {
    this.quorumServerMaps = quorumServerMaps;
  }
  
  public Map<String, List<HyperMetroDomain>> getHyperMetroDomainMaps()
  {
    return this.hyperMetroDomainMaps;
  }
  
  public void setHyperMetroDomainMaps(Map<String, List<HyperMetroDomain>> hyperMetroDomainMaps)
  {
    this.hyperMetroDomainMaps = hyperMetroDomainMaps;
  }
  
  public String getLinkIdList()
  {
    return this.linkIdList;
  }
  
  public void setLinkIdList(String linkIdList)
  {
    this.linkIdList = linkIdList;
  }
  
  public IPolicyTemplateManager getPolicyTemplateManager()
  {
    return this.policyTemplateManager;
  }
  
  public void setPolicyTemplateManager(IPolicyTemplateManager policyTemplateManager)
  {
    this.policyTemplateManager = policyTemplateManager;
  }
  
  public IStorageResourceService getStorageResourceService()
  {
    return this.storageResourceService;
  }
  
  public void setStorageResourceService(IStorageResourceService storageResourceService)
  {
    this.storageResourceService = storageResourceService;
  }
  
  public IReplicaService getReplicaService()
  {
    return this.replicaService;
  }
  
  public void setReplicaService(IReplicaService replicaService)
  {
    this.replicaService = replicaService;
  }
  
  public ISiteService getSiteService()
  {
    return this.siteService;
  }
  
  public void setSiteService(ISiteService siteService)
  {
    this.siteService = siteService;
  }
  
  public IProtectGroupService getProtectGroupService()
  {
    return this.protectGroupService;
  }
  
  public void setProtectGroupService(IProtectGroupService protectGroupService)
  {
    this.protectGroupService = protectGroupService;
  }
  
  public IRecoveryPlanService getRecoveryPlanService()
  {
    return this.recoveryPlanService;
  }
  
  public void setRecoveryPlanService(IRecoveryPlanService recoveryPlanService)
  {
    this.recoveryPlanService = recoveryPlanService;
  }
  
  public IDrmTopoService getTopoService()
  {
    return this.topoService;
  }
  
  public void setTopoService(IDrmTopoService topoService)
  {
    this.topoService = topoService;
  }
  
  public ElementBox getElementBox()
  {
    return this.elementBox;
  }
  
  public boolean isSubNetWork()
  {
    return this.subNetWork;
  }
  
  public void setSubNetWork(boolean subNetWork)
  {
    this.subNetWork = subNetWork;
  }
  
  public List<Node> getVmEsxNode()
  {
    return this.vmEsxNode;
  }
  
  public void setVmEsxNode(List<Node> vmEsxNode)
  {
    this.vmEsxNode = vmEsxNode;
  }
  
  public calralia.Node getRootNode()
  {
    return this.rootNode;
  }
  
  public void setRootNode(calralia.Node rootNode)
  {
    this.rootNode = rootNode;
  }
  
  public String getType()
  {
    return this.type;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  /**
   * True once every link queued by the id-based linkTo has found its target; one missing node
   * keeps it false.
   */
  public boolean isValidated()
  {
    return this.froms.isEmpty();
  }
  
  public List<String> getHostNodeIds()
  {
    return this.hostNodeIds;
  }
  
  public void setHostNodeIds(List<String> hostNodeIds)
  {
    this.hostNodeIds = hostNodeIds;
  }
  
  public List<String> getServerNodeIds()
  {
    return this.serverNodeIds;
  }
  
  public void setServerNodeIds(List<String> serverNodeIds)
  {
    this.serverNodeIds = serverNodeIds;
  }
  
  public List<String> getStorageNodeIds()
  {
    return this.storageNodeIds;
  }
  
  public void setStorageNodeIds(List<String> storageNodeIds)
  {
    this.storageNodeIds = storageNodeIds;
  }
  
  public List<String> getVisNodeIds()
  {
    return this.visNodeIds;
  }
  
  public void setVisNodeIds(List<String> visNodeIds)
  {
    this.visNodeIds = visNodeIds;
  }
  
  public Map<String, String> getVisNodeIdMaps()
  {
    return this.visNodeIdMaps;
  }
  
  public void setVisNodeIdMaps(Map<String, String> visNodeIdMaps)
  {
    this.visNodeIdMaps = visNodeIdMaps;
  }
  
  public Map<String, String> getVisTakeBackNodeIdMaps()
  {
    return this.visTakeBackNodeIdMaps;
  }
  
  public void setVisTakeBackNodeIdMaps(Map<String, String> visTakeBackNodeIdMaps)
  {
    this.visTakeBackNodeIdMaps = visTakeBackNodeIdMaps;
  }
  
  public Map<String, String> getVisWWNMaps()
  {
    return this.visWWNMaps;
  }
  
  public void setVisWWNMaps(Map<String, String> visWWNMaps)
  {
    this.visWWNMaps = visWWNMaps;
  }
  
  public Map<String, List<String>> getVisSiteMapList()
  {
    return this.visSiteMapList;
  }
  
  public void setVisSiteMapList(Map<String, List<String>> visSiteMapList)
  {
    this.visSiteMapList = visSiteMapList;
  }
  
  public boolean isVisCluster()
  {
    return this.visCluster;
  }
  
  public void setVisCluster(boolean visCluster)
  {
    this.visCluster = visCluster;
  }
  
  public boolean isDoubleActive()
  {
    return this.doubleActive;
  }
  
  public void setDoubleActive(boolean doubleActive)
  {
    this.doubleActive = doubleActive;
  }
  
  public <E extends IData> E add(IData data)
  {
    return add(data, -1);
  }
  
  /**
   * Inserts only a new id and then runs process so links waiting for that id are created; for a
   * known id nothing is inserted and the stored instance is returned, so callers should keep the
   * return value.
   */
  public <E extends IData> E add(IData data, int index)
  {
    if (!this.elementBox.containsByID(data.getID()))
    {
      this.elementBox.add(data, index);
      process(data);
    }
    else
    {
      data = this.elementBox.getDataByID(data.getID());
    }
    return (E) data;
  }
  
  public <E extends IData> E addChild(String parent, IData child)
  {
    // The parent is resolved first as an element id in the box, then as a binding key via find; if
    // neither yields IData, the call below returns null.
    Object elementByID = getElementByID(parent);
    if (elementByID == null)
    {
      Object item = find(parent);
      if ((item instanceof IData)) {
        elementByID = (IData)item;
      }
    }
    return addChild((IData)elementByID, child);
  }
  
  public <E extends IData> E addChild(IData parent, IData child)
  {
    return addChild(parent, child, -1);
  }
  
  public <E extends IData> E addChild(IData parent, IData child, int index)
  {
    // Returns null without changes when either argument is null or the parent object is not in the
    // box.
    if ((parent == null) || (child == null)) {
      return null;
    }
    List<IData> items = this.elementBox.getDatas();
    int pos = items.indexOf(parent);
    if (pos == -1) {
      return null;
    }
    // Reuse the stored instance for a known id so the parent holds the same object the box holds.
    if (this.elementBox.containsByID(child.getID())) {
      child = this.elementBox.getDataByID(child.getID());
    }
    // A negative index appends after the current children; the box position is just past the
    // parent plus that index, so a parent at 3 with two children gives index 2 and position 6. For
    // a known id, add leaves the box order alone.
    index = index >= 0 ? index : parent.getChildrenCount();
    parent.addChild(child, index);
    child = add(child, pos + index + 1);
    return (E) child;
  }
  
  public <E extends IData> E getDataByID(Object id)
  {
    // Returns null when no box is set; the cast to E is unchecked, so a wrong type fails with
    // ClassCastException at the caller.
    return this.elementBox != null ? (E) this.elementBox.getDataByID(id) : null;
  }
  
  public <E extends IElement> E getElementByID(Object id)
  {
    return this.elementBox != null ? (E) this.elementBox.getElementByID(id) : null;
  }
  
  public boolean hasLink(calralia.Node from, calralia.Node to)
  {
    return hasLink(from, to, false);
  }
  
  public boolean hasLink(calralia.Node from, calralia.Node to, boolean duplex)
  {
    // Only links leaving from are checked, matched by equals on their target; null nodes or a null
    // link list mean no link.
    if ((from == null) || (to == null)) {
      return false;
    }
    List<Link> links = from.getFromLinks();
    if (links == null) {
      return false;
    }
    for (Link link : links)
    {
      calralia.Node node = link.getToNode();
      if (node.equals(to)) {
        return true;
      }
    }
    // duplex repeats the check in the reverse direction once, passing false so it does not recurse
    // further.
    if (duplex) {
      return hasLink(to, from, false);
    }
    return false;
  }
  
  public void linkTo(calralia.Node from, calralia.Node to, Skin... skins)
  {
    linkTo(from, to, null, skins);
  }
  
  public void linkTos(calralia.Node from, calralia.Node to, String id, Skin... skins)
  {
    linkTo(from, to, id, skins);
  }
  
  public void linkTo(calralia.Node from, calralia.Node to, Object id, Skin... skins)
  {
    // Skips everything, relocation included, when a from-to link already exists; only that
    // direction is checked, so a reverse link is still created.
    if (hasLink(from, to)) {
      return;
    }
    Link link = new Link(id);
    link.setFromNode(from);
    link.setToNode(to);
    from.setLayerID("linkLayer");
    to.setLayerID("linkLayer");
    link.setLayerID("linkLayer");
    // The default LinkSkin goes on before the link is added; caller skins are applied afterwards,
    // so they win where both set the same property.
    new LinkSkin().apply(link);
    add(link);
    if (skins != null) {
      for (Skin skin : skins) {
        skin.apply(link);
      }
    }
    // The Locator runs on the target node after every new link created through this method.
    new Locator(this).locate(to);
  }
  
  public void linkTo(calralia.Node from, Object to, Skin... skins)
  {
    linkTo(from, to, null, skins);
  }
  
  public void linkToNotLocate(calralia.Node from, Object to, Skin... skins)
  {
    linkToNotLocate(from, to, null, skins);
  }
  
  public void linkToNotLocate(calralia.Node from, Object to, Object id, Skin... skins)
  {
    // Unlike the id-based linkTo, an unknown id or a non-Node target is dropped here rather than
    // queued.
    IData data = this.elementBox.getDataByID(to);
    if ((data instanceof calralia.Node)) {
      linkToNotLocate(from, (calralia.Node)data, id, skins);
    }
  }
  
  public void linkToNotLocate(calralia.Node from, calralia.Node to, Object id, Skin... skins)
  {
    // Same steps as linkTo, minus the final Locator call.
    if (hasLink(from, to)) {
      return;
    }
    Link link = new Link(id);
    link.setFromNode(from);
    link.setToNode(to);
    from.setLayerID("linkLayer");
    to.setLayerID("linkLayer");
    link.setLayerID("linkLayer");
    new LinkSkin().apply(link);
    add(link);
    if (skins != null) {
      for (Skin skin : skins) {
        skin.apply(link);
      }
    }
  }
  
  public void linkTo(calralia.Node from, Object to, Object id, Skin... skins)
  {
    // Unknown target ids are queued for process; a known id that is not a Node is ignored.
    // Example: linkTo(a, s1) before s1 exists stores {a, null, skins} under s1, and adding node s1
    // then creates the link and removes the key.
    if (!this.elementBox.containsByID(to)) {
      cacheLink(from, to, id, skins);
    } else {
      IData data = this.elementBox.getDataByID(to);
      if ((data instanceof calralia.Node)) {
        linkTo(from, (calralia.Node)data, id, skins);
      }
    }
  }
  
  public String serialize()
  {
    return new Serializer(this.elementBox).serialize();
  }
  
  public void bind(Object key, Object value)
  {
    // Writes to the innermost scope only, so the binding disappears when the enclosing build
    // reverts; find treats a null value as absent.
    this.bindings.put(key, value);
  }
  
  public <E> E find(Object key)
  {
    // Searches the current scope, then outer scopes newest first. Example: outer pg=A, inner pg=B
    // gives B inside the nested build and A after it returns.
    Map<Object, Object> params = this.bindings;
    Object object = params.get(key);
    if (object != null) {
      return (E) object;
    }
    int i = this.histroy.size();
    while (i > 0)
    {
      params = this.histroy.get(--i);
      object = params.get(key);
      if (object != null) {
        return (E) object;
      }
    }
    return null;
  }
  
  public void restore()
  {
    // Opens a new scope: the current bindings become the newest outer scope and an empty map takes
    // over.
    this.histroy.add(this.bindings);
    this.bindings = new HashMap();
  }
  
  public void revert()
  {
    // Restores the newest outer scope; with none it only clears the bindings, so calls must pair
    // with restore.
    int size = this.histroy.size();
    if (size > 0) {
      this.bindings = this.histroy.remove(size - 1);
    } else {
      this.bindings = new HashMap();
    }
  }
  
  public void build(String topo)
  {
    build(topo, null);
  }
  
  public void build(String topo, Map<Object, Object> params)
  {
    // An unknown topology name returns without touching the binding scopes.
    ITopoBuilder builder = this.manager.getTopoBuilder(topo);
    if (builder == null) {
      return;
    }
    // params go into the fresh scope so they shadow outer bindings of the same key without
    // changing them.
    restore();
    if (params != null) {
      this.bindings.putAll(params);
    }
    try
    {
      builder.buildTopo(this);
    }
    finally
    {
      // The finally block closes the scope even if buildTopo throws, keeping nested builds
      // balanced.
      revert();
    }
  }
  
  protected void process(IData data)
  {
    // Only nodes can be targets of queued links, so other data such as links is ignored.
    if ((data instanceof calralia.Node)) {
      process((calralia.Node)data);
    }
  }
  
  protected void process(calralia.Node node)
  {
    Object id = node.getID();
    // Each queued entry becomes a link through linkTo, which also runs the Locator; repeated
    // entries from one node are skipped there by hasLink. Removing the key afterwards stops
    // resolved links being made again.
    if (this.froms.containsKey(id))
    {
      List<Object[]> links = this.froms.get(id);
      for (Object[] link : links) {
        if ((link != null) && (link.length > 2)) {
          linkTo((calralia.Node)link[0], node, link[1], (Skin[])link[2]);
        }
      }
      this.froms.remove(id);
    }
  }
  
  protected void cacheLink(calralia.Node from, Object to, Object id, Skin... skins)
  {
    // Creates the list for a target id on first use; entries are appended in call order and
    // duplicates are kept.
    List<Object[]> links = this.froms.get(to);
    if (links == null)
    {
      links = new ArrayList();
      this.froms.put(to, links);
    }
    links.add(new Object[] { from, id, skins });
  }
  
  public static ITopoResourceManager getTopoResourceManager()
  {
    return managers.get();
  }
  
  public static void setTopoResourceManager(ITopoResourceManager topoResourceManager)
  {
    // The value stays with the current thread until set again; setting null clears it for later
    // reads.
    managers.set(topoResourceManager);
  }
  
  public static TopoContext getCurrentTopoContext()
  {
    return currents.get();
  }
  
  public static void setCurrentTopoContext(TopoContext context)
  {
    // Registers for the current thread only; other threads keep their own value.
    currents.set(context);
  }
}
