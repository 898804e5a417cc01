/*
 * Static handlers that keep the dependent fields of the 15CB form screen in step with the user's
 * choices and with a loaded model. Each onChange handler gets the edited ValidationAware field,
 * compares its data with fixed codes, and enables or disables related fields looked up by dotted
 * target name in the shared ALL_FIELDS_MAP; fields being disabled are also cleared through
 * OnChangeCommonUtil. onLoadFunctions applies the same rules to a FORM15CB model after loading, so
 * the screen matches the stored values, and then replaces the schema version with the configured
 * one. rbiPurposeCodeChange is shared by the category handler and the load path to point the
 * purpose-code field at a category-specific target.
 */
package com.dalridex.efiling.offline.form15cb.onchange.util;

import static com.dalridex.efiling.offline.common.logging.AppLogger.logger;
import static com.dalridex.efiling.offline.common.validation.validators.ValidationUtil.ALL_FIELDS_MAP;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.form15cb.model.FORM15CB;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.text.ParseException;

/**
 * Holds only static methods; the private constructor stops instances, so callers always use the
 * class name.
 */
public class OnChangeUtil {

	private OnChangeUtil() {
	}

	/**
	 * Only logs a message; it reads and changes no field.
	 */
	public static void test(final ValidationAware field) {
		logger.info("Demo   test on change... ");
	}

	/**
	 * Mirrors the edited beneficiary name into the nameRemittee1 target; onLoadFunctions makes the
	 * same copy on the model when a form is opened.
	 */
	public static void onChnageNameofBeneficiary(final ValidationAware field) {
		OnChangeCommonUtil.setElementValueByTargetName("form15cb.remitteeDetls.nameRemittee1", field.getData());
	}

	/**
	 * Passes a null setValue, so only the target of the purpose-code field is switched and no
	 * value is written; if the field data is null, toString throws NullPointerException before any
	 * lookup.
	 */
	public static void onChangeRbiPurCategory(final ValidationAware field) {
		final String value = field.getData().toString();
		OnChangeUtil.rbiPurposeCodeChange(value, null);
	}

	/**
	 * Maps a purpose category to the target name that the revPurCode field should use, then
	 * optionally writes a code into it; value must be non-null because equals is called on it, and
	 * a category matching no branch leaves the field's current target unchanged. Example: value
	 * "RB-1.1" with setValue "X" sets the target to form15cb.rbiPurCode.imports and writes "X"
	 * both there and to form15cb.remittanceDetails.revPurCode.
	 */
	public static void rbiPurposeCodeChange(final String value, final String setValue) {
		final ValidationAware revPurCode = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.revPurCode");

		if (value.equals("RB-0.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.captialAcc");
		} else if (value.equals("RB-0.2")) {
			revPurCode.setTarget("form15cb.rbiPurCode.foreignDirectInvest");
		} else if (value.equals("RB-0.3")) {
			revPurCode.setTarget("form15cb.rbiPurCode.foreignPortInvest");
		} else if (value.equals("RB-0.4")) {
			revPurCode.setTarget("form15cb.rbiPurCode.extCommBorrowing");
		} else if (value.equals("RB-0.5")) {
			revPurCode.setTarget("form15cb.rbiPurCode.shortTermLoan");
		} else if (value.equals("RB-0.6")) {
			revPurCode.setTarget("form15cb.rbiPurCode.bankCapital");
		} else if (value.equals("RB-0.7")) {
			revPurCode.setTarget("form15cb.rbiPurCode.finDerivativesSer");
		} else if (value.equals("RB-0.8")) {
			revPurCode.setTarget("form15cb.rbiPurCode.extAssistance");
		} else if (value.equals("RB-1.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.imports");
		} else if (value.equals("RB-2.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.transport");
		} else if (value.equals("RB-3.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.travel");
		} else if (value.equals("RB-5.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.constructionSer");
		} else if (value.equals("RB-6.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.insPensionSer");
		} else if (value.equals("RB-7.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.financialServices");
		} else if (value.equals("RB-8.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.compInfoSer");
		} else if (value.equals("RB-9.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.chargesForIntellProperty");
		} else if (value.equals("RB-10.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.otherBussSer");
		} else if (value.equals("RB-11.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.personalSer");
		} else if (value.equals("RB-12.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.govtNotIncluding");
		} else if (value.equals("RB-13.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.secIncome");
		} else if (value.equals("RB-14.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.priIncome");
		} else if (value.equals("RB-15.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.others");
		} else if (value.equals("RB-16.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.maintainanceSer");
		} else if (value.equals("RB-17.1")) {
			revPurCode.setTarget("form15cb.rbiPurCode.manufacturingSer");
		}
		// In the shown code only onLoadFunctions passes a non-null value, writing the stored code
		// back after the target is restored.
		if (setValue != null) {
			// Uses the target chosen just above, so the category branch must run first or the code
			// would land in the previous category's field.
			OnChangeCommonUtil.setElementValueByTargetName(revPurCode.getTarget(), setValue);
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.remittanceDetails.revPurCode", setValue);
		}
	}

