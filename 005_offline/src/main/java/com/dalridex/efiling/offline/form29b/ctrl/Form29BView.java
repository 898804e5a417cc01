/*
 * Builds the Form 29B screen from FXML, with this object serving as both root and controller, and
 * owns the FORM29B bean that the screen edits. Each of the three table controllers hands itself in
 * through a setter from its own initialize. load swaps in a new bean and pushes it into the UI
 * with the loading flag raised. It then replays the on-change rules, copies selected values into
 * duplicate display fields and back into the bean, and sets disable states from the Y/N flags.
 * Every field lookup goes through the shared ValidationUtil registry, keyed by dotted bean paths,
 * which the constructor empties before loading.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import com.dalridex.efiling.offline.common.config.ComboBoxOptionsCacher;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.form29b.model.CreationInfo;
import com.dalridex.efiling.offline.form29b.model.FORM29B;
import com.dalridex.efiling.offline.form29b.model.FormCreationInfo;
import com.dalridex.efiling.offline.form29b.model.FormDetails;
import com.dalridex.efiling.offline.form29b.onchange.util.OnChangeUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.math.BigInteger;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.control.TabPane;

public class Form29BView extends Form implements Initializable {

    /**
     * Starts as an empty bean, and setEntity replaces it whenever load runs. getEntity and
     * getForm29b both return this same instance.
     */
    private FORM29B form29b = new FORM29B();

    /**
     * Set either by FXML injection or through setPartcNatAmtIncomeController, and remains null
     * until one of them runs.
     */
    @FXML
    private EfilingForm29BAdjusDtlController partcNatAmtIncomeController;
    
    @FXML
    private EfilingForm29BClausDtlController partaClauseAmt1Controller;
    
    @FXML
    private EfilingForm29BClausDtl2Controller partaClauseAmt2Controller;

    public Form29BView() {
        AppLogger.logger.info("Before loading fxmlLoader.....");
        // The validation registries are static and shared, so they are emptied here. Lookups made
        // later in load then only find entries registered after this point.
        ValidationUtil.ALL_FIELDS_MAP.clear();
        ValidationUtil.ALL_FIELDS_NODE_MAP.clear();
        ValidationUtil.ALL_TVC.clear();
        ValidationUtil.ALL_TVAC.clear();
        FXMLLoader fxmlLoader = new FXMLLoader(Form29BView.class.getResource("/com/dalridex/efiling/offline/form29b/fxml/Form29b.fxml"));
        // Because this object is both the root and the controller, the FXML elements attach to
        // this Form and the @FXML fields of this class are injected.
        fxmlLoader.setRoot(this);
        fxmlLoader.setController(this);
        try {
            fxmlLoader.load();
            AppLogger.logger.info("After loading fxmlLoader.....");
            // Reached only if load returned normally, so the preview button stays in its previous
            // state when loading fails.
            RefHolders.formPlayerController.enablePreviewBtn();
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so the constructor still returns a view even
            // when it is only partly built.
            AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void load(Object entity) {
    	
		// These lookups happen before setEntity. Each returns null if no field has registered
		// under that exact path, and the later setDisable or setData calls on that value would
		// then throw.
		ValidationAware orderNumber1 = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.efilingForm29BPartaDtl.orderNumber");
		
		ValidationAware natureOfVariationReason9 = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl." 
				+ "efilingForm29BPartaDtl.natureOfVariationReason9");
		
		ValidationAware sameRelYearAmt = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl." 
				+ "efilingForm29BPartaDtl.sameRelYearAmt");
		
		ValidationAware natureOfVariationReason10 = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl." 
				+ "efilingForm29BPartaDtl.natureOfVariationReason10");
		
		ValidationAware diffRelYearAmt = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl." 
				+ "efilingForm29BPartaDtl.diffRelYearAmt");
		
		ValidationAware aggAmountSubclauseBtoe = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl." 
				+ "efilingForm29BPartaDtl.aggAmountSubclauseBtoe");
		
		ValidationAware aggAmountSubclauseF = ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl." 
				+ "efilingForm29BPartaDtl.aggAmountSubclauseF");
        
		// Replaces the bean and resets its creation info and form details. The UI update below
		// therefore reads the new entity, not the initial empty one.
		setEntity(entity);
        // the on-change rules run below, once every field holds its loaded value
        RefHolders.loading = true;
        DataTransporter.updateJfxUiOnLoad(this);
        RefHolders.loading = false;
        
        // Each rule receives the field that is registered under its path and runs once here. The
        // sub-sector rule further down gets values from the bean rather than from a field.
        OnChangeUtil.point9ChangeOrderField(ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl."
				+ "efilingForm29BPartaDtl.orderNumber"));
		
		OnChangeUtil.onChangePartBDisable(ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.sec115JB2A"));
		
		OnChangeUtil.onChangePartCDisable(ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.sec115JB2C"));
		
		OnChangeUtil.onChangeSector(ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.natureOfBusinessSectors"));

		OnChangeUtil.changeAY(ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.profitBookingYear"));
		
		OnChangeUtil.onChangeFyTo(ValidationUtil.ALL_FIELDS_MAP.get("form29b.form29BDtl.efilingForm29BPartaDtl.financialYearTo"));
		
		if(form29b.getForm29BDtl() != null) {
			if(form29b.getForm29BDtl().getNatureOfBusinessSectors() != null) {
				// The sub-sector rule is run only when a sector is present. A null sub-sector is
				// still passed through to it.
				OnChangeUtil.onChangeSubSector(form29b.getForm29BDtl().getNatureOfBusinessSectors(), form29b.getForm29BDtl().getNatureOfBusinessSubsectors());
			}
		}
		
		//set natureOfVariationFlag9
		if(form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getNatureOfVariationFlag9() != null) {
			// Both the UI element and the bean property are written, so the screen and the FORM29B
			// bean stay in step for this flag.
			String elementId =  "form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag9";
			String value = form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getNatureOfVariationFlag9();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, value);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, value);
		}
		
		//set natureOfVariationFlag10
		if(form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getNatureOfVariationFlag10() != null) {
			String elementId =  "form29b.form29BDtl.efilingForm29BPartaDtl.natureOfVariationFlag10";
			String value = form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getNatureOfVariationFlag10();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, value);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, value);
		}
		
		// A flag of "N" enables the reason and amount fields. Any other value, including null,
		// leaves them in whatever state the earlier steps produced.
		if("N".equals(form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getNatureOfVariationFlag9())) {
			natureOfVariationReason9.setDisable(false);
			sameRelYearAmt.setDisable(false);
		}
		
		if("N".equals(form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getNatureOfVariationFlag10())) {
			natureOfVariationReason10.setDisable(false);
			diffRelYearAmt.setDisable(false);
		}
		
		//concernName
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getConcernName() != null) {
			// Each address value is copied into a second field whose id ends in "1". It is written
			// both to the screen element and to the bean property under that id, and is skipped
			// when the source value is null.
			String elementId =  "form29b.form29BDtl.formAddressDtl.concernName1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getConcernName();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//flatDoorBuilding
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getFlatDoorBuilding() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.flatDoorBuilding1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getFlatDoorBuilding();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//premisesBuilding
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getPremisesBuildingVillage() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.premisesBuildingVillage1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getPremisesBuildingVillage();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//roadStreet
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getRoadStreet() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.roadStreet1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getRoadStreet();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//areaLocality
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getAreaLocality() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.areaLocality1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getAreaLocality();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//townCityDistrict
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getTownCityDistrict() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.townCityDistrict1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getTownCityDistrict();
			
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
			
		}
		
		//stateName
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getState() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.state1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getState();
			
			
			// The display value comes from the cached combo-box options for the state code, while
			// the bean receives the raw code in concernName.
			OnChangeCommonUtil.setElementValueByTargetName(elementId, ComboBoxOptionsCacher.getValue("form29b.form29BDtl.formAddressDtl.state", concernName));
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//CountryName
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getCountry() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.country1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getCountry();
			
			// As with the state, the screen shows the cached option value for the country code and
			// the bean keeps the code itself.
			OnChangeCommonUtil.setElementValueByTargetName(elementId, ComboBoxOptionsCacher.getValue("form29b.form29BDtl.formAddressDtl.country", concernName));
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		//zipCode
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getFormAddressDtl().getZipCode() != null) {
			String elementId =  "form29b.form29BDtl.formAddressDtl.zipCode1";
			String concernName = form29b.getForm29BDtl().getFormAddressDtl().getZipCode();
			AppLogger.logger.info("zipcodechange : " + concernName);
			OnChangeCommonUtil.setElementValueByTargetName(elementId, concernName);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, concernName);
		}
		
		
		//Pan No
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getAssesseePanNo() != null) {
			String elementId = "form29b.form29BDtl.efilingForm29BPartaDtl.assesseePanNo1";
			String value = form29b.getForm29BDtl().getAssesseePanNo();
			OnChangeCommonUtil.setElementValueByTargetName(elementId, value);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, value);
		}
		
		// FinancialYear
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getProfitBookingYear() != null) {
			String elementId = "form29b.form29BDtl.profitBookingYear1";
			String value2 = form29b.getForm29BDtl().getProfitBookingYear();
			// The year must parse as a long, otherwise NumberFormatException leaves load early.
			// For example, "2019" gives 2020, and substring(2) turns that into "20", so "2019-20"
			// is shown.
			Long value1 = Long.parseLong(value2) + 1;
			OnChangeCommonUtil.setElementValueByTargetName(elementId, (value2 + "-" + value1.toString().substring(2)));
			// The bean keeps the plain start year, as in "2019", while both display fields show
			// the span string.
			DataTransporter.transferDataToBean(Form.getForm(), elementId, value2);
			
			// The same span and start year go to a second display field inside part A.
			String elementId1 = "form29b.form29BDtl.efilingForm29BPartaDtl.profitBookingYear2";
			OnChangeCommonUtil.setElementValueByTargetName(elementId1, (value2 + "-" + value1.toString().substring(2)));
			DataTransporter.transferDataToBean(Form.getForm(), elementId1, value2);
			
		}
		
		// Tax 18%
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getAmountOfBookprofit18Perc() != null) {
			// The book-profit amount is copied as a BigInteger into taxPayable115Jb, both on
			// screen and in the bean.
			String elementId = "form29b.form29BDtl.taxPayable115Jb";
			BigInteger value = form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getAmountOfBookprofit18Perc();
			OnChangeCommonUtil.setElementValueByTargetName(elementId, value);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, value);
		}
		
		if(form29b.getForm29BDtl() != null && form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getOrderNumber() != null) {
			String elementId = "form29b.form29BDtl.efilingForm29BPartaDtl.orderNumber";
			String value = form29b.getForm29BDtl().getEfilingForm29BPartaDtl().getOrderNumber();
			// Enables the order-number field and sets its data before the generic element write
			// and the bean transfer.
			orderNumber1.setDisable(false);
			orderNumber1.setData(value);
			OnChangeCommonUtil.setElementValueByTargetName(elementId, value);
			DataTransporter.transferDataToBean(Form.getForm(), elementId, value);
		}
		
		if(form29b.getForm29BDtl() != null) {
			// Only an exact "N" disables both aggregate amounts. Any other value, including null,
			// enables them.
			if("N".equals(form29b.getForm29BDtl().getSec115JB2C())) {
				aggAmountSubclauseBtoe.setDisable(true);
				aggAmountSubclauseF.setDisable(true);
			} else {
				aggAmountSubclauseBtoe.setDisable(false);
				aggAmountSubclauseF.setDisable(false);
			}
		}
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
    	// Fills in an empty creation info and empty form details so that the initial bean has both
    	// before any load.
    	form29b.setFormCreationInfo(new FormCreationInfo());
    	form29b.getFormCreationInfo().setCreationInfo(new CreationInfo());
    	form29b.getFormCreationInfo().setFormDetails(new FormDetails());
    	// Marks the freshly built form as unchanged.
    	this.setChanged(false);
    	Form.loaded = true;
    	// Publishes this view globally through RefHolders and reads the preview URL from
    	// configuration.
    	RefHolders.form = this;
    	RefHolders.form.previewURL = AppConfig.getConfigProperty("previewURL");
    }

    @Override
    public TabPane getTabPane() {
        return tabPane;
    }

    @Override
    public Object getEntity() {
        return form29b;
    }

    /**
     * @return the form29b
     */
    public FORM29B getForm29b() {
        return form29b;
    }

    /**
     * @param form29b the form29b to set
     */
    public void setForm29b(FORM29B form29b) {
        this.form29b = form29b;
    }

    @Override
    public void setEntity(Object entity) {
    	// Throws ClassCastException for any entity that is not a FORM29B. It also throws
    	// NullPointerException if that entity has no FormCreationInfo.
    	form29b = (FORM29B) entity;
    	// Existing creation info and form details on the incoming entity are always replaced with
    	// fresh, empty objects.
    	form29b.getFormCreationInfo().setCreationInfo(new CreationInfo());
    	form29b.getFormCreationInfo().setFormDetails(new FormDetails());
    }

	public EfilingForm29BAdjusDtlController getPartcNatAmtIncomeController() {
		return partcNatAmtIncomeController;
	}

	/**
	 * Called from EfilingForm29BAdjusDtlController.initialize, so the view can later toggle that
	 * table's buttons.
	 */
	public void setPartcNatAmtIncomeController(EfilingForm29BAdjusDtlController partcNatAmtIncomeController) {
		this.partcNatAmtIncomeController = partcNatAmtIncomeController;
	}

	public EfilingForm29BClausDtlController getPartaClauseAmt1Controller() {
		return partaClauseAmt1Controller;
	}

	/**
	 * Called from EfilingForm29BClausDtlController.initialize to record the first clause-amount
	 * table.
	 */
	public void setPartaClauseAmt1Controller(EfilingForm29BClausDtlController partaClauseAmt1Controller) {
		this.partaClauseAmt1Controller = partaClauseAmt1Controller;
	}

	public EfilingForm29BClausDtl2Controller getPartaClauseAmt2Controller() {
		return partaClauseAmt2Controller;
	}
	
	/**
	 * Called from EfilingForm29BClausDtl2Controller.initialize to record the second clause-amount
	 * table.
	 */
	public void setPartaClauseAmt2Controller(EfilingForm29BClausDtl2Controller partaClauseAmt2Controller) {
		this.partaClauseAmt2Controller = partaClauseAmt2Controller;
	}
}
