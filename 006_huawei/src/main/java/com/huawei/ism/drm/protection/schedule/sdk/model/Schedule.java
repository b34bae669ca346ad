/*
 * Holds one schedule plan's timing fields. Several derived settings (replication speed limits,
 * retention policy, RPO check, application consistency, extension parameters) are resolved lazily
 * in a fixed order: an explicitly set object wins, then a JSON string field is parsed, then values
 * are read from the attached policy template's props. Those props are looked up by a plain key or
 * by the key with protectLocation appended. Each JSON string getter serialises its object when one
 * is set, so each string field and its object field are two views of one setting. Whether
 * retention or replication speed applies depends on protectedType being one of the
 * ScheduleProtectedType values. Template values are cached on the first successful read, so
 * policyTemplate and protectLocation should be set before the first getter call.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.task.sdk.model.ISchedule;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.UUIDGenerator;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 调度计划.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Schedule implements Serializable, Cloneable, ISchedule {
  /**
   * Public key strings for the enable, disable, update, add and offline operations, each given as
   * a name and detail pair.
   */
  public final static String PROTECTEDGROUP_SCHEDULE_ENABLE_OPERATE_NAME =
      "protectedGroup_schedule_enable_operateName";

  public final static String PROTECTEDGROUP_SCHEDULE_ENABLE_OPERATE_DETAIL =
      "protectedGroup_schedule_enable_operateDetail";

  public final static String PROTECTEDGROUP_SCHEDULE_DISABLE_OPERATE_NAME =
      "protectedGroup_schedule_disable_operateName";

  public final static String PROTECTEDGROUP_SCHEDULE_DISABLE_OPERATE_DETAIL =
      "protectedGroup_schedule_disable_operateDetail";

  public final static String PROTECTEDGROUP_SCHEDULE_UPDATE_OPERATE_NAME =
      "protectedGroup_schedule_update_operateName";

  public final static String PROTECTEDGROUP_SCHEDULE_UPDATE_OPERATE_ETAIL =
      "protectedGroup_schedule_update_operateDetail";

  public final static String PROTECTEDGROUP_SCHEDULE_ADD_OPERATE_NAME =
      "protectedGroup_schedule_add_operateName";

  public final static String PROTECTEDGROUP_SCHEDULE_ADD_OPERATED_ETAIL =
      "protectedGroup_schedule_add_operateDetail";

  /**
   * Contains a %s placeholder that callers substitute, for example with String.format, before use.
   */
  public final static String PROTECTEDGROUP_SCHEDULE_OFFLINE_STATUS_OPERATE_NAME =
      "protectedGroup_schedule_offline_%s_operateName";

  public final static String PROTECTEDGROUP_SCHEDULE_OFFLINE_STATUS_OPERATE_DETAIL =
      "protectedGroup_schedule_offline_%s_operateName";

  /**
   * Template prop keys that isAppConsistent checks in list order; the first key that yields a
   * non-null value decides the result, so the order of the adds below matters.
   */
  private static List<String> appConistentFlagList = new ArrayList<String>();

  /**
   * Template prop keys that getExtParameters copies into extParameters; a key listed twice is
   * simply looked up again and yields the same value.
   */
  private static List<String> extParameterKeyList = new ArrayList<String>();

  /**
   * The int values of every ScheduleProtectedType constant, e.g. [2, 100, 101, 14, 17, 28];
   * membership selects retention policy (member) versus replication speed policies (non-member).
   */
  private static List<Integer> types = Arrays.stream(ScheduleProtectedType.values())
      .map(item -> item.getValue())
      .collect(Collectors.toList());

  static {
    // Order is significant: ORACLE_FREEZE_FLAG is tried first, then vmSnapshotFlag, then
    // APP_FREEZE_FLAG.
    appConistentFlagList.add("ORACLE_FREEZE_FLAG");
    appConistentFlagList.add("vmSnapshotFlag");
    appConistentFlagList.add("APP_FREEZE_FLAG");
    extParameterKeyList.add("ORACLE_CAP_THREASHOLD");
    extParameterKeyList.add("hostOrGroupId");
    extParameterKeyList.add("thawScript");
    extParameterKeyList.add("queryFreezeStatusScript");
    extParameterKeyList.add("freezeTimeout");
    extParameterKeyList.add("freezeScript");
    extParameterKeyList.add("scriptSchemeId");
    extParameterKeyList.add("userFreezeParam");
    extParameterKeyList.add("unfreezeFile");
    extParameterKeyList.add("unfreezeParam");
    extParameterKeyList.add("userUnfreezeParam");
    extParameterKeyList.add("queryParam");
    extParameterKeyList.add("userQueryParam");

    extParameterKeyList.add("publicParam");
    extParameterKeyList.add("freezeParams");
    extParameterKeyList.add("queryFile");
    extParameterKeyList.add("queryParam");
    extParameterKeyList.add("userQueryParam");
    extParameterKeyList.add("beforeParam");
    extParameterKeyList.add("userBeforeParam");
    extParameterKeyList.add("afterParam");
    extParameterKeyList.add("userAfterParam");
    extParameterKeyList.add("isUserDefined");
    extParameterKeyList.add("0");
  }

  /**
   * 序列化id
   */
  private static final long serialVersionUID = 2164253650210710442L;

  /**
   * 计划ID
   */
  private String scheduleId = UUIDGenerator.getUUID();

  /**
   * 计划名称
   */
  private String name;

  /**
   * 调度计划开始时间
   */
  private String startTime;

  /**
   * 调度计划结束时间
   */
  private String endTime;

  /**
   * 周期类型
   */
  private int periodType;

  /**
   * 周期间隔
   */
  private int periodInterval;

  /**
   * 选择天数
   */
  private String daysOfWeek;

  /**
   * 月内日期
   */
  private String daysOfMonth;

  /**
   * 是否选择最后一天
   */
  private int lastDayOfMonth;

  /**
   * 调度模式
   */
  private int scheduleMode;

  /**
   * 保护位置
   */
  private int protectLocation;

  /**
   * 小时
   */
  private String hours;

  /**
   * Held as text like hours and seconds, and compared as text by isEqual.
   */
  private String minutes;

  private String seconds;

  /**
   * 放弃本次保护点时间
   */
  private String abortTaskTime;

  /**
   * 时间范围.
   */
  private Set<ScheduleRangeTime> scheduleRanges = new HashSet<ScheduleRangeTime>();

  /**
   * 归属于某个模板的调度计划
   */
  @JsonIgnore
  private PolicyTemplate policyTemplate;

  /**
   * 归属于哪个保护组任务，保护组里的调度计划才有效
   */
  private int protectedType = -1;

  /**
   * 是否启用该计划，初始值为true
   */
  private Boolean enable = Boolean.TRUE;

  /**
   * 快照保留策略。 可从模板中设置进行，也可以从模板中读取
   */
  private RetentionPolicy retentionPolicy;

  /**
   * JSON form of retentionPolicy, excluded from Jackson output; parsed by getRetentionPolicy when
   * the object is null, and rewritten by getRetentionPolicyData whenever the object is set; the
   * value "{}" is treated as absent.
   */
  @JsonIgnore
  private String retentionPolicyData;

  /**
   * 是否开始RPO校验. 请使用isEnableRpoCheck 函数来进行判断.
   */
  private Boolean enableRpoCheck;

  /**
   * 用户预期RPO配置. 请使用getExpectedRPO 来读取.
   */
  private ExpectedRPO expectedRPO;

  /**
   * JSON form of expectedRPO, excluded from Jackson output; parsed by getExpectedRPO only when
   * expectedRPO is null, and rewritten by getExpectionRPOData when expectedRPO is set.
   */
  @JsonIgnore
  private String expectionRPOData;

  /**
   * Null means the value is derived from template flags in isAppConsistent; checkPeriodInterval
   * reads only this field, so a template-derived true does not trigger its checks.
   */
  private Boolean appConsistent;

  private String sourceSn;

  private String targetSn;

  private String sourceSiteId;

  private String targetSiteId;

  /**
   * 扩展参数.
   */
  private Map<String, String> extParameters = new HashMap<String, String>();

  /**
   * JSON map merged over extParameters on every getExtParameters call, so its entries override
   * template values with the same key.
   */
  @JsonIgnore
  private String extParameterDatas;

  /**
   * 复制限速策略.
   */
  private List<ReplicationSpeedPolicy> replicationSpeedPolicies;

  /**
   * JSON array of replication speed policies; read only when the policy list is null or empty.
   */
  @JsonIgnore
  private String replicationSpeedPolicyData;

  /**
   * Defaults to 0 until set.
   */
  private int timeout;

  /**
   * Defaults to -1 until set.
   */
  private int repeatTimes = -1;

  /**
   * 获取timeout.
   *
   * @return timeout
   */
  public int getTimeout() {
    return timeout;
  }

  /**
   * 设置timeout.
   *
   * @param timeout
   *          timeout
   */
  public void setTimeout(Integer timeout) {
    // The Integer argument is unboxed into the int field, so passing null throws
    // NullPointerException.
    this.timeout = timeout;
  }

  /**
   * 设置repeatTimes.
   *
   * @param repeatTimes
   *          repeatTimes
   */
  public void setRepeatTimes(Integer repeatTimes) {
    // Unboxed like setTimeout; null throws NullPointerException.
    this.repeatTimes = repeatTimes;
  }

  /**
   * 设置scheduleId.
   *
   * @param scheduleId
   *          scheduleId
   */
  public void setScheduleId(String scheduleId) {
    // Replaces the UUID assigned at construction; equals and hashCode use this id, so changing it
    // while the object sits in a hash-based collection makes it unreachable there.
    this.scheduleId = scheduleId;
  }

  /**
   * 获取scheduleId.
   *
   * @return scheduleId
   */
  @Override
  public String getScheduleId() {
    return scheduleId;
  }

  /**
   * 获取startTime.
   *
   * @return startTime
   */
  @Override
  public String getStartTime() {
    return startTime;
  }

  /**
   * 设置startTime.
   *
   * @param startTime
   *          startTime
   */
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  /**
   * 获取endTime.
   *
   * @return endTime
   */
  @Override
  public String getEndTime() {
    return endTime;
  }

  /**
   * 设置endTime.
   *
   * @param endTime
   *          endTime
   */
  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  /**
   * 设置periodType.
   *
   * @param periodType
   *          periodType
   */
  public void setPeriodType(int periodType) {
    this.periodType = periodType;
  }

  /**
   * 获取periodType.
   *
   * @return periodType
   */
  @Override
  public int getPeriodType() {
    return periodType;
  }

  /**
   * 设置periodInterval.
   *
   * @param periodInterval
   *          periodInterval
   */
  public void setPeriodInterval(int periodInterval) {
    this.periodInterval = periodInterval;
  }

  /**
   * 获取periodInterval.
   *
   * @return periodInterval
   */
  @Override
  public int getPeriodInterval() {
    return periodInterval;
  }

  /**
   * 设置daysOfWeek.
   *
   * @param daysOfWeek
   *          daysOfWeek
   */
  public void setDaysOfWeek(String daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  /**
   * 获取daysOfWeek.
   *
   * @return String
   */
  @Override
  public String getDaysOfWeek() {
    return daysOfWeek;
  }

  /**
   * 设置daysOfMonth.
   *
   * @param daysOfMonth
   *          daysOfMonth
   */
  public void setDaysOfMonth(String daysOfMonth) {
    this.daysOfMonth = daysOfMonth;
  }

  /**
   * 获取daysOfMonth.
   *
   * @return String
   */
  @Override
  public String getDaysOfMonth() {
    return daysOfMonth;
  }

  /**
   * 设置lastDayOfMonth.
   *
   * @param lastDayOfMonth
   *          lastDayOfMonth
   */
  public void setLastDayOfMonth(int lastDayOfMonth) {
    this.lastDayOfMonth = lastDayOfMonth;
  }

  /**
   * 获取lastDayOfMonth.
   *
   * @return lastDayOfMonth
   */
  @Override
  public int getLastDayOfMonth() {
    return lastDayOfMonth;
  }

  /**
   * 获取name.
   *
   * @return String
   */
  public String getName() {
    return this.name;
  }

  /**
   * 设置name.
   *
   * @param name
   *          name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 设置scheduleMode.
   *
   * @param scheduleMode
   *          scheduleMode
   */
  public void setScheduleMode(int scheduleMode) {
    this.scheduleMode = scheduleMode;
  }

  /**
   * 获取scheduleMode.
   *
   * @return scheduleMode
   */
  @Override
  public int getScheduleMode() {
    return scheduleMode;
  }

  /**
   * 获取保护位置.
   *
   * @return protectLocation
   */
  public int getProtectLocation() {
    return protectLocation;
  }

  /**
   * 修改
   */
  public void setProtectLocation(int protectLocation) {
    this.protectLocation = protectLocation;
  }

  /**
   * 获取时间范围.
   *
   * @return scheduleRanges
   */
  @Override
  public Set<ScheduleRangeTime> getScheduleRanges() {
    // Returns the live set, so callers' additions and removals change this schedule directly.
    return scheduleRanges;
  }

  /**
   * 修改.
   *
   * @param scheduleRanges
   *          scheduleRanges
   */
  public void setScheduleRanges(Set<ScheduleRangeTime> scheduleRanges) {
    // Stores the reference as given; isEqual accepts null, but clone iterates the set and throws
    // NullPointerException when it is null.
    this.scheduleRanges = scheduleRanges;
  }

  /**
   * 获取policyTemplate.
   *
   * @return policyTemplate
   */
  public PolicyTemplate getPolicyTemplate() {
    return policyTemplate;
  }

  /**
   * 设置policyTemplate.
   *
   * @param policyTemplate
   *          policyTemplate
   */
  public void setPolicyTemplate(PolicyTemplate policyTemplate) {
    this.policyTemplate = policyTemplate;
  }

  /**
   * 获取hours.
   *
   * @return hours
   */
  @Override
  public String getHours() {
    return hours;
  }

  /**
   * 设置hours.
   *
   * @param hours
   *          hours
   */
  public void setHours(String hours) {
    this.hours = hours;
  }

  /**
   * 获取minutes.
   *
   * @return minutes
   */
  @Override
  public String getMinutes() {
    return minutes;
  }

  /**
   * 设置minutes.
   *
   * @param minutes
   *          minutes
   */
  public void setMinutes(String minutes) {
    this.minutes = minutes;
  }

  /**
   * 获取abortTaskTime.
   *
   * @return abortTaskTime
   */
  @Override
  public String getAbortTaskTime() {
    return abortTaskTime;
  }

  /**
   * 设置abortTaskTime.
   *
   * @param abortTaskTime
   *          abortTaskTime
   */
  public void setAbortTaskTime(String abortTaskTime) {
    this.abortTaskTime = abortTaskTime;
  }

  /**
   * 获取seconds.
   *
   * @return seconds
   */
  @Override
  public String getSeconds() {
    return seconds;
  }

  /**
   * 设置seconds.
   *
   * @param seconds
   *          seconds
   */
  public void setSeconds(String seconds) {
    this.seconds = seconds;
  }

  /**
   * 获取保护组类型.
   *
   * @return protectedType
   */
  public int getProtectedType() {
    return protectedType;
  }

  /**
   * 设置protectedType.
   *
   * @param protectedType
   *          protectedType
   */
  public void setProtectedType(int protectedType) {
    this.protectedType = protectedType;
  }

  /**
   * 判断是否启用调用计划.
   *
   * @return enable
   */
  public Boolean isEnable() {
    // Starts as TRUE but may be null if setEnable(null) was called, so unboxing callers must
    // check.
    return enable;
  }

  /**
   * 设置 enable.
   *
   * @param enable
   *          enable
   */
  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  /**
   * 获取replicationSpeedPolicies.
   *
   * @return replicationSpeedPolicies
   */
  public List<ReplicationSpeedPolicy> getReplicationSpeedPolicies() {
    // Replication speed applies only to types outside ScheduleProtectedType; e.g. protectedType 2
    // returns null, while the default -1 is not listed and continues.
    if (types.contains(getProtectedType())) {
      return null;
    }
    // A non-empty list wins; an empty list falls through to the JSON and template sources, so an
    // empty list cannot stand for "no limits".
    if (null != replicationSpeedPolicies && !replicationSpeedPolicies.isEmpty()) {
      return replicationSpeedPolicies;
    }

    if (null != replicationSpeedPolicyData) {
      // The parsed list is cached in the field, so later calls return it without reparsing.
      replicationSpeedPolicies = JSONArray.toCollection(JSONArray.fromObject(replicationSpeedPolicyData),
          ReplicationSpeedPolicy.class);
      return replicationSpeedPolicies;
    }

    // May leave the list null when there is no template or no syncRateRecords prop.
    loadReplicationSpeedFromTemplate();
    return replicationSpeedPolicies;
  }

  /**
   * Reads only the plain "syncRateRecords" key, with no protectLocation-suffixed fallback unlike
   * the other loaders, and caches the parsed list in the field.
   */
  private void loadReplicationSpeedFromTemplate() {
    if (null == policyTemplate) {
      return;
    }

    // The cast throws ClassCastException if the prop holds a non-String value.
    String replicationSpeedString =
        (String) policyTemplate.getProps().get("syncRateRecords");
    if (null == replicationSpeedString) {
      return;
    }

    JSONArray jsonArray = JSONArray.fromObject(replicationSpeedString);
    replicationSpeedPolicies = JSONArray.toCollection(jsonArray, ReplicationSpeedPolicy.class);

  }

  /**
   * 设置replicationSpeedPolicies.
   *
   * @param replicationSpeedPolicies
   *          replicationSpeedPolicies
   */
  public void setReplicationSpeedPolicies(List<ReplicationSpeedPolicy> replicationSpeedPolicies) {
    this.replicationSpeedPolicies = replicationSpeedPolicies;
  }

  /**
   * 获取replicationSpeedPolicyData.
   *
   * @return replicationSpeedPolicyData
   */
  public String getReplicationSpeedPolicyData() {
    // Reads the field directly and never triggers a template load; it serialises a non-empty list
    // but, unlike the retention and RPO data getters, does not store the result back into the
    // string field.
    if (null == replicationSpeedPolicies || replicationSpeedPolicies.isEmpty()) {
      return replicationSpeedPolicyData;
    }

    return JSONArray.fromObject(replicationSpeedPolicies).toString();
  }

  /**
   * 设置replicationSpeedPolicyData.
   *
   * @param replicationSpeedPolicyData
   *          replicationSpeedPolicyData
   */
  public void setReplicationSpeedPolicyData(String replicationSpeedPolicyData) {
    this.replicationSpeedPolicyData = replicationSpeedPolicyData;
  }

  /**
   * 获取保留策略.
   *
   * @return retentionPolicy
   */
  public RetentionPolicy getRetentionPolicy() {
    // Retention applies only to listed types, so the default protectedType -1 returns null here.
    if (!types.contains(getProtectedType())) {
      return null;
    }

    if (null != retentionPolicy) {
      return retentionPolicy;
    }

    // A missing string or the literal "{}" means no stored policy; the template is tried, and
    // retentionPolicy may remain null.
    if (null == retentionPolicyData || retentionPolicyData.equals("{}")) {
      loadFromTemplate();
      return retentionPolicy;
    }

    // The parsed policy is cached, so later changes to retentionPolicyData are ignored until
    // retentionPolicy is reset to null.
    retentionPolicy = (RetentionPolicy) JSONObject.toBean(retentionPolicyData, RetentionPolicy.class);
    return retentionPolicy;
  }

  /**
   * 从模板中读取策略.
   */
  private void loadFromTemplate() {
    // Builds a retention policy from template props: the latest copy count is required, and
    // per-day, per-week and per-month counts are added when the nested JSON is present.
    if (null == policyTemplate) {
      return;
    }

    // 1. 获取最近副本数量
    String snapshotCountStr =
        (String) policyTemplate.getProps().get("PP_SNAPSHOT_COUNT");

    // Falls back to the location-specific key; e.g. protectLocation 1 looks up
    // "PP_SNAPSHOT_COUNT1".
    if (null == snapshotCountStr) {
      snapshotCountStr = (String) policyTemplate.getProps()
          .get("PP_SNAPSHOT_COUNT" + protectLocation);
    }

    // Without a count no policy is created and retentionPolicy stays null, so the next getter call
    // tries again.
    if (null == snapshotCountStr) {
      return;
    }

    int latestCopies = 0;
    // A non-numeric count such as "abc" aborts silently and leaves retentionPolicy null.
    try {
      latestCopies = Integer.parseInt(snapshotCountStr);
    } catch (NumberFormatException e) {
      return;
    }
    // From here on the policy exists even if the later steps return early; daily, weekly and
    // monthly counts then keep whatever defaults RetentionPolicy has.
    retentionPolicy = new RetentionPolicy();
    retentionPolicy.setLatestCopies(latestCopies);

    // 2. 获取按日、周、月副本数量
    String retentionPolicyString = (String) policyTemplate.getProps()
        .get("ReplicaRetentionPolicy");
    if (null == retentionPolicyString) {
      return;
    }

    // Expected shape:
    // {"ProtectLocation_1":{"props":{"dailyRetention":n,"weeklyRetention":n,"monthlyRetention":n}}};
    // the location key uses an underscore, unlike the suffix form used above.
    JSONObject data = JSONObject.fromObject(retentionPolicyString);
    JSONObject specLocationData =
        data.getJSONObject("ProtectLocation_" + protectLocation);

    if (null == specLocationData) {
      return;
    }

    JSONObject propsData = specLocationData.getJSONObject("props");
    if (null == propsData) {
      return;
    }
    int dailyCopies = propsData.getInt("dailyRetention");
    int weeklyCopies = propsData.getInt("weeklyRetention");
    int monthlyCopyies = propsData.getInt("monthlyRetention");
    retentionPolicy.setDailyCopies(dailyCopies);
    retentionPolicy.setWeeklyCopies(weeklyCopies);
    retentionPolicy.setMonthlyCopyies(monthlyCopyies);
  }

  /**
   * 设置保留策略.
   *
   * @param retentionPolicy
   *          retentionPolicy
   */
  public void setRetentionPolicy(RetentionPolicy retentionPolicy) {
    this.retentionPolicy = retentionPolicy;
  }

  /**
   * 获取保留策略.
   *
   * @return retentionPolicyData
   */
  public String getRetentionPolicyData() {
    // Serialises the object and stores the result so the string field tracks it; with no object it
    // returns whatever string was set, and never triggers a template load.
    if (null != retentionPolicy) {
      retentionPolicyData = JSONObject.fromObject(retentionPolicy).toString();
    }
    return retentionPolicyData;
  }

  /**
   * 设置保留策略数据.
   *
   * @param retentionPolicyData
   *          retentionPolicyData
   */
  public void setRetentionPolicyData(String retentionPolicyData) {
    this.retentionPolicyData = retentionPolicyData;
  }

  /**
   * 获取是否打开RPO校验.
   *
   * @return enableRpoCheck
   */
  public Boolean isEnableRpoCheck() {
    // A null flag triggers the template load; the result may still be null when the template lacks
    // RPO settings.
    if (null != enableRpoCheck) {
      return enableRpoCheck;
    }

    loadRPOConfigFromTemplate();
    return this.enableRpoCheck;
  }

  /**
   * 设置是否打开RPO校验.
   *
   * @param enableRpoCheck
   *          enableRpoCheck
   */
  public void setEnableRpoCheck(Boolean enableRpoCheck) {
    this.enableRpoCheck = enableRpoCheck;
  }

  /**
   * 获取预期的RPO.
   *
   * @return expectedRPO
   */
  public ExpectedRPO getExpectedRPO() {
    if (null != expectedRPO) {
      return expectedRPO;
    }

    // Only getExpectedRPO consults this string; isEnableRpoCheck does not parse it.
    if (null != expectionRPOData) {
      expectedRPO = (ExpectedRPO) JSONObject.toBean(expectionRPOData, ExpectedRPO.class);
      return expectedRPO;
    }

    // The loader also assigns enableRpoCheck, replacing any value set earlier, whenever the
    // template has RPO data for this location.
    this.loadRPOConfigFromTemplate();
    return this.expectedRPO;
  }

  /**
   * 从模板中读取RPO相关的配置.
   */
  private void loadRPOConfigFromTemplate() {
    // Expected shape:
    // {"ProtectLocation_0":{"ENABLE_RPO_CHECKING":true,"RPO_SETTING_VALUE":{"DAY":d,"HOUR":h,"MINUTE":m}}};
    // neither field is assigned unless RPO_SETTING_VALUE is present.
    if (null == policyTemplate) {
      return;
    }

    String rpoConfig =
        (String) policyTemplate.getProps().get("RPO_SETTINGS");
    if (null == rpoConfig) {
      return;
    }

    JSONObject rpoConfigObject = JSONObject.fromObject(rpoConfig);
    JSONObject specLocationRpoData =
        rpoConfigObject.getJSONObject("ProtectLocation_" + protectLocation);

    if (null == specLocationRpoData) {
      return;
    }

    JSONObject rpoData = specLocationRpoData
        .getJSONObject("RPO_SETTING_VALUE");

    if (null == rpoData) {
      return;
    }

    // The check flag sits on the location object, beside RPO_SETTING_VALUE rather than inside it.
    boolean enableRPOCheck =
        specLocationRpoData.getBoolean("ENABLE_RPO_CHECKING");

    this.enableRpoCheck = enableRPOCheck;

    this.expectedRPO = new ExpectedRPO();
    this.expectedRPO
        .setDay(rpoData.getInt("DAY"));
    this.expectedRPO
        .setHour(rpoData.getInt("HOUR"));
    this.expectedRPO
        .setMinute(rpoData.getInt("MINUTE"));
  }

  /**
   * 设置预期的RPO.
   *
   * @param expectedRPO
   *          expectedRPO
   */
  public void setExpectedRPO(ExpectedRPO expectedRPO) {
    this.expectedRPO = expectedRPO;
  }

  /**
   * 获取预期的RPO配置，以json存储.
   *
   * @return expectionRPOData
   */
  public String getExpectionRPOData() {
    // Serialises expectedRPO and stores it, so the string matches the object whenever one is set.
    if (null != expectedRPO) {
      this.expectionRPOData = JSONObject.fromObject(expectedRPO).toString();
    }

    return this.expectionRPOData;
  }

  /**
   * 设置预期的RPO.
   *
   * @param expectionRPOData
   *          expectionRPOData
   */
  public void setExpectionRPOData(String expectionRPOData) {
    this.expectionRPOData = expectionRPOData;
  }

  /**
   * 判断该模板是否设置应用一致性.
   *
   * @return appConsistent
   */
  public Boolean isAppConsistent() {
    // An explicitly set value wins over any template flag.
    if (null != appConsistent) {
      return appConsistent;
    }

    if (null == policyTemplate) {
      // appConsistent is null at this point, so a schedule with no template reports null rather
      // than false.
      return appConsistent;
    }

    String appConsistentFlag = null;
    // Each key is tried plain, then with protectLocation appended, and the first non-null value
    // stops the loop; e.g. with protectLocation 2, if the two ORACLE_FREEZE_FLAG keys are absent
    // and vmSnapshotFlag is "0", the result is false even if APP_FREEZE_FLAG is "1".
    for (String key : appConistentFlagList) {
      appConsistentFlag = (String) policyTemplate.getProps().get(key);
      if (null != appConsistentFlag) {
        break;
      }

      appConsistentFlag = (String) policyTemplate.getProps().get(key + protectLocation);
      if (null != appConsistentFlag) {
        break;
      }
    }
    // Only the exact string "1" counts as true; the result is not cached and is recomputed on
    // every call.
    return "1".equals(appConsistentFlag);
  }

  /**
   * 设置是否是应用一致性.
   *
   * @param appConsistent
   *          appConsistent
   */
  public void setAppConsistent(Boolean appConsistent) {
    this.appConsistent = appConsistent;
  }

  /**
   * 获取扩展参数.
   *
   * @return extParameters
   */
  public Map<String, String> getExtParameters() {
    // Mutates and returns the live map on every call: template values are written first, then
    // extParameterDatas entries overwrite matching keys; extParameters must be non-null when a
    // template or data string is present.
    if (null != policyTemplate) {
      for (String key : extParameterKeyList) {
        String value = (String) policyTemplate.getProps().get(key);

        if (null == value) {
          // Falls back to the location-suffixed key, e.g. "freezeScript1" for protectLocation 1.
          value = (String) policyTemplate.getProps().get(key + protectLocation);
        }

        // Template keys whose value is null leave any existing map entry untouched.
        if (null != value) {
          extParameters.remove(key);
          extParameters.put(key, value);
        }
      }
    }
    if (null != extParameterDatas) {
      extParameters.putAll((Map<String, String>) JSONObject.toBean(extParameterDatas, Map.class));
    }

    return extParameters;
  }

  /**
   * 设置扩展参数.
   *
   * @param extParameters
   *          extParameters
   */
  public void setExtParameters(Map<String, String> extParameters) {
    this.extParameters = extParameters;
  }

  /**
   * 获取scheduler的extParameterDatas.
   *
   * @return extParameterDatas
   */
  public String getExtParameterDatas() {
    // Serialises whatever the map holds now; template values appear only if getExtParameters ran
    // earlier, and an empty map leaves the stored string unchanged.
    if (!VerifyUtil.isEmpty(extParameters)) {
      extParameterDatas = JSONObject.fromObject(extParameters).toString();
    }
    return extParameterDatas;
  }

  public String getSourceSn() {
    return sourceSn;
  }

  public void setSourceSn(String sourceSn) {
    this.sourceSn = sourceSn;
  }

  public String getTargetSn() {
    return targetSn;
  }

  public void setTargetSn(String targetSn) {
    this.targetSn = targetSn;
  }

  public String getSourceSiteId() {
    return sourceSiteId;
  }

  public void setSourceSiteId(String sourceSiteId) {
    this.sourceSiteId = sourceSiteId;
  }

  public String getTargetSiteId() {
    return targetSiteId;
  }

  public void setTargetSiteId(String targetSiteId) {
    this.targetSiteId = targetSiteId;
  }

  /**
   * 设置extParameterDatas.
   *
   * @param extParameterDatas
   *          extParameterDatas
   */
  public void setExtParameterDatas(String extParameterDatas) {
    this.extParameterDatas = extParameterDatas;
  }

  @Override
  public int getRepeatTimes() {
    return repeatTimes;
  }

  @Override
  public int hashCode() {
    // Yields 31 plus the id's hash, or 31 plus the identity hash when the id is null, which keeps
    // hashCode consistent with equals treating null ids as unequal.
    final int prime = 31;
    int result = 1;
    if (null == getScheduleId()) {
      result = prime * result + super.hashCode();
    } else {
      result = prime * result + getScheduleId().hashCode();
    }

    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Schedule other = (Schedule) obj;
    // Two distinct schedules without ids are never equal, even if every other field matches.
    if (null == getScheduleId() || null == other.getScheduleId()) {
      return false;
    }

    return getScheduleId().equals(other.getScheduleId());
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly; only the range set is rebuilt with cloned elements, so
    // the template, policy lists, retention and RPO objects and extParameters are shared with the
    // original. The clone keeps the same scheduleId and so equals the original.
    Schedule schedule = (Schedule) super.clone();
    Set<ScheduleRangeTime> rangeTimes = schedule.getScheduleRanges();
    Set<ScheduleRangeTime> rangeTimeList = new HashSet<ScheduleRangeTime>();
    for (ScheduleRangeTime time : rangeTimes) {
      rangeTimeList.add((ScheduleRangeTime) time.clone());
    }
    schedule.setScheduleRanges(rangeTimeList);
    return schedule;
  }

  /**
   * Compares only the timing and type fields plus the range set; enable, retention, RPO, extension
   * and site fields are ignored. Null fields are appended as the text "null", so null matches
   * null.
   */
  public boolean isEqual(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Schedule other = (Schedule) obj;
    StringBuilder sb = new StringBuilder();
    sb.append(scheduleId).append(name).append(startTime).append(endTime).append(periodType)
        .append(periodInterval).append(daysOfWeek).append(daysOfMonth).append(lastDayOfMonth)
        .append(scheduleMode).append(protectLocation).append(abortTaskTime).append(hours).append(minutes)
        .append(seconds).append(protectedType);

    StringBuilder otherSb = new StringBuilder();
    otherSb.append(other.getScheduleId()).append(other.getName()).append(other.getStartTime())
        .append(other.getEndTime()).append(other.getPeriodType()).append(other.getPeriodInterval())
        .append(other.daysOfWeek).append(other.daysOfMonth).append(other.lastDayOfMonth)
        .append(other.scheduleMode).append(other.protectLocation).append(other.abortTaskTime)
        .append(other.hours).append(other.minutes).append(other.seconds).append(other.getProtectedType());

    // The concatenated-string comparison also happens inside this helper, before the range sets
    // are compared.
    if (!checkSheduleRangeTimeEqual(other, sb, otherSb)) {
      return false;
    }

    return true;
  }

  /**
   * Treats ranges as equal when both sets are null, or when they are the same size and this set
   * contains all of the other's elements; this relies on ScheduleRangeTime's equals and hashCode.
   */
  private boolean checkSheduleRangeTimeEqual(Schedule other, StringBuilder sb, StringBuilder otherSb) {
    if (!sb.toString().equals(otherSb.toString())) {
      return false;
    }
    if (scheduleRanges == null) {
      if (other.scheduleRanges != null) {
        return false;
      }
    } else {
      if (other.getScheduleRanges() == null) {
        return false;
      }
      if (!scheduleRanges.containsAll(other.getScheduleRanges())
          || scheduleRanges.size() != other.getScheduleRanges().size()) {
        return false;
      }
    }
    return true;
  }

  /**
   * 应用一致性保护时校验调度周期是否允许.
   */
  public void checkPeriodInterval() {
    // Runs only when appConsistent was set explicitly to true; scheduleMode 1 skips all checks.
    if (null != appConsistent && appConsistent) {
      if (1 == this.scheduleMode) {
        return;
      } else {
        // periodType 5 is always rejected, and periodType 0 is rejected when the interval is below
        // 15; e.g. an interval of 10 throws and 15 passes.
        if (5 == this.periodType) {
          throw new LegoCheckedException(1073947393L);
        } else if (0 == this.periodType
            && this.getPeriodInterval() < 15) {
          throw new LegoCheckedException(1073947393L);
        } else {
          return;
        }
      }
    } else {
      return;
    }
  }
}
