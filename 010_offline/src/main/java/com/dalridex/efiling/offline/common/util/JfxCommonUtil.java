/*
 * JavaFX helpers for the form screens. File open and save dialogs build their filters from a
 * comma-separated extension list and remember the last used folder in a shared static field. The
 * form's status bar can show the maximum length and remaining characters of the focused field.
 * Other helpers walk up the scene graph to find the enclosing "Content" node or a row-editor or
 * titled pane, select the tab holding a node, scroll the shared scroll pane from RefHolders, and
 * clear inline field styles.
 */
package com.dalridex.efiling.offline.common.util;

import com.dalridex.efiling.offline.common.settings.AppConfig;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.javafx.ui.components.ValRowEditorPane;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextArea;
import com.dalridex.efiling.offline.javafx.ui.components.ValTextField;
import com.dalridex.efiling.offline.javafx.ui.components.ValidationAware;

import java.io.File;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TitledPane;
import javafx.stage.FileChooser;

public class JfxCommonUtil {

	/**
	 * Shared by the open and save dialogs. It starts null, so the chooser uses its default folder
	 * until a file has been picked.
	 */
	static private File initDirectory = null;

	static public File openFileDialog(String extension, String title) {

		return fileDialog(extension, title, false);

	}

	static public File saveFileDialog(String extension, String title) {

		return fileDialog(extension, title, true);

	}

