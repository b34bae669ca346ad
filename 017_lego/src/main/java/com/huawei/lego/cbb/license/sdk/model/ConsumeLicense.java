/*
 * Records one license consumption, a thread id, item name and quantity, set only in the
 * constructor; with no setters, instances cannot change afterwards.
 */
package com.huawei.lego.cbb.license.sdk.model;

public class ConsumeLicense {
	private long threadId;

	private String itemName;

	private int consumeNum;

	public ConsumeLicense(long threadId, String itemName, int consumeNum) {
		this.threadId = threadId;
		this.itemName = itemName;
		this.consumeNum = consumeNum;
	}

	public long getThreadId() {
		return threadId;
	}

	public String getItemName() {
		return itemName;
	}

	public int getConsumeNum() {
		return consumeNum;
	}

}
