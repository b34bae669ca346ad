/*
 * Declares the local recovery operations on a recovery plan: snapshot rollback, snapshot mount and
 * unmount, and replica mount and unmount, each keyed by plan id and acting user.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.Map;

public abstract interface ILocalRecoveryManager
{
  public abstract void startRollBackSnapshot(String planId, Map<String, String> params, User user);

  public abstract void startMountSnapshot(String planId, Map<String, String> params, User user);

  public abstract void startUmountSnapshot(String planId, User user);

  public abstract void mountReplica(String planId, Map<String, String> params, User user);

  public abstract void umountReplica(String planId, User user);
}
