/*
 * JAXB adapter that writes Date fields as strings and reads them back, delegating both directions
 * to DateUtil's XML date conversions.
 */
package com.dalridex.efiling.offline.common.xml.adapter;

import com.dalridex.efiling.offline.common.util.DateUtil;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public final class DateXmlAdapter extends XmlAdapter<String, Date> {

	@Override
	public String marshal(Date d) {
		return DateUtil.dateToXmlString(d);
	}

	@Override
	public Date unmarshal(String d) {
		return DateUtil.xmlStrToDate(d);
	}
}
