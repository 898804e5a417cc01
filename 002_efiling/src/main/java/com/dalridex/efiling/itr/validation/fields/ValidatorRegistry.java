/*
 * Creates one validator object per type listed in a classpath properties file, where each key is a
 * type name and each value a class built through its no-argument constructor.
 * FieldValidatorConfig.bindValidator looks types up here, so this class is first initialised
 * during FieldValidators' loading.
 */
package com.dalridex.efiling.itr.validation.fields;

import com.dalridex.efiling.itr.logging.AppLogger;
import com.dalridex.efiling.itr.validators.ValidatorInteface;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

public class ValidatorRegistry {
  private ValidatorRegistry() {}

  private static final Map<String, ValidatorInteface> validatorsByType = new LinkedHashMap<>();

  static {
    loadValidators();
  }

  private static void loadValidators() {

    try (InputStream in = ValidatorRegistry.class
        .getResourceAsStream("/resources/config/ITR-validator.properties")) {
      Properties props = new Properties();
      props.load(in);

      // Iteration follows the Properties table, not the file's line order. A failure on the
      // resource or on a class is logged and ends the loop, keeping the types already added.
      for (Object key : props.keySet()) {
        String keyvalue = (String) key;
        Class<?> fieldClazz = Class.forName(props.getProperty(keyvalue));
        ValidatorInteface fieldValidator = (ValidatorInteface) fieldClazz.newInstance();
        validatorsByType.put(keyvalue, fieldValidator);
      }
    } catch (Exception ex) {
      AppLogger.logger.log(Level.SEVERE, ex.getLocalizedMessage(), ex);

    }
  }

  // returns mapped validator.
  public static ValidatorInteface getValidationImplementor(final String type) {
    // An unknown type gives a null lookup and so a NullPointerException.
    return validatorsByType.get(type).getImplementor();
  }

  public static Set<String> getValidationTypes() {
    return validatorsByType.keySet();
  }
}
