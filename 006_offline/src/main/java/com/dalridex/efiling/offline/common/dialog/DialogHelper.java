/*
 * Message dialogs of the DSC utility: modal JavaFX alerts owned by AppContext.stage (when set),
 * shown and waited for on the FX thread. Texts of the success dialogs come from DSC_Config
 * (signature.file.generated.success.title/message; %s = path).
 * closeAll closes the dialogs still open, e.g. when the main window closes.
 */
package com.dalridex.efiling.offline.common.dialog;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import com.dalridex.efiling.offline.common.app.state.AppContext;
import com.dalridex.efiling.offline.dsc.b.DscConfigReader;

public class DialogHelper {

	private static final List<Alert> openDialogs = new ArrayList<>();

	public static void showError(String message) {
		showError("Error", message);
	}

	public static void showError(String title, String message) {
		show(Alert.AlertType.ERROR, title, message);
	}

	public static void showSuccess(String signedFilePath) {
		show(Alert.AlertType.INFORMATION,
				DscConfigReader.getConfigProperty("signature.file.generated.success.title"),
				String.format(DscConfigReader.getConfigProperty("signature.file.generated.success.message"), signedFilePath));
	}

	public static void showFileSaved(String absolutePath) {
		show(Alert.AlertType.INFORMATION,
				DscConfigReader.getConfigProperty("signature.file.generated.success.title"),
				String.format(DscConfigReader.getConfigProperty("signature.file.generated.success.message"), absolutePath));
	}

	public static void closeAll() {
		for (Alert alert : new ArrayList<>(openDialogs)) {
			alert.close();
		}
	}

	private static void show(Alert.AlertType type, String title, String message) {
		Alert alert = new Alert(type, message);
		alert.setTitle(title);
		alert.setHeaderText(null);
		if (AppContext.stage != null) {
			alert.initOwner(AppContext.stage);
		}
		openDialogs.add(alert);
		try {
			alert.showAndWait();
		} finally {
			openDialogs.remove(alert);
		}
	}
}
