/*
 * Declares one query returning script information strings for a script type.
 */
package com.huawei.ism.drm.drp.sdk.service;

import java.util.List;

public abstract interface IRecoveryScriptService
{
  public abstract List<String> queryThirdPartScriptInfo(String scriptType);
}
