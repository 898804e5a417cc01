/*
 * Keeps application-wide state in public static fields that any class can read or overwrite: the
 * JavaFX scene and stages, web views with their engines, the loaded form and its controller,
 * output and signature files, running totals and many flags. No field is final and nothing
 * synchronizes access, so callers decide the order in which values are set and read.
 */
package com.dalridex.efiling.offline.common.reference.holders;

import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.player.ctrl.FormPlayerController;

import java.io.File;
import java.math.BigInteger;

import javafx.application.HostServices;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.VBox;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

public class RefHolders {

    /**
     * The current scene and stage.
     */
    public static Scene scene = null;
    public static Stage stage = null;
    
    /**
     * Fixed starting values for the form type and year text; nothing in this class changes them.
     */
    public static String itr = "ITR-1";
    public static String asstYear = "2019-20";
    public static String pan = "";
    public static String verpan = "";
    public static String DOB = "";
    public static String password = "";
    

    public static ScrollPane scrollPane = null;
    /**
     * Fields without an initializer start at the Java defaults: false for booleans and null for
     * references.
     */
    public static boolean closing;
    public static boolean loading=false;

    public static HostServices hostServices = null;
    public static WebView itrView = null;
    public static WebEngine itrEngine = null;
    public static WebView errorView = null;
    public static WebEngine errEngine = null;
    public static VBox msgContainer;
    
    public static Form form = null;
    public static FormPlayerController formPlayerController;
    public static File outputFileSave;
    public static File signatureFile; 
    public static boolean flag;
    public static boolean errorOnStartup=false;
    public static boolean flag1 = false;       
    public static boolean flag234A  = false;
    public static boolean flag_44E  = false;
    public static boolean flagincm  = false;
    public static boolean flag_90 = false;
    /**
     * Unlike its neighbours this flag is an int, starting at 0.
     */
    public static int flag_139 = 0;
    public static boolean flag80D = false;
    public static boolean add;
   public static boolean edit;
   public static boolean cancel;
   public static boolean delete;
   public static boolean limitRows = false;
   public static boolean copy;
public static boolean popup=false;
   public static Parent print;
   public static Stage previewstage=null;
   public static String[] array;
   /**
    * BigInteger is immutable, so changing a total means assigning a new object to the field.
    */
   public static BigInteger total = new BigInteger ("0");
    public static boolean usr80GGflag = false;
    public static BigInteger usr80GGvalue = new BigInteger ("0");
}
