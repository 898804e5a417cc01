package com.dalridex.efiling.offline.common.dialog;

/**
 * Which button was pressed by the user.
 * 
 *
 */
public enum DialogResult { YES_OK, NO, CANCEL };
