/*
 * Fills a read-only preview of the form29b values when FXMLLoader calls initialize. Each label
 * reads one value by its dotted target name through OnChangeUtil.getElementValueByTargetName29B.
 * Free-text values are copied as they are, with the literal "empty" shown as a blank. Coded values
 * such as state, country, sector, year and the point wording are passed through
 * ComboBoxOptionsCacher.getValueForKey with a list key. The sub-sector list is picked from the
 * sector field's data in ValidationUtil.ALL_FIELDS_MAP, and nothing is written back, so the labels
 * show the values as they were when the view loaded.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form29b.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

public class Form29bTab1_Prev implements Initializable {

	@FXML
	Label titl;
	@FXML
	Label assessname;
	@FXML
	Label flatPreview;
	@FXML
	Label buildPreview;
	@FXML
	Label areaPreview;
	@FXML
	Label cityPreview;
	@FXML
	Label streetPreview;
	@FXML
	Label statePreview;
	@FXML
	Label countryPreview;
	@FXML
	Label zipcodePreview;
	@FXML
	Label pan;
	@FXML
	Label BusinessSector;
	@FXML
	Label BusinessSubSector;

	@FXML
	Label prevsyear;
	@FXML
	Label point1;
	@FXML
	Label profitBookingYear1;
	@FXML
	Label amount;
	@FXML
	Label taxPayable115Jb;
	@FXML
	Label point2;
	@FXML
	Label point3;
	@FXML
	Label point4;
	/**
	 * Holds the free-text reasons value, not a looked-up qualification.
	 */
	@FXML
	Label qualifcatn;
	/**
	 * The signatory labels from here on are filled from the form29BAddressDtlCA group, not from
	 * formAddressDtl.
	 */
	@FXML
	Label nameOfSigntry;
	@FXML
	Label sigflat;
	@FXML
	Label sigbuilding;
	@FXML
	Label sigstreet;
	@FXML
	Label sigarea;
	@FXML
	Label sigcity;
	@FXML
	Label sigstate;
	@FXML
	Label sigcountry;
	@FXML
	Label sigzipcode;
	@FXML
	Label membNo;
	@FXML
	Label frnNo;
	@FXML
	Label place;
	/**
	 * Shows the signing date only after DateUtil.toStringDate_preview has converted the stored
	 * value.
	 */
	@FXML
	Label date;
	@FXML
	Label sec115JB2A;
	@FXML
	Label sec115JB2C;

	/**
	 * Most blocks read the same target name twice, once for the "empty" test and once for the
	 * label text. Every equals call needs a non-null result from the lookup.
	 */
	public void initialize(URL location, ResourceBundle resources) {

		AppLogger.logger.info("inside Form29bTab1_Prev");

		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.title").equals("I")) {
			titl.setText("I");
		} else if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.title").equals("We")) {
			titl.setText("We");
		} else {
			titl.setText("");
		}

		// The literal "empty" is swapped for a blank. Any other value, even one made only of
		// spaces, is shown unchanged. Every free-text label below follows the same rule.
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.concernName").equals("empty")) {
			assessname.setText("");
		} else {
			assessname.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.concernName"));
		}

		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.flatDoorBuilding").equals("empty")) {
			flatPreview.setText("");
		} else {
			flatPreview.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.flatDoorBuilding"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.premisesBuildingVillage").equals("empty")) {
			buildPreview.setText("");
		} else {
			buildPreview.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.premisesBuildingVillage"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.roadStreet").equals("empty")) {
			streetPreview.setText("");
		} else {
			streetPreview.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.roadStreet"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.areaLocality").equals("empty")) {
			areaPreview.setText("");
		} else {
			areaPreview.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.areaLocality"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.townCityDistrict").equals("empty")) {
			cityPreview.setText("");
		} else {
			cityPreview.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.townCityDistrict"));
		}
		// State and country get no "empty" test. Their values go straight to getValueForKey as
		// keys in the stateCode and countryCode lists, so what shows for an unset value depends on
		// that lookup.
		String stateCode = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.state");
		String countryCode = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.country");
		statePreview.setText(ComboBoxOptionsCacher.getValueForKey("stateCode", stateCode));
		countryPreview.setText(ComboBoxOptionsCacher.getValueForKey("countryCode", countryCode));
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.zipCode").equals("empty")) {
			zipcodePreview.setText("");
		} else {
			zipcodePreview.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.formAddressDtl.zipCode"));
		}

		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.assesseePanNo").equals("empty")) {
			pan.setText("");
		} else {
			pan.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.assesseePanNo"));
		}
		
		// The sector string is looked up directly. The sub-sector text needs a list chosen by
		// sector, and that choice is made from the sector field's data below, not from this
		// string.
		String sector = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.natureOfBusinessSectors");
		String subsector = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.natureOfBusinessSubsectors");
		
		BusinessSector.setText(ComboBoxOptionsCacher.getValueForKey("natureOfBusinessSectors",sector));
		
		// Both target names must be present in the shared map, because getData is called on the
		// results without a check.
		ValidationAware subSector1 = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.natureOfBusinessSubsectors");
		ValidationAware oldValue = ValidationUtil.ALL_FIELDS_MAP.get( "form29b.form29BDtl.natureOfBusinessSectors");
		
		
		// If either field's data is null, the sub-sector label keeps its FXML text. Otherwise the
		// sector data's string form, "01" to "22", picks the list, and the subsector string read
		// above is the key. For example, sector data "04" looks up subsector in
		// form29b.form29BDtl.natSubSectors.manufacturing. A sector value outside "01" to "22" also
		// leaves the label unchanged.
		if(subSector1.getData() != null && oldValue.getData() != null){
			if (oldValue.getData().toString().equals("01")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.agriculture",subsector));
			}else if (oldValue.getData().toString().equals("02")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.fishfarming",subsector));
			}else if (oldValue.getData().toString().equals("03")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.mining",subsector));
			}else if (oldValue.getData().toString().equals("04")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.manufacturing",subsector));
			}else if (oldValue.getData().toString().equals("05")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.electricity",subsector));
			}else if (oldValue.getData().toString().equals("06")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.construction",subsector));
			}else if (oldValue.getData().toString().equals("07")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.realestate",subsector));
			}else if (oldValue.getData().toString().equals("08")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.renting",subsector));
			}else if (oldValue.getData().toString().equals("09")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.wholesaleretailtrade",subsector));
			}else if (oldValue.getData().toString().equals("10")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.hotelrestuaranthospitalservices",subsector));
			}else if (oldValue.getData().toString().equals("11")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.transportlogisticsservices",subsector));
			}else if (oldValue.getData().toString().equals("12")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.posttelecomservices",subsector));
			}else if (oldValue.getData().toString().equals("13")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.financialintermediationservices",subsector));
			}else if (oldValue.getData().toString().equals("14")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.computerrelatedservices",subsector));
			}else if (oldValue.getData().toString().equals("15")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.researchanddevelopment",subsector));
			}else if (oldValue.getData().toString().equals("16")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.professions",subsector));
			}else if (oldValue.getData().toString().equals("17")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.educationservices",subsector));
			}else if (oldValue.getData().toString().equals("18")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.healthcareservices",subsector));
			}else if (oldValue.getData().toString().equals("19")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.socaialaandcommunitywork",subsector));
			}else if (oldValue.getData().toString().equals("20")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.cultureandsport",subsector));
			}else if (oldValue.getData().toString().equals("21")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.otherservices",subsector));
			}else if (oldValue.getData().toString().equals("22")){
				BusinessSubSector.setText(ComboBoxOptionsCacher.getValueForKey("form29b.form29BDtl.natSubSectors.extraorganisations",subsector));
			}
		}

		// The profit booking year is looked up in the profitBookingYear list, while
		// profitBookingYear1 further down is copied as free text.
		String prevsyr = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.profitBookingYear");
		prevsyear.setText(ComboBoxOptionsCacher.getValueForKey("profitBookingYear", prevsyr));
		
		// Each point label takes its wording from a list keyed by the stored choice. point1 uses
		// firstIWe, point2 and point3 use firstmyOur, and point4 uses firstmeUs.
		String pt1 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.point1");
		point1.setText(ComboBoxOptionsCacher.getValueForKey("firstIWe", pt1));

		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.profitBookingYear1").equals("empty")) {
			profitBookingYear1.setText("");
		} else {
			profitBookingYear1.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.profitBookingYear1"));
		}


		// Tax payable is shown as stored text, with no number formatting.
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.taxPayable115Jb").equals("empty")) {
			taxPayable115Jb.setText("");
		} else {
			taxPayable115Jb.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.taxPayable115Jb"));
		}
		String pt2 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.point2");
		point2.setText(ComboBoxOptionsCacher.getValueForKey("firstmyOur", pt2));
		
		String pt3 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.point3");
		point3.setText(ComboBoxOptionsCacher.getValueForKey("firstmyOur", pt3));
		
		String pt4 = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.point4");
		point4.setText(ComboBoxOptionsCacher.getValueForKey("firstmeUs", pt4));
		
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.reasons").equals("empty")) {
			qualifcatn.setText("");
		} else {
			qualifcatn.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.reasons"));
		}
		// The signatory name and address use the same "empty" rule as the assessee address. Their
		// state and country go through the same stateCode and countryCode lists.
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.concernName").equals("empty")) {
			nameOfSigntry.setText("");
		} else {
			nameOfSigntry.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.concernName"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.flatDoorBuilding").equals("empty")) {
			sigflat.setText("");
		} else {
			sigflat.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.flatDoorBuilding"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.premisesBuildingVillage").equals("empty")) {
			sigbuilding.setText("");
		} else {
			sigbuilding.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.premisesBuildingVillage"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.roadStreet").equals("empty")) {
			sigstreet.setText("");
		} else {
			sigstreet.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.roadStreet"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.areaLocality").equals("empty")) {
			sigarea.setText("");
		} else {
			sigarea.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.areaLocality"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.townCityDistrict").equals("empty")) {
			sigcity.setText("");
		} else {
			sigcity.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.townCityDistrict"));
		}
		String sigstateCode = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.state");
		String sigcountryCode = OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.country");
		sigstate.setText(ComboBoxOptionsCacher.getValueForKey("stateCode", sigstateCode));
		sigcountry.setText(ComboBoxOptionsCacher.getValueForKey("countryCode", sigcountryCode));
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.zipCode").equals("empty")) {
			sigzipcode.setText("");
		} else {
			sigzipcode.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.form29BAddressDtlCA.zipCode"));
		}

		// Membership number, firm registration number and place of signing are free text under the
		// same "empty" rule.
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.caMembershipNo").equals("empty")) {
			membNo.setText("");
		} else {
			membNo.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.caMembershipNo"));
		}

		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.caFirmRegNum").equals("empty")) {
			frnNo.setText("");
		} else {
			frnNo.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.caFirmRegNum"));
		}
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.placeOfSign").equals("empty")) {
			place.setText("");
		} else {
			place.setText(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.placeOfSign"));
		}

		// The "empty" test runs on the raw value before conversion, so
		// DateUtil.toStringDate_preview receives only values other than "empty".
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.dateOfSign").equals("empty")) {
			date.setText("");
		} else {
			date.setText(DateUtil.toStringDate_preview(OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.dateOfSign")));
		}
		
		// Y shows Yes and N shows No. Any other value, a lower-case y included, leaves the label
		// blank. sec115JB2C below follows the same mapping.
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.sec115JB2A").equals("Y")) {
			sec115JB2A.setText("Yes");
		} else if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.sec115JB2A").equals("N")){ 
			sec115JB2A.setText("No");
		}else{
			sec115JB2A.setText("");
		}
		
		if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.sec115JB2C").equals("Y")) {
			sec115JB2C.setText("Yes");
		} else if (OnChangeUtil.getElementValueByTargetName29B("form29b.form29BDtl.sec115JB2C").equals("N")){ 
			sec115JB2C.setText("No");
		}else{
			sec115JB2C.setText("");
		}

	}

}
