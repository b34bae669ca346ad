/*
 * Supplies Hibernate identifiers: for an Alarm the identifier is whatever its getEntity() returns,
 * and any other object gets null.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * 自定义主键 
 *
 */
public class HbnAlarmIdGenerator implements IdentifierGenerator{
	
	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object)
			throws HibernateException {
		if(object instanceof Alarm){
			return ((Alarm) object).getEntity();
		}
		return null;
	}

}