	/**
	 * Copies the picked purpose code into the generic revPurCode target, keeping it equal to the
	 * category-specific field, as the load path does through rbiPurposeCodeChange.
	 */
	public static void onChangeRbiPurCode(final ValidationAware field) {

		final String value = field.getData().toString();
		OnChangeCommonUtil.setElementValueByTargetName("form15cb.remittanceDetails.revPurCode", value);

	}

	/**
	 * Rebuilds enabled and disabled states from a loaded model instead of from user edits; each
	 * section is guarded by a null check on its part of the model. For Y/N flags only "Y" and "N"
	 * change anything, so a flag holding any other value leaves its dependent fields in whatever
	 * state they already had.
	 */
	public static void onLoadFunctions(final FORM15CB form15CB) {

		if (form15CB.getRemittanceDetails() != null) {

			final ValidationAware destField = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.currencySecbDesc");
			// Code "99" keeps the currency description editable; any other code, including null,
			// disables it and clears the widget directly with setData rather than by target name.
			if ("99".equals(form15CB.getRemittanceDetails().getCurrencySecbCode())) {
				destField.setDisable(false);
			} else {
				destField.setDisable(true);
				destField.setData(null);
			}

			final ValidationAware natureRemCode = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.natureRemCode");
			// Only nature category "16.99" keeps the nature code editable; otherwise it is
			// disabled and emptied.
			if ("16.99".equals(form15CB.getRemittanceDetails().getNatureRemCategory())) {
				natureRemCode.setDisable(false);
			} else {
				natureRemCode.setDisable(true);
				natureRemCode.setData(null);
			}
			// Runs before the schema version is replaced at the end of this method, so it sees the
			// version stored in the loaded file; for "Ver1.0" it blanks the remittee address state
			// and the nature code in the model.
			if ("Ver1.0".equals(form15CB.getFormDetails().getSchemaVer())) {
				if (form15CB.getRemitteeDetls() != null && (form15CB.getRemitteeDetls().getRemitteeAddrs() != null)) {
					form15CB.getRemitteeDetls().getRemitteeAddrs().setState("");
				}
				form15CB.getRemittanceDetails().setNatureRemCode("");
			}
			// Restores the category-specific purpose target and writes the stored code back into
			// both purpose fields.
			if (!(form15CB.getRemittanceDetails().getRevPurCategory() == null)) {
				OnChangeUtil.rbiPurposeCodeChange(form15CB.getRemittanceDetails().getRevPurCategory(), form15CB.getRemittanceDetails().getRevPurCode());
			}
		}

		if (form15CB.getRemittanceDetails() != null) {
			final ValidationAware destField = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.nameBankDesc");

			// Only bank code "999" keeps the bank description editable; every other value disables
			// and clears it.
			if (!"999".equals(form15CB.getRemittanceDetails().getNameBankCode())) {
				destField.setDisable(true);
				destField.setData(null);
			} else {
				destField.setDisable(false);
			}
		}

		if (form15CB.getItActDetails() != null) {
			final ValidationAware destFieldreasonNot = ALL_FIELDS_MAP.get("form15cb.itActDetails.reasonNot");
			final ValidationAware destFieldsecRemCovered = ALL_FIELDS_MAP.get("form15cb.itActDetails.secRemCovered");
			final ValidationAware destFieldamtIncChrgIt = ALL_FIELDS_MAP.get("form15cb.itActDetails.amtIncChrgIt");
			final ValidationAware destFieldtaxLiablIt = ALL_FIELDS_MAP.get("form15cb.itActDetails.taxLiablIt");
			final ValidationAware basisDeterTax = ALL_FIELDS_MAP.get("form15cb.itActDetails.basisDeterTax");
			// Same enable pattern as onChangeremittanceCharIndia, but values are not cleared here,
			// so loaded data in the disabled fields stays in the widgets.
			if ("N".equals(form15CB.getItActDetails().getRemittanceCharIndia())) {
				destFieldreasonNot.setDisable(false);
				destFieldsecRemCovered.setDisable(true);
				destFieldamtIncChrgIt.setDisable(true);
				basisDeterTax.setDisable(true);
				destFieldtaxLiablIt.setDisable(true);
			}
			if ("Y".equals(form15CB.getItActDetails().getRemittanceCharIndia())) {
				destFieldreasonNot.setDisable(true);
				destFieldsecRemCovered.setDisable(false);
				destFieldamtIncChrgIt.setDisable(false);
				destFieldtaxLiablIt.setDisable(false);
				basisDeterTax.setDisable(false);
			}
		}

		if (form15CB.getDtaaDetails() != null) {
			final ValidationAware destFieldartDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.artDtaa");
			final ValidationAware destFieldrateTdsADtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.rateTdsADtaa");
			// Any value other than "Y", including null, disables both DTAA article fields and
			// clears them.
			if ("Y".equals(form15CB.getDtaaDetails().getRemForRoyFlg())) {
				destFieldartDtaa.setDisable(false);
				destFieldrateTdsADtaa.setDisable(false);
			} else {
				destFieldartDtaa.setDisable(true);
				destFieldartDtaa.setData(null);
				destFieldrateTdsADtaa.setDisable(true);
				destFieldrateTdsADtaa.setData(null);
			}
		}

		if (form15CB.getDtaaDetails() != null) {
			final ValidationAware incLiabIndiaFlg = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.incLiabIndiaFlg");
			// "N" also sets the model flag to "-1"; because this block runs before the one below
			// that reads getIncLiabIndiaFlg, "-1" matches neither "N" nor "Y" there and those two
			// fields keep their earlier state.
			if ("N".equals(form15CB.getDtaaDetails().getRemAcctBusIncFlg())) {
				incLiabIndiaFlg.setDisable(true);
				form15CB.getDtaaDetails().setIncLiabIndiaFlg("-1");
			}
			if ("Y".equals(form15CB.getDtaaDetails().getRemAcctBusIncFlg())) {
				incLiabIndiaFlg.setDisable(false);
			}
		}

		if (form15CB.getDtaaDetails() != null) {
			final ValidationAware arrAtRateDedTax = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.arrAtRateDedTax");
			final ValidationAware reasonofReleventArtDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.reasonofReleventArtDtaa");
			// "N" enables the reason field and clears the rate field; "Y" does the reverse.
			if ("N".equals(form15CB.getDtaaDetails().getIncLiabIndiaFlg())) {
				reasonofReleventArtDtaa.setDisable(false);
				arrAtRateDedTax.setDisable(true);
				arrAtRateDedTax.setData(null);
			}

			if ("Y".equals(form15CB.getDtaaDetails().getIncLiabIndiaFlg())) {
				reasonofReleventArtDtaa.setDisable(true);
				reasonofReleventArtDtaa.setData(null);
				arrAtRateDedTax.setDisable(false);
			}
		}

		if (form15CB.getDtaaDetails() != null) {
			final ValidationAware amtLongTrm = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.amtLongTrm");
			final ValidationAware amtShortTrm = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.amtShortTrm");
			final ValidationAware basisTaxIncDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.basisTaxIncDtaa");

			// "N" disables and clears all three capital-gain fields; "Y" enables them; other
			// values change nothing.
			if ("N".equals(form15CB.getDtaaDetails().getRemOnCapGainFlg())) {
				amtLongTrm.setDisable(true);
				amtLongTrm.setData(null);
				amtShortTrm.setDisable(true);
				amtShortTrm.setData(null);
				basisTaxIncDtaa.setDisable(true);
				basisTaxIncDtaa.setData(null);
			}
			if ("Y".equals(form15CB.getDtaaDetails().getRemOnCapGainFlg())) {
				amtLongTrm.setDisable(false);
				amtShortTrm.setDisable(false);
				basisTaxIncDtaa.setDisable(false);
			}
		}
		if (form15CB.getDtaaDetails() != null) {
			final ValidationAware natureRemDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.natureRemDtaa");
			// Only "N" and "Y" act; the nature field is cleared only on "N".
			if ("N".equals(form15CB.getDtaaDetails().getOtherRemDtaa())) {
				natureRemDtaa.setDisable(true);
				natureRemDtaa.setData(null);
			}
			if ("Y".equals(form15CB.getDtaaDetails().getOtherRemDtaa())) {
				natureRemDtaa.setDisable(false);
			}
		}

		if (form15CB.getRemitteeDetls() != null) {
			// Copies the remittee name into nameRemittee1 so the mirrored field matches on load,
			// as onChnageNameofBeneficiary does on edit.
			form15CB.getRemitteeDetls().setNameRemittee1(form15CB.getRemitteeDetls().getNameRemittee());
		}

		if (form15CB.getDtaaDetails() != null) {
			final ValidationAware destFieldrateTdsDDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.rateTdsDDtaa");
			final ValidationAware destFieldrelArtDetlDDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.relArtDetlDDtaa");
			// "N" keeps the article detail editable and clears the rate; "Y" clears the article
			// detail and enables the rate.
			if ("N".equals(form15CB.getDtaaDetails().getTaxIndDtaaFlg())) {
				destFieldrelArtDetlDDtaa.setDisable(false);
				destFieldrateTdsDDtaa.setDisable(true);
				destFieldrateTdsDDtaa.setData(null);
			}
			if ("Y".equals(form15CB.getDtaaDetails().getTaxIndDtaaFlg())) {
				destFieldrelArtDetlDDtaa.setDisable(true);
				destFieldrelArtDetlDDtaa.setData(null);
				destFieldrateTdsDDtaa.setDisable(false);
			}
		}

		// Done last so the "Ver1.0" check above still reads the loaded version; from here on the
		// model carries the version from the xml.schema.ver property.
		form15CB.getFormDetails().setSchemaVer(AppConfig.getConfigProperty("xml.schema.ver"));
	}

