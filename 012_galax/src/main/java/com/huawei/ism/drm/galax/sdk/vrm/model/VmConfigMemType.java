/*
 * Memory settings for a VM: limit, weight, reservation, size in MB and a hot-plug flag, all held
 * as nullable Integers with plain accessors. toString renders them as a "memory" key followed by
 * an object, the form of a member inside a larger JSON-like text.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 内存信息模型
 *
 */
public class VmConfigMemType
{

	// 内存上限
	private Integer limit;
	// 内存权重
	private Integer weight;
	// 内存预留
	private Integer reservation;
	// 内存大小(MB)
	private Integer quantityMB;
	// 是否支持内存热插拔
	private Integer memHotPlug;

	public Integer getLimit()
	{
		return limit;
	}

	public void setLimit(Integer limit)
	{
		this.limit = limit;
	}

	public Integer getWeight()
	{
		return weight;
	}

	public void setWeight(Integer weight)
	{
		this.weight = weight;
	}

	public Integer getReservation()
	{
		return reservation;
	}

	public void setReservation(Integer reservation)
	{
		this.reservation = reservation;
	}

	public Integer getQuantityMB()
	{
		return quantityMB;
	}

	public void setQuantityMB(Integer quantityMB)
	{
		this.quantityMB = quantityMB;
	}

	/**
	 * Held as an Integer rather than a Boolean, so callers compare numeric values; null means
	 * unset.
	 */
	public Integer getMemHotPlug()
	{
		return memHotPlug;
	}

	public void setMemHotPlug(Integer memHotPlug)
	{
		this.memHotPlug = memHotPlug;
	}

	/**
	 * Unset fields print as null. For example, setting only quantityMB to 4096 gives
	 * "memory":{"limit":null,"weight":null,"reservation":null,"quantityMB":4096,"memHotPlug":null}.
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("\"memory\"");
		sb.append(":{");

		sb.append("\"limit\":");
		sb.append(this.limit);

		sb.append(",");
		sb.append("\"weight\":");
		sb.append(this.weight);

		sb.append(",");
		sb.append("\"reservation\":");
		sb.append(this.reservation);

		sb.append(",");
		sb.append("\"quantityMB\":");
		sb.append(this.quantityMB);

		sb.append(",");
		sb.append("\"memHotPlug\":");
		sb.append(this.memHotPlug);
		sb.append("}");
		return sb.toString();

	}
}
