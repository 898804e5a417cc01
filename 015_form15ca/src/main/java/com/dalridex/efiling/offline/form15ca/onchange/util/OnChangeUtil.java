/*
 * Reacts to value changes on Form 15CA input fields and to loading a saved form. Each handler
 * receives the ValidationAware field that changed and reads its data. It then enables, disables,
 * retargets or writes other fields, found by target name through ValidationUtil.ALL_FIELDS_MAP or
 * written through OnChangeCommonUtil.setElementValueByTargetName. Choosing a part type rebuilds
 * the tab pane after its first two tabs from FXML and, for part C, imports a Form 15CB XML into
 * the shared Form15CA entity. On load, onLoadPopulateValues rebuilds the tabs first and then
 * restores the derived values, while disableEnableFields re-enables dependent fields from the
 * entity's codes.
 */
package com.dalridex.efiling.offline.form15ca.onchange.util;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.dialog.DialogResult;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.util.XmlUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;
import com.dalridex.efiling.offline.form15ca.model.FORM15CB;
import com.dalridex.efiling.offline.form15ca.model.Form15CA;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.io.File;
import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

/**
 * Holds only static handlers and target-name strings; the private constructor keeps it from being
 * instantiated.
 */
public class OnChangeUtil {

	private OnChangeUtil() {
	}

	/**
	 * Target names of the address fields. The state and country handlers compare a changed field's
	 * target against them to find its address block, remitter or accountant, and which sibling
	 * fields to rewrite.
	 */
	static String remitterCountry = "form15ca.remitterDetls.remitterAddrs.country";
	static String accntCountry = "form15ca.acctntDetls.acctntAddrs.country";
	static String remitterState = "form15ca.remitterDetls.remitterAddrs.state";
	static String accntState = "form15ca.acctntDetls.acctntAddrs.state";
	static String remitterPincode = "form15ca.remitterDetls.remitterAddrs.pincode";
	static String remitteePincode = "form15ca.remitteeDetls.remitteeAddrs.pincode";
	static String accntPincode = "form15ca.acctntDetls.acctntAddrs.pincode";

	// Loads the tabs of the part type selected in the field
	public static void onChangeOfPartType(ValidationAware field) {
		// Passes false as onLoadFlag, so a user change first wipes the entity through
		// setNullToForm15CA and, for part C, asks for a Form 15CB XML.
		onChangeOfPartType(field.getData().toString(), false);
	}

