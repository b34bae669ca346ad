package com.huawei.ism.drm.galax.protection.calculator;

import com.huawei.ism.drm.protection.calculator.RecoveryTimeObjectiveCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取计算恢复时间目标的处理器<br>
 * 
 *
 */
public class GalaxRecoveryTimeObjectiveCalculator extends RecoveryTimeObjectiveCalculator {
	 /**
     * 计算接口之一，获取本计算器支持的保护组类型:GALAX_PG<br>
     * 
     * @return List<String>
     */
	@Override
	public List<String> getTypes() {
        
        //存储支持RTO计算的保护组类型集合List
        List<String> supportedTemplateTypes = new ArrayList<String>();
        
        //支持保护组类型GALAX_PG
        supportedTemplateTypes.add(String.valueOf(11));
        
        //返回支持的保护组类型集合
        return supportedTemplateTypes;
    }
}
