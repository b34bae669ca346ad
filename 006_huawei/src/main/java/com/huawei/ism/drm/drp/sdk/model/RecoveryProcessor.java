package com.huawei.ism.drm.drp.sdk.model;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.protection.group.sdk.model.PropertyAccessor;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.recovery.process.IProcessor;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;
import com.huawei.lego.core.sdk.util.NumberUtil;
import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to abstract DRP process.
 */
public class RecoveryProcessor implements Serializable, IProcessor, Cloneable, PropertyAccessor {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -3422572174696238010L;

    /**
     * DRP processor ID.
     */
    private String procId;

    /**
     * DRP processor name.
     */
    private String procName;

    /**
     * DRP processor type.
     */
    private int procType;

    /**
     * DRP processor status.
     * 
     * @see DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E
     */
    private int procStatus = DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.OTHER.getValue();

    /**
     * DRP processor start time.
     */
    private String startTime;

    /**
     * DRP processor end time.
     */
    private String endTime;

    /**
     * DRP child processor.
     */
    private Set<RecoveryProcessor> childProc;

    /**
     * DRP parent processor.
     */
    private RecoveryProcessor parentProc;

    /**
     * Recovery plan ID.
     */
    private String planId;

    /**
     * DRP current processor detail.
     */
    private RecoveryProcessorDetail curProcessDetail;

    /**
     * Previous DRP processor.
     */
    private RecoveryProcessor previousProcessor;

    /**
     * Next DRP processor.
     */
    private RecoveryProcessor nextProcessor;

    /**
     * Cascade next DRP processor.
     */
    private RecoveryProcessor nextCascadeProcessor;

    /**
     * DRP process ratio.
     */
    private int progressRatio = Integer.MIN_VALUE;

    /**
     * DRP is enabled.
     */
    private Boolean isEnabled = true;

    /**
     * DRP is editable.
     */
    private Boolean isEditable = true;

    /**
     * DRP is preset.
     */
    private Boolean isPreset = false;

    /**
     * process id.
     */
    private String processId;

    /**
     * need be saved into database?
     */
    private Boolean isNeedSave = true;

    /**
     * Is this a result processor?
     */
    private Boolean isResultProcessor = true;

    /**
     * Need to createProcessorDetails?
     */
    private Boolean isNeedCreateDetail = true;

    /**
     * some properties for processor.
     */
    private Map<String, String> props = new HashMap<String, String>();

    /**
     * If processor has child-processors.
     */
    private Boolean hasChildProc = false;

    /**
     * Parent process ID.
     */
    private String parentProcId;

    /**
     * Previous process ID.
     */
    private String preProcId;

    /**
     * Next process ID.
     */
    private String nextProcId;

    /**
     * Next cascade process ID.
     */
    private String nextCascadeProcId;

    /**
     * process detail info.
     */
    private String procDetail;

    /**
     * process detail params.
     */
    private String[] procDetailParams;

    /**
     * the description of this processor.
     */
    private String description = "--";

    /**
     * constructor.
     */
    public RecoveryProcessor() {
        // A fresh random ID is drawn for every instance, so two processors built with the same
        // settings are still unequal under equals and land in separate hash buckets.
        procId = UUIDGenerator.getUUID();
        // getName is overridable and is called from the constructor, so a subclass override runs
        // before that subclass's own fields are initialised; the default gives the runtime class
        // name.
        procName = getName();
        // The status already defaults to OTHER at the field declaration; setting it again here
        // goes through the setter, so a subclass that overrides setProcStatus sees the initial
        // value.
        setProcStatus(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.OTHER.getValue());
    }

    /**
     * constructor.
     * 
     * @param parentProcessor
     *            Parent processor
     */
    public RecoveryProcessor(RecoveryProcessor parentProcessor) {
        procId = UUIDGenerator.getUUID();
        procName = getName();
        // Unlike setParentProc, this constructor only stores the parent and does not copy the plan
        // ID, process ID or type from it.
        this.parentProc = parentProcessor;
        setProcStatus(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.OTHER.getValue());
    }

    /**
     * get ProcId field.
     * 
     * @return Processor ID.
     */
    public String getProcId() {
        return procId;
    }

    /**
     * set ProcId field.
     * 
     * @param procId
     *            Processor ID.
     */
    public void setProcId(String procId) {
        this.procId = procId;
    }

