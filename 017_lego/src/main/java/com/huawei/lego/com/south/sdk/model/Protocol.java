/*
 * Holds the settings shared by every access-protocol subclass: an id, a template flag and name,
 * the Node it applies to, a management flag, a type name and a discovery policy. CliPara and
 * SnmpPara extend it, reusing its clone and prefixing its toString text. Copies are shallow, so a
 * clone shares its Node and DiscoveryPolicy with the original.
 */
package com.huawei.lego.com.south.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.core.sdk.exception.LegoUncheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

import java.io.Serializable;

public class Protocol implements Serializable, Cloneable {

  private static final long serialVersionUID = -6415789303691321371L;
  private static final Log log = LogFactory.getInstance(Protocol.class);
  
  private Long id;
  private Boolean isTemplate;
  private String templateName;
  private Node node;
  /**
   * Starts as false, whereas isTemplate and the other wrapper fields start as null.
   */
  private Boolean isManagementProtocol = false;
  /**
   * Evaluated per instance, so it takes the runtime subclass name; a new SnmpPara, for example,
   * starts with the same string as ProtocolConstant.SNMP_PARA.
   */
  private String templateType = getClass().getName();
  private DiscoveryPolicy discoveryPolicy;



  public DiscoveryPolicy getDiscoveryPolicy() {
	return discoveryPolicy;
}

public void setDiscoveryPolicy(DiscoveryPolicy discoveryPolicy) {
	this.discoveryPolicy = discoveryPolicy;
}

public String getTemplateType() {
	return templateType;
}

public void setTemplateType(String templateType) {
	this.templateType = templateType;
}

public Boolean getIsManagementProtocol() {
    return isManagementProtocol;
  }

  public void setIsManagementProtocol(Boolean isManagementProtocol) {
    this.isManagementProtocol = isManagementProtocol;
  }

public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Boolean getIsTemplate() {
    return isTemplate;
  }

  public void setIsTemplate(Boolean isTemplate) {
    this.isTemplate = isTemplate;
  }

  public String getTemplateName() {
    return templateName;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }

  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  /**
   * Override the clone function
   * 
   * @return Protocol
   */
  @Override
  public Protocol clone() {
    // Because the class implements Cloneable, Object.clone does a shallow field copy; any
    // CloneNotSupportedException is logged and rethrown as LegoUncheckedException.
    try {
      return (Protocol)super.clone();
    }
    catch (CloneNotSupportedException ex) {
      log.error("clone failed, this is : " + this, ex, 0L);
      throw new LegoUncheckedException("clone failed, this is : " + this, ex);
    }
  }

  @Override
  public String toString() {
	  // Lists only id, isTemplate and templateName; subclasses append their own fields after this
	  // text.
	  return "Protocol [id=" + id + ", isTemplate=" + isTemplate + ", templateName=" + templateName + "]";
  }
}
