package com.huawei.lego.comm.internal.jms.messagecodebase;

import com.huawei.lego.com.internal.ICommandCodeService;
import com.huawei.lego.com.internal.ProductName;

/**
 * 产品消息号基类：每个产品的消息号类继承它并给出所属产品
 */
public abstract class CommandCodeBase implements ICommandCodeService {

    /**
     * 消息号所属的产品
     *
     * @return 产品名
     */
    @Override
    public abstract ProductName getProductName();
}