    /**
     * get ProcName field.
     * 
     * @return Processor name.
     */
    public String getProcName() {
        return procName;
    }

    /**
     * set ProcName field.
     * 
     * @param procName
     *            Processor name.
     */
    public void setProcName(String procName) {
        this.procName = procName;
    }

    /**
     * get ProcType field.
     * 
     * @return Processor type.
     */
    public int getProcType() {
        return procType;
    }

    /**
     * set ProcType field.
     * 
     * @param procType
     *            Processor type.
     */
    public void setProcType(int procType) {
        this.procType = procType;
    }

    /**
     * get ProcStatus field.
     * 
     * @return Processor status.
     */
    public int getProcStatus() {
        return procStatus;
    }

    /**
     * set ProcStatus field.
     * 
     * @param procStatus
     *            Processor status.
     */
    public void setProcStatus(int procStatus) {
        this.procStatus = procStatus;
    }

    /**
     * update execute result for the processor.
     * 
     * @param isSucc
     *            Boolean
     * @return boolean
     */
    public boolean updateExecuteResult(boolean isSucc) {
        if (isSucc) {
            // Only the SUCCESS and FAILED states are reachable through this method; any other
            // status has to be set through setProcStatus.
            this.setProcStatus(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.SUCCESS.getValue());
        } else {
            this.setProcStatus(DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.FAILED.getValue());
        }

        // The argument is returned unchanged so that a caller can record the status and branch on
        // the result in one expression.
        return isSucc;
    }

    /**
     * get StartTime field.
     * 
     * @return Processor start time.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * set StartTime field.
     * 
     * @param startTime
     *            Processor start time.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * get EndTime field.
     * 
     * @return Processor end time.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * set EndTime field.
     * 
     * @param endTime
     *            Processor end time.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * set the isEnabled field.
     * 
     * @param isEnabled
     *            is the processor enabled
     */
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * set the isEditable field.
     * 
     * @param isEditable
     *            is the processor editable?
     */
    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * get the isEditable field.
     * 
     * @return isEditable is the processor editable?
     */
    public Boolean getIsEditable() {
        return isEditable;
    }

    /**
     * get the isEnabled field.
     * 
     * @return isEnabled is the processor enabled?
     */
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    /**
     * set the isPreset field.
     * 
     * @param isPreset
     *            is the processor preset?
     */
    public void setIsPreset(Boolean isPreset) {
        this.isPreset = isPreset;
    }

    /**
     * get the isPreset field.
     * 
     * @return is the processor preset?
     */
    public Boolean getIsPreset() {
        return isPreset;
    }

    /**
     * get the field isResultProcessor.
     * 
     * @return the field isResultProcessor.
     */
    public Boolean getIsResultProcessor() {
        return isResultProcessor;
    }

    /**
     * set the field isResultProcessor
     * 
     * @param isResultProcessor
     *            the field isResultProcessor.
     */
    public void setIsResultProcessor(Boolean isResultProcessor) {
        this.isResultProcessor = isResultProcessor;
    }

    /**
     * get ChildProc field.
     * 
     * @return Child processors.
     */
    public Set<RecoveryProcessor> getChildProc() {
        // A null field yields a new empty set on each call, so adding to the returned set is lost
        // until setChildProc stores a real set; once a set is stored, the stored set itself is
        // returned and changes to it are kept.
        return null == childProc ? new HashSet<RecoveryProcessor>() : childProc;
    }

    /**
     * set ChildProc field.
     * 
     * @param childProc
     *            Child processors.
     */
    public void setChildProc(Set<RecoveryProcessor> childProc) {
        this.childProc = childProc;
    }

    /**
     * get ParentProc field.
     * 
     * @return Parent processor.
     */
    public RecoveryProcessor getParentProc() {
        return parentProc;
    }

    /**
     * set ParentProc field.
     * 
     * @param parentProc
     *            Parent processor.
     */
    public void setParentProc(RecoveryProcessor parentProc) {
        this.parentProc = parentProc;

        // update this property by parent processor
        if (null != this.parentProc) {
            // The plan ID, process ID and type are copied once, at the time the parent is set;
            // later changes to the parent are not carried over to this child. Passing null clears
            // the link but keeps the values copied earlier.
            this.setPlanId(this.parentProc.getPlanId());
            this.setProcessId(this.parentProc.getProcessId());
            this.setProcType(this.parentProc.getProcType());
        }
    }

