/*
 * JAXB adapter that turns Date values into XML strings and back by delegating both directions to
 * DateUtil, so the format is set there.
 */
package com.dalridex.efiling.offline.common.jaxb.adapters;

import com.dalridex.efiling.offline.common.util.DateUtil;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Class to Parse date String
 */
public final class DateAdapter extends XmlAdapter<String, Date> {
	@Override
	public String marshal(Date date) throws Exception {
		return DateUtil.dateToXmlString(date);
	}

	@Override
	public Date unmarshal(String date) throws Exception {
		return DateUtil.xmlStrToDate(date);
	}
}
