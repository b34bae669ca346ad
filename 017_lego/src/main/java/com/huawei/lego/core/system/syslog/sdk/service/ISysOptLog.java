package com.huawei.lego.core.system.syslog.sdk.service;

import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.core.system.syslog.sdk.model.OptLogMo;
import com.huawei.lego.core.system.syslog.sdk.model.OptLogQCondition;
import com.huawei.lego.core.system.syslog.sdk.model.SysOptLog;

import java.util.List;
import java.util.Map;

/**
 * Service contract for querying, writing, updating and exporting operation log records and their
 * detail payloads.
 */
public interface ISysOptLog {

    /**
     * 按照条件查询日志
     *
     * @param optLogQCondition optLogQCondition
     * @param pageNumber pageNumber
     * @param pageSize pageSize
     * @return
     */
    public Paging querySysOptLog(OptLogQCondition optLogQCondition, int pageNumber, int pageSize);

    /**
     * Takes no page number or size, so paging depends only on the condition object.
     */
    public Paging querySysOptLog(OptLogQCondition optLogQCondition);

    /**
     * 按照日志详情id查找详情
     *
     * @param detailid detailid
     * @return
     */
    public byte[] queryLogDetail(long detailid);

    /**
     * 写入日志数据
     *
     * @param optLog optLog
     */
    public void writeOptLog(SysOptLog optLog);

    /**
     * 带详情写入日志数据
     *
     * @param optLog optLog
     * @param detail 压缩后的详情数据
     */
    public void writeOptLog(SysOptLog optLog, byte[] detail);

    /**
     * 更新日志数据
     *
     * @param optLogMo optLogMo
     */
    public void updateOptLog(OptLogMo optLogMo);

    /**
     * 获取未系列化的日志
     *
     * @return
     */
    public List<OptLogMo> getSerialNumIsEmpty();

    /**
     * 获取转码后的日志的描述
     *
     * @param params 参数字符串
     * @param resultValue 成功、失败
     * @param instance 转码实例名
     * @param localeCode 语言编码
     * @return
     */
    public String transferLog(String params, long resultValue, String instance, String localeCode);

    /**
     * 获取勾选日志
     *
     * @param logId 日志id
     * @return
     */
    public List<SysOptLog> exportSelectedOpLog(String logId);

    /**
     * 根据id获取日志附属信息
     *
     * @param logId logId
     * @return
     */
    public Map<Long, byte[]> exportSelectedOpLogDetail(String logId);

    /**
     * 按照用户获取日志ids
     *
     * @param user user
     * @return
     */
    public List<String> getLogidByUser(User user);
}