	/**
	 * Each comma-separated entry is matched by case-insensitive substring, in the order of the
	 * if-chain, and the first branch that matches sets the filter. For example, ".pdf" gives a
	 * filter labelled "PDF File (.pdf)" matching "*.pdf".
	 */
	static private File fileDialog(String extension, String title, boolean saveFlag) {

		AppLogger.logger.info("extension : " + extension + " title : " + title);

		FileChooser fileChooser = new FileChooser();

		FileChooser.ExtensionFilter extFilter = null;

		String[] ext = extension.split(",");

		for (String exten : ext) {

			if (exten.toUpperCase().indexOf("DRAFT") != -1) {

				extFilter = new FileChooser.ExtensionFilter("DRAFT File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("PFX") != -1 || exten.toUpperCase().indexOf("P12") != -1) {

				extFilter = new FileChooser.ExtensionFilter(".PFX/.P12 File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("ZIP") != -1) {

				extFilter = new FileChooser.ExtensionFilter("ZIP File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("PDF") != -1) {

				extFilter = new FileChooser.ExtensionFilter("PDF File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("EXE") != -1) {

				extFilter = new FileChooser.ExtensionFilter("EXE File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("CSV") != -1) {

				extFilter = new FileChooser.ExtensionFilter("CSV File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("XML") != -1) {

				// The XML branch ignores the entry's exact text, so ".XML" still gives the pattern
				// "*.xml".
				extFilter = new FileChooser.ExtensionFilter("XML File (*.xml)", new String[] { "*.xml" });

			} else if (exten.toUpperCase().indexOf("OPEN") != -1) {

				// "OPEN" is a keyword, not an extension. A config value of ".zip" offers zip and
				// draft files; any other value, or none, offers xml and draft files.
				if (".zip".equals(AppConfig.getConfigProperty("final.save.file.type"))) {

					extFilter = new FileChooser.ExtensionFilter("File (*.zip,*.draft)", new String[] { "*.zip", "*.draft" });

				} else {

					extFilter = new FileChooser.ExtensionFilter("XML File (*.xml,*.draft)", new String[] { "*.xml", "*.draft" });

				}

			} else if (exten.toUpperCase().indexOf("DSC") != -1) {

				extFilter = new FileChooser.ExtensionFilter("DSC File (" + exten + ")", new String[] { "*" + exten });

			} else if (exten.toUpperCase().indexOf("XLSX") != -1) {

				extFilter = new FileChooser.ExtensionFilter("EXCEL File (" + exten + ")", new String[] { "*" + exten });

			}

			fileChooser.getExtensionFilters().add(extFilter);

		}

		fileChooser.setInitialDirectory(initDirectory);

		if (title != null) {

			fileChooser.setTitle(title);

		}

		File tempFile = null;

		if (saveFlag) {

			tempFile = fileChooser.showSaveDialog(RefHolders.stage);

			if (tempFile != null) {

				String file = tempFile.getAbsolutePath();

				// The whole extension argument is appended when the chosen path does not end with
				// it, ignoring case. With ".draft", "return" becomes "return.draft" and
				// "RETURN.DRAFT" is kept as it is.
				if (!file.toUpperCase().endsWith(extension.toUpperCase())) {

					tempFile = new File(file + extension);

				}

			}

		} else {

			// Unlike the save dialog, the open dialog has no owner window.
			tempFile = fileChooser.showOpenDialog(null);

		}

		if (tempFile != null && tempFile.getParentFile().isDirectory()) {

			initDirectory = tempFile.getParentFile();

		}

		return tempFile;

	}

	/**
	 * Updates the status only for an editable, focused field, so the bar describes the field being
	 * typed in. A null text counts as 0 characters; for example, max 10 with "abc" shows Remaining
	 * 7.
	 */
	public static void setFieldStatus(ValidationAware control) {

		if (control instanceof ValTextField) {

			ValTextField txt = (ValTextField) control;

			if (txt.isEditable() && txt.isFocused()) {

				setFieldStatus(txt.getMaxLength(), txt.getMaxLength() - (txt.getText() == null ? 0 : txt.getText().length()));

			}

		} else if (control instanceof ValTextArea) {

			ValTextArea txt = (ValTextArea) control;

			// If text area is focused and editable, update the max length
			// status

			if (txt.isEditable() && txt.isFocused()) {

				setFieldStatus(txt.getMaxLength(), txt.getMaxLength() - (txt.getText() == null ? 0 : txt.getText().length()));

			}

		}

	}

	/**
	 * For a text area the status is refreshed after the text is set. For a text field only the
	 * text changes.
	 */
	public static void setText(ValidationAware control, String text) {

		if (control instanceof ValTextField) {

			ValTextField txt = (ValTextField) control;

			txt.setText(text);

		} else if (control instanceof ValTextArea) {

			ValTextArea txt = (ValTextArea) control;

			txt.setText(text);

			if (txt.isEditable() && txt.isFocused()) {

				setFieldStatus(txt.getMaxLength(), txt.getMaxLength() - (txt.getText() == null ? 0 : txt.getText().length()));

			}

		}

	}

	/**
	 * Does nothing when there is no current form. Both values 0 clears the bar; otherwise both
	 * numbers are padded to 8 characters.
	 */
	public static void setFieldStatus(int max, int rem) {

		Form frm = Form.getForm();

		if (frm != null) {

			if (max == 0 && rem == 0) {

				frm.setStatus("");

				return;

			}

			frm.setStatus(String.format("Max Length: %8d       Remaining: %8d", max, rem));

		}

	}

	public static void clearFieldStatus() {

		Form frm = Form.getForm();

		if (frm != null) {

			frm.setStatus("");

			return;

		}

	}

	/**
	 * Checks ancestors only, not the node itself. The loop ends when getParent() returns null at
	 * the root, and then null is returned.
	 */
	public static Node getTab(Node node) {

		Node tab = node;

		while ((tab = tab.getParent()) instanceof Node) {

			if ("Content".equals(tab.getId())) {

				return tab;

			}

		}

		return null;

	}

	/**
	 * Selects the tab whose content is the node's "Content" ancestor, and only if that tab is not
	 * already selected. The method always returns null.
	 */
	public static Node navigateToTab(Node node) {

		Node nodeTab = getTab(node);

		ObservableList<Tab> tabs = Form.getForm().getTabPane().getTabs();

		for (Tab tab : tabs) {

			if (tab.getContent().equals(nodeTab) && !tab.isSelected()) {

				Form.getForm().getTabPane().getSelectionModel().select(tab);

				// A one-shot listener: on the first change of the content's visibility it removes
				// itself and does nothing else.
				tab.getContent().visibleProperty().addListener(new ChangeListener<Boolean>() {

					@Override
					public void changed(ObservableValue<? extends Boolean> ov, Boolean oldValue, Boolean newValue) {

						ov.removeListener(this);

					}

				});

			}

		}

		return null;

	}

	// Checks whether the field lies inside a row editor pane or a titled pane

	public static boolean isFieldInRowEditorPane(Node field) {

		// Returns true at the nearest ancestor of either kind and false once the root is passed.
		// The field itself is not tested.
		Node node = field;

		while ((node = node.getParent()) instanceof Node) {

			if (node instanceof ValRowEditorPane) {

				AppLogger.logger.fine("node : " + node);

				return true;

			} else if (node instanceof TitledPane) {

				AppLogger.logger.fine("node : " + node);

				return true;

			}

		}

		return false;

	}

	public static void ctrlHome() {

		// Both scroll values set to 0 put the view at the top-left, the minimum of the default 0
		// to 1 range.
		ScrollPane pane = RefHolders.scrollPane;

		pane.setVvalue(0);
		pane.setHvalue(0);

	}

	public static void ensureVisible(Node node) {

		ScrollPane pane = RefHolders.scrollPane;

		// The scrollable extent is the content height minus the viewport height.
		double height = pane.getContent().getBoundsInLocal().getHeight() - pane.getViewportBounds().getHeight();

		double y = pane.getContent().sceneToLocal(node.localToScene(node.getBoundsInLocal())).getMinY();

		// The node's top edge in content coordinates, divided by that extent, gives the scroll
		// fraction. With content 2000 and viewport 500, the extent is 1500: y=750 gives 0.5, and
		// y=1800 is clamped to 1.0. Content no taller than the viewport scrolls to 0.
		pane.setVvalue(height > 0 ? Math.min(1.0, Math.max(0.0, y / height)) : 0.0);

	}

	/**
	 * Only ValidationAware fields are touched. An empty style removes every inline style on them,
	 * including any error highlighting.
	 */
	public static void clearVrepFieldErrors(ValRowEditorPane<?> vrep) {

		for (Node node : vrep.getFields()) {

			if (node instanceof ValidationAware) {

				node.setStyle("");

			}

		}

	}

}
