/*
 * JAXB adapter that writes Date values as strings and reads them back, handing both directions to
 * DateFormatter, so the text format is whatever formatDate and parseDate share.
 */
package com.dalridex.efiling.offline.common.xml.adapters;

import com.dalridex.efiling.offline.common.util.DateUtil;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between {@link Date} and its {@link String} form for XML binding.
 */
public final class DateXmlAdapter extends XmlAdapter<String, Date>
{

    
    @Override
    public String marshal(final Date inDate)
    {
        return DateUtil.dateToXmlString(inDate);
    }


    @Override
    public Date unmarshal(final String inDateDMY)
    {
        Date date = DateUtil.xmlStrToDate(inDateDMY);
        return date;
    }

    
}