	// Method to change salutation with all its references when selected
	public static void onChnageSalutation(ValidationAware field) {

		// Data "1" selects the singular forms; any other value, such as "2" or "-1", gives the
		// plural "We" and "our".
		String salutation;
		if (field.getData().equals("1")) {
			salutation = "I";
		} else {
			salutation = "We";
		}

		// The six declaration placeholders are kept in step: iWe1, iWe2, iWe4 and iWe5 get the
		// pronoun, and iWe3 and iWe6 get the possessive.
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe1", salutation);
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe2", salutation);
		if (salutation.equals("I")) {
			OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe3", "my");
			OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe6", "my");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe3", "our");
			OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe6", "our");
		}
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe4", salutation);
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.iWe5", salutation);

	}

	// Method to change designation with all its references when selected
	public static void onChnageDesgnation(ValidationAware field) {
		// Copies the chosen designation unchanged into the verification text; no mapping is
		// applied.
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.verDesignation1", field.getData());
	}

	// Enables the nature of remittance code only when category 16.99 is
	// selected, otherwise disables and clears it
	public static void onChnageNatOfRemittance(ValidationAware field) {

		ValidationAware natureRemCode = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.natureRemCode");
		// Only the exact string "16.99" enables the code. Any other category disables it and sets
		// its data to null, so a code picked earlier under 16.99 is not kept.
		if (field.getData().toString().equals("16.99")) {
			natureRemCode.setDisable(false);
		} else {
			natureRemCode.setDisable(true);
			natureRemCode.setData(null);
		}

	}

	// Method to change category with all its references when selected
	public static void onChangeRbiPurCategory(ValidationAware field) {

		String value = field.getData().toString();
		// Passing null as setValue only retargets revPurCode to the code list of the new category;
		// no purpose code value is written.
		rbiPurposeCodeChange(value, null);

	}

	// Method which will set the RBI Purpose Code based on the radio button
	// selected.
	// This method also sets the corresponding target To Purpose Code present
	// under each radio button.
	public static void rbiPurposeCodeChange(String value, String setValue) {

		// Maps a category such as "RB-2.1" to the target name of its code list and sets that on
		// revPurCode; an unknown category leaves the previous target in place. Example: ("RB-3.1",
		// code) retargets to rbiPurCode.travel and writes code to both rbiPurCode.travel and
		// remittanceDetls.revPurCode.
		ValidationAware revPurCode = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.revPurCode");

		if (value.equals("RB-0.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.captialAcc");
		} else if (value.equals("RB-0.2")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.foreignDirectInvest");
		} else if (value.equals("RB-0.3")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.foreignPortInvest");
		} else if (value.equals("RB-0.4")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.extCommBorrowing");
		} else if (value.equals("RB-0.5")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.shortTermLoan");
		} else if (value.equals("RB-0.6")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.bankCapital");
		} else if (value.equals("RB-0.7")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.finDerivativesSer");
		} else if (value.equals("RB-0.8")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.extAssistance");
		} else if (value.equals("RB-1.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.imports");
		} else if (value.equals("RB-2.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.transport");
		} else if (value.equals("RB-3.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.travel");
		} else if (value.equals("RB-5.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.constructionSer");
		} else if (value.equals("RB-6.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.insPensionSer");
		} else if (value.equals("RB-7.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.financialServices");
		} else if (value.equals("RB-8.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.compInfoSer");
		} else if (value.equals("RB-9.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.chargesForIntellProperty");
		} else if (value.equals("RB-10.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.otherBussSer");
		} else if (value.equals("RB-11.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.personalSer");
		} else if (value.equals("RB-12.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.govtNotIncluding");
		} else if (value.equals("RB-13.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.secIncome");
		} else if (value.equals("RB-14.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.priIncome");
		} else if (value.equals("RB-15.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.others");
		} else if (value.equals("RB-16.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.maintainanceSer");
		} else if (value.equals("RB-17.1")) {
			revPurCode.setTarget("form15ca.commonForm.rbiPurCode.manufacturingSer");
		}

		// The retarget above has to run first, since getTarget() here reads the target just
		// chosen. Writing to both names keeps the radio group and the stored code in agreement.
		if (setValue != null) {
			OnChangeCommonUtil.setElementValueByTargetName(revPurCode.getTarget(), setValue);
			OnChangeCommonUtil.setElementValueByTargetName("form15ca.remittanceDetls.revPurCode", setValue);
		}

	}

	// Method to set the Purpose Code based on the radio button selected
	public static void onChangeRbiPurCode(ValidationAware field) {
		String value = field.getData().toString();
		// Stores the picked code under the revPurCode target name, which rbiPurposeCodeChange also
		// writes when restoring a saved or imported code.
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.remittanceDetls.revPurCode", value);
	}

	// If others is selected then nameOfBankDesc is enabled
	public static void onChangeNameOfBank(ValidationAware field) {

		ValidationAware nameBankDesc = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.nameBankDesc");
		// Bank code "999" enables the free-text bank name; any other code disables it and clears
		// its value through its target.
		if (!field.getData().equals("999")) {
			nameBankDesc.setDisable(true);
			OnChangeCommonUtil.setElementValueByTargetName(nameBankDesc.getTarget(), null);
		} else {
			nameBankDesc.setDisable(false);
		}

	}

	// If others is selected then the currency description is enabled
	public static void onChangeCurrencyCode(ValidationAware field) {

		ValidationAware remittanceCurrSecbDesc = ValidationUtil.ALL_FIELDS_MAP
				.get("form15ca.remittanceDetls.currencySecbDesc");
		// Currency code "99" enables the free-text description; any other code disables it and
		// clears its value through its target.
		if (!field.getData().equals("99")) {
			remittanceCurrSecbDesc.setDisable(true);
			OnChangeCommonUtil.setElementValueByTargetName(remittanceCurrSecbDesc.getTarget(), null);
		} else {
			remittanceCurrSecbDesc.setDisable(false);
		}

	}

	// Method to change name with all its references when selected
	public static void onChnageName(ValidationAware field) {

		// update it with corresponding field's data
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.declaration.styledName1", field.getData());

	}

	// Method which will Load the corresponding parts on Change of Part Type
	private static void loadPart(String fxmlPath, String tabName) {
		// Each call appends one tab at the end of the tab pane, so the order of calls fixes the
		// tab order. An IOException from the loader is only printed; the tab is then never added,
		// and the caller goes on with the other parts.
		try {
			Tab tab = new Tab();
			tab.setContent(FXMLLoader.load(OnChangeUtil.class.getResource(fxmlPath)));
			tab.setText(tabName);
			Form.getForm().getTabPane().getTabs().add(tab);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// change the country field based on selected state and sets default
	// pincodes
	public static void onChangeState(ValidationAware field) {

		String dest = null;
		String pincode = null;

		// Only the remitter and accountant state targets are mapped. For any other target, country
		// and pincode stay null and are passed on as null.
		if (field.getTarget().equals(remitterState)) {
			dest = remitterCountry;
			pincode = remitterPincode;
		} else if (field.getTarget().equals(accntState)) {
			dest = accntCountry;
			pincode = accntPincode;
		}
		onChangeState(field, dest, pincode);
	}

	public static void onChangeCountry(ValidationAware field) {
		// Unlike onChangeState, an unmapped target passes an empty string as the destination
		// rather than null.
		String dest = "";
		if (field.getTarget().equals(remitterCountry)) {
			dest = remitterState;
		} else if (field.getTarget().equals(accntCountry)) {
			dest = accntState;
		}
		onChangeCountry(field, dest);
	}

	/**
	 * State codes other than "99" and "-1" set country to "91" and empty the pincode; "99" or "-1"
	 * set country to "-1" and pincode to "999999". Example: remitter state "99" sets the remitter
	 * country to "-1" and the remitter pincode to "999999".
	 */
	public static void onChangeState(ValidationAware field, String country, String pincode) {
		if (!field.getData().equals("99") && !field.getData().equals("-1")) {
			OnChangeCommonUtil.setElementValueByTargetName(country, "91");
			OnChangeCommonUtil.setElementValueByTargetName(pincode, "");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName(country, "-1");
			OnChangeCommonUtil.setElementValueByTargetName(pincode, "999999");
		}
	}

	// this is called when the country field is changed and it sets the state
	// based on country selected
	public static void onChangeCountry(ValidationAware field, String dest) {
		// Counterpart of onChangeState: a country other than "91" or "-1" sets the state to "99",
		// while "91" or "-1" resets the state to "-1".
		if (!field.getData().equals("91") && !field.getData().equals("-1")) {
			OnChangeCommonUtil.setElementValueByTargetName(dest, "99");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName(dest, "-1");
		}
	}

	/**
	 * Enables the free-text country description only for code "9999". Otherwise it disables the
	 * description and clears its value through its target.
	 */
	public static void onChangeCountryRemMade(ValidationAware field) {
		ValidationAware remittanceCountryRemMadeDesc = ValidationUtil.ALL_FIELDS_MAP
				.get("form15ca.remittanceDetls.countryRemMadeSecbDesc");
		if (field.getData().equals("9999")) {
			remittanceCountryRemMadeDesc.setDisable(false);
		} else {
			remittanceCountryRemMadeDesc.setDisable(true);
			OnChangeCommonUtil.setElementValueByTargetName(remittanceCountryRemMadeDesc.getTarget(), null);
		}
	}

	/**
	 * Same rule as onChangeCountryRemMade, applied to the remittee's country description.
	 */
	public static void onChangeCountryRemMadeRemitee(ValidationAware field) {

		ValidationAware remitteeCountryRemMadeDesc = ValidationUtil.ALL_FIELDS_MAP
				.get("form15ca.remitteeDetls.countryRemMadeDesc");
		if (field.getData().equals("9999")) {
			remitteeCountryRemMadeDesc.setDisable(false);
		} else {
			remitteeCountryRemMadeDesc.setDisable(true);
			OnChangeCommonUtil.setElementValueByTargetName(remitteeCountryRemMadeDesc.getTarget(), null);
		}

	}

	// enables or disable the fields certSection,nameAo,desgAo,orderNumAo and
	// orderDateAo based on selection of orderAofalg
	public static void onChangeOrderAoFlg(ValidationAware field) {

		// All five order fields are looked up first; each must be registered in ALL_FIELDS_MAP,
		// since both branches below call methods on every one.
		ValidationAware certSection = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.certSection");
		ValidationAware nameAo = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.nameAo");
		ValidationAware desgAo = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.designationAo");
		ValidationAware orderDateAo = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.orderDateAo");
		ValidationAware orderNumAo = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.orderNumAo");

		// Any value other than "Y", including "N" or "-1", disables the order fields.
		if (!field.getData().equals("Y")) {

			certSection.setDisable(true);
			nameAo.setDisable(true);
			desgAo.setDisable(true);
			orderNumAo.setDisable(true);
			// orderDateAo is enabled just before its value is cleared and disabled again
			// afterwards, so that clear runs while the field is enabled.
			orderDateAo.setDisable(false);
			OnChangeCommonUtil.setElementValueByTargetName(orderDateAo.getTarget(), null);
			orderDateAo.setDisable(true);

		} else {
			certSection.setDisable(false);
			nameAo.setDisable(false);
			desgAo.setDisable(false);
			orderDateAo.setDisable(false);
			orderNumAo.setDisable(false);
		}

		// These clears run in both branches. Switching the flag to "Y" therefore starts with empty
		// order fields, and switching away removes any data entered.
		OnChangeCommonUtil.setElementValueByTargetName(certSection.getTarget(), null);
		OnChangeCommonUtil.setElementValueByTargetName(nameAo.getTarget(), null);
		OnChangeCommonUtil.setElementValueByTargetName(desgAo.getTarget(), null);
		OnChangeCommonUtil.setElementValueByTargetName(orderDateAo.getTarget(), null);
		OnChangeCommonUtil.setElementValueByTargetName(orderNumAo.getTarget(), null);

	}

	// set the corresponding values of status company on selection of radio
	// buttons
	public static void onChangeStatus(ValidationAware field) {

		// Only retargets resStatus to the option list that matches the status; the value itself is
		// written by onChangeResStatus.
		ValidationAware resStatus = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remitterDetls.resStatus");
		String value = field.getData().toString();
		// Since "1" is caught first, the next test reduces to any value other than "-1", and only
		// "-1" reaches the last branch. Example: "2" goes to statusRes and "-1" to resStatus.
		if (value.equals("1")) {
			resStatus.setTarget("form15ca.commonForm.statusCompany");

		} else if (!value.equals("-1") && !value.equals("1")) {
			resStatus.setTarget("form15ca.commonForm.statusRes");
		} else {
			resStatus.setTarget("form15ca.commonForm.resStatus");
		}

	}

	// set the corresponding values to elements in answer screen
	public static void onChangeResStatus(ValidationAware field) {
		// Writes under the fixed resStatus target name, whichever option list onChangeStatus
		// pointed the field at.
		OnChangeCommonUtil.setElementValueByTargetName("form15ca.remitterDetls.resStatus", field.getData().toString());
	}

	// Goes back to the part choice after a Form 15CB XML is refused: drops the part C tabs and
	// clears the part type and the errors shown
	private static void dropPartCTabs(TabPane tabPane, Form15CA form15ca) {
		// Each pass removes the tab at index 2 and resets the part type, the error map and the
		// message container. The reset sits inside the loop, so it runs only while there is a tab
		// after index 1 to remove.
		while (tabPane.getTabs().size() != 2) {
			tabPane.getTabs().remove(2);
			form15ca.setPartType("-1");
			ValidatorInteface.ERRORS_MAP.clear();
			RefHolders.msgContainer.getChildren().clear();
		}
	}

	// Removes the tabs of the previous part and loads the tabs of the selected
	// part type of form 15CA; for part C the Form 15CB XML is imported
	public static void onChangeOfPartType(String partType, boolean onLoadFlag) {

		// The first two tabs are kept and every part's tabs are appended after them, which is why
		// removal and the final selection use index 2.
		TabPane tabPane = Form.getForm().getTabPane();

		Form15CA form15ca = (Form15CA) Form.getForm().getEntity();

		// On a user change the entity is cleared before new tabs load; on load it is kept so the
		// saved data can be restored.
		if (!onLoadFlag) {
			form15ca.setNullToForm15CA();
		}
		AppLogger.logger.info("Indise loadPart " + partType + " onLoadFlag: " + onLoadFlag);
		// Each removal also empties the shared field and node maps and ALL_TVC and ALL_TVAC, plus
		// the error map and message container when errors exist, so entries of the removed part do
		// not remain.
		while (tabPane.getTabs().size() != 2) {
			tabPane.getTabs().remove(2);
			if (!ValidatorInteface.ERRORS_MAP.isEmpty()) {
				RefHolders.msgContainer.getChildren().clear();
				ValidatorInteface.ERRORS_MAP.clear();
			}
			ValidationUtil.ALL_FIELDS_MAP.clear();
			ValidationUtil.ALL_FIELDS_NODE_MAP.clear();
			ValidationUtil.ALL_TVC.clear();
			ValidationUtil.ALL_TVAC.clear();
		}

		// A part type matching none of the four, such as "-1", loads no tabs but still runs
		// setFormControls and the selection at the end.
		if ("PA".equals(partType)) {

			AppLogger.logger.info("Loading PART-A");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartA-Tab1.fxml", "PART-A");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartA-Verification.fxml",
					"PART A - Verification");

		} else if ("PB".equals(partType)) {

			AppLogger.logger.info("Loading PART-B");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartB-Tab1.fxml", "PART B - Section A");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartB-Tab2.fxml", "PART B - Section B");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartB-Verification.fxml",
					"PART B - Verification");

		} else if ("PC".equals(partType)) {

			AppLogger.logger.info("Loading PART-C");
			// The upload prompt appears only on a user change; on load, the else branch builds the
			// part C tabs without importing anything.
			if (!onLoadFlag) {
				DialogResult opt = DialogUtil.getConfirmationDialog("Upload 15CB XML",
						"Please upload Form 15CB xml submitted by CA");
				// Answering NO resets the part type to "-1" and refreshes the UI from the entity.
				// It then returns early, skipping setFormControls and the tab selection at the
				// end.
				if (opt.equals(DialogResult.NO)) {
					while (tabPane.getTabs().size() != 2) {
						tabPane.getTabs().remove(2);
					}
					form15ca.setPartType("-1");
					DataTransporter.updateJfxUiOnLoad(Form.getForm());
					return;
				} else {
					// The part C tabs are loaded before the file is read, so a failed import has
					// to remove them again through dropPartCTabs.
					loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartC-Tab1.fxml", "PART C - Section A");
					loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartC-Tab2.fxml", "PART C - Section B");
					loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartC-Verification.fxml",
							"PART C - Verification");

					File xmlFile = JfxCommonUtil.openFileDialog(".xml", "Open");
					// loading stays true for the whole import and is set back to false only after
					// the final UI refresh below.
					RefHolders.loading = true;
					if (xmlFile != null) {
						try {
							// The JAXB context package comes from application config. The result
							// is cast to FORM15CB, so an XML with a different root type ends in
							// the catch block.
							Object entity = XmlUtil.unmarshalForm15CB(xmlFile,
									AppConfig.getConfigProperty("jaxb.context.package.name"));
							FORM15CB form15cb = (FORM15CB) entity;
							if (form15cb != null) {
								// Whole sections are taken over from the 15CB object; sections
								// only in 15CA, such as the declaration and AO order details, are
								// not set here.
								form15ca.setRemittanceDetls(form15cb.getRemittanceDetails());
								form15ca.setDtaaDetails(form15cb.getDtaaDetails());
								form15ca.setItActDetails(form15cb.getItActDetails());
								form15ca.setTdsDetails(form15cb.getTdsDetails());
								form15ca.setRemitterDetls(form15cb.getRemitterDetails());
								form15ca.setRemitteeDetls(form15cb.getRemitteeDetls());
								form15ca.setAcctntDetls(form15cb.getAcctntDetls());

								if (form15cb.getRemittanceDetails() != null) {
									if (form15cb.getRemittanceDetails().getCountryRemMadeSecb() != null) {
										// Country, country description and proposed date are also
										// copied into their separate View properties.
										form15ca.getRemittanceDetls().setCountryRemMadeSecbView(
												form15cb.getRemittanceDetails().getCountryRemMadeSecb());
									}
									if (form15cb.getRemittanceDetails().getCountryRemMadeSecbDesc() != null) {
										form15ca.getRemittanceDetls().setCountryRemMadeSecbDescView(
												form15cb.getRemittanceDetails().getCountryRemMadeSecbDesc());
									}
									if (form15cb.getRemittanceDetails().getRevPurCategory() != null) {
										// Retargets the purpose code list to the imported category
										// and writes the imported code into it.
										rbiPurposeCodeChange(form15cb.getRemittanceDetails().getRevPurCategory(),
												form15cb.getRemittanceDetails().getRevPurCode());
									}

									if (form15cb.getRemittanceDetails().getPropDateRem() != null) {
										form15ca.getRemittanceDetls()
												.setPropDateRemView(form15cb.getRemittanceDetails().getPropDateRem());
									}

									if (form15cb.getRemittanceDetails().getNameBankCode() != null) {
										// The 15CB bank code is translated through the cached
										// bankCode15CB option list before it is stored.
										String bankCode15CA = ComboBoxOptionsCacher.getValue(
												"form15ca.commonForm.bankCode15CB",
												form15cb.getRemittanceDetails().getNameBankCode());
										form15ca.getRemittanceDetls().setNameBankCode(bankCode15CA);
									}

								}

								// The UI is refreshed here, before the PAN/TAN split below, and
								// again after the import at the end of the branch.
								DataTransporter.updateJfxUiOnLoad(Form.getForm());

								// the 15CB PAN field holds either a PAN or a TAN
								if (form15cb.getRemitterDetails().getPan().matches("^[A-Za-z]{5}[0-9]{4}[A-Za-z]{1}$")) {
									form15ca.getRemitterDetls().setPan(form15cb.getRemitterDetails().getPan());
								} else {
									form15ca.getRemitterDetls().setTan(form15cb.getRemitterDetails().getPan());
									form15ca.getRemitterDetls().setPan(null);
								}

							} else {
								// A null unmarshal result gets the same message and tab removal as
								// an exception.
								DialogUtil.showErrorMessage(
										"Please import a valid Form 15CB XML generated from the latest utility");
								dropPartCTabs(tabPane, form15ca);
							}
						} catch (Exception e) {
							e.printStackTrace();
							DialogUtil.showErrorMessage(
									"Please import a valid Form 15CB XML generated from the latest utility");
							dropPartCTabs(tabPane, form15ca);
						}

					} else {
						// When the file dialog returns no file, a confirmation dialog is shown,
						// its result is not read, and the part C tabs are dropped.
						DialogUtil.getConfirmationDialog("Invalid 15CB XML",
								"Please upload valid Form 15CB xml submitted by CA");
						dropPartCTabs(tabPane, form15ca);
					}
					DataTransporter.updateJfxUiOnLoad(Form.getForm());
					RefHolders.loading = false;
				}
			} else {
				// On load the part C tabs are built without asking for a 15CB file, since the
				// entity was not cleared.
				loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartC-Tab1.fxml", "PART C - Section A");
				loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartC-Tab2.fxml", "PART C - Section B");
				loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartC-Verification.fxml",
						"PART C - Verification");
			}

		} else if ("PD".equals(partType)) {

			AppLogger.logger.info("Loading PART-D");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartD-Tab1.fxml", "PART D - Section A");
			loadPart("/com/dalridex/efiling/offline/form15ca/fxml/Form15ca-PartD-Verification.fxml", "PART D - Verification");
			AppLogger.logger.info("After Loading PART-B");

		}

		// Runs whichever part was loaded, or none; answering NO for part C is the only path that
		// returns before it.
		RefHolders.formPlayerController.setFormControls();

		// Selects the first tab after the two fixed ones.
		tabPane.getSelectionModel().select(2);

	}

	// Method to disable or enable the fields which are having dependents on import
	// XML and Load
	public static void disableEnableFields(Form15CA f15ca) {

		// For part C, several descriptions keep their current state and only then are the AO
		// fields enabled.
		boolean ifPartC = false;
		if ("PC".equals(f15ca.getPartType())) {
			ifPartC = true;
		}

		// Remittance Details
		if (f15ca.getRemittanceDetls() != null) {
			// Only enables fields: when a code does not match, the field keeps its current
			// disabled state. Each null check covers a section or code absent from the entity.
			if (f15ca.getRemittanceDetls().getNatureRemCategory() != null
					&& f15ca.getRemittanceDetls().getNatureRemCategory().equals("16.99")) {
				ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.natureRemCode").setDisable(false);
			}
			if (f15ca.getRemittanceDetls().getNameBankCode() != null
					&& f15ca.getRemittanceDetls().getNameBankCode().equals("999") && !ifPartC) {
				ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.nameBankDesc").setDisable(false);
			}
			if (f15ca.getRemittanceDetls().getCurrencySecbCode() != null
					&& f15ca.getRemittanceDetls().getCurrencySecbCode().equals("99") && !ifPartC) {
				ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.currencySecbDesc").setDisable(false);
			}
			if (f15ca.getRemittanceDetls().getCountryRemMadeSecb() != null
					&& f15ca.getRemittanceDetls().getCountryRemMadeSecb().equals("9999") && !f15ca.getPartType().equals("PC")) {
				ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remittanceDetls.countryRemMadeSecbDesc").setDisable(false);
			}
		}

		// remittee Details
		if (f15ca.getRemitteeDetls() != null && f15ca.getRemitteeDetls().getCountryRemMade() != null
				&& f15ca.getRemitteeDetls().getCountryRemMade().equals("9999")) {
			// The remittee description is enabled for every part type when its country code is
			// "9999".
			ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remitteeDetls.countryRemMadeDesc").setDisable(false);
		}

		// AO Details
		if (f15ca.getAoOrderDetls() != null &&  ifPartC && f15ca.getAoOrderDetls().getOrderAoFlg() != null
				&& f15ca.getAoOrderDetls().getOrderAoFlg().equals("Y")) {
			// Enabled only when the entity is part C and its AO flag is "Y"; otherwise the order
			// fields keep their current state.
			ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.certSection").setDisable(false);
			ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.nameAo").setDisable(false);
			ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.designationAo").setDisable(false);
			ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.orderDateAo").setDisable(false);
			ValidationUtil.ALL_FIELDS_MAP.get("form15ca.aoOrderDetls.orderNumAo").setDisable(false);

		}

	}

	// Method which will populate the values based on the loaded entity and
	// display the corresponding fields
	public static void onLoadPopulateValues(Form15CA f15ca) {
		// Rebuilds the tabs with onLoadFlag true, so the entity is not cleared and no 15CB dialog
		// appears; the derived values below are set only after that.
		onChangeOfPartType(f15ca.getPartType(), true);
		// Values are read from the f15ca argument and written to the entity the form now holds.
		Form15CA form15ca = (Form15CA) Form.getForm().getEntity();

		// Declaration
		if (f15ca.getDeclaration() != null) {
			// IWe "1" gives "I" and "2" gives "We". Any other value leaves salutation null, which
			// clears iWe1, iWe2, iWe4 and iWe5 while leaving iWe3 and iWe6 unchanged.
			String salutation = null;
			if ("1".equals(f15ca.getDeclaration().getIWe())) {
				salutation = "I";
			} else if ("2".equals(f15ca.getDeclaration().getIWe())) {
				salutation = "We";
			}
			form15ca.getDeclaration().setIWe1(salutation);
			form15ca.getDeclaration().setIWe2(salutation);

			if ("I".equals(salutation)) {
				form15ca.getDeclaration().setIWe3("my");
				form15ca.getDeclaration().setIWe6("my");
			} else if (salutation != null) {
				form15ca.getDeclaration().setIWe3("our");
				form15ca.getDeclaration().setIWe6("our");
			}
			form15ca.getDeclaration().setIWe4(salutation);
			form15ca.getDeclaration().setIWe5(salutation);

			// Copies the name and designation into their second display fields, as onChnageName
			// and onChnageDesgnation do on a user change.
			form15ca.getDeclaration().setStyledName1(f15ca.getDeclaration().getStyledName());
			form15ca.getDeclaration().setVerDesignation1(f15ca.getDeclaration().getVerDesignation());
			form15ca.getDeclaration().setStyledName1(f15ca.getDeclaration().getStyledName());
		}

		// Remittance Details
		if (f15ca.getRemittanceDetls() != null) {
			if (f15ca.getRemittanceDetls().getRevPurCategory() != null) {
				// Restores the purpose code list target and writes the saved code, in the same way
				// as the 15CB import.
				rbiPurposeCodeChange(f15ca.getRemittanceDetls().getRevPurCategory(),
						f15ca.getRemittanceDetls().getRevPurCode());
			}
			if (f15ca.getRemittanceDetls().getCountryRemMadeSecb() != null) {
				form15ca.getRemittanceDetls().setCountryRemMadeSecbView(f15ca.getRemittanceDetls().getCountryRemMadeSecb());
			}
			if (f15ca.getRemittanceDetls().getCountryRemMadeSecbDesc() != null) {
				form15ca.getRemittanceDetls().setCountryRemMadeSecbDescView(f15ca.getRemittanceDetls().getCountryRemMadeSecbDesc());
			}

			if (f15ca.getRemittanceDetls().getPropDateRem() != null) {
				form15ca.getRemittanceDetls().setPropDateRemView(f15ca.getRemittanceDetls().getPropDateRem());
			}
			// Only codes shorter than three characters go through the bankCode15CB mapping; a
			// three-character code such as "999" is kept as saved.
			if (f15ca.getRemittanceDetls().getNameBankCode() != null && f15ca.getRemittanceDetls().getNameBankCode().length() < 3) {
				String bankCode15CA = ComboBoxOptionsCacher.getValue("form15ca.commonForm.bankCode15CB",f15ca.getRemittanceDetls().getNameBankCode());
				form15ca.getRemittanceDetls().setNameBankCode(bankCode15CA);
			}
		}

		// Remitter Details
		if (f15ca.getRemitterDetls() != null) {
			// Repeats the status-to-list mapping of onChangeStatus. It then writes the saved
			// resStatus to the chosen list target and to the fixed resStatus target name. Nothing
			// is restored when the status is null.
			ValidationAware resStatus = ValidationUtil.ALL_FIELDS_MAP.get("form15ca.remitterDetls.resStatus");
			if (f15ca.getRemitterDetls().getStatus() != null) {
				String value = f15ca.getRemitterDetls().getStatus();
				if (value.equals("1")) {
					resStatus.setTarget("form15ca.commonForm.statusCompany");
				} else if (!value.equals("-1") && !value.equals("1")) {
					resStatus.setTarget("form15ca.commonForm.statusRes");
				} else {
					resStatus.setTarget("form15ca.commonForm.resStatus");
				}
				OnChangeCommonUtil.setElementValueByTargetName(resStatus.getTarget(), f15ca.getRemitterDetls().getResStatus());
				OnChangeCommonUtil.setElementValueByTargetName("form15ca.remitterDetls.resStatus",
						f15ca.getRemitterDetls().getResStatus());
			}

		}

	}
}
