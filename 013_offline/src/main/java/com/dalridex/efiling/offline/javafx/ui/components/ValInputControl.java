package com.dalridex.efiling.offline.javafx.ui.components;

/**
 * Interface ValInputControl into the set of Inputs controls to be used
 * in the application in which all the Inputs classes will be initialized
 * with this interface to manage them at the same level.
 *
 */
public interface ValInputControl {

    void setErrorStyle(String border);

    String getTarget();

    void setData(Object data);

    Object getData();

    int getMaxLength();

    void setTarget(String string);

    void setDisable(boolean flag);
}
