/*
 * Ordered list of variable bindings, each a Property of OID, value and type code, with typed
 * lookups by OID. add keeps OIDs unique by removing any existing entry first. Every lookup goes
 * through getProperty's linear scan, so each call costs time in proportion to the list size.
 */
package com.huawei.lego.com.south.snmp.abs;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public final class VBPro {
	public static final int TYPE_INT32 = 2;
	public static final int TYPE_OCTSTRING = 4;
	public static final int TYPE_NULL = 5;
	public static final int TYPE_OID = 6;
	public static final int TYPE_GAUGE32 = 66;
	public static final int TYPE_COUNT32 = 65;
	public static final int TYPE_COUNT64 = 70;
	public static final int TYPE_TIMETICKS = 67;
	public static final int TYPE_IPADDR = 64;

	private List<Property> vblist = new ArrayList<Property>();
	private Log log = LogFactory.getInstance(VBPro.class);

	public Property get(int idx) {
		return vblist.get(idx);
	}

	/**
	 * Add Property object to Property array
	 * 
	 * @param oid
	 * @param value
	 * @param type
	 * @return
	 */
	public VBPro add(String oid, String value, int type) {
		if (oid == null || oid.isEmpty()) {
			throw new IllegalArgumentException("oid cannot be null or empty!");
		}
		// A repeated OID replaces the old binding and moves it to the end: adding A, then B, then
		// A again leaves the order B, A.
		Property p = this.getProperty(oid);
		if (p != null) {
			vblist.remove(p);
		}

		vblist.add(new Property(oid, value, type));
		return this;
	}

	/**
	 * Returns Integer.MIN_VALUE both when the OID is absent and when NumberUtil rejects the value,
	 * so the result alone cannot tell these two cases apart.
	 */
	public int getInt(String oid) {
		Property p = this.getProperty(oid);
		if (p != null) {
			try {
				return NumberUtil.convertToInteger(p.getValue());
			} catch (NumberFormatException e) {
				log.debug("error!", 0L);
				return Integer.MIN_VALUE;
			}
		}

		return Integer.MIN_VALUE;
	}

	public long getLong(String oid) {
		Property p = this.getProperty(oid);
		if (p != null) {
			try {
				return NumberUtil.convertToLong(p.getValue());
			} catch (NumberFormatException e) {
				log.debug("error!", 0L);
				return Long.MIN_VALUE;
			}
		}
		return Long.MIN_VALUE;
	}

	/**
	 * Follows the same pattern with Double.MIN_VALUE, which is the smallest positive double and
	 * not a negative number.
	 */
	public double getDouble(String oid) {
		Property p = this.getProperty(oid);
		if (p != null) {
			try {
				return NumberUtil.convertToDouble(p.getValue());
			} catch (NumberFormatException e) {
				log.debug("error!", 0L);
				return Double.MIN_VALUE;
			}
		}

		return Double.MIN_VALUE;
	}

	/**
	 * Returns null only when no binding has this OID; a binding that is present returns its stored
	 * value as it is.
	 */
	public String getString(String oid) {
		Property p = this.getProperty(oid);
		if (p != null) {
			return p.getValue();
		}

		return null;
	}

	public int size() {
		return vblist.size();
	}

	/**
	 * Returns the internal list itself, so changes made through it bypass the duplicate check in
	 * add.
	 */
	public List<Property> getVbs() {
		return vblist;
	}

	private Property getProperty(String oid) {
		for (Property p : vblist) {
			if (p.getName().equals(oid)) {
				return p;
			}
		}

		return null;
	}
}
