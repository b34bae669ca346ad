/*
 * Computes the configured and the actual recovery point objective for protect groups of type "11".
 * Each result is a one-entry map keyed by the recovery site of an element taken from the group's
 * replica list. The configured value is always "0". The actual value comes from the RPO status in
 * each protect object's properties, and a stopped replica can override it. Both calculations
 * return null when the context has no "PG_ENTITY" object.
 */
package com.huawei.ism.drm.galax.protection.calculator;

import com.huawei.ism.drm.galax.constant.cloudenum.PoExParamsEnum;
import com.huawei.ism.drm.protection.calculator.BaseRecoveryPointObjectiveCalculator;
import com.huawei.ism.drm.protection.calculator.sdk.model.RPOContext;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.virtualization.util.VirtualizationCommonUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 恢复点目标计算器<br>
 * 
 *
 */
public class GalaxRecoveryPointObjectiveCalculator extends BaseRecoveryPointObjectiveCalculator {
	// po状态正常
	private static final String RPO_STATUS_1 = "1";
	// po状态停止
	private static final String RPO_STATUS_2 = "2";
	// 配置的rpo正常
	private static final String CONFIG_RPO_OK = "0";
	
	/**
	 * 获取当前计算器支持的保护组类型<br>
	 * 
	 *
	 */
	@Override
	public List<String> getTypes() {
		// The only supported type is the string "11". It is wrapped in an ArrayList so the caller
		// gets a list it can modify.
		return new ArrayList<>(Arrays.asList(String.valueOf(11)));
	}
	
	/**
	 * 计算配置的RPO<br>
	 * <p>配置的rpo为“0”，代表正常</p>
	 * @return PORelativeRPO
	 */
	@Override
	protected Map<String, Object> calcConfiguredRPO(RPOContext context) {
		Map<String, Object> galaxRPO = new HashMap<String, Object>();
		Object object = context.getObject("PG_ENTITY");
		if (object == null) {
			return null;
		}
		// 配置的rpo为“0”，代表正常
		ProtectGroup protectGroup = (ProtectGroup) object;
		// The key is the recovery site of the single element VirtualizationCommonUtil picks from
		// the replica list. That element must be non-null, or getRecoverySite throws.
		String recoverySiteId = VirtualizationCommonUtil.getInstance()
				.getElementFromCollection(protectGroup.getReplicaList()).getRecoverySite();
		galaxRPO.put(recoverySiteId, CONFIG_RPO_OK);
		return galaxRPO;
	}
	
	/**
	 * 计算实际的RPO<br>
	 * @return PORelativeRPO
	 */
	@Override
	protected Map<String, Object> calcActualRPO(RPOContext context) {
		Map<String, Object> galaxRPO = new HashMap<String, Object>();
		Object object = context.getObject("PG_ENTITY");
		if (object == null) {
			return null;
		}
		
		ProtectGroup protectGroup = (ProtectGroup) object;
		String recoverySiteId = VirtualizationCommonUtil.getInstance()
				.getElementFromCollection(protectGroup.getReplicaList()).getRecoverySite();
		// 保护组下没有虚机时rpo为-2，否则根据po状态设置为-2，-3，-4
		Set<ProtectObject> galaxPoList = protectGroup.getPolist();
		if (VerifyUtil.isEmpty(galaxPoList)) {
			galaxRPO.put(recoverySiteId, -2);
			return galaxRPO;
		}
		
		// Status "2" counts as not OK and "1" counts as OK. Any other value, including a missing
		// property (null), counts as unknown. For example, statuses {"1", "2", null} give notOkNum
		// 1 and unknownNum 1, so the result is -3.
		int notOkNum = 0;
		int unknownNum = 0;
		for (ProtectObject galaxPo : galaxPoList) {
			String poStatus = galaxPo.getProps().get(PoExParamsEnum.VM_RPO_STATUS.getValue());
			if (RPO_STATUS_2.equals(poStatus)) {
				notOkNum++;
			} else if (!RPO_STATUS_1.equals(poStatus)) {
				unknownNum++;
			}
		}
		getRealRPO(notOkNum, unknownNum, recoverySiteId, galaxRPO, protectGroup);
		
		return galaxRPO;
	}
	
	/**
	 * Sets the value with precedence not-OK (-3) over unknown (-2) over all-OK (-4). It then scans
	 * the group's replicas, where replica status 3 can still downgrade the value.
	 */
	private void getRealRPO(int notOkNum, int unknownNum, String recoverySiteId, Map<String, Object> galaxRPO,
			ProtectGroup pg) {
		// -3：失败，-2：未知，-4：正常
		if (notOkNum > 0) {
			galaxRPO.put(recoverySiteId, -3);
		} else if (unknownNum > 0) {
			galaxRPO.put(recoverySiteId, -2);
		} else {
			galaxRPO.put(recoverySiteId, -4);
		}
		
		Set<ProtectGroupReplica> rps = pg.getReplicaList();
		if (VerifyUtil.isEmpty(rps)) {
			return;
		}
		
		// Any replica with status 3 overwrites the value with -3, even after an all-OK -4. The
		// first such replica is enough, so the loop breaks.
		for (ProtectGroupReplica rp : rps) {
			// 如果有一个复制已经停止，则实际RPO也停止
			if (3 == rp.getStatus()) {
				galaxRPO.put(recoverySiteId, -3);
				break;
			}
		}
		
	}
}
