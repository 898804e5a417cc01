package com.dalridex.efiling.offline.common.dialog;

/**
 * Which of the buttons are presented in the dialog.
 *
 */
public enum ButtonType { OK, YES_NO, YES_NO_CANCEL };
