/*
 * Responds to edits on the FORM29B screen. It copies typed values into mirror fields, resets
 * dependent address and year fields, switches groups of inputs on and off, and recomputes a chain
 * of totals. Every handler reads controls from the shared static ALL_FIELDS_MAP and ALL_TVC
 * registries, which are keyed by target path, and writes through
 * OnChangeCommonUtil.setElementValueByTargetName. The totals cascade: table and subtotal handlers
 * update their own totals and then call onChangePt18OfPartB, which recomputes the book profit and
 * its 18.5 percent share and ends in onChangePt20OfPartB. Booking-year changes set the financial
 * period, and onChangeFyTo then switches the order number, which in turn picks between the point 9
 * and point 10 groups.
 */
package com.dalridex.efiling.offline.form29b.onchange.util;

import static com.dalridex.efiling.offline.common.validation.validators.ValidationUtil.ALL_FIELDS_MAP;
import static com.dalridex.efiling.offline.common.validation.validators.ValidationUtil.ALL_TVC;
import static com.dalridex.efiling.offline.common.validation.validators.ValidationUtil.isObjectEmpty;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.DateUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController;
import com.dalridex.efiling.offline.form29b.model.ClauseAmtType;
import com.dalridex.efiling.offline.form29b.model.ClauseAmtType2;
import com.dalridex.efiling.offline.form29b.model.FORM29B;
import com.dalridex.efiling.offline.form29b.model.NatureAmtType;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @file OnChangeUtil.java @brief It contains the methods related to Form29B
 *       onchange functionality.
 *
 */
public class OnChangeUtil {

	/**
	 * Private constructor, because the class holds only static handlers and shared target keys.
	 */
	private OnChangeUtil() {
	}

	/**
	 * @brief Refreshes the JavaFX UI from the loaded form.
	 */
	public static void onLoadFunctions(FORM29B f29b) {
		// The cast throws ClassCastException when the current form's entity is not a FORM29B. The
		// UI refresh then runs from the same Form.getForm() instance.
		FORM29B f29bs = (FORM29B) Form.getForm().getEntity();
		DataTransporter.updateJfxUiOnLoad(Form.getForm());
	}

	/**
	 * Reads a control's value as a BigInteger and gives zero when the target is not registered in
	 * ALL_FIELDS_MAP or its data is null. Any other value goes through toString() into the
	 * BigInteger string constructor, so data such as "12.5" or blank text raises
	 * NumberFormatException instead of becoming zero. The Part B and Part C totals below are built
	 * from reads through this method, so an unset input counts as zero in those sums.
	 */
	public static BigInteger getElementValueByTargetNameBig(String target) {
		BigInteger data = BigInteger.ZERO;
		if (ALL_FIELDS_MAP.containsKey(target)) {
			if (ALL_FIELDS_MAP.get(target).getData() == null) {
				data = new BigInteger("0");
			} else {
				data = new BigInteger(ALL_FIELDS_MAP.get(target).getData()
						.toString());
			}
		}
		return data;
	}


	/**
	 * Target keys for the address state, country and zip fields and their CA counterparts. The
	 * wrapper handlers compare a field's target with these keys to choose which dependent fields
	 * to reset.
	 */
	static String state = "form29b.form29BDtl.formAddressDtl.state";
	static String country = "form29b.form29BDtl.formAddressDtl.country";
	static String pinCodeAddrs = "form29b.form29BDtl.formAddressDtl.zipCode";
	static String stateCA = "form29b.form29BDtl.form29BAddressDtlCA.state";
	static String countryCA = "form29b.form29BDtl.form29BAddressDtlCA.country";
	static String pinCodeAddrsCA = "form29b.form29BDtl.form29BAddressDtlCA.zipCode";

	/**
	 * Target keys of the mirror address and PAN fields that the onChange copy handlers fill. Those
	 * handlers spell the same keys out as literals.
	 */
	private static final String concernName1 = "form29b.form29BDtl.formAddressDtl.concernName1";
	private static final String flat1 = "form29b.form29BDtl.formAddressDtl.flatDoorBuilding1";
	private static final String premisesBuildingVillage1 = "form29b.form29BDtl.formAddressDtl.premisesBuildingVillage1";
	private static final String roadStreet1 = "form29b.form29BDtl.formAddressDtl.roadStreet1";
	private static final String areaLocality1 = "form29b.form29BDtl.formAddressDtl.areaLocality1";
	private static final String townCityDistrict1 = "form29b.form29BDtl.formAddressDtl.townCityDistrict1";
	private static final String state1 = "form29b.form29BDtl.formAddressDtl.state1";
	private static final String country1 = "form29b.form29BDtl.formAddressDtl.country1";
	private static final String zipCode1 = "form29b.form29BDtl.formAddressDtl.zipCode1";
	private static final String pan1 = "form29b.form29BDtl.efilingForm29BPartaDtl.assesseePanNo1";

	/**
	 * Target key of the title field. onChangeIWe matches against it, and onChangeBookingYear also
	 * compares the changed field with it.
	 */
	static String title = "form29b.form29BDtl.title";

	/**
	 * Target keys of the four pronoun fields that onChangeIWe fills from the title choice.
	 */
	static String point1 = "form29b.form29BDtl.point1";
	static String point2 = "form29b.form29BDtl.point2";
	static String point3 = "form29b.form29BDtl.point3";
	static String point4 = "form29b.form29BDtl.point4";
	/**
	 * Keys for the two booking-year label fields and the financial period start and end dates, all
	 * written by the booking-year handlers. onChangeFyTo also blanks the field under
	 * profitBookingYear.
	 */
	static String profitBookingYear = "form29b.form29BDtl.profitBookingYear1";
	static String profitBookingYear1 = "form29b.form29BDtl.efilingForm29BPartaDtl.profitBookingYear2";
	static String financialYear = "form29b.form29BDtl.efilingForm29BPartaDtl.financialYear";
	static String financialYearTo = "form29b.form29BDtl.efilingForm29BPartaDtl.financialYearTo";

	/**
	 * @brief This method is called on change of state and copies the state
	 *        name to its mirror field
	 * @param field
	 */