	/**
	 * Only country code "9999" enables the description; any other value disables it and clears its
	 * target. Field data must be non-null since equals is called on it.
	 */
	public static void onChangecountryRemMadeSecb(final ValidationAware field) {
		final ValidationAware destField = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.countryRemMadeSecbDesc");
		if (!field.getData().equals("9999")) {
			destField.setDisable(true);
			OnChangeUtil.setNullToFields(destField.getTarget());
		} else {
			destField.setDisable(false);
		}
	}

	public static void onChangecurrencySecbCode(final ValidationAware field) {
		final ValidationAware destField = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.currencySecbDesc");
		// Same rule as the load path uses for currency: "99" enables the description, anything
		// else disables and clears it.
		if (!field.getData().equals("99")) {
			destField.setDisable(true);
			OnChangeUtil.setNullToFields(destField.getTarget());
		} else {
			destField.setDisable(false);
		}
	}

	public static void onChangenameBankCode(final ValidationAware field) {
		final ValidationAware destField = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.nameBankDesc");
		// "999" enables the bank description; other codes disable it and clear it by target.
		if (!field.getData().equals("999")) {
			destField.setDisable(true);
			OnChangeUtil.setNullToFields(destField.getTarget());
		} else {
			destField.setDisable(false);
		}
	}