    /**
     * set curProcessDetail field.
     * 
     * @param curProcessDetail
     *            current recovery processor detail.
     */
    public void setCurProcessDetail(RecoveryProcessorDetail curProcessDetail) {
        this.curProcessDetail = curProcessDetail;
    }

    /**
     * get curProcessDetail field.
     * 
     * @return current recovery processor detail.
     */
    public RecoveryProcessorDetail getCurProcessDetail() {
        return curProcessDetail;
    }

    /**
     * get progressRatio field.
     * 
     * @return progress Ratio.
     */
    public int getProgressRatio() {
        return progressRatio;
    }

    /**
     * set progressRatio field.
     * 
     * @param progressRatio
     *            process progress Ratio.
     */
    public void setProgressRatio(int progressRatio) {
        // The field starts at Integer.MIN_VALUE rather than zero, so a caller can tell "never
        // reported" apart from a real progress of zero.
        this.progressRatio = progressRatio;
    }

    /**
     * get previousProcessor field.
     * 
     * @return Previous recovery processor.
     */
    public RecoveryProcessor getPreviousProcessor() {
        return previousProcessor;
    }

    /**
     * set previousProcessor field
     * 
     * @param previousProcessor
     *            Previous recovery processor.
     */
    public void setPreviousProcessor(RecoveryProcessor previousProcessor) {
        this.previousProcessor = previousProcessor;
    }

    /**
     * get nextProcessor field.
     * 
     * @return Next recovery processor.
     */
    public RecoveryProcessor getNextProcessor() {
        return nextProcessor;
    }

    /**
     * set nextProcessor field.
     * 
     * @param nextProcessor
     *            Next recovery processor.
     */
    public void setNextProcessor(RecoveryProcessor nextProcessor) {
        this.nextProcessor = nextProcessor;
    }

    /**
     * get nextCascadeProcessor field.
     * 
     * @return Cascade next recovery processor.
     */
    public RecoveryProcessor getNextCascadeProcessor() {
        return nextCascadeProcessor;
    }

    /**
     * set nextCascadeProcessor field.
     * 
     * @param nextCascadeProcessor
     *            Cascade next recovery processor.
     */
    public void setNextCascadeProcessor(RecoveryProcessor nextCascadeProcessor) {
        this.nextCascadeProcessor = nextCascadeProcessor;
    }

    /**
     * set the recovery planID which the processor belongs to.
     * 
     * @param planId
     *            the recovery planID which the processor belongs to.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * get the recovery planID which the processor belongs to.
     * 
     * @return the recovery planID which the processor belongs to.
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * set the processId field.
     * 
     * @param processId
     *            the processId field.
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * get the processId field.
     * 
     * @return the processId field.
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * set the isNeedSave field.
     * 
     * @param isNeedSave
     *            the isNeedSave field.
     */
    public void setIsNeedSave(Boolean isNeedSave) {
        this.isNeedSave = isNeedSave;
    }

    /**
     * get the isNeedSave field.
     * 
     * @return the isNeedSave field.
     */
    public Boolean getIsNeedSave() {
        return isNeedSave;
    }

    /**
     * get the isNeedCreateDetail field.
     * 
     * @return the isNeedCreateDetail field.
     */
    public Boolean getIsNeedCreateDetail() {
        return isNeedCreateDetail;
    }

    /**
     * set the isNeedCreateDetail field.
     * 
     * @param isNeedCreateDetail
     *            the isNeedCreateDetail field.
     */
    public void setIsNeedCreateDetail(Boolean isNeedCreateDetail) {
        this.isNeedCreateDetail = isNeedCreateDetail;
    }

    /**
     * set the hasChildProc field.
     * 
     * @param hasChildProc
     *            the hasChildProc field.
     */
    public void setHasChildProc(Boolean hasChildProc) {
        this.hasChildProc = hasChildProc;
    }

    /**
     * get the hasChildProc field.
     * 
     * @return hasChildProc field.
     */
    public Boolean getHasChildProc() {
        return hasChildProc;
    }

    /**
     * get the description field.
     * 
     * @return the description field.
     */
    public String getDescription() {
        return description;
    }