	public static void onChangeState(ValidationAware field) {
		// The trimmed state code goes to ComboBoxOptionsCacher with the state field's key.
		// Whatever comes back for that code is written to the state1 mirror before country and zip
		// are reset.
		String partAState = field.getData().toString().trim();
		String targetField = "form29b.form29BDtl.formAddressDtl.state";
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.state1", ComboBoxOptionsCacher
						.getValue("form29b.form29BDtl.formAddressDtl.state",
								partAState));
		// The country and zip reset goes through the one-argument overload, which picks its
		// targets from the changed field's own target.
		onChangeStateCountry(field);
	}

	/**
	 * @brief This method is called on change of state and updates the
	 *        country and pin code
	 * @param field
	 */
	public static void onChangeStateCountry(ValidationAware field) {
		String dest = null;
		String pin = null;
		// Only the main address state field gets targets. For any other target, dest and pin stay
		// null and are passed on as null.
		if (field.getTarget().equals(state)) {
			dest = country;
			pin = pinCodeAddrs;
		}
		onChangeStateCountry(field, dest, pin);
	}

	/**
	 * @brief This method is called on change of state and updates the
	 *        country and pin code
	 * @param field
	 */
	public static void onChangeStateCountry(ValidationAware field,
			String country, String pin) {
		// Any state code other than "99" or "-1" sets the country to "91". Both "99" and "-1" set
		// the country to "-1". The zip is cleared in both cases, so it has to be entered again
		// after every state change.
		if (!field.getData().equals("99") && !field.getData().equals("-1")) {
			OnChangeCommonUtil.setElementValueByTargetName(country, "91");
			OnChangeCommonUtil.setElementValueByTargetName(pin, "");
			// The country parameter shadows the static field of the same name, so the cacher
			// lookup uses whichever country target the caller passed in.
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.formAddressDtl.country1",
							ComboBoxOptionsCacher.getValue(country, "91"));
		} else {
			// "99" and "-1" both land here and set the country and its country1 mirror to "-1".
			OnChangeCommonUtil.setElementValueByTargetName(country, "-1");
			OnChangeCommonUtil.setElementValueByTargetName(pin, "");
			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.formAddressDtl.country1", "-1");
		}
	}

	/**
	 * @brief This method is called on change of country and copies the
	 *        country name to its mirror field
	 * @param field
	 */
	public static void onChangeCountry(ValidationAware field) {
		// Same copy-then-reset pattern as onChangeState: the country1 mirror gets the cacher's
		// text for the trimmed code, then onChangeCountryState adjusts the state and zip.
		String partACountry = field.getData().toString().trim();
		String targetField = "form29b.form29BDtl.formAddressDtl.country";
		OnChangeCommonUtil
				.setElementValueByTargetName(
						"form29b.form29BDtl.formAddressDtl.country1",
						ComboBoxOptionsCacher.getValue(
								"form29b.form29BDtl.formAddressDtl.country",
								partACountry));
		onChangeCountryState(field);
	}

	/**
	 * @brief This method is called on change of country and updates the
	 *        state and pin code
	 * @param field
	 */
	public static void onChangeCountryState(ValidationAware field) {
		String dest = "";
		String pinCode = "";

		// Targets are set only for the main address country field. For any other target, dest and
		// pinCode stay empty strings.
		if (field.getTarget().equals(country)) {
			dest = state;
			pinCode = pinCodeAddrs;
		}
		onChangeCountryState(field, dest, pinCode);

	}

	/**
	 * @brief This method is called on change of country and updates the
	 *        state and pin code
	 * @param field
	 */
	public static void onChangeCountryState(ValidationAware field, String dest,
			String pinCode) {

		// The state control is read so that a "99" state can be detected when the country goes
		// back to "91". This lookup and the getData call below expect dest to be a registered
		// target whose data is not null.
		ValidationAware state = ALL_FIELDS_MAP.get(dest);
		AppLogger.logger.info("in onChangeCountryState pincodde:" + pinCode);
		// Country "91" keeps the chosen state unless that state is "99". In that case the state
		// becomes "-1", the zip is cleared and the country1 mirror is refreshed. With "91" and any
		// other state, nothing is written at all, so the zip is kept.
		if (field.getData().equals("91") && !field.getData().equals("-1")) {
			if (field.getData().equals("91") && state.getData().equals("99")) {
				OnChangeCommonUtil.setElementValueByTargetName(dest, "-1");
				OnChangeCommonUtil.setElementValueByTargetName(pinCode, "");
				OnChangeCommonUtil
						.setElementValueByTargetName(
								"form29b.form29BDtl.formAddressDtl.country1",
								ComboBoxOptionsCacher
										.getValue(
												"form29b.form29BDtl.formAddressDtl.country",
												"91"));

			}

		} else {
			// Any other country code, "-1" included, comes here. The trimmed code is used for the
			// country1 mirror lookup.
			String partACountry = field.getData().toString().trim();
			AppLogger.logger.info(partACountry);
			// The state is forced to "99" before the mirrors are written. The state1 mirror takes
			// the cacher's text for "99" directly instead of reading the state control back.
			OnChangeCommonUtil.setElementValueByTargetName(dest, "99");
			OnChangeCommonUtil.setElementValueByTargetName(pinCode, "");
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.formAddressDtl.country1",
							ComboBoxOptionsCacher
									.getValue(
											"form29b.form29BDtl.formAddressDtl.country",
											partACountry));
			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.formAddressDtl.state1",
					ComboBoxOptionsCacher.getValue(
							"form29b.form29BDtl.formAddressDtl.state", "99"));

		}

	}

	/**
	 * @brief This method is called on change of zip code and copies it to its
	 *        mirror field
	 * @param field
	 */
	public static void onChangeZipcode(ValidationAware field) {
		// Copies the trimmed zip text to the zipCode1 mirror. The two log calls do not touch any
		// field.
		AppLogger.logger.info("inside onChangeZipcode");
		String partAZipcode = field.getData().toString().trim();
		AppLogger.logger.info(partAZipcode);
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.zipCode1", partAZipcode);
	}

	/**
	 * @brief This method is called on change of title and sets the matching
	 *        pronouns
	 * @param field
	 */
	public static void onChangeIWe(ValidationAware field) {
		// Pronoun targets are set only when the changed field is the title field. For any other
		// target, all four stay null.
		String dest = null;
		String lpoint2 = null;
		String lpoint3 = null;
		String lpoint4 = null;

		if (field.getTarget().equals(title)) {
			dest = point1;
			lpoint2 = point2;
			lpoint3 = point3;
			lpoint4 = point4;
		}
		onChangeIWe(field, dest, lpoint2, lpoint3, lpoint4);
	}

	/**
	 * Only the first target comes from the parameter list. The second to fourth writes use the
	 * static point2, point3 and point4 keys, so the values passed as lpoint2 to lpoint4 do not
	 * decide where those pronouns go.
	 */
	public static void onChangeIWe(ValidationAware field, String point1,
			String lpoint2, String lpoint3, String lpoint4) {
		// "I" gives I, my, my, me. "We" gives We, our, our, us. Any other non-null value sets all
		// four fields to "-1". equals is called on getData(), so the field's data must not be
		// null.
		if (field.getData().equals("I")) {
			OnChangeCommonUtil.setElementValueByTargetName(point1, "I");
			OnChangeCommonUtil.setElementValueByTargetName(point2, "my");
			OnChangeCommonUtil.setElementValueByTargetName(point3, "my");
			OnChangeCommonUtil.setElementValueByTargetName(point4, "me");
		} else if (field.getData().equals("We")) {
			OnChangeCommonUtil.setElementValueByTargetName(point1, "We");
			OnChangeCommonUtil.setElementValueByTargetName(point2, "our");
			OnChangeCommonUtil.setElementValueByTargetName(point3, "our");
			OnChangeCommonUtil.setElementValueByTargetName(point4, "us");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName(point1, "-1");
			OnChangeCommonUtil.setElementValueByTargetName(point2, "-1");
			OnChangeCommonUtil.setElementValueByTargetName(point3, "-1");
			OnChangeCommonUtil.setElementValueByTargetName(point4, "-1");

		}

	}

	/**
	 * @brief This method is called on change of concernName and copies it to
	 *        its mirror field and the bean
	 * @param field
	 */
	public static void onChangeConcernName(ValidationAware field) {
		// Besides filling the concernName1 mirror control, the trimmed name is pushed straight
		// into the bean through DataTransporter. The other mirror copies in this class do not do
		// this.
		String partAConcernName = field.getData().toString().trim();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.concernName1",
				partAConcernName);
		DataTransporter
				.transferDataToBean(Form.getForm(),
						"form29b.form29BDtl.formAddressDtl.concernName1",
						partAConcernName);
	}

	/**
	 * @brief This method is called on change of flat/door/building and copies
	 *        it to its mirror field
	 * @param field
	 */
	public static void onChangeFlatDoor(ValidationAware field) {
		// Trims the typed text and writes it to the flatDoorBuilding1 mirror. No bean transfer or
		// check is done here.
		String partAFlat = field.getData().toString().trim();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.flatDoorBuilding1",
				partAFlat);
	}

	/**
	 * @brief This method is called on change of premises/building/village and
	 *        copies it to its mirror field
	 * @param field
	 */
	public static void onChangeBuilding(ValidationAware field) {
		// Same trim-and-copy as onChangeFlatDoor, into the premisesBuildingVillage1 mirror.
		String partABuilding = field.getData().toString().trim();
		OnChangeCommonUtil
				.setElementValueByTargetName(
						"form29b.form29BDtl.formAddressDtl.premisesBuildingVillage1",
						partABuilding);
	}

	/**
	 * @brief This method is called on change of road/street and copies it to
	 *        its mirror field
	 * @param field
	 */
	public static void onChangeRoadStreet(ValidationAware field) {
		// Same trim-and-copy, into the roadStreet1 mirror.
		String partARoad = field.getData().toString().trim();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.roadStreet1", partARoad);
	}

	/**
	 * @brief This method is called on change of area/locality and copies it
	 *        to its mirror field
	 * @param field
	 */
	public static void onChangeAreaLocality(ValidationAware field) {
		// Same trim-and-copy, into the areaLocality1 mirror.
		String partAArea = field.getData().toString().trim();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.areaLocality1", partAArea);
	}

	/**
	 * @brief This method is called on change of town/city/district and copies
	 *        it to its mirror field
	 * @param field
	 */
	public static void onChangeTownCity(ValidationAware field) {
		// Same trim-and-copy, into the townCityDistrict1 mirror.
		String partACity = field.getData().toString().trim();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.formAddressDtl.townCityDistrict1", partACity);
	}

	/**
	 * @brief This method is called on change of PAN and copies it to its
	 *        mirror field
	 * @param field
	 */
	public static void onChangePANNumber(ValidationAware field) {
		// Unlike the address copies, the PAN text is not trimmed, so any surrounding spaces reach
		// assesseePanNo1 as typed.
		String partAPAN = field.getData().toString();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartaDtl.assesseePanNo1",
				partAPAN);
	}

	/**
	 * @brief This method is called on change of the booking year and updates
	 *        the assessment year and financial year fields
	 * @param field
	 */
	public static void onChangeBookingYear(ValidationAware field)
			throws ParseException {
		// dest gets profitBookingYear only when the changed field's target equals the title key;
		// otherwise it stays empty. Both callees receive it, and the only use shown is a log line
		// in onChangeBookingYear1.
		String dest = "";
		if (field.getTarget().equals(title)) {
			dest = profitBookingYear;

		}
		// Order matters. changeAY first stores the year in the entity. The two-argument overload
		// then sets the labels, dates and order-number state. onChangeBookingYear1 runs last, so
		// its label write stands even though onChangeFyTo has blanked that same profitBookingYear
		// field for a period ending 31 March.
		changeAY(field);
		onChangeBookingYear(field, dest);
		onChangeBookingYear1(field, dest);
	}

	/**
	 * Writes the field value, untrimmed and as a string, straight into the entity's form details
	 * as the assessment year, without going through a control.
	 */
	public static void changeAY(ValidationAware field) {
		FORM29B f29b = (FORM29B) Form.getForm().getEntity();
		f29b.getFormCreationInfo().getFormDetails()
				.setAssessmentYear(field.getData().toString());
	}

	/**
	 * Sets only the profitBookingYear label. Each year string from "2013" to "2023" maps to that
	 * year plus the next year's last two digits, so "2019" gives "2019-20", and "-1" blanks the
	 * label. Any other value, such as a year after "2023", leaves the label unchanged.
	 */
	public static void onChangeBookingYear1(ValidationAware field, String point1)
			throws ParseException {
		AppLogger.logger.info(point1);
		if (field.getData().equals("2013")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2013-14");
		} else if (field.getData().equals("2014")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2014-15");
		} else if (field.getData().equals("2015")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2015-16");
		} else if (field.getData().equals("2016")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2016-17");
		} else if (field.getData().equals("2017")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2017-18");
		} else if (field.getData().equals("2018")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2018-19");
		} else if (field.getData().equals("2019")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2019-20");
		} else if (field.getData().equals("2020")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2020-21");
		} else if (field.getData().equals("2021")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2021-22");
		} else if (field.getData().equals("2022")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2022-23");
		} else if (field.getData().equals("2023")) {

			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"2023-24");
		} else if (field.getData().equals("-1")) {
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"");

		}
	}

	/**
	 * @brief This method is called on change of the booking year and sets the
	 *        booking year and financial year range
	 * @param field
	 */
	public static void onChangeBookingYear(ValidationAware field, String point1)
			throws ParseException {
		// Each supported year Y sets both label fields to the same short "Y-YY" form and sets a
		// period running from 1 April of the year before Y to 31 March of Y. For example, "2016"
		// gives "2016-17" and a period from April 2015 to March 2016.
		SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy");

		if (field.getData().equals("2013")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2013-14");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2013-14");

			// Formatting with dd/MM/yyyy and parsing back keeps only the day, month and year. The
			// stored Date is therefore midnight of that day in the default time zone, whatever
			// time of day DateUtil.toDate attached.
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2012"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2013"))));

		}

		else if (field.getData().equals("2014")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2014-15");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2014-15");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2013"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2014"))));

		} else if (field.getData().equals("2015")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2015-16");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2015-16");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2014"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2015"))));

		} else if (field.getData().equals("2016")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2016-17");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2016-17");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2015"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2016"))));

		} else if (field.getData().equals("2017")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2017-18");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2017-18");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2016"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2017"))));

		} else if (field.getData().equals("2018")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2018-19");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2018-19");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2017"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2018"))));

		} else if (field.getData().equals("2019")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2019-20");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2019-20");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2018"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2019"))));

		} else if (field.getData().equals("2020")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2020-21");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2020-21");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2019"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2020"))));

		} else if (field.getData().equals("2021")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2021-22");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2021-22");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2020"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2021"))));
		} else if (field.getData().equals("2022")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2022-23");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2022-23");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2021"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2022"))));
		} else if (field.getData().equals("2023")) {

			OnChangeCommonUtil
					.setElementValueByTargetName(profitBookingYear, "2023-24");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"2023-24");
			OnChangeCommonUtil.setElementValueByTargetName(financialYear, form
					.parse(form.format(DateUtil.toDate("01/04/2022"))));
			OnChangeCommonUtil.setElementValueByTargetName(financialYearTo,
					form.parse(form.format(DateUtil.toDate("31/03/2023"))));
		} else if (field.getData().equals("-1")) {
			// "-1" clears both labels and sets both period dates to null, using literal keys equal
			// to financialYear and financialYearTo. A value outside "2013" to "2023" and not "-1"
			// writes nothing here but still reaches onChangeFyTo.
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"");
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear1,
					"");
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.financialYear",
							null);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.financialYearTo",
							null);

		}
		// This local looks up "form29b.form29BDtl.profitBookingYear" and shadows the static
		// profitBookingYear key only inside this method. onChangeFyTo reads the financialYearTo
		// control from ALL_FIELDS_MAP itself, so the order-number state follows the end date just
		// written above.
		ValidationAware profitBookingYear = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.profitBookingYear");

		onChangeFyTo(profitBookingYear);
	}

	/**
	 * @brief This method is called on change of financial year to and enables
	 *        the order number unless the year ends on 31 March
	 * @param field
	 */
	public static void onChangeFyTo(ValidationAware field) {
		// The need for an order number is decided from the financialYearTo control in
		// ALL_FIELDS_MAP.
		ValidationAware orderNumber = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.orderNumber");
		ValidationAware point9 = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag9");
		// The cast expects the control to hold a java.util.Date. A null end date returns at once
		// and leaves the order number and the point 9 and 10 fields as they were.
		Date financialYearTo = (Date) ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.financialYearTo")
				.getData();
		if (financialYearTo == null) {
			return;
		}
		// The English-locale pattern puts the three-letter month at index 4 and the unpadded day
		// right after it, so characters 4 to 9 read "Mar 31" only for 31 March. A value starting
		// "EEE Mar 31 " (weekday in place of EEE) matches. A 1 March date gives "Mar 1 " and does
		// not.
		SimpleDateFormat formDate = new SimpleDateFormat(
				"EEE MMM d HH:mm:ss zzz yyyy", Locale.ENGLISH);
		String fyToodate = formDate.format(financialYearTo);

		// For a period ending 31 March, the order number is cleared both on the control and
		// through its target, the profitBookingYear label is blanked, and the order number is
		// disabled.
		if (fyToodate.substring(4, 10).equals("Mar 31")) {
			orderNumber.setData(null);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.orderNumber",
							null);
			OnChangeCommonUtil.setElementValueByTargetName(profitBookingYear,
					"");
			// The control is disabled only after it has been emptied.
			orderNumber.setDisable(true);

		} else if (!fyToodate.substring(4, 10).equals("Mar 31")) {
			// Any other non-null end date enables the order number and shows an information dialog
			// titled "ERROR" asking for it, every time this branch runs.
			orderNumber.setDisable(false);
			DialogUtil.showInfoWithTitle("ERROR",
					" Please enter Order number of the approving Tribunal");
		}
		// Runs in both branches. After a 31 March end the order number is empty, so point 9 is
		// opened and point 10 shut. Otherwise point9ChangeOrderField gets whatever order number
		// the control already holds.
		point9ChangeOrderField(orderNumber);

	}

	/**
	 * @brief This method is called on change of state and updates the
	 *        country and pin code
	 * @param field
	 */
	public static void onChangeStateCountryCA(ValidationAware field) {
		// CA counterpart of onChangeStateCountry. Targets are filled only when the changed field
		// is the CA state field; otherwise null is passed on.
		String dest = null;
		String pin = null;
		if (field.getTarget().equals(stateCA)) {
			dest = countryCA;
			pin = pinCodeAddrsCA;
		}
		onChangeStateCountryCA(field, dest, pin);
	}

	/**
	 * @brief This method is called on change of state and updates the
	 *        country and pin code
	 * @param field
	 */
	public static void onChangeStateCountryCA(ValidationAware field,
			String countryCA, String pin) {
		// Same code rule as the main address: country "91" for any state other than "99" or "-1",
		// and "-1" otherwise, with the zip cleared in both cases. No mirror field is written for
		// the CA address.
		if (!field.getData().equals("99") && !field.getData().equals("-1")) {
			OnChangeCommonUtil.setElementValueByTargetName(countryCA, "91");
			OnChangeCommonUtil.setElementValueByTargetName(pin, "");
		} else {
			OnChangeCommonUtil.setElementValueByTargetName(countryCA, "-1");
			OnChangeCommonUtil.setElementValueByTargetName(pin, "");
		}
	}

	/**
	 * @brief This method is called on change of country and updates the
	 *        state and pin code
	 * @param field
	 */
	public static void onChangeCountryStateCA(ValidationAware field) {
		String dest = "";
		String pinCode = "";

		// CA counterpart of onChangeCountryState. Targets are set only for the CA country field;
		// otherwise they stay empty strings.
		if (field.getTarget().equals(countryCA)) {
			dest = stateCA;
			pinCode = pinCodeAddrsCA;
		}
		onChangeCountryStateCA(field, dest, pinCode);

	}

	/**
	 * @brief This method is called on change of country and updates the
	 *        state and pin code
	 * @param field
	 */
	public static void onChangeCountryStateCA(ValidationAware field,
			String dest, String pinCode) {

		// Same rules as onChangeCountryState but with no mirror writes or logging. Country "91"
		// resets a "99" state to "-1" and clears the zip. Any other country forces the state to
		// "99" and clears the zip.
		ValidationAware state = ALL_FIELDS_MAP.get(dest);

		if (field.getData().equals("91") && !field.getData().equals("-1")) {
			if (field.getData().equals("91") && state.getData().equals("99")) {
				OnChangeCommonUtil.setElementValueByTargetName(dest, "-1");
				OnChangeCommonUtil.setElementValueByTargetName(pinCode, "");
			}

		} else {
			OnChangeCommonUtil.setElementValueByTargetName(dest, "99");
			OnChangeCommonUtil.setElementValueByTargetName(pinCode, "");

		}

	}

	/**
	 * Switches between the point 9 and point 10 groups depending on whether the order-number value
	 * passed in is empty, as ValidationUtil.isObjectEmpty decides.
	 */
	public static void point9ChangeOrderField(ValidationAware field) {

		ValidationAware point9 = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag9");
		ValidationAware point10 = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag10");
		ValidationAware point9R = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9");
		ValidationAware point9A = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt");
		ValidationAware point10R = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10");
		ValidationAware point10A = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt");
		// With no order number, point 9's flag is enabled, and point 10's flag and reason are
		// disabled. Point 10's flag, reason and amount are cleared. Point 9's reason and amount
		// are left for onChangeDropDown1 to enable, and the disabled state of point 10's amount
		// control is not changed here.
		if (isObjectEmpty(field.getData())) {
			point9.setDisable(false);
			point10.setDisable(true);
			point10R.setDisable(true);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag10",
							null);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10",
							null);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt",
							null);

		}

		else if (!isObjectEmpty(field.getData())) {
			// With an order number the groups swap. Point 9's flag, reason and amount are disabled
			// and cleared, and all three point 10 controls are enabled.
			point9.setDisable(true);
			point9R.setDisable(true);
			point9A.setDisable(true);
			point10.setDisable(false);
			point10R.setDisable(false);
			point10A.setDisable(false);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9",
							null);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt",
							null);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag9",
							null);

		}

	}

	/**
	 * Point 9 flag handler. "N" enables the point 9 reason and sameRelYearAmt. Any other value, or
	 * null, clears both and disables them.
	 */
	public static void onChangeDropDown1(ValidationAware field) {
		ValidationAware reason = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9");
		ValidationAware amount = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt");
		if (field.getData() != null) {
			if ("N".equals(field.getData().toString())) {
				reason.setDisable(false);
				amount.setDisable(false);
			}

			else {
				// Each control is cleared before it is disabled, so a disabled reason or amount
				// does not keep an earlier value.
				OnChangeCommonUtil
						.setElementValueByTargetName(
								"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9",
								null);
				reason.setDisable(true);
				OnChangeCommonUtil
						.setElementValueByTargetName(
								"form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt",
								null);
				amount.setDisable(true);
			}
		} else {
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason9",
							null);
			reason.setDisable(true);
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.sameRelYearAmt",
							null);
			amount.setDisable(true);
		}
	}

	/**
	 * Point 10 counterpart of onChangeDropDown1. It acts on natureOfVariationReason10 and
	 * diffRelYearAmt with the same "N", other and null rules.
	 */
	public static void onChangeDropDown2(ValidationAware field) {
		ValidationAware reason = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10");
		ValidationAware amount = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt");

		if (field.getData() != null) {

			if ("N".equals(field.getData().toString())) {
				reason.setDisable(false);
				amount.setDisable(false);
			}

			else {
				OnChangeCommonUtil
						.setElementValueByTargetName(
								"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10",
								null);
				reason.setDisable(true);
				OnChangeCommonUtil
						.setElementValueByTargetName(
								"form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt",
								null);
				amount.setDisable(true);
			}

		}

		else {

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationReason10",
							null);
			reason.setDisable(true);
			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.efilingForm29BPartaDtl.diffRelYearAmt",
					null);
			amount.setDisable(true);
		}
	}

	/**
	 * @brief This method totals the amounts of the first clause table
	 * @param field
	 */
	public static void calPartATotalAmountClause1(ValidationAware field) {
		// ALL_TVC is keyed by the text Class.toString() gives for a controller class: "class "
		// plus the full name. The unchecked cast expects that table's items to be ClauseAmtType
		// rows.
		List<ClauseAmtType> list = (List<ClauseAmtType>) ALL_TVC.get(
				"class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BClausDtlController")
				.getTableView().getItems();

		BigInteger total = new BigInteger(String.valueOf(0));
		// Rows with a null amount are skipped. Amounts 100, null and 250 total 350, and an empty
		// table gives 0. The result goes to totAmountClause, and this method does not call
		// onChangePt18OfPartB.
		for (ClauseAmtType amt : list) {
			if (amt.getAmount() != null) {
				total = total.add(amt.getAmount());
			}
		}
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause",
				total);
	}

	/**
	 * @brief This method totals the amounts of the second clause table and
	 *        recomputes the book profit
	 * @param field
	 */
	public static void calPartATotalAmountClause2(ValidationAware field) {

		// Same null-skipping sum as calPartATotalAmountClause1, over the second clause table,
		// written to totAmountClause2. onChangePt18OfPartB subtracts that figure in the
		// book-profit sum.
		List<ClauseAmtType2> list = (List<ClauseAmtType2>) ALL_TVC.get(
				"class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BClausDtl2Controller")
				.getTableView().getItems();
		BigInteger total = new BigInteger(String.valueOf(0));
		for (ClauseAmtType2 amt : list) {
			if (amt.getAmount() != null) {
				total = total.add(amt.getAmount());
			}
		}
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause2",
				total);
		// The book profit is recomputed straight away so the new clause 2 total takes effect.
		onChangePt18OfPartB(field);
	}

	public static void onChangeSubTotalOfPartB(ValidationAware field) {
		// subtotalAmt = incamtCreditComprehensive − decamtDebitComprehensive +
		// incamtDebitAppendixa − decamtCreditAppendixa, each read as zero when empty. For example,
		// 1000 − 200 + 50 − 30 = 820. BigInteger does not overflow, and a negative result is
		// stored as is.
		BigInteger incamtCreditComprehensive = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.incamtCreditComprehensive");

		BigInteger decamtDebitComprehensive = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.decamtDebitComprehensive");

		BigInteger incamtDebitAppendixa = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.incamtDebitAppendixa");

		BigInteger decamtCreditAppendixa = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.decamtCreditAppendixa");

		BigInteger subTotalAmt = ((incamtCreditComprehensive
				.subtract(decamtDebitComprehensive)).add(incamtDebitAppendixa))
				.subtract(decamtCreditAppendixa);
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt",
				subTotalAmt);
		// The subtotal is handed on as a control, but onChangePt26OfPartB reads every input,
		// including this subtotal, back from ALL_FIELDS_MAP.
		ValidationAware subtotalAmt = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt");
		onChangePt26OfPartB(subtotalAmt);
	}

	/**
	 * @brief This method computes the Part B total and recomputes the book
	 *        profit
	 * @param field
	 */
	public static void onChangePt26OfPartB(ValidationAware field) {

		// totalAmtVtoviii = subtotalAmt + amtRevsurplus + incdecAmtGainloss + incdecAmtSubsec2A.
		// For example, 820 + 100 + (−40) + 0 = 880. The same figure goes to the Part B control and
		// to the Part A totalAmtVtoviiidummy field, which is what onChangePt18OfPartB adds into
		// the book profit.
		BigInteger subtotalAmt = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt");
		BigInteger amtRevsurplus = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.amtRevsurplus");

		BigInteger incdecAmtGainloss = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtGainloss");

		BigInteger incdecAmtSubsec2A = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtSubsec2A");

		BigInteger point26OfPartBAmt = ((subtotalAmt.add(amtRevsurplus))
				.add(incdecAmtGainloss)).add(incdecAmtSubsec2A);

		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartbDtl.totalAmtVtoviii",
				point26OfPartBAmt);

		OnChangeCommonUtil
				.setElementValueByTargetName(
						"form29b.form29BDtl.efilingForm29BPartaDtl.totalAmtVtoviiidummy",
						point26OfPartBAmt);

		ValidationAware totalAmtVtoviiidummy = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.totalAmtVtoviiidummy");
		onChangePt18OfPartB(totalAmtVtoviiidummy);
	}

	/**
	 * @brief This method is called on change of the aggregate adjustment
	 *        table and computes the Part C totals
	 * @param field
	 */
	public static void onChangePt31OfPartC(ValidationAware field) {
		// Sums the non-null amounts in the adjustment table and adds the nine Part C amounts, each
		// zero when empty, to give totalAmt. For example, rows of 300 and 200 plus an aggAmt of
		// 500, with everything else empty, give 1000.
		List<NatureAmtType> list = ((List<NatureAmtType>) ALL_TVC.get(
				"class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController")
				.getTableView().getItems());
		BigInteger total = new BigInteger(String.valueOf(0));
		for (NatureAmtType amt : list) {
			if (amt.getAmount() != null) {
				total = total.add(amt.getAmount());
			}
		}

		BigInteger aggAmt = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.aggAmt");

		BigInteger aggamtCapitalreserve = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtCapitalreserve");

		BigInteger aggamtSecpremium = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtSecpremium");

		BigInteger aggamtComprehensiveinc = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtComprehensiveinc");

		BigInteger aggamtRevalsurplus = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtRevalsurplus");

		BigInteger amtGainloss = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.amtGainloss");

		BigInteger amtRelatetoEquip = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoEquip");
		BigInteger amtRelatetoSubsidi = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidi");

		BigInteger amtRelatetoSubsidiD13 = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidiD13");

		BigInteger point31OfPartCAmt = ((((((((((aggAmt
				.add(aggamtCapitalreserve)).add(aggamtSecpremium))
				.add(aggamtComprehensiveinc)).add(aggamtRevalsurplus))
				.add(amtGainloss)).add(amtRelatetoEquip))
				.add(amtRelatetoSubsidi)).add(amtRelatetoSubsidiD13)))
				.add(total));

		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartcDtl.totalAmt",
				point31OfPartCAmt);
		// The carried amount is 20 percent of the total, read back as a long after the write and
		// rounded by Math.round. A total of 1000 gives 200, 1003 gives 200.6 and so 201, and −1003
		// gives −201. Unlike the 18.5 percent share, a negative result is stored as is.
		double constantValue = 0.20D;
		long totalAmt = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartcDtl.totalAmt"));
		double point32OfPartCAmtdouble = Math.round(totalAmt * constantValue);
		long point32OfPartCAmt = (long) point32OfPartCAmtdouble;

		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartcDtl.amttoCarried",
				BigInteger.valueOf(point32OfPartCAmt));

		// The same figure is mirrored into the Part A amttoCarrieddummy field that
		// onChangePt18OfPartB adds, and the book profit is then recomputed.
		OnChangeCommonUtil
				.setElementValueByTargetName(
						"form29b.form29BDtl.efilingForm29BPartaDtl.amttoCarrieddummy",
						BigInteger.valueOf(point32OfPartCAmt));

		ValidationAware amttoCarrieddummy = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.amttoCarrieddummy");
		onChangePt18OfPartB(amttoCarrieddummy);
	}

	public static void onChangePt33OfPartC(ValidationAware field) {
		// amtOfSubsequentyear = transitionAmt − amtOfPrecedingyear − amtOfThisyear. For example,
		// 900 − 300 − 200 = 400. A negative result is stored as is, and nothing else is
		// recomputed.
		BigInteger transitionAmt = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.transitionAmt");
		BigInteger amtOfPrecedingyear = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfPrecedingyear");
		BigInteger amtOfThisyear = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfThisyear");
		BigInteger point33OfPartCAmt = (transitionAmt
				.subtract(amtOfPrecedingyear)).subtract(amtOfThisyear);
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.efilingForm29BPartcDtl.amtOfSubsequentyear",
				point33OfPartCAmt);
	}

	/**
	 * @brief This method recomputes the book profit and its 18.5 percent
	 *        share
	 * @param field
	 */
	public static void onChangePt18OfPartB(ValidationAware field) {
		// Book profit = profitLossAmount + totAmountClause − totAmountClause2 +
		// totalAmtVtoviiidummy + amttoCarrieddummy + aggAmountSubclauseBtoe + aggAmountSubclauseF,
		// each read as a long through getNvlLongValue. For example, 10000 + 500 − 300 + 880 + 200
		// + 0 + 0 = 11280. The sum uses long arithmetic, which wraps without error past
		// Long.MAX_VALUE.
		long profitLossAmount = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.profitLossAmount"));

		long totAmountClause = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause"));

		long totAmountClause2 = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.totAmountClause2"));

		long totalAmtVtoviiidummy = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.totalAmtVtoviiidummy"));

		long amttoCarrieddummy = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.amttoCarrieddummy"));

		long aggAmountSubclauseBtoe = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseBtoe"));

		long aggAmountSubclauseF = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseF"));

		long point18OfPartAAmt = profitLossAmount + totAmountClause
				- totAmountClause2 + totalAmtVtoviiidummy + amttoCarrieddummy
				+ aggAmountSubclauseBtoe + aggAmountSubclauseF;

		AppLogger.logger
				.info("point18OfPartAAmt" + BigInteger.valueOf(point18OfPartAAmt));
		OnChangeCommonUtil
				.setElementValueByTargetName(
						"form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit",
						BigInteger.valueOf(point18OfPartAAmt));
		// The 18.5 percent share is taken from the stored book profit and rounded by Math.round.
		// 11280 gives 2086.8, stored as 2087, and 10000 gives 1850.
		double constantValue = 0.185D;
		long totalAmt = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit"));
		double point19OfPartAAmtdoub = Math.round(totalAmt * constantValue);
		long point19OfPartAAmt = (long) point19OfPartAAmtdoub;

		AppLogger.logger.info("point19OfPartAAmt" + point19OfPartAAmt);
		// A negative book profit gives a negative share, which is written as zero instead. Only
		// the share is held at zero; amountOfBookprofit itself keeps the negative value.
		if (point19OfPartAAmt < 0) {
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit18Perc",
							BigInteger.ZERO);
		} else {

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit18Perc",
							BigInteger.valueOf(point19OfPartAAmt));

		}
		ValidationAware amountOfBookprofit1 = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit");

		// The tax comparison runs last so it sees the share written just above.
		onChangePt20OfPartB(amountOfBookprofit1);

	}

	/**
	 * @brief This method sets the tax payable and the higher of the book
	 *        profit share and the tax on income
	 * @param field
	 */
	public static void onChangePt20OfPartB(ValidationAware field) {
		// taxPayable115Jb always takes the 18.5 percent share. amtHigherValuePnt takes the larger
		// of that share and taxOnIncome, with taxOnIncome chosen on a tie. For example, a share of
		// 2087 against a tax of 1500 gives 2087, and a share of 1200 against 1500 gives 1500.
		BigInteger taxOnIncome = getElementValueByTargetNameBig("form29b.form29BDtl.efilingForm29BPartaDtl.taxOnIncome");
		long amountOfBookprofit18Perc = ValidationUtil
				.getNvlLongValue(OnChangeCommonUtil
						.getElementValueByTargetName("form29b.form29BDtl.efilingForm29BPartaDtl.amountOfBookprofit18Perc"));
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.taxPayable115Jb",
				BigInteger.valueOf(amountOfBookprofit18Perc));

		if (amountOfBookprofit18Perc > taxOnIncome.longValue()) {

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.amtHigherValuePnt",
							BigInteger.valueOf(amountOfBookprofit18Perc));
		} else {

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.amtHigherValuePnt",
							taxOnIncome);

		}
	}

	/**
	 * @brief This method clears and disables the Part B fields when the value
	 *        is N and enables them otherwise
	 * @param field
	 */
	public static void onChangePartBDisable(ValidationAware field) {
		// Part B toggle keyed on the value "N". Any other value enables the inputs. equals is
		// called on the data, so it must not be null.
		ValidationAware yearOfConvergence = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.yearOfConvergence");
		ValidationAware dateOfConvergence = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.dateOfConvergence");
		ValidationAware amtCredit = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.amtCredit");
		ValidationAware amtDebit = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.amtDebit");
		ValidationAware incamtCreditComprehensive = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.incamtCreditComprehensive");
		ValidationAware decamtDebitComprehensive = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.decamtDebitComprehensive");
		ValidationAware incamtDebitAppendixa = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.incamtDebitAppendixa");
		ValidationAware decamtCreditAppendixa = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.decamtCreditAppendixa");
		ValidationAware subtotalAmt = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt");
		ValidationAware amtRevsurplus = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.amtRevsurplus");
		ValidationAware incdecAmtGainloss = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtGainloss");
		ValidationAware incdecAmtSubsec2A = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtSubsec2A");
		ValidationAware totalAmtVtoviii = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartbDtl.totalAmtVtoviii");
		// With "N", all thirteen Part B controls, including subtotalAmt and totalAmtVtoviii, are
		// cleared and disabled. onChangePt26OfPartB then recomputes the total from the cleared
		// inputs and pushes it on into the book profit.
		if (field.getData().equals("N")) {
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.yearOfConvergence",
							null);
			yearOfConvergence.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.dateOfConvergence",
							null);
			dateOfConvergence.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.amtCredit",
							null);
			amtCredit.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.amtDebit",
							null);
			amtDebit.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.incamtCreditComprehensive",
							null);
			incamtCreditComprehensive.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.decamtDebitComprehensive",
							null);
			decamtDebitComprehensive.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.incamtDebitAppendixa",
							null);
			incamtDebitAppendixa.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.decamtCreditAppendixa",
							null);
			decamtCreditAppendixa.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.subtotalAmt",
							null);
			subtotalAmt.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.amtRevsurplus",
							null);
			amtRevsurplus.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtGainloss",
							null);
			incdecAmtGainloss.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.incdecAmtSubsec2A",
							null);
			incdecAmtSubsec2A.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartbDtl.totalAmtVtoviii",
							null);
			totalAmtVtoviii.setDisable(true);

			onChangePt26OfPartB(totalAmtVtoviii);
		} else {
			// Only the eleven input controls are enabled. subtotalAmt and totalAmtVtoviii, which
			// the calculations fill, keep whatever disabled state they had. The total is then
			// recomputed from the current inputs.
			yearOfConvergence.setDisable(false);
			dateOfConvergence.setDisable(false);
			amtCredit.setDisable(false);
			amtDebit.setDisable(false);
			incamtCreditComprehensive.setDisable(false);
			decamtDebitComprehensive.setDisable(false);
			incamtDebitAppendixa.setDisable(false);
			decamtCreditAppendixa.setDisable(false);
			amtRevsurplus.setDisable(false);
			incdecAmtGainloss.setDisable(false);
			incdecAmtSubsec2A.setDisable(false);

			onChangePt26OfPartB(totalAmtVtoviii);
		}
	}

	/**
	 * @brief This method is called on change of the business sector and
	 *        points the sub-sector field at the matching list
	 * @param field
	 */
	public static void onChangeSector(ValidationAware field) {
		// Passes null as the value to set, so only the sub-sector control's target is switched.
		String value = field.getData().toString();
		onChangeSubSector(value, null);

	}

	/**
	 * Codes "01" to "22" each point the sub-sector control at its own natSubSectors list target;
	 * for example, "04" selects the manufacturing list. Any other code leaves the target as it
	 * was. The target is changed in place on the control, so later calls to subSector.getTarget()
	 * return the new list key.
	 */
	public static void onChangeSubSector(String value, String setValue) {
		ValidationAware subSector = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.natureOfBusinessSubsectors");
		if (value.equals("01")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.agriculture");

		} else if (value.equals("02")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.fishfarming");

		} else if (value.equals("03")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.mining");

		} else if (value.equals("04")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.manufacturing");

		} else if (value.equals("05")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.electricity");

		} else if (value.equals("06")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.construction");

		} else if (value.equals("07")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.realestate");

		} else if (value.equals("08")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.renting");

		} else if (value.equals("09")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.wholesaleretailtrade");

		} else if (value.equals("10")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.hotelrestuaranthospitalservices");

		} else if (value.equals("11")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.transportlogisticsservices");

		} else if (value.equals("12")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.posttelecomservices");

		} else if (value.equals("13")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.financialintermediationservices");

		} else if (value.equals("14")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.computerrelatedservices");

		} else if (value.equals("15")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.researchanddevelopment");

		} else if (value.equals("16")) {
			subSector
					.setTarget("form29b.form29BDtl.natSubSectors.professions");

		} else if (value.equals("17")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.educationservices");

		} else if (value.equals("18")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.healthcareservices");

		} else if (value.equals("19")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.socaialaandcommunitywork");

		} else if (value.equals("20")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.cultureandsport");

		} else if (value.equals("21")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.otherservices");

		} else if (value.equals("22")) {
			subSector.setTarget("form29b.form29BDtl.natSubSectors.extraorganisations");

		}
		// When a value is given, it is written both under the newly chosen list target and under
		// the fixed natureOfBusinessSubsectors key.
		if (setValue != null) {
			OnChangeCommonUtil.setElementValueByTargetName(
					subSector.getTarget(), setValue);
			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.natureOfBusinessSubsectors", setValue);
		}
	}

	/**
	 * @brief This method is called on change of the sub-sector and copies it
	 *        to the sub-sectors field
	 * @param field
	 */
	public static void onChangeNatofSubSectors(ValidationAware field) {
		// Copies the string form of the chosen sub-sector to the natureOfBusinessSubsectors
		// target. The field's data must not be null.
		String value = field.getData().toString();
		OnChangeCommonUtil.setElementValueByTargetName(
				"form29b.form29BDtl.natureOfBusinessSubsectors", value);
	}

	/**
	 * @brief This method clears and disables the Part C fields and the
	 *        adjustment table when the value is N and enables them otherwise
	 * @param field
	 */
	public static void onChangePartCDisable(ValidationAware field) {
		// Looks up every control the Part C toggle touches, including the two Part A aggregate
		// fields that feed the book profit.
		ValidationAware aggAmountSubclauseBtoe = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseBtoe");
		ValidationAware aggAmountSubclauseF = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseF");
		ValidationAware yearOfConvergencePartc = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.yearOfConvergence");
		ValidationAware aateOfConvergence = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.aateOfConvergence");
		ValidationAware aggAmt = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.aggAmt");
		ValidationAware aggamtCapitalreserve = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtCapitalreserve");
		ValidationAware aggamtSecpremium = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtSecpremium");
		ValidationAware aggamtComprehensiveinc = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtComprehensiveinc");
		ValidationAware aggamtRevalsurplus = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.aggamtRevalsurplus");
		ValidationAware amtGainloss = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtGainloss");
		ValidationAware amtRelatetoEquip = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoEquip");
		ValidationAware amtRelatetoSubsidi = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidi");
		ValidationAware amtRelatetoSubsidiD13 = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidiD13");
		ValidationAware totalAmt = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.totalAmt");
		ValidationAware amttoCarried = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amttoCarried");
		ValidationAware transitionAmt = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.transitionAmt");
		ValidationAware amtOfPrecedingyear = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfPrecedingyear");
		ValidationAware amtOfThisyear = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfThisyear");
		ValidationAware amtOfSubsequentyear = ALL_FIELDS_MAP
				.get("form29b.form29BDtl.efilingForm29BPartcDtl.amtOfSubsequentyear");
		// With "N", each Part C input and computed field, along with the two Part A aggregates, is
		// cleared and then disabled.
		if (field.getData().equals("N")) {
			AppLogger.logger.info("field.getData()" + field.getData());
			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseBtoe",
							null);
			aggAmountSubclauseBtoe.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseF",
							null);
			aggAmountSubclauseF.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.yearOfConvergence",
							null);
			yearOfConvergencePartc.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.aateOfConvergence",
							null);
			aateOfConvergence.setDisable(true);

			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.efilingForm29BPartcDtl.aggAmt", null);
			aggAmt.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.aggamtCapitalreserve",
							null);
			aggamtCapitalreserve.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.aggamtSecpremium",
							null);
			aggamtSecpremium.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.aggamtComprehensiveinc",
							null);
			aggamtComprehensiveinc.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.aggamtRevalsurplus",
							null);
			aggamtRevalsurplus.setDisable(true);

			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.efilingForm29BPartcDtl.amtGainloss",
					null);
			amtGainloss.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoEquip",
							null);
			amtRelatetoEquip.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidi",
							null);
			amtRelatetoSubsidi.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.amtRelatetoSubsidiD13",
							null);
			amtRelatetoSubsidiD13.setDisable(true);

			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.efilingForm29BPartcDtl.totalAmt", null);
			totalAmt.setDisable(true);

			OnChangeCommonUtil.setElementValueByTargetName(
					"form29b.form29BDtl.efilingForm29BPartcDtl.amttoCarried",
					null);
			amttoCarried.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.transitionAmt",
							null);
			transitionAmt.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.amtOfPrecedingyear",
							null);
			amtOfPrecedingyear.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.amtOfThisyear",
							null);
			amtOfThisyear.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartcDtl.amtOfSubsequentyear",
							null);
			amtOfSubsequentyear.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseBtoe",
							null);
			aggAmountSubclauseBtoe.setDisable(true);

			OnChangeCommonUtil
					.setElementValueByTargetName(
							"form29b.form29BDtl.efilingForm29BPartaDtl.aggAmountSubclauseF",
							null);
			aggAmountSubclauseF.setDisable(true);

			// Each adjustment row has its amount and nature set to null, and then the table's item
			// list itself is emptied.
			List<NatureAmtType> list = (List<NatureAmtType>) ALL_TVC.get(
					"class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController")
					.getTableView().getItems();

			for (NatureAmtType i : list) {
				AppLogger.logger.info("something");
				i.setAmount(null);
				i.setNature(null);
				
			}

			ValTableView<NatureAmtType> val = (ValTableView<NatureAmtType>) ALL_TVC
					.get("class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController")
					.getTableView();
			// Once the list is empty, the table sum in onChangePt31OfPartC is zero.
			val.getItems().clear();
			
			// The ALL_TVC entry for the adjustment controller is cast to
			// EfilingForm29BAdjusDtlController, so addNatDisable is called on that controller
			// after the rows have been removed.
			EfilingForm29BAdjusDtlController x=(EfilingForm29BAdjusDtlController)ALL_TVC
					.get("class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController");
			x.addNatDisable();
			// The Part C total and carried amount are recomputed, and through onChangePt18OfPartB
			// so is the book profit, now computed from the cleared Part C values.
			onChangePt31OfPartC(amttoCarried);

		} else {
			// Any value other than "N" enables the Part C inputs and the two Part A aggregates.
			// totalAmt, amttoCarried and amtOfSubsequentyear are not enabled here. The
			// controller's addNatEnable is then called and the totals are recomputed from the
			// current values.
			aggAmountSubclauseBtoe.setDisable(false);

			aggAmountSubclauseF.setDisable(false);

			yearOfConvergencePartc.setDisable(false);
			aateOfConvergence.setDisable(false);

			aggAmt.setDisable(false);

			aggamtCapitalreserve.setDisable(false);

			aggamtSecpremium.setDisable(false);

			aggamtComprehensiveinc.setDisable(false);

			aggamtRevalsurplus.setDisable(false);

			amtGainloss.setDisable(false);

			amtRelatetoEquip.setDisable(false);
			amtRelatetoSubsidi.setDisable(false);

			amtRelatetoSubsidiD13.setDisable(false);

			transitionAmt.setDisable(false);

			amtOfPrecedingyear.setDisable(false);

			amtOfThisyear.setDisable(false);

			EfilingForm29BAdjusDtlController x=(EfilingForm29BAdjusDtlController)ALL_TVC
					.get("class com.dalridex.efiling.offline.form29b.ctrl.EfilingForm29BAdjusDtlController");
			x.addNatEnable();
			onChangePt31OfPartC(amttoCarried);

		}
	}

	/**
	 * Returns the string form of a control's value: null when the target is not registered, the
	 * literal text "empty" when its data is null, and toString() otherwise. Callers can therefore
	 * tell an unregistered target apart from an empty one.
	 */
	public static String getElementValueByTargetName29B(String target) {
		String data = null;
		if (ALL_FIELDS_MAP.containsKey(target)) {
			if (ALL_FIELDS_MAP.get(target).getData() == null) {
				data = "empty";
			} else {
				data = ALL_FIELDS_MAP.get(target).getData().toString();
			}
		}

		return data;
	}

}
