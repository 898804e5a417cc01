/*
 * Holds application-wide state as static fields. The web views, engines, toolbar, tabs,
 * controllers, scene and stage stay null until the code that creates them assigns them, and
 * listeners such as WorkerStateListener read them directly. The class also tracks the current form
 * type and assessment year, the import and work files, window geometry, and flags for a pending
 * restart, a pending save and an invalid year.
 */
package com.dalridex.efiling.itr.common.state;

import com.dalridex.efiling.itr.common.util.JavaScriptFunctions;
import com.dalridex.efiling.itr.main.ctrl.ItrViewController;
import com.dalridex.efiling.itr.main.ctrl.ValidationController;
import com.dalridex.efiling.itr.menu.MainWindowController;
import com.dalridex.efiling.itr.toolbar.ItrTabs;
import com.dalridex.efiling.itr.toolbar.ToolbarController;
import com.dalridex.efiling.itr.validation.helpers.Validator;

import java.io.File;

import javafx.application.HostServices;
import javafx.scene.Scene;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

public class AppContext {

	/**
	 * These final instances are exposed to the page's JavaScript as the window members j and main.
	 */
	public static final Validator validator = new Validator();
	public static final JavaScriptFunctions jsFunctions = new JavaScriptFunctions();

	public static String formType = "ITR-1";
	public static String assessmentYear = "2016-17";

	public static String lastMessage = "";

	public static boolean importFlag = false;
	public static String selectedFileName = null;
	/**
	 * When this is non-null, the next successful page load imports this file's data into the form.
	 */
	public static File importFile = null;
	public static File tempFile;
	public static File workFile;

	public static WebView mainWebView = null;
	public static WebEngine mainWebEngine = null;

	public static WebView tabWebView = null;
	public static WebEngine tabWebEngine = null;

	public static ItrTabs tabs = null;

	public static ToolbarController toolbar = null;

	public static MainWindowController settings = null;

	public static Scene mainScene = null;

	public static ItrViewController mainController = null;

	public static ValidationController navigator = null;
	
	public static Stage primaryStage = null;

	public static HostServices hostServices = null;
	
	public static double windowWidth;
	public static double windowX;
	public static double windowY;
	
	/**
	 * WorkerStateListener runs its page set-up only while this is 0 and increments it afterwards.
	 */
	public static double changeCount = 0;
	
	/**
	 * Set to true by WorkerStateListener when set-up fails; it suppresses the assessment-year
	 * notices.
	 */
	public static boolean asstYearInvalid;
	public static boolean pendingRestart;
	public static boolean pendingSave;
	
	public static boolean debugMode = false;

	/** Set by SignatureVerifier when a file of the ./ITR folder does not match its hash; the start then shows msg.utility.invalid. */
	public static boolean improperUtility;
}