    /**
     * set the description field.
     * 
     * @param description
     *            the description field.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * clone function.
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the child set, props map, detail
        // object and linked processors with the original.
        Object obj = super.clone();
        if (null != obj) {
            RecoveryProcessor processor = (RecoveryProcessor)obj;
            // The clone gets a new ID so that equals and hashCode, which depend only on procId,
            // treat it as a separate processor; without this it would replace the original in a
            // set.
            processor.setProcId(UUIDGenerator.getUUID());
        }

        return obj;
    }

    /**
     * overwrite the equals function.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object paramObject) {
        if (null == paramObject) {
            return false;
        }

        if (!(paramObject instanceof RecoveryProcessor)) {
            return false;
        }

        RecoveryProcessor processor = (RecoveryProcessor)paramObject;

        // compare procId
        if (null != processor.getProcId()) {
            // Equality depends only on procId; name, status and links are not compared. Two
            // processors with the same ID are equal even if every other field differs.
            return processor.getProcId().equals(this.procId);
        } else {
            // Two processors that both have a null ID are equal, yet hashCode gives each of them a
            // different random value on every call.
            return (null == processor.getProcId() && null == procId);
        }
    }

    /**
     * computing hashCode of the processor.
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        if (null == procId) {
            // With a null ID the hash is random on each call, so such a processor cannot be found
            // again in a hash set or map; setting a non-null ID before adding it to one keeps
            // lookups working.
            String id = UUIDGenerator.getUUID();
            return id.hashCode();
        }

        return procId.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // The default name is the fully qualified runtime class name, so each subclass is named
        // differently without overriding this method.
        return getClass().getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean process(RecoveryProcessorContext context) {
        // The base processor does no work and always reports failure; subclasses have to override
        // this method to do anything.
        return false;
    }

    /**
     * Set the parent process ID.
     * 
     * @param procId
     *            Parent process ID
     */
    public void setParentProcId(String procId) {
        this.parentProcId = procId;
    }

    /**
     * get ParentProcId field.
     * 
     * @return Parent process ID
     */
    public String getParentProcId() {
        return parentProcId;
    }

    /**
     * Set the previous process ID.
     * 
     * @param procId
     *            Previous process ID
     */
    public void setPreProcId(String procId) {
        this.preProcId = procId;
    }

    /**
     * get preProcId field.
     * 
     * @return Previous process ID
     */
    public String getPreProcId() {
        return preProcId;
    }

    /**
     * Set the next process ID.
     * 
     * @param procId
     *            Next process ID
     */
    public void setNextProcId(String procId) {
        this.nextProcId = procId;
    }

    /**
     * get nextProcId field.
     * 
     * @return Next process ID
     */
    public String getNextProcId() {
        return nextProcId;
    }

    /**
     * Set the next-cascade process ID.
     * 
     * @param procId
     *            Next-cascade process ID
     */
    public void setNextCascadeProcId(String procId) {
        this.nextCascadeProcId = procId;
    }

    /**
     * get nextCascadeProcId field.
     * 
     * @return Next-cascade process ID
     */
    public String getNextCascadeProcId() {
        return nextCascadeProcId;
    }

    /**
     * get the procDetail field.
     * 
     * @return the procDetail field.
     */
    public String getProcDetail() {
        return procDetail;
    }

    /**
     * set the procDetail field.
     * 
     * @param procDetail
     *            the procDetail field.
     */
    public void setProcDetail(String procDetail) {
        this.procDetail = procDetail;
    }

    /**
     * get the procDetailParams field.
     * 
     * @return the procDetailParams field.
     */
    public String[] getProcDetailParams() {
        return procDetailParams;
    }

    /**
     * set the procDetailParams field.
     * 
     * @param procDetailParams
     *            the procDetailParams field.
     */
    public void setProcDetailParams(String[] procDetailParams) {
        this.procDetailParams = procDetailParams;
    }

    /**
     * Update process name.
     */
    public void updateProcessName() {
        // Child-class to implement this method
    }

    /**
     * Update process params.
     */
    public void updateProcNameParams() {
        // Child-class to implement this method
    }

