/*
 * Fills a read-only preview of schedule80D values when FXML loading calls initialize, reading
 * every value from OnChangeUtil under target names in the sec80DSelfFamSrCtznHealth group. Two
 * flag fields are turned from one-letter codes into sentences. Each other label shows its stored
 * text, and the literal "empty" marker is shown as a blank. The fields split into a
 * self-and-family block and a parallel parents block, followed by the eligible deduction amount.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class Schedule80D_prev implements Initializable {

	/**
	 * Shows text derived from the flag code, not the code itself.
	 */
	@FXML
	Label seniorCitizenFlag;
	/**
	 * Amount labels from here to medicalExpSlfFamSrCtzn belong to the self-and-family block, and
	 * the parents block starting at parentsSeniorCitizenFlag mirrors them.
	 */
	@FXML
	Label selfAndFamily;
	@FXML
	Label healthInsPremSlfFam;
	@FXML
	Label prevHlthChckUpSlfFam;
	@FXML
	Label selfAndFamilySeniorCitizen;
	@FXML
	Label hlthInsPremSlfFamSrCtzn;
	@FXML
	Label prevHlthChckUpSlfFamSrCtzn;
	@FXML
	Label medicalExpSlfFamSrCtzn;
	/**
	 * Same as seniorCitizenFlag but for the parents block, whose third code differs.
	 */
	@FXML
	Label parentsSeniorCitizenFlag;
	@FXML
	Label parents;
	@FXML
	Label hlthInsPremParents;
	@FXML
	Label prevHlthChckUpParents;
	@FXML
	Label parentsSeniorCitizen;
	@FXML
	Label hlthInsPremParentsSrCtzn;
	@FXML
	Label prevHlthChckUpParentsSrCtzn;
	@FXML
	Label medicalExpParentsSrCtzn;
	/**
	 * Shows the stored eligible amount; nothing is computed in this class.
	 */
	@FXML
	Label eligibleAmountOfDedn;

	@Override
	public void initialize(URL location, ResourceBundle resources) {

		// Maps Y to Yes, N to No and S to the not-claiming text, and any other value, the empty
		// marker included, blanks the label. Each branch repeats the lookup, so a stored N takes
		// two lookups and an S takes three. A null result would throw at the first equals.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.seniorCitizenFlag").equals("Y")) {
			seniorCitizenFlag.setText("Yes");
		} else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.seniorCitizenFlag").equals("N")) {
			seniorCitizenFlag.setText("No");
		}else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.seniorCitizenFlag").equals("S")) {
			seniorCitizenFlag.setText("Not claiming for Self/ Family");
		}else{
			seniorCitizenFlag.setText("");
		}
		
		
		// Self-and-family amounts: a stored "empty" becomes a blank label, and any other value is
		// shown unchanged with no number formatting.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.selfAndFamily").equals("empty")){
			selfAndFamily.setText("");
		} else {
			selfAndFamily.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.selfAndFamily"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.healthInsPremSlfFam").equals("empty")) {
			healthInsPremSlfFam.setText("");
		} else {
			healthInsPremSlfFam.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.healthInsPremSlfFam"));
		}
		
		// Preventive check-up amount for self and family, shown as stored.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpSlfFam").equals("empty")) {
			prevHlthChckUpSlfFam.setText("");
		} else {
			prevHlthChckUpSlfFam.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpSlfFam"));
		}
		
		// Senior-citizen variants of the self-and-family amounts follow the same empty test.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.selfAndFamilySeniorCitizen").equals("empty")) {
			selfAndFamilySeniorCitizen.setText("");
		} else {
			selfAndFamilySeniorCitizen.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.selfAndFamilySeniorCitizen"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremSlfFamSrCtzn").equals("empty")) {
			hlthInsPremSlfFamSrCtzn.setText("");
		} else {
			hlthInsPremSlfFamSrCtzn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremSlfFamSrCtzn"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpSlfFamSrCtzn").equals("empty")) {
			prevHlthChckUpSlfFamSrCtzn.setText("");
		} else {
			prevHlthChckUpSlfFamSrCtzn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpSlfFamSrCtzn"));
		}
		
		// Medical expenditure appears only in the senior-citizen groups, here for self and family
		// and later for parents.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.medicalExpSlfFamSrCtzn").equals("empty")) {
			medicalExpSlfFamSrCtzn.setText("");
		} else {
			medicalExpSlfFamSrCtzn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.medicalExpSlfFamSrCtzn"));
		}

		
		
		// The parents flag uses P, not S, as its not-claiming code, so an S here falls through to
		// a blank label.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parentsSeniorCitizenFlag")
				.equals("Y")) {
			parentsSeniorCitizenFlag.setText("Yes");
		} else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parentsSeniorCitizenFlag")
				.equals("N")){
			parentsSeniorCitizenFlag.setText("No");
		} else if(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parentsSeniorCitizenFlag")
				.equals("P")){
			parentsSeniorCitizenFlag.setText("Not claiming for Parents");
		}else{
			// Any code but Y, N or P, the empty marker included, clears the label.
			parentsSeniorCitizenFlag.setText("");
		}
		
		// Parents amounts mirror the self-and-family block field for field, with the same empty
		// test.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parents").equals("empty")) {
			parents.setText("");
		} else {
			parents.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parents"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremParents").equals("empty")) {
			hlthInsPremParents.setText("");
		} else {
			hlthInsPremParents.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremParents"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpParents").equals("empty")) {
			prevHlthChckUpParents.setText("");
		} else {
			prevHlthChckUpParents.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpParents"));
		}
		
		// Senior-citizen parents amounts, including medical expenditure.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parentsSeniorCitizen").equals("empty")) {
			parentsSeniorCitizen.setText("");
		} else {
			parentsSeniorCitizen.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.parentsSeniorCitizen"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremParentsSrCtzn").equals("empty")) {
			hlthInsPremParentsSrCtzn.setText("");
		} else {
			hlthInsPremParentsSrCtzn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.hlthInsPremParentsSrCtzn"));
		}
		
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpParentsSrCtzn").equals("empty")) {
			prevHlthChckUpParentsSrCtzn.setText("");
		} else {
			prevHlthChckUpParentsSrCtzn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.prevHlthChckUpParentsSrCtzn"));
		}
		
		// Last parents field; its empty test matches every other amount.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.medicalExpParentsSrCtzn").equals("empty")) {
			medicalExpParentsSrCtzn.setText("");
		} else {
			medicalExpParentsSrCtzn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.medicalExpParentsSrCtzn"));
		}
		
		
		
		// The eligible amount is read back as stored, so the preview shows whatever value the
		// lookup returns under this name.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.eligibleAmountOfDedn").equals("empty")) {
			eligibleAmountOfDedn.setText("");
		} else {
			eligibleAmountOfDedn.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.schedule80D.sec80DSelfFamSrCtznHealth.eligibleAmountOfDedn"));
		}

	}

}
