/*
 * Identifies a recovery-plan process template by a colon-joined key made of the application type,
 * execution type, protection type and an optional recovery target type. The static
 * generateTemplateKey builds that key from enum values, while getTemplateKey builds the same
 * layout from the string process keys stored in the inherited map. equals compares those stored
 * keys one by one, and hashCode hashes the template key, so equal templates also hash alike.
 * VERSION_KEY takes no part in the key or in equality.
 */
package com.huawei.ism.drm.drp.sdk.model;

import com.huawei.ism.drm.common.sdk.model.ProcessDefinitionTemplate;
import com.huawei.ism.drm.constant.DrmEnumDefine;

import java.util.Map;

/**
 * 恢复计划过程模板
 */
public class RecoveryProcessDefTemplate extends ProcessDefinitionTemplate {
  /**
   * 恢复计划过程类型的KEY
   */
  public static final String PLAN_EXEC_TYPE_KEY = "procType";

  /**
   * 恢复计划应用类型的KEY
   */
  public static final String APP_TYPE_KEY = "appType";

  /**
   * 恢复计划容灾复制类型的KEY
   */
  public static final String REPLICATION_TYPE_KEY = "protectionType";

  /**
   * 恢复计划目标类型的KEY
   */
  public static final String RECOVERY_TARGET_TYPE = "recoveryTargetType";

  /**
   * 版本号的KEY
   */
  public static final String VERSION_KEY = "version";

  /**
   * 恢复计划模板的KEY，作为调用端的外键
   *
   * @param appType   应用类型
   * @param execType  恢复计划执行类型
   * @param repType   计划的复制类型
   * @return 生成恢复计划模板的KEY
   */
  public static String generateTemplateKey(DrmEnumDefine.APP_TYPE appType,
      DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E execType, int repType) {
    // Passing a null target type makes the key three parts long, with no trailing separator.
    return generateTemplateKey(appType, execType, repType, null);
  }


  /**
   * 恢复计划模板的KEY，作为调用端的外键
   *
   * @param appType   应用类型
   * @param execType  恢复计划执行类型
   * @param protectionType   计划的复制类型
   * @param recoveryTargetType   恢复目标类型，可为空
   * @return 生成恢复计划模板的KEY
   */
  public static String generateTemplateKey(DrmEnumDefine.APP_TYPE appType,
      DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E execType, int protectionType,
      DrmEnumDefine.RECOVERY_TARGET_TYPE recoveryTargetType) {
    // The key is appType value, execType value and protectionType joined by ":", plus ":" and the
    // target type when one is given; for example, values 1, 2 and 0 give "1:2:0".
    StringBuffer buffer = new StringBuffer();
    buffer.append(appType.getValue());
    buffer.append(":");
    buffer.append(execType.getValue());
    buffer.append(":");
    buffer.append(protectionType);
    if (null != recoveryTargetType) {
      buffer.append(":");
      buffer.append(recoveryTargetType.getType());
    }
    
    
    return buffer.toString();
  }

  /**
   * 获取过程模板键值对应的key <br>
   * 根据应用类型，恢复计划执行类型，容灾计划复制类型，组成用于获取恢复计划过程模板的KEY {@inheritDoc}
   *
   * @return 获取过程模板键值对应的key
   */
  @Override
  public String getTemplateKey() {
    // Builds the same layout from the stored strings, so it matches generateTemplateKey when those
    // strings equal the enum values.
    Map<String, String> processKeys = getProcessKeys();

    String appType = processKeys.get(APP_TYPE_KEY);
    String execType = processKeys.get(PLAN_EXEC_TYPE_KEY);
    String repType = processKeys.get(REPLICATION_TYPE_KEY);
    String recoveryTargetType = processKeys.get(RECOVERY_TARGET_TYPE);
    
    // A missing app, exec or replication entry is appended as the text "null", so a template with
    // no process keys yields "null:null:null".
    StringBuffer buffer = new StringBuffer();
    buffer.append(appType);
    buffer.append(":");
    buffer.append(execType);
    buffer.append(":");
    buffer.append(repType);
    if (null != recoveryTargetType) {
      buffer.append(":");
      buffer.append(recoveryTargetType);
    }

    return buffer.toString();
  }

  /**
   * 1.相同的对象属性是否相等 {@inheritDoc}
   */
  @Override
  public boolean equals(Object template) {

    if (null == template) {
      return false;
    }

    if (!(template instanceof RecoveryProcessDefTemplate)) {
      return false;
    }

    // The process keys of both templates must be non-null maps, since get is called on them
    // directly.
    Map<String, String> processKeys = getProcessKeys();
    String appType = processKeys.get(APP_TYPE_KEY);
    String execType = processKeys.get(PLAN_EXEC_TYPE_KEY);
    String repType = processKeys.get(REPLICATION_TYPE_KEY);
    String recoveryTargetType = processKeys.get(RECOVERY_TARGET_TYPE);

    Map<String, String> objProcessKeys = ((RecoveryProcessDefTemplate) template).getProcessKeys();
    String objAppType = objProcessKeys.get(APP_TYPE_KEY);
    String objExecType = objProcessKeys.get(PLAN_EXEC_TYPE_KEY);
    String objRepType = objProcessKeys.get(REPLICATION_TYPE_KEY);
    String objRecoveryTargetType = objProcessKeys.get(RECOVERY_TARGET_TYPE);

    // The first three keys must be present and equal; recoveryTargetType must be equal or
    // absent in both templates.
    boolean isEqual = null != appType && null != objAppType && appType.equals(objAppType);
    isEqual = isEqual && null != execType && null != objExecType && execType.equals(objExecType);
    isEqual = isEqual && null != repType && null != objRepType && repType.equals(objRepType);
    isEqual = isEqual
        && (null == recoveryTargetType ? null == objRecoveryTargetType : recoveryTargetType.equals(objRecoveryTargetType));

    return isEqual;
  }

  /**
   * @return 返回模板键的哈希值
   */
  @Override
  public int hashCode() {
    // Templates that are equal have the same three stored keys and the same or absent target type,
    // so they build the same key string and get the same hash.
    return getTemplateKey().hashCode();
  }
}
