/*
 * Fills a read-only preview of personal-info and filing-status values when FXML loading calls
 * initialize, after the labels below have been injected. Each value is fetched from OnChangeUtil
 * by its dotted target name, and the literal string "empty" acts as the no-value marker that
 * becomes a blank label. Coded choices such as state, country, employer category and the
 * filing-status flags become display text through ComboBoxOptionsCacher. Dates pass through
 * DateUtil.toStringDate_preview. Nothing is written back, so the labels hold the values read when
 * initialize ran.
 */
package com.dalridex.efiling.offline.ITR1.ctrl;

import com.dalridex.efiling.offline.ITR1.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.util.DateUtil;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class PersonalinfoPreview implements Initializable {

	/**
	 * FXMLLoader injects each label by matching its fx:id to the field name, so renaming a field
	 * needs the same change in the FXML markup.
	 */
	@FXML
	Label panPreview;

	@FXML
	Label firstTextField;
	@FXML
	Label midTextField;

	@FXML
	Label lastTextField;

	@FXML
	Label adhTextField;

	@FXML
	Label adhEnrollTextField;

	/**
	 * Shows the dob value after preview formatting, not in its stored form.
	 */
	@FXML
	Label DOBTextField;

	@FXML
	Label mobTextField;

	@FXML
	Label emailTextField;

	@FXML
	Label FlatTextField;

	@FXML
	Label Building;

	@FXML
	Label RoadTextField;
	@FXML
	Label Area;

	@FXML
	Label TownTextField;

	@FXML
	Label State;

	@FXML
	Label CountryTextField;
	@FXML
	Label Pincode;

	@FXML
	Label zipcode;
	/**
	 * Shows the stored zipcodeCheck value as is, with no empty-marker test.
	 */
	@FXML
	Label zipcode1;;

	/**
	 * Receives display text from the option cache, not the stored employer category code.
	 */
	@FXML
	Label employerCatogary;

	@FXML
	Label ReturnFiled;

	@FXML
	Label origOrRev;

	@FXML
	Label OrigAckNo;

	/**
	 * Shows the original filing date after preview formatting.
	 */
	@FXML
	Label Date_orig;

	@FXML
	Label ReturnFiled1;

	@FXML
	Label SeventhProvisio139;

	@FXML
	Label DepAmtAggAmtExcd1CrPrYrFlg;

	@FXML
	Label IncrExpAggAmt2LkTrvFrgnCntryFlg;
	@FXML
	Label IncrExpAggAmt1LkElctrctyPrYrFlg;

	@FXML
	Label AmtSeventhProvisio139i;

	@FXML
	Label AmtSeventhProvisio139ii;

	@FXML
	Label AmtSeventhProvisio139iii;

	@FXML
	Label NoticeNo;

	@FXML
	Label Date_notice;

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		// The PAN goes to its label unchanged, with no test for the empty marker.
		String pan = OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.pan");
		panPreview.setText(pan);
		// Pattern used for most fields: the lookup runs once for the test and again for the text,
		// and equals is called on its result, so the lookup must not return null. A stored "empty"
		// gives "", and any other value is shown as stored.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.assesseeName.firstName").equals("empty")) {
			firstTextField.setText("");

		} else {
			firstTextField
					.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.assesseeName.firstName"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.assesseeName.middleName")
				.equals("empty")) {
			midTextField.setText("");

		} else {
			midTextField.setText(
					OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.assesseeName.middleName"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.assesseeName.surNameOrOrgName")
				.equals("empty")) {
			lastTextField.setText("");

		} else {
			lastTextField.setText(
					OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.assesseeName.surNameOrOrgName"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.aadhaarCardNo").equals("empty")) {
			adhTextField.setText("");

		} else {
			adhTextField.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.aadhaarCardNo"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.aadhaarEnrolmentId").equals("empty")) {
			adhEnrollTextField.setText("");

		} else {
			adhEnrollTextField
					.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.aadhaarEnrolmentId"));
		}
		// Only non-empty dates reach toStringDate_preview, so the formatter never receives the
		// marker string.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.dob").equals("empty")) {
			DOBTextField.setText("");

		} else {
			DOBTextField.setText(
					DateUtil.toStringDate_preview(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.dob")));
		}
		// Joins country code and number with a hyphen, e.g. 91 and 9000000000 give 91-9000000000;
		// neither part is tested for the empty marker.
		String mob = "";
		mob = OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.countryCodeMobile").toString()
				+ "-"
				+ OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.mobileNo").toString();
		mobTextField.setText(mob);

		// Email is copied without an empty-marker test.
		emailTextField.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.emailAddress"));
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.residenceNo").equals("empty")) {
			FlatTextField.setText("");

		} else {
			FlatTextField.setText(
					OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.residenceNo"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.residenceName").equals("empty")) {
			Building.setText("");

		} else {
			Building.setText(
					OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.residenceName"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.roadOrStreet").equals("empty")) {
			RoadTextField.setText("");

		} else {
			RoadTextField.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.roadOrStreet"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.localityOrArea").equals("empty")) {
			Area.setText("");

		} else {
			Area.setText(OnChangeUtil
					.getElementValueByTargetName("itr.itr1.personalInfo.address.localityOrArea"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.cityOrTownOrDistrict").equals("empty")) {
			TownTextField.setText("");

		} else {
			TownTextField.setText(
					OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.cityOrTownOrDistrict"));
		}

		// Both codes are read raw and passed to the cache without an empty test. State is looked
		// up under the short key "stateCode" while country uses its full target name, so each key
		// must match how the cache was filled.
		String stateCode = OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.stateCode");
		String countryCode = OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.countryCode");
			State.setText(
				ComboBoxOptionsCacher.getValueForKey("stateCode", stateCode));



		CountryTextField.setText(ComboBoxOptionsCacher
						.getValueForKey("itr.itr1.personalInfo.address.countryCode", countryCode));

		// Pincode and zip code are blanked on the empty marker, unlike the zipcodeCheck value
		// after them.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.pincodee").equals("empty")) {
			Pincode.setText("");

		} else {
			Pincode.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.pincodee"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.zipCode").equals("empty")) {
			zipcode.setText("");

		} else {
			zipcode.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.zipCode"));
		}
		zipcode1.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.personalInfo.address.zipcodeCheck"));

		// Employer category and the filing-status choices below each map a stored code to display
		// text, looked up in the cache under the same target name the value was read from.
		String employerCatgry = OnChangeUtil
				.getElementValueByTargetName("itr.itr1.personalInfo.employerCategory");
		employerCatogary.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.personalInfo.employerCategory",
						employerCatgry));

		String returnFiled = OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.returnFileSec");
		ReturnFiled.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.filingStatus.returnFileSec",
						returnFiled));


		// Second return-section value, translated separately under its own key.
		String returnFiled1 = OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.returnFileSec1");
		ReturnFiled1.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.filingStatus.returnFileSec1",
						returnFiled1));

		// The three flags below follow the same code-to-text lookup with no empty test, so how a
		// missing code displays depends on the cache.
		String seventhProvisio1391 = OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.seventhProvisio139");
		SeventhProvisio139.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.filingStatus.seventhProvisio139",
						seventhProvisio1391));

		String depAmtAggAmtExcd1CrPrYrFlg1 = OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.depAmtAggAmtExcd1CrPrYrFlg");
		DepAmtAggAmtExcd1CrPrYrFlg.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.filingStatus.depAmtAggAmtExcd1CrPrYrFlg",
						depAmtAggAmtExcd1CrPrYrFlg1));

		String incrExpAggAmt2LkTrvFrgnCntryFlg1 = OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.incrExpAggAmt2LkTrvFrgnCntryFlg");
		IncrExpAggAmt2LkTrvFrgnCntryFlg.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.filingStatus.incrExpAggAmt2LkTrvFrgnCntryFlg",
						incrExpAggAmt2LkTrvFrgnCntryFlg1));

		String incrExpAggAmt1LkElctrctyPrYrFlg1 = OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.incrExpAggAmt1LkElctrctyPrYrFlg");
		IncrExpAggAmt1LkElctrctyPrYrFlg.setText(ComboBoxOptionsCacher
				.getValueForKey("itr.itr1.filingStatus.incrExpAggAmt1LkElctrctyPrYrFlg",
						incrExpAggAmt1LkElctrctyPrYrFlg1));


		// The three amounts are shown as stored strings, with no number formatting.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.amtSeventhProvisio139i").equals("empty")) {
			AmtSeventhProvisio139i.setText("");

		} else {
			AmtSeventhProvisio139i.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.amtSeventhProvisio139i"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.amtSeventhProvisio139ii").equals("empty")) {
			AmtSeventhProvisio139ii.setText("");

		} else {
			AmtSeventhProvisio139ii.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.amtSeventhProvisio139ii"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.amtSeventhProvisio139iii").equals("empty")) {
			AmtSeventhProvisio139iii.setText("");

		} else {
			AmtSeventhProvisio139iii.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.amtSeventhProvisio139iii"));
		}

		// The receipt number fills the label for the original acknowledgement number.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.receiptNo").equals("empty")) {
			OrigAckNo.setText("");

		} else {
			OrigAckNo.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.receiptNo"));
		}

		// Original filing date, formatted only when present.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.origRetFiledDate").equals("empty")) {
			Date_orig.setText("");

		} else {
			Date_orig.setText(
					DateUtil
							.toStringDate_preview((OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.origRetFiledDate"))));
		}

		// Notice number and notice date use the same empty test, and the date is formatted like
		// the others.
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.noticeNo").equals("empty")) {
			NoticeNo.setText("");

		} else {
			NoticeNo.setText(OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.noticeNo"));
		}
		if (OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.noticeDateUnderSec").equals("empty")) {
			Date_notice.setText("");

		} else {
			Date_notice.setText(
					DateUtil
							.toStringDate_preview((OnChangeUtil.getElementValueByTargetName("itr.itr1.filingStatus.noticeDateUnderSec"))));
		}

	}


}
