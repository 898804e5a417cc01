/*
 * Wraps JavaFX file dialogs and a few form helpers: opening or saving a file with filters built
 * from a comma-separated extension list, showing the max and remaining character count of the
 * focused text control in the form's status line, and finding, selecting and scrolling to the tab
 * or position that holds a node. Both dialog modes share lastDirectory, so each successful choice
 * becomes the starting folder of the next dialog of either kind. selectTabOf and the scroll
 * methods expect a current Form and AppState.scrollPane to be set before they are called.
 */
package com.dalridex.efiling.offline.common.support;

import com.dalridex.efiling.offline.common.appstate.AppState;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.javafx.ui.components.ValFieldControl;
import com.dalridex.efiling.offline.javafx.ui.components.ValRowEditorPane;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextArea;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextField;

import java.io.File;

import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TitledPane;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;

public class FileChooserUtil {
	/**
	 * Folder of the last file chosen in either mode; while it is null, the dialog opens in the
	 * platform's default folder.
	 */
	private static File lastDirectory = null;

	/**
	 * Prompts the user to choose a file for load with the specified extension
	 * filter. This is a convenience method that uses
	 * {@link #showFileDialog(String,String,boolean)} in the open file mode.
	 *
	 * @return The file chosen or null.
	 */
	public static File chooseOpenFile(String extension, String title) {
		return showFileDialog(extension, title, false);
	}

	/**
	 * Prompts the user to enter a filename for saving the file. This is a
	 * convenience method that uses {@link #showFileDialog(String,String,boolean)} in
	 * the save file mode.
	 *
	 * @return The file entered or null.
	 */
	public static File chooseSaveFile(String extension, String title) {
		return showFileDialog(extension, title, true);
	}

