/*
 * Contract the validating controls share: a target key, data passed as Object, a length limit, and
 * setDisable, which every JavaFX Node already provides.
 */
package com.dalridex.efiling.offline.javafx.ui.components;

public interface ValidationAware {

    public void addFieldForValidation(String target);

    public String getTarget();

    public void setData(Object src);

    public Object getData();

    public int getMaxLength();

    public void setTarget(String target);

    public void setDisable(boolean disable);
}
