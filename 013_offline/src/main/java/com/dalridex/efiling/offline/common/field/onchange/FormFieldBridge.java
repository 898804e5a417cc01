/*
 * Links UI controls, their on-change handlers and the form bean. runOnChange looks up the handler
 * registered for the control's target in OnChangeRegistry and calls it as a static method with the
 * control as its argument; handler errors are logged, not rethrown. The element accessors work
 * through the controls in ValidationUtil.ALL_FIELDS_MAP, while the target accessors read and write
 * the bean returned by Form.getForm() through DataTransporter.
 */
package com.dalridex.efiling.offline.common.field.onchange;

import static com.dalridex.efiling.offline.common.util.logging.AppLogger.logger;

import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.ValInputControl;

import java.lang.reflect.Method;
import java.util.logging.Level;

public class FormFieldBridge {



  private FormFieldBridge(){

  }



  public static void runOnChange(ValInputControl component) {
    Method onChangeMethod = OnChangeRegistry.getOnChange(component.getTarget());
    if(onChangeMethod == null){
      return;
    }

    try {
      onChangeMethod.invoke(null, component);
    } catch (Throwable t) {
      logger.info("Error While executeOnChangeMethod for field ... " + component);
      logger.log(Level.SEVERE,t.getLocalizedMessage(), t);
    }
  }

  public static Object getElementValueByTargetName(String target) {
    if(ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
      return ValidationUtil.ALL_FIELDS_MAP.get(target).getData();
    }

    return null;
  }

  /**
   * Writes the control first, then the same value into the bean, so the two stay in step; a target
   * with no registered control changes neither.
   */
  public static void setElementValueByTargetName(String target, Object elementValue){
    if(ValidationUtil.ALL_FIELDS_MAP.containsKey(target)) {
      ValidationUtil.ALL_FIELDS_MAP.get(target).setData(elementValue);
      setTargetValueByTargetName(target, elementValue);
    }
  }

  public static Object getTargetValueByTargetName(String target) {
    return  DataTransporter.getObjectFromPath(Form.getForm(), target);
  }

  public static void setTargetValueByTargetName(String target, Object targetValue) {
    DataTransporter.transferDataToBean(Form.getForm(), target, targetValue);
  }

}
