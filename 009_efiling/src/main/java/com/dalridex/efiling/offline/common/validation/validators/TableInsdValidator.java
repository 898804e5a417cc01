/*
 * Checks that configured tables hold rows when a value in the shared form matches a pattern.
 * validate reads the condition value and two extra values from Form.getForm() by path. It then
 * looks up tables by name in ValidationUtil.ALL_TVAC and calls addTableError when the required
 * rows are missing. If the two extra values parse to equal numbers, the multi-table check passes
 * without any rows.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;

import java.math.BigInteger;
import java.util.List;

import javafx.scene.Node;

public class TableInsdValidator extends ValidatorInteface {

	/**
	 * Form path whose value decides whether the conditional checks run; when this or
	 * conAttributeValue is empty, validate takes the unconditional branch at the end.
	 */
	private String conAttributeName;

	/**
	 * Regular expression that the whole condition value must match (String.matches) for the table
	 * checks to run.
	 */
	private String conAttributeValue;

	private String condMandatoryList1;

	private String condMandatoryList2;

	private String condMandatoryList3;

	private String condMandatoryList4;

	/**
	 * Form path of a number compared with conAttributeAddn2's value; both are parsed as
	 * BigInteger.
	 */
	private String conAttributeAddn1;

	private String conAttributeAddn2;
	
	/**
	 * Semicolon-separated keys into ValidationUtil.ALL_TVAC naming the tables that must hold rows;
	 * for example "a;b" checks tables a and b.
	 */
	private String condMandatoryList;

	/**
	 * @return the condMandatoryList
	 */
	public String getCondMandatoryList() {
		return condMandatoryList;
	}

	/**
	 * @param condMandatoryList the condMandatoryList to set
	 */
	public void setCondMandatoryList(String condMandatoryList) {
		this.condMandatoryList = condMandatoryList;
	}

	public String getConAttributeName() {
		return conAttributeName;
	}

	public void setConAttributeName(String conAttributeName) {
		this.conAttributeName = conAttributeName;
	}

	public String getConAttributeValue() {
		return conAttributeValue;
	}

	public void setConAttributeValue(String conAttributeValue) {
		this.conAttributeValue = conAttributeValue;
	}
	
	public String getCondMandatoryList1() {
		return condMandatoryList1;
	}

	public void setCondMandatoryList1(String condMandatoryList1) {
		this.condMandatoryList1 = condMandatoryList1;
	}

	public String getCondMandatoryList2() {
		return condMandatoryList2;
	}

	public void setCondMandatoryList2(String condMandatoryList2) {
		this.condMandatoryList2 = condMandatoryList2;
	}

	public String getCondMandatoryList3() {
		return condMandatoryList3;
	}

	public void setCondMandatoryList3(String condMandatoryList3) {
		this.condMandatoryList3 = condMandatoryList3;
	}

	public String getCondMandatoryList4() {
		return condMandatoryList4;
	}

	public void setCondMandatoryList4(String condMandatoryList4) {
		this.condMandatoryList4 = condMandatoryList4;
	}

	public String getConAttributeAddn1() {
		return conAttributeAddn1;
	}

	public void setConAttributeAddn1(String conAttributeAddn1) {
		this.conAttributeAddn1 = conAttributeAddn1;
	}

	public String getConAttributeAddn2() {
		return conAttributeAddn2;
	}

	public void setConAttributeAddn2(String conAttributeAddn2) {
		this.conAttributeAddn2 = conAttributeAddn2;
	}
	
	@Override
	public void validate(Object val, String name, Node node) {
		String acctualConAttributeValue = null;
		String acctualConAttributeValue_list1 = null;
		String acctualConAttributeValue_list2 = null;
		String acctualConAttributeValue_list3 = null;
		String acctualConAttributeValue_list4 = null;
		BigInteger conAttributeAddn1Val = null;
		BigInteger conAttributeAddn2Val = null;
		if (!ValidationUtil.isStringEmpty(conAttributeName) && !ValidationUtil.isStringEmpty(conAttributeValue)) {
			// An empty or null lookup result leaves the matching local null, so later steps treat
			// that value as absent.
			Object acctualConAttributeVal = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeName, false);
			Object acctualConAttributeVal1 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeAddn1, false);
			Object acctualConAttributeVal2 = DataTransporter.getObjectFromPath(Form.getForm(), conAttributeAddn2, false);
			AppLogger.logger.fine("acctualConAttributeVal : " + acctualConAttributeVal + " :: " + val);
			if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal)) {
				acctualConAttributeValue = acctualConAttributeVal.toString();
			}
			if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal1)) {
				// BigInteger parsing throws NumberFormatException for text such as "12a" and reads
				// "007" as 7.
				conAttributeAddn1Val = new BigInteger(acctualConAttributeVal1.toString());
			}
			if (!ValidationUtil.isObjectEmpty(acctualConAttributeVal2)) {
				conAttributeAddn2Val = new BigInteger(acctualConAttributeVal2.toString());
			}

				// Runs only when the condition matches, condMandatoryList is empty and ALL_TVAC
				// has an entry for that key; that one table must then be non-empty.
				if (!ValidationUtil.isStringEmpty(acctualConAttributeValue)&&
						acctualConAttributeValue.matches(conAttributeValue) && ValidationUtil.isStringEmpty(condMandatoryList)
						&& ValidationUtil.ALL_TVAC.get(condMandatoryList) != null) {

					final List<Object> valList = ((ValTableView<Object>) ValidationUtil.ALL_TVAC.get(condMandatoryList).getTableView())
							.getItems();
					if (valList.isEmpty()) {

						addTableError(name, node);

					}

				}

			// Multi-table case: flag starts true and is cleared when any listed table has rows or
			// the two extra numbers are equal, and one error is added only if it stays true.
			// Example: "a;b" with a empty, b holding 2 rows, and extras 3 and 5 clears flag, so
			// there is no error.
			if (!ValidationUtil.isStringEmpty(acctualConAttributeValue) && acctualConAttributeValue.matches(conAttributeValue)
					&& !ValidationUtil.isStringEmpty(condMandatoryList)) 
			{
				String condMandatoryListValue = null;
				String[] condMandatoryListValueArr = null;
				boolean flag = true;
			
				if (!ValidationUtil.isObjectEmpty(condMandatoryList)) 
				{
					condMandatoryListValue=condMandatoryList.toString();
				}
				if (!ValidationUtil.isStringEmpty(condMandatoryListValue)) 
				{
					condMandatoryListValueArr=condMandatoryListValue.split(";");
					AppLogger.logger.info("conAttributeAddn1Val ::"+conAttributeAddn1Val);
					AppLogger.logger.info("conAttributeAddn1Val :1:"+conAttributeAddn2Val);
					
					for (String listName : condMandatoryListValueArr) 
					{
						// Every name in the list must be registered in ALL_TVAC; an unknown name
						// makes get return null and getTableView throw NullPointerException.
						final List<Object> valList = ((ValTableView<Object>) ValidationUtil.ALL_TVAC.get(listName).getTableView())
								.getItems();
						// Equal extras, e.g. 4 and 4, clear flag on every pass, so no error is
						// raised even when all listed tables are empty; the loop never breaks
						// early.
						if (conAttributeAddn1Val != null && conAttributeAddn2Val != null
								&& conAttributeAddn1Val.compareTo(conAttributeAddn2Val)==0)
						{
							flag = false;
						}
						else if ((!ValidationUtil.isObjectEmpty(valList) && !valList.isEmpty())) 
						{
							flag = false;
						}
						
					}
					
				}
				if(flag) {
					addTableError(name, node);
				}
				
			}
		}
		else 
		{
			// Reached when conAttributeName or conAttributeValue is empty: the table keyed by
			// condMandatoryList must hold at least one row, whatever the form contains.
			AppLogger.logger.info("Inside :4:");
			final List<Object> valList = ValidationUtil.ALL_TVAC.get(condMandatoryList).getTableView().getItems();
			if (valList.isEmpty()) {
				addTableError(name, node);
			}
		}
	}

	/**
	 * Returns a new instance with none of this instance's configured properties copied.
	 */
	@Override
	public ValidatorInteface getImplementor() {
		return new TableInsdValidator();
	}

}