	/**
	 * Clears a field by writing null to its target name through OnChangeCommonUtil, so the
	 * handlers clear values by target rather than through the widget.
	 */
	public static void setNullToFields(final String target) {
		OnChangeCommonUtil.setElementValueByTargetName(target, null);
	}

	/**
	 * "N" enables the reason field and disables and clears the four tax fields; "Y" clears and
	 * disables the reason and enables the four; any other value changes nothing.
	 */
	public static void onChangeremittanceCharIndia(final ValidationAware field) {

		final ValidationAware destFieldreasonNot = ALL_FIELDS_MAP.get("form15cb.itActDetails.reasonNot");
		final ValidationAware destFieldsecRemCovered = ALL_FIELDS_MAP.get("form15cb.itActDetails.secRemCovered");
		final ValidationAware destFieldamtIncChrgIt = ALL_FIELDS_MAP.get("form15cb.itActDetails.amtIncChrgIt");
		final ValidationAware destFieldtaxLiablIt = ALL_FIELDS_MAP.get("form15cb.itActDetails.taxLiablIt");
		final ValidationAware basisDeterTax = ALL_FIELDS_MAP.get("form15cb.itActDetails.basisDeterTax");

		if (field.getData().equals("N")) {
			destFieldreasonNot.setDisable(false);
			destFieldsecRemCovered.setDisable(true);
			destFieldamtIncChrgIt.setDisable(true);
			basisDeterTax.setDisable(true);
			destFieldtaxLiablIt.setDisable(true);

			OnChangeUtil.setNullToFields(destFieldsecRemCovered.getTarget());
			OnChangeUtil.setNullToFields(destFieldamtIncChrgIt.getTarget());
			OnChangeUtil.setNullToFields(destFieldtaxLiablIt.getTarget());
			OnChangeUtil.setNullToFields(basisDeterTax.getTarget());

		}
		if (field.getData().equals("Y")) {
			destFieldreasonNot.setDisable(true);
			OnChangeUtil.setNullToFields(destFieldreasonNot.getTarget());
			destFieldsecRemCovered.setDisable(false);
			destFieldamtIncChrgIt.setDisable(false);
			destFieldtaxLiablIt.setDisable(false);
			basisDeterTax.setDisable(false);
		}

	}

