/*
 * Carries the filing-status part of the return: the section the return is filed under, three flags
 * with matching amounts, and receipt, notice and date details. JAXB maps the fields directly in
 * any order, and the accessors only store and return values, so no flag is checked against its
 * amount. One field, returnFileSec1, is kept out of the XML and lives only in memory beside
 * returnFileSec.
 */
package com.dalridex.efiling.offline.ITR1.model;

import com.dalridex.efiling.offline.common.jaxb.adapters.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "FilingStatus")
public class FilingStatus {

    // When the element is present but empty on reading, JAXB fills in "11"; when the element is
    // absent, or the object is built in code, the field stays null until it is set.
    @XmlElement(name = "ReturnFileSec", defaultValue = "11")
    protected String returnFileSec;

    // XmlTransient keeps this value out of both marshalling and unmarshalling, so it is null after
    // a file is read and is lost when the object is written out and read back.
    @XmlTransient //used internally
    protected String returnFileSec1;

    // When reading, CollapsedStringAdapter trims the value and reduces inner runs of whitespace to
    // single spaces, so " Y " is read as "Y"; when writing, the string is passed through as it is.
    @XmlElement(name = "SeventhProvisio139", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    private String seventhProvisio139;
    @XmlElement(name = "DepAmtAggAmtExcd1CrPrYrFlg", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    private String depAmtAggAmtExcd1CrPrYrFlg;
    // Held as a String rather than a number, so no numeric format or range is enforced when it is
    // read or set; the same holds for the other two amount fields.
    @XmlElement(name = "AmtSeventhProvisio139i")
    protected String amtSeventhProvisio139i;
    @XmlElement(name = "IncrExpAggAmt2LkTrvFrgnCntryFlg", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    private String incrExpAggAmt2LkTrvFrgnCntryFlg;
    @XmlElement(name = "AmtSeventhProvisio139ii")
    protected String amtSeventhProvisio139ii;
    @XmlElement(name = "IncrExpAggAmt1LkElctrctyPrYrFlg", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    private String incrExpAggAmt1LkElctrctyPrYrFlg;
    @XmlElement(name = "AmtSeventhProvisio139iii")
    protected String amtSeventhProvisio139iii;

    // The receipt number gets the same whitespace collapsing on reading as the flag fields, while
    // the notice number declared below has no adapter and keeps its whitespace as read.
    @XmlElement(name = "ReceiptNo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String receiptNo;

    /**
     * Unique number assigned to the notice.
     */
    @XmlElement(name = "NoticeNo")
    protected String noticeNo;

    /**
     * The date when the return of income was originally filed.
     */
    @XmlElement(name = "OrigRetFiledDate")
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    protected Date origRetFiledDate;

    /**
     * Date as mentioned in the notice.
     */
    @XmlElement(name = "NoticeDateUnderSec")
    @XmlSchemaType(name = "date")
    @XmlJavaTypeAdapter(DateAdapter.class)
    protected Date noticeDateUnderSec;

    // A plain string with no adapter, unlike the receipt number, so any surrounding whitespace in
    // the XML is kept.
    @XmlElement(name = "NoticeNoUs142")
    protected String noticeNoUs142;

    public String getReturnFileSec() {
        return returnFileSec;
    }

    public void setReturnFileSec(String returnFileSec) {
        this.returnFileSec = returnFileSec;
    }

    // Accessors for the in-memory-only value; writing through setReturnFileSec1 leaves the
    // ReturnFileSec element unchanged.
    public String getReturnFileSec1() {
        return returnFileSec1;
    }

    public void setReturnFileSec1(String returnFileSec1) {
        this.returnFileSec1 = returnFileSec1;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public Date getOrigRetFiledDate() {
        return origRetFiledDate;
    }

    public void setOrigRetFiledDate(Date origRetFiledDate) {
        this.origRetFiledDate = origRetFiledDate;
    }

    public Date getNoticeDateUnderSec() {
        return noticeDateUnderSec;
    }

    public void setNoticeDateUnderSec(Date noticeDateUnderSec) {
        this.noticeDateUnderSec = noticeDateUnderSec;
    }

    public String getNoticeNoUs142() {
        return noticeNoUs142;
    }

    public void setNoticeNoUs142(String noticeNoUs142) {
        this.noticeNoUs142 = noticeNoUs142;
    }

    public String getSeventhProvisio139() {
        return seventhProvisio139;
    }

    public void setSeventhProvisio139(String seventhProvisio139) {
        this.seventhProvisio139 = seventhProvisio139;
    }

    public String getDepAmtAggAmtExcd1CrPrYrFlg() {
        return depAmtAggAmtExcd1CrPrYrFlg;
    }

    public void setDepAmtAggAmtExcd1CrPrYrFlg(String depAmtAggAmtExcd1CrPrYrFlg) {
        this.depAmtAggAmtExcd1CrPrYrFlg = depAmtAggAmtExcd1CrPrYrFlg;
    }

    public String getAmtSeventhProvisio139i() {
        return amtSeventhProvisio139i;
    }

    public void setAmtSeventhProvisio139i(String amtSeventhProvisio139i) {
        this.amtSeventhProvisio139i = amtSeventhProvisio139i;
    }

    public String getIncrExpAggAmt2LkTrvFrgnCntryFlg() {
        return incrExpAggAmt2LkTrvFrgnCntryFlg;
    }

    public void setIncrExpAggAmt2LkTrvFrgnCntryFlg(String incrExpAggAmt2LkTrvFrgnCntryFlg) {
        this.incrExpAggAmt2LkTrvFrgnCntryFlg = incrExpAggAmt2LkTrvFrgnCntryFlg;
    }

    public String getAmtSeventhProvisio139ii() {
        return amtSeventhProvisio139ii;
    }

    public void setAmtSeventhProvisio139ii(String amtSeventhProvisio139ii) {
        this.amtSeventhProvisio139ii = amtSeventhProvisio139ii;
    }

    public String getIncrExpAggAmt1LkElctrctyPrYrFlg() {
        return incrExpAggAmt1LkElctrctyPrYrFlg;
    }

    public void setIncrExpAggAmt1LkElctrctyPrYrFlg(String incrExpAggAmt1LkElctrctyPrYrFlg) {
        this.incrExpAggAmt1LkElctrctyPrYrFlg = incrExpAggAmt1LkElctrctyPrYrFlg;
    }

    public String getAmtSeventhProvisio139iii() {
        return amtSeventhProvisio139iii;
    }

    public void setAmtSeventhProvisio139iii(String amtSeventhProvisio139iii) {
        this.amtSeventhProvisio139iii = amtSeventhProvisio139iii;
    }
}