	/**
	 * Builds one filter per comma-separated entry and shows the dialog. On save, it appends the
	 * extension when the typed name lacks it: with ".pdf", "report" becomes "report.pdf", while
	 * "REPORT.PDF" is kept because the check ignores case. Returns null when the user cancels.
	 */
	private static File showFileDialog(String extension, String title, boolean isSave) {
		AppLogger.logger.info("extension : "+extension+" title : "+title);

		FileChooser fileChooser = new FileChooser();
		
		ExtensionFilter xmlFilter = null;

		// For example, ".draft,.xml" gives two entries and so two filters, added in the same
		// order.
		String extensions [] = extension.split(",");
		
		for(String ext:extensions) {
			
			// Matching is by substring on the upper-cased entry, and the first matching branch
			// wins, so an entry containing both DRAFT and ZIP gets the DRAFT label. Most branches
			// use the entry itself as the pattern, but the XML and OPEN branches ignore it.
			if(ext.toUpperCase().indexOf("DRAFT")!=-1)
				xmlFilter = new ExtensionFilter("DRAFT File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("PFX")!=-1 || ext.toUpperCase().indexOf("P12")!=-1)
				xmlFilter = new ExtensionFilter(".PFX/.P12 File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("ZIP")!=-1)
				xmlFilter = new ExtensionFilter("ZIP File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("PDF")!=-1)
				xmlFilter = new ExtensionFilter("PDF File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("EXE")!=-1)
				xmlFilter = new ExtensionFilter("EXE File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("CSV")!=-1)
				xmlFilter = new ExtensionFilter("CSV File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("XML")!=-1)
				xmlFilter = new ExtensionFilter("XML File (*.xml)", "*.xml");
			else if(ext.toUpperCase().indexOf("OPEN")!=-1)
			{
				// OPEN offers the final file type together with drafts: .zip only when
				// final.save.file.type is exactly ".zip", otherwise .xml.
				if(".zip".equals(AppConfig.getConfigProperty("final.save.file.type")))
					xmlFilter = new ExtensionFilter("File (*.zip,*.draft)", "*.zip","*.draft");
				else
					xmlFilter = new ExtensionFilter("XML File (*.xml,*.draft)", "*.xml","*.draft");
			}
			else if(ext.toUpperCase().indexOf("DSC")!=-1)
				xmlFilter = new ExtensionFilter("DSC File ("+ext+")", "*"+ext);
			else if(ext.toUpperCase().indexOf("XLSX")!=-1)
				xmlFilter = new ExtensionFilter("EXCEL File ("+ext+")", "*"+ext);
			
			fileChooser.getExtensionFilters().add(xmlFilter);
		}
		
		
		fileChooser.setInitialDirectory(lastDirectory);

		if (title != null) {
			fileChooser.setTitle(title);
		}

		File selectedFile = null;

		if (isSave) {
			// The main stage is the owner, so the save dialog is modal to that window.
			selectedFile = fileChooser.showSaveDialog(AppState.stage);

			if (selectedFile != null) {
				String absPath = selectedFile.getAbsolutePath();

				if (! absPath.toUpperCase().endsWith(extension.toUpperCase())) {
					selectedFile = new File(absPath + extension);
				}
				
			}
		} else {
			// With no owner window, the open dialog is not tied to the main stage.
			selectedFile = fileChooser.showOpenDialog(null);
		}

		// The folder is remembered only when a file was chosen and its parent is an existing
		// directory.
		if (selectedFile != null && selectedFile.getParentFile().isDirectory()) {
			lastDirectory = selectedFile.getParentFile();
		}

		return selectedFile;
	}
	
	/**
	 * Updates the status only for an editable, focused text field or text area. Remaining is the
	 * max length minus the text length, with null text counting as 0; for example, max 50 with 12
	 * characters shows Remaining 38.
	 */
	public static void setFieldStatus(ValFieldControl field) {
		if(field instanceof ValTextField) {
			ValTextField textField = (ValTextField)field;
			
			if(textField.isEditable() && textField.isFocused())
				setFieldStatus(textField.getMaxLength(), (textField.getMaxLength()-(textField.getText()==null?0:textField.getText().length())));
		}else if(field instanceof ValTextArea) {
			ValTextArea textArea = (ValTextArea)field;
			
			if(textArea.isEditable() && textArea.isFocused())
				setFieldStatus(textArea.getMaxLength(), (textArea.getMaxLength()-(textArea.getText()==null?0:textArea.getText().length())));
		}
	}
	
	/**
	 * Only the text-area path refreshes the status line after setting the text.
	 */
	public static void setText(ValFieldControl field, String text) {
		if(field instanceof ValTextField) {
			ValTextField textField = (ValTextField)field;
			
			textField.setText(text);
		}else if(field instanceof ValTextArea) {
			ValTextArea textArea = (ValTextArea)field;
			
			textArea.setText(text);
			
			if(textArea.isEditable() && textArea.isFocused())
				setFieldStatus(textArea.getMaxLength(), (textArea.getMaxLength()-(textArea.getText()==null?0:textArea.getText().length())));
		}
	}
	
	public static void setFieldStatus(int maxLen, int remLen) {
		Form form = Form.getForm();
		
		if(form!=null) {
			// When both are zero, as for a control with max length 0 and empty text, the status is
			// cleared instead of showing zero counts.
			if(maxLen==0 && remLen==0) {
				form.setStatus("");
				return;
			}
			
			form.setStatus(String.format("Max Length: %8d       Remaining: %8d", maxLen, remLen));
		}
	}
	
	public static void clearStatus() {
		Form form = Form.getForm();
		
		if(form!=null) 
			form.setStatus("");
	}
	
	/**
	 * Walks up the parents and returns the first ancestor whose id is "Content", or null past the
	 * root; the node itself is never tested.
	 */
	public static Node getTab(Node node) {
		Node tab = node;
		
		while((tab = tab.getParent()) instanceof Node) {
			if("Content".equals(tab.getId())) {
				return tab;
			}
		}
		
		return null;
	}
	
	/**
	 * Selects each tab whose content is the node's "Content" ancestor, unless it is already
	 * selected, and adds a listener that detaches on the next visibility change. The result is
	 * always null.
	 */
	public static Node selectTabOf(Node node) {
		Node nodeTab = getTab(node);
		
		for(Tab tab:Form.getForm().getTabPane().getTabs()) {
			if(tab.getContent().equals(nodeTab)) {
				if(!tab.isSelected()) {
					Form.getForm().getTabPane().getSelectionModel().select(tab);
					tab.getContent().visibleProperty().addListener(new SelfRemovingListener());
				}
			}
		}
		
		
		return null;
	}
	
	/**
	 * True when any ancestor, though not the node itself, is a ValRowEditorPane or a TitledPane.
	 */
	public static boolean isInEditorOrTitledPane(Node node) {
		Node paneTab = node;
		
		while((paneTab = paneTab.getParent()) instanceof Node) {
			if(paneTab instanceof ValRowEditorPane) {
				AppLogger.logger.fine("node : "+paneTab);
				return true;
			} else if(paneTab instanceof TitledPane) {
				AppLogger.logger.fine("node : "+paneTab);
				return true;
			}
		}
		
		return false;
	}
	
	public static void scrollToTop() {
		ScrollPane scrollPane = AppState.scrollPane;
		scrollPane.setVvalue(0.0);
		scrollPane.setHvalue(0.0);
	}
	
	public static void scrollToNode(Node node) {
		ScrollPane scrollPane = AppState.scrollPane;
		
		// The scrollable range is the content height minus the viewport height, and the node's top
		// is mapped into content coordinates through the scene.
		double height 	= scrollPane.getContent().getBoundsInLocal().getHeight() - scrollPane.getViewportBounds().getHeight();
	    double y 		= scrollPane.getContent().sceneToLocal(node.localToScene(node.getBoundsInLocal())).getMinY();

	    // With the default 0 to 1 range, a node at y 300 in content 1000 high with a 400-high
	    // viewport gives 300/600 = 0.5. Content no taller than the viewport gives 0.
	    scrollPane.setVvalue(height > 0 ? Math.min(1.0, Math.max(0.0, y / height)) : 0.0);
	}
	
	/**
	 * Resets the inline style of field controls only; other nodes in the pane keep theirs.
	 */
	public static void clearFieldStyles(ValRowEditorPane<?> valRowEditorPane) {
		for(Node node:valRowEditorPane.getFields()) {
			if(node instanceof ValFieldControl) {
				node.setStyle("");
			}
		}
	}
}