	/**
	 * Unlike the other DTAA flags, every value other than "Y" disables and clears both fields, not
	 * just "N".
	 */
	public static void onChangeremForRoyFlg(final ValidationAware field) {
		final ValidationAware destFieldartDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.artDtaa");
		final ValidationAware destFieldrateTdsADtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.rateTdsADtaa");
		if (!field.getData().equals("Y")) {
			destFieldartDtaa.setDisable(true);
			OnChangeUtil.setNullToFields(destFieldartDtaa.getTarget());
			destFieldrateTdsADtaa.setDisable(true);
			OnChangeUtil.setNullToFields(destFieldrateTdsADtaa.getTarget());
		} else {
			destFieldartDtaa.setDisable(false);
			destFieldrateTdsADtaa.setDisable(false);
		}
	}

	/**
	 * "N" clears the rate and keeps the reason editable; "Y" clears the reason and keeps the rate
	 * editable; other values, such as "-1", leave both as they are.
	 */
	public static void onChangeincLiabIndiaFlg(final ValidationAware field) {
		final ValidationAware arrAtRateDedTax = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.arrAtRateDedTax");
		final ValidationAware reasonofReleventArtDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.reasonofReleventArtDtaa");
		if (field.getData().equals("N")) {
			reasonofReleventArtDtaa.setDisable(false);
			arrAtRateDedTax.setDisable(true);
			OnChangeUtil.setNullToFields(arrAtRateDedTax.getTarget());
		}

		if (field.getData().equals("Y")) {
			reasonofReleventArtDtaa.setDisable(true);
			OnChangeUtil.setNullToFields(reasonofReleventArtDtaa.getTarget());
			arrAtRateDedTax.setDisable(false);
		}
	}

	/**
	 * "N" disables and clears the long-term, short-term and basis fields; "Y" enables them.
	 */
	public static void onChangeremOnCapGainFlg(final ValidationAware field) {

		final ValidationAware amtLongTrm = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.amtLongTrm");
		final ValidationAware amtShortTrm = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.amtShortTrm");
		final ValidationAware basisTaxIncDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.basisTaxIncDtaa");

		if (field.getData().equals("N")) {
			amtLongTrm.setDisable(true);
			OnChangeUtil.setNullToFields(amtLongTrm.getTarget());
			amtShortTrm.setDisable(true);
			OnChangeUtil.setNullToFields(amtShortTrm.getTarget());
			basisTaxIncDtaa.setDisable(true);
			OnChangeUtil.setNullToFields(basisTaxIncDtaa.getTarget());
		}
		if (field.getData().equals("Y")) {
			amtLongTrm.setDisable(false);
			amtShortTrm.setDisable(false);
			basisTaxIncDtaa.setDisable(false);
		}
	}

	/**
	 * Only "N" disables and clears the nature field; "Y" re-enables it without restoring a value.
	 */
	public static void onChangeotherRemDtaa(final ValidationAware field) {

		final ValidationAware natureRemDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.natureRemDtaa");
		if (field.getData().equals("N")) {
			natureRemDtaa.setDisable(true);
			OnChangeUtil.setNullToFields(natureRemDtaa.getTarget());
		}
		if (field.getData().equals("Y")) {
			natureRemDtaa.setDisable(false);
		}
	}

