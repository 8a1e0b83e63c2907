/*
 * Query condition for DcsEventConfig lookups; the Expression-annotated event field filters by
 * event key, and sorting comes from Sorts.
 */
package me.andpay.ma.aop.dcs.module.dao;

import me.andpay.timobileframework.sqlite.Sorts;
import me.andpay.timobileframework.sqlite.anno.Expression;

public class QueryDcsEventConfigCond extends Sorts {
	@Expression
	private String event;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}
}
