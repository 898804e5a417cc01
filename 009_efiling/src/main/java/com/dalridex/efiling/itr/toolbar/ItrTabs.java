/*
 * Mirrors the tabs of a page reached through script as a row of toggle buttons and keeps the two
 * in step. addToTabMenu has AppContext.mainWebEngine run getAllTabs() and builds one button per returned anchor. It
 * files each button in the static SCROLL_BUTTON map under the page key taken from its onclick
 * text, and the other methods look buttons up with keys of the form pageN. selectTab scrolls to a
 * button, while enableTabs, hideTabMenu and the search methods use button visibility to track
 * which pages are in use.
 */
package com.dalridex.efiling.itr.toolbar;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.HBox;

import netscape.javascript.JSObject;

import org.w3c.dom.html.HTMLAnchorElement;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLSelectElement;

public class ItrTabs implements com.dalridex.efiling.itr.common.state.RefHolderAware, Initializable{
    
    @FXML
    HBox hboxMenu;
    
    @FXML
    ScrollPane scrollPane;
    /**
     * Layout x of the last button; selectTab finds it lazily, and addToTabMenu resets it to 0 on
     * every rebuild.
     */
    private double totalScrollWidth = 0;
    
    static final Map<String, String> TAB_NAME_VALUE = new HashMap<>();
    /**
     * Keyed by the quoted text in each tab's onclick. The map is static and is cleared on each
     * rebuild of the tab menu.
     */
    private static final Map<String, ToggleButton> SCROLL_BUTTON = new LinkedHashMap<>();
    
    
    public void selectTab(String tabValue) {
        if (totalScrollWidth == 0) {
            // Assumes the keys run page1 to pageN, so the key built from the map size names the
            // last button.
            ToggleButton tmpLastButton = SCROLL_BUTTON.get("page" + SCROLL_BUTTON.size());
            totalScrollWidth = tmpLastButton.layoutXProperty().get();
        }
        
        ToggleButton scrollButton = SCROLL_BUTTON.get(tabValue);
        scrollButton.setSelected(true);
        double scrollTo = scrollButton.layoutXProperty().get();
        // The scroll value is the button's share of the full width: a button at x 450 with the
        // last one at x 900 scrolls to 0.5.
        scrollPane.setHvalue(scrollTo/totalScrollWidth);
    }
    
    public void addToTabMenu() {
        JSObject window = (JSObject) com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript("getAllTabs();");
        totalScrollWidth = 0;
        TAB_NAME_VALUE.clear();
        SCROLL_BUTTON.clear();
        int length = (int) window.getMember("length");
        ObservableList<Node> list = hboxMenu.getChildren();
        // list is the same live child list, so the buttons added to it below appear in the menu.
        hboxMenu.getChildren().clear();
        
        EventHandler<ActionEvent> eventHandler = new TabSelectHandler(this);
        ToggleGroup group = new ToggleGroup();
        for (int i = 0;i < length; i++) {
            HTMLAnchorElement tab = (HTMLAnchorElement) window.getSlot(i);
            String tabName = tab.getTextContent();
            tabName = tabName.replaceAll("\n", "");
            // Newlines are removed outright, then any run of whitespace becomes one space, so
            // "Part  A" followed by a newline becomes "Part A".
            tabName = tabName.replaceAll("[\\s]+"," ");
            String tabValue = tab.getAttribute("onclick");
            ToggleButton tabButton = new ToggleButton(tabName);
            tabButton.setToggleGroup(group);
            tabButton.setMinWidth(90);
            tabButton.setOnAction(eventHandler);
            if (i == 0) {
                tabButton.setSelected(true);
            }
            TAB_NAME_VALUE.put(tabName, tabValue);
            list.add(tabButton);
            // The key is the text between the first and last single quote, so an onclick of
            // showPage('page3') gives page3.
            SCROLL_BUTTON.put(tabValue.substring(tabValue.indexOf("'")+1, tabValue.lastIndexOf("'")), tabButton);
        }
    }
    
    /**
     * Returns 0 when the button for pageIndex is visible. Otherwise it steps one page forward, or
     * one page back when already at totalPages, returns that page if its button is visible, and
     * else hands the search to findNextEnabled.
     */
    public int isDisabledForNext(int pageIndex, int totalPages) {
        ToggleButton tb = SCROLL_BUTTON.get("page"+pageIndex);
        if (!tb.isVisible()) {
            if (pageIndex < totalPages) {
                pageIndex = pageIndex + 1;
            } else {
                pageIndex = pageIndex - 1;
            }
            tb = SCROLL_BUTTON.get("page"+pageIndex);
            if (!tb.isVisible()) {
                return findNextEnabled(pageIndex, totalPages);
            } else {
                return pageIndex;
            }
        } else {
            return 0;
        }
    }
    
    public int findNextEnabled(int startIndex, int endIndex) {
        if (startIndex < endIndex) {
            for (int i = startIndex; i <= endIndex; i++) {
                ToggleButton button = SCROLL_BUTTON.get("page" + i);
                if (button.isVisible()) {
                    return i;
                }
            }
        } else {
            for (int i = startIndex; i >= endIndex; i--) {
                ToggleButton button = SCROLL_BUTTON.get("page" + i);
                if (button.isVisible()) {
                    return i;
                }
            }
        }
        // Reached when no button qualifies, so the caller falls back to page 1.
        return 1;
    }
    
    public void enableTabs(int pageNumber) {
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("Start of enableTabs : " + pageNumber);
        long start = System.currentTimeMillis();
        ToggleButton temp = SCROLL_BUTTON.get("page"+pageNumber);
        temp.setVisible(true);
        // Managed follows visible so that a hidden button also gives up its layout space.
        temp.setManaged(true);
        
        HTMLDocument document = (HTMLDocument) com.dalridex.efiling.itr.common.state.AppContext.mainWebEngine.executeScript("document");
        String pageNumApplicable = "page"+pageNumber+"Applicable";
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("pageNumApplicable : "+pageNumApplicable);
        // For pageNumber 4 this is the first element named page4Applicable; when none exists the
        // result is null and nothing is changed.
        HTMLSelectElement e = (HTMLSelectElement) document.getElementsByName(pageNumApplicable).item(0);
        if (e != null) {
            e.setSelectedIndex(0);
        }
        long end = System.currentTimeMillis();
        com.dalridex.efiling.itr.logging.AppLogger.logger.info("Time taken to enableTabs " + (end - start));
    }
    
    /**
     * Toggles rather than only hiding: each call flips both visibility and managed for the button
     * filed under pageUrl.
     */
    public void hideTabMenu(String pageUrl) {
        ToggleButton temp = SCROLL_BUTTON.get(pageUrl);
        if (temp.isVisible()) {
            temp.setVisible(false);
            temp.setManaged(false);
        } else {
            temp.setVisible(true);
            temp.setManaged(true);
        }
    }
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // FXML calls initialize after the fields are injected, so this registers the ready
        // instance in AppContext.tabs.
        setRefHolder();
    }
    
    @Override
    public void setRefHolder() {
        com.dalridex.efiling.itr.common.state.AppContext.tabs = this;
    }
}
