/*
 * Process-wide mutable state shared through public static fields: the JavaFX stage, scene and
 * content containers, the current form and controller, the input and output files, and flags.
 * Nothing here synchronizes access.
 */
package com.dalridex.efiling.offline.common.appstate;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;

import java.io.File;

import javafx.application.HostServices;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class AppState {
	public static Scene scene = null;
	public static Stage stage = null;
	public static ScrollPane scrollPane = null;
	public static boolean formChanged;
	/**
	 * When true, FieldValueAccessor.executeOnChange skips every on-change hook.
	 */
	public static boolean onChangeDisabled = false;
	public static HostServices hostServices = null;
	public static VBox contentBox;
	public static Form form = null;
	public static FormPlayerController controller;
	/** When true, ErrorDialog.show displays nothing and returns CANCEL. */
	public static boolean dialogsSuppressed = false;
	
	public static File inputFile;
	public static File outputFile;
}
