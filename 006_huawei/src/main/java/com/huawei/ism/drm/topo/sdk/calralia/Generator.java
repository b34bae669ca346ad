package com.huawei.ism.drm.topo.sdk.calralia;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import calralia.ClassGenerator;

public class Generator implements ClassGenerator {
  private static final Log logger = LogFactory.getInstance(Generator.class);

  /**
   * Walks up the superclasses to the nearest calralia class, so a custom subclass is written out
   * under its calralia base name; returns null if none is found.
   */
  public String generate(Class classOjb) {
    // walk up to the nearest calralia class
    do {
      if ((classOjb == null) || (classOjb.getName().startsWith("calralia.")))
        break;
      classOjb = classOjb.getSuperclass();
    } while (true);

    return classOjb != null ? classOjb.getName() : null;
  }

  /**
   * Returns null when the class cannot be loaded, and the failure is only logged.
   */
  public Class generate(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      logger.error("Fail to find class" + ExceptionUtil.getErrorMessage(e),
                   90160758787071L);
    }
    return null;
  }
}
