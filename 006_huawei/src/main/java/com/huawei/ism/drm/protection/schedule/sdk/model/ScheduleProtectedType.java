/*
 * Lists the protected-type codes a schedule can carry and maps each schedule protected type to a
 * local replica type. isSameType uses this mapping to test whether a replica belongs to a
 * schedule. The map also holds codes 16 and 1, which have no constant.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 计划任务保护类型
 */
public enum ScheduleProtectedType {
  SNAPSHOT(2), HYPERCDP(100), CLOUD_BACKUP(101), NAS_SNAPSHOT(14), NAS_HYPERVAULT(17),
  NAS_HYPERMETROVAULT(28);

  private int value;

  /**
   * Public mutable map from schedule protected type to local replica type; 14 is put twice with
   * the same value 8.
   */
  public static final Map<Integer, Integer> SCHEDULE_TO_LOCAL_REPLICA_MAP = new HashMap<>();

  static {
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(SNAPSHOT.getValue(), 3);
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(HYPERCDP.getValue(), 4); // hypercdp
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(CLOUD_BACKUP.getValue(), 101); // 云备份
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(16, 5);
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(14, 8);
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(1, 2);
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(NAS_SNAPSHOT.getValue(), 8);
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(NAS_HYPERVAULT.getValue(), 3); // hypervault
    SCHEDULE_TO_LOCAL_REPLICA_MAP.put(NAS_HYPERMETROVAULT.getValue(), 3);
  }

  private ScheduleProtectedType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static Set<Integer> getAllProtectedTypes() {
    Set<Integer> set = new HashSet<>();
    for (ScheduleProtectedType type : ScheduleProtectedType.values()) {
      set.add(type.getValue());
    }
    return set;
  }

  /**
   * -1 matches any replica type; e.g. isSameType(3, 2) is true, isSameType(8, 2) is false, and an
   * unmapped protectedType returns false.
   */
  public static boolean isSameType(int replicaType, int protectedType) {
    if (protectedType == -1) {
      return true;
    }
    Integer type = SCHEDULE_TO_LOCAL_REPLICA_MAP.get(protectedType);
    if (null == type) {
      return false;
    }

    // The Integer is unboxed, so this compares numbers rather than references.
    if (type == replicaType) {
      return true;
    }

    return false;
  }
}
