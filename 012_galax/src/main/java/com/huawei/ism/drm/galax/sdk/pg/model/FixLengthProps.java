/*
 * Stores long string values in a caller-supplied map by splitting each one into chunks of at most
 * maxLen characters under the keys key, key0, key1 and so on, and joins the chunks back on read.
 * The map is shared rather than copied. With maxLen 0 or less, values are stored and read whole.
 * The two-argument constructor rewrites over-long entries already in the map into chunks.
 */
package com.huawei.ism.drm.galax.sdk.pg.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FixLengthProps {
	
	private Map<String, String> props;
	
	private int maxLen = 0;
	
	public FixLengthProps(Map<String, String> props)
	{
		if (null != props)
		{
			this.props = props;
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
	
	public FixLengthProps(Map<String, String> props, int maxLen)
	{
		this(props);
		this.maxLen = maxLen;
		init();
	}
	
	private void init()
	{
		if (maxLen <= 0 || props.isEmpty())
		{
			return;
		}
		
		Map<String, String> oldprops = new HashMap<String, String>(props);
		props.clear();
		
		Set<Map.Entry<String, String>> entrySet = oldprops.entrySet();
		Iterator<Map.Entry<String, String>> iter = entrySet.iterator();
		while (iter.hasNext())
		{
			Map.Entry<String, String> entry = iter.next();
			if (null != entry.getValue() && entry.getValue().length() <= maxLen)
			{
				props.put(entry.getKey(), entry.getValue());
			}
			else
			{
				setProp(entry.getKey(), entry.getValue());
			}
		}
	}
	
	public void setProp(String key, String value)
	{
		if (null == value)
		{
			throw new IllegalArgumentException(key);
		}
		
		if (maxLen <= 0)
		{
			props.put(key, value);
			return;
		}
		
		String temp;
		int mark = 0;
		String newKey = key;
		
		// With maxLen 3 and the value abcdefg, abc goes under key, def under key0 and g under
		// key1.
		while (value.length() > maxLen)
		{
			temp = value.substring(0, maxLen);
			value = value.substring(maxLen);
			
			props.put(newKey, temp);
			newKey = key + mark;
			mark++;
		}
		
		props.put(newKey, value);
		
		// 值变短时删除上次写入的多余分段，否则读取时会拼接旧数据
		while (null != props.remove(key + mark))
		{
			mark++;
		}
	}
	
	public String getValue(String key)
	{
		if (maxLen <= 0)
		{
			return props.get(key);
		}
		
		StringBuffer sb = new StringBuffer();
		
		String temp;
		int mark = 0;
		String newKey = key;
		
		do 
		{
			temp = props.get(newKey);
			if (null != temp)
			{
				sb.append(temp);
			}
			
			newKey = key + mark;
			mark++;
		} while (null != temp && temp.length() >= maxLen);
		
		return sb.toString();
	}

}