    /**
     * Update description.
     */
    public void updateDescription() {
        // Child-class to implement this method
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getProps() {
        if (null == props) {
            // The map is created lazily because setProps may have stored null; the direct reads in
            // getBoolean and the other typed getters check for null themselves instead of calling
            // this method.
            props = new HashMap<String, String>();
        }

        return props;
    }

    /**
     * set the props field.
     * 
     * @param props
     *            the props field.
     */
    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    /**
     * Reset the enable status of the processors.
     * 
     * @param pg
     *            Protection Group
     * @param exeType
     *            Execute type
     * @see DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E
     */
    public void resetEnableStatus(ProtectGroup pg, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E exeType) {
        // Child-class to implement this method
    }

    /**
     * Add a integer type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    public void addInteger(String key, Integer value) {
        // Values are stored as strings in props, so a value put in with one typed adder can be
        // read back with any typed getter, with conversion done at read time.
        addObject(key, value);
    }

    /**
     * Add a boolean type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    public void addBoolean(String key, Integer value) {
        // The value is an Integer although the method is named for booleans. getBoolean reads a
        // stored value of "1" as true.
        addObject(key, value);
    }

    /**
     * Add a float type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    public void addFloat(String key, Float value) {
        addObject(key, value);
    }

    /**
     * Add a double type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    public void addDouble(String key, Double value) {
        addObject(key, value);
    }
    
    /**
     * Add a Long type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    public void addLong(String key, Long value) {
        addObject(key, value);
    }

    /**
     * Add a string type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    public void addString(String key, String value) {
        addObject(key, value);
    }

    /**
     * get value with boolean type.
     * 
     * @param key
     *            data key
     * @return Data value with boolean type.
     */
    public Boolean getBoolean(String key) {
        // A missing key, or a null map, reads as FALSE rather than null, so "absent" and "false"
        // look the same to the caller.
        if (null == props || !props.containsKey(key)) {
            return Boolean.FALSE;
        }
        String value = props.get(key);
        if ("1".equals(value)) {
            return Boolean.TRUE;
        }
        return Boolean.valueOf(value);
    }

    /**
     * get value with string type.
     * 
     * @param key
     *            data key
     * @return Data value with string type.
     */
    public String getString(String key) {
        if (null == props || !props.containsKey(key)) {
            return null;
        }
        return props.get(key);
    }
    
    /**
     * get value with long type.
     * 
     * @param key
     *            data key
     * @return Data value with Long type.
     */
    public Long getLong(String key) {
        if (null == props || !props.containsKey(key)) {
            return null;
        }
        String value = props.get(key);
        // Parsing is done by NumberUtil; how it handles text that is not a number depends on that
        // utility.
        return NumberUtil.convertToLong(value);
    }

    /**
     * get value with double type.
     * 
     * @param key
     *            data key
     * @return Data value with double type.
     */
    public Double getDouble(String key) {
        if (null == props || !props.containsKey(key)) {
            return null;
        }
        String value = props.get(key);
        return NumberUtil.convertToDouble(value);
    }

    /**
     * get value with float type.
     * 
     * @param key
     *            data key
     * @return Data value with float type.
     */
    public Float getFloat(String key) {
        if (null == props || !props.containsKey(key)) {
            return null;
        }
        String value = props.get(key);
        return NumberUtil.convertToFloat(value);
    }

    /**
     * get value with integer type.
     * 
     * @param key
     *            data key
     * @return Data value with integer type.
     */
    public Integer getInteger(String key) {
        if (null == props || !props.containsKey(key)) {
            return null;
        }
        String value = props.get(key);
        return NumberUtil.convertToInteger(value);
    }

    /**
     * add an object type data in the processor.
     * 
     * @param key
     *            data key
     * @param value
     *            data value
     */
    private void addObject(String key, Object value) {
        // A null key is ignored without any error.
        if (null == key) {
            return;
        }

        if (null == value) {
            // A null value removes the key instead of storing the text "null", so afterwards the
            // typed getters return null, or FALSE for booleans.
            props.remove(key);
            return;
        }

        // This writes straight to the field. If setProps stored null and getProps was never
        // called, this line throws a NullPointerException.
        props.put(key, String.valueOf(value));
    }

    /**
     * Get position of the processor in protect group step.
     * 
     * @return Position
     */
    public String getStepPosition() {
        // only support the user defined processors
        if (!isPreset) {
            // Only processors that are not preset (user-defined ones) report a position, taken
            // from the "position" entry in props; this returns null when that key is not set.
            return getProps().get("position");
        }

        // Preset processors always give an empty string, which is distinct from the null returned
        // when a user-defined processor has no position set.
        return "";
    }
}
