package com.huawei.ism.cbb.discover.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;

/**
 * Persistence for management protocol records; they can be found by mo id, serial number or uuid.
 */
public interface INeMgrProtocolExtendService {


    /**
     * Takes a boxed Long, so null can be passed to it.
     */
    NeMgrProtocolExtend findByMoId(Long moId);


    /**
     * 方法描述:保存纳管对象
     *
     * @param protocolExtend
     */
    void save(NeMgrProtocolExtend protocolExtend);

    /**
     * 保存csg分配的对象
     */
    void save(NeMgrProtocolExtend protocol, boolean sendTrap);

    /**
     * 删除纳管对象
     *
     * @param protocolExtend
     */
    void delete(NeMgrProtocolExtend protocolExtend);

    /**
     * 修改纳管对象
     *
     * @param protocolExtend
     */
    void update(NeMgrProtocolExtend protocolExtend);


    /**
     * 根据sn查询纳管对象
     *
     * @param sn
     * @return
     */
    NeMgrProtocolExtend findBySn(String sn);

    /**
     * 根据uuid查询纳管对象
     *
     * @param uuid
     * @return
     */
    NeMgrProtocolExtend findByUuid(String uuid);


}