	/**
	 * Mirror image of the incLiabIndiaFlg rule for the D-section fields: exactly one of the two
	 * stays editable for "N" or "Y".
	 */
	public static void onChangetaxIndDtaaFlg(final ValidationAware field) {

		final ValidationAware destFieldrateTdsDDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.rateTdsDDtaa");
		final ValidationAware destFieldrelArtDetlDDtaa = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.relArtDetlDDtaa");
		if (field.getData().equals("N")) {
			destFieldrelArtDetlDDtaa.setDisable(false);
			destFieldrateTdsDDtaa.setDisable(true);
			OnChangeUtil.setNullToFields(destFieldrateTdsDDtaa.getTarget());
		}
		if (field.getData().equals("Y")) {
			destFieldrelArtDetlDDtaa.setDisable(true);
			OnChangeUtil.setNullToFields(destFieldrelArtDetlDDtaa.getTarget());
			destFieldrateTdsDDtaa.setDisable(false);
		}
	}

	/**
	 * "N" disables the liability flag and sets its widget to "-1", the same value onLoadFunctions
	 * writes to the model; "Y" re-enables it without changing its value.
	 */
	public static void onChangeremAcctBusIncFlg(final ValidationAware field) {

		final ValidationAware incLiabIndiaFlg = ALL_FIELDS_MAP.get("form15cb.dtaaDetails.incLiabIndiaFlg");

		if (field.getData().equals("N")) {
			incLiabIndiaFlg.setDisable(true);
			incLiabIndiaFlg.setData("-1");
		}
		if (field.getData().equals("Y")) {
			incLiabIndiaFlg.setDisable(false);
		}
	}

	/**
	 * Sets the declaration pincode and country from the chosen state. Example: "99" gives pincode
	 * "999999" and country "-1"; "-1" gives pincode "" and country "-1"; any other state gives
	 * pincode "" and country "91".
	 */
	public static void onChangeAddstate(final ValidationAware field) {
		logger.info("onChangeState ");

		if (field.getData().equals("99")) {
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.declaration.declarationAddress.pincode", "999999");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.declaration.declarationAddress.pincode", "");
		}
		if ((field.getData().equals("99")) || (field.getData().equals("-1"))) {
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.declaration.declarationAddress.country", "-1");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.declaration.declarationAddress.country", "91");
		}
	}

	/**
	 * Any country other than "91" or "-1" forces the declaration state to "99"; those two values
	 * leave the state untouched.
	 */
	public static void onChangeAddcountry(final ValidationAware field) {
		logger.info("onChangeCountry ");
		if (!field.getData().equals("91") && !field.getData().equals("-1")) {
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.declaration.declarationAddress.state", "99");
		}
	}

	/**
	 * Clears the nature code by target before disabling it whenever the category is not "16.99".
	 */
	public static void onChangeNatOfRem(final ValidationAware field) {

		final ValidationAware natureRemCode = ALL_FIELDS_MAP.get("form15cb.remittanceDetails.natureRemCode");
		if (field.getData().equals("16.99")) {
			natureRemCode.setDisable(false);
		} else {
			OnChangeCommonUtil.setElementValueByTargetName("form15cb.remittanceDetails.natureRemCode", null);
			natureRemCode.setDisable(true);
		}
	}

	/**
	 * Derives the assessment year from the chosen value and writes it to the model entity of the
	 * current Form, not to a screen field.
	 */
	public static void onChangeassessyr(final ValidationAware field) throws ParseException {

		final String propdate = field.getData().toString().trim();
		logger.info("propdate: {}" + propdate);
		// Parses the text after the last space as an integer and adds one. Example: "Year 2023"
		// gives "2023" and then "2024". With no space lastIndexOf returns -1, so the whole trimmed
		// string is parsed; a non-numeric token throws NumberFormatException.
		final String asstyr = String.valueOf(Integer.parseInt(propdate.substring(propdate.lastIndexOf(' ') + 1)) + 1);
		logger.info("asstyr: {}" + asstyr);
		final FORM15CB f15cb = (FORM15CB) Form.getForm().getEntity();
		f15cb.getFormDetails().setAssessmentYear(asstyr);
	}
}
