/*
 * Reacts to a boolean property on a form field's node. When the property becomes true, it marks
 * the field's status. When it becomes false, it validates the field, writes its value into the
 * shared form bean and runs the field's on-change logic. Changes reported by a property named
 * "disable" are ignored, and a disabled node is neither marked nor validated. Every change,
 * including ignored ones, first resets FormPlayerController.flag to false.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.onchange.util.OnChangeCommonUtil;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.util.JfxCommonUtil;
import com.dalridex.efiling.offline.common.validation.registry.ValidationRegistry;
import com.dalridex.efiling.offline.common.validation.config.ValidationEntry;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.common.validation.validators.ValidatorInteface;

import java.util.List;

import javafx.beans.property.BooleanProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.Node;

public class FieldStatusChangeListener implements ChangeListener<Boolean> {

    /**
     * The field supplies the binding target path and current value, while node is checked for
     * disabled state and type.
     */
    ValidationAware field;
    Node node;

    public FieldStatusChangeListener(ValidationAware field, Node node) {
        this.field = field;
        this.node = node;
    }

    @Override
    public void changed(ObservableValue<? extends Boolean> ov, Boolean t, Boolean t1) {
        // The flag is reset before the "disable" check, so even ignored changes clear it.
        FormPlayerController.flag = false;
        if (ov instanceof BooleanProperty) {
            BooleanProperty bov = (BooleanProperty) ov;
            // Toggling the disable property must not trigger validation or writes to the bean.
            if ("disable".equals(bov.getName())) {
                return;
            }
        }
        // True: only the status is set, and nothing is validated or stored.
        if (t1) {
            if (!node.isDisabled()) {
                JfxCommonUtil.setFieldStatus(field);
            }
        } else if (!t1 && !node.isDisabled()) {
            String target = field.getTarget();
            Object data = field.getData();

            // The previous status is cleared before validators run, so they start from a clean
            // state.
            JfxCommonUtil.clearFieldStatus();
            List<ValidationEntry> fieldValidators = ValidationRegistry.getValidationImplementor(target);
            boolean hasErros = false;
            // A target with no registered validators is treated as valid.
            if (fieldValidators != null) {
                for (ValidationEntry fvr : fieldValidators) {
                    ValidatorInteface validator = fvr.getValidator();
                    AppLogger.logger.fine("validator :  " + validator);
                    AppLogger.logger.info("Implementor ::" + validator);

                    // Validators run in registry order. The first one that reports errors stops
                    // the loop, so later validators are not run.
                    validator.onBlurValidateCtrl(data, target, (Node) node);

                    if (validator.hasErrors()) {
                        hasErros = true;
                        break;
                    }
                }
            }
            // A value is stored only if it passed validation and is not empty. Anything else goes
            // to the clearing branch below.
            if (!hasErros && !ValidationUtil.isObjectEmpty(data)) {

                // Only the gross rent target sets the popup flag; every other valid target resets
                // it.
                if (target.equals("itr.itr4.itr1IncomeDeductions.grossRentReceived")) {
                    RefHolders.popup = true;
                } else {
                    RefHolders.popup = false;
                }
                // The value is written into the form bean before on-change logic runs, so that
                // logic reads the updated bean.
                DataTransporter.transferDataToBean(Form.getForm(), target, data);
                OnChangeCommonUtil.executeOnChangeMethod(field);

            } else {
                // These targets are cleared to null rather than defaulted to "0"
                if (target.equals("itr.itr4.taxReturnPreparer.identificationNoOfTRP") || target.equals("itr.itr4.taxReturnPreparer.nameOfTRP")
                        || target.equals("incomeDetailsController.type.ifscCode") || target.equals("itr.itr4.taxReturnPreparer.reImbFrmGov")
                        || target.equals("itr.itr4.itr1IncomeDeductions.typeOfHP") || target.equals("itr.itr4.refund.bankAccountDtls.foreignBankDetails.bankName") || target.equals("itr.itr4.refund.bankAccountDtls.priBankDetails.ifscCode")
                        || target.equals("incomeDetailsController.type.bankName") || target.equals("itr.itr4.refund.bankAccountDtls.priBankDetails.bankName") || target.equals("incomeDetailsController.type.bankAccountNo") || target.equals("itr.itr4.refund.bankAccountDtls.priBankDetails.bankAccountNo")
                            || target.equals("itr.itr4.personalInfo.aadhaarCardNo") || target.equals("itr.itr4.personalInfo.aadhaarEnrolmentId") || target.equals("itr.itr4.personalInfo.assesseeName.firstName")
                            || target.equals("itr.itr4.personalInfo.assesseeName.middleName") || target.equals("itr.itr4.personalInfo.address.residenceName")
                        ) {
                    DataTransporter.transferDataToBean(Form.getForm(), target, null);
                } else if (node instanceof ValBigIntegerField) {
                    DataTransporter.transferDataToBean(Form.getForm(), target, null);
                } else if (node instanceof ValTextField) {
                    DataTransporter.transferDataToBean(Form.getForm(), target, null);
                } else {
                    DataTransporter.transferDataToBean(Form.getForm(), target, "0");
                }
                // On-change logic runs on this path as well, so dependent values are recalculated
                // after a clear.
                OnChangeCommonUtil.executeOnChangeMethod(field);
            }
        }
    }

}
