package com.dalridex.efiling.offline.form15cb.ctrl;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.player.ctrl.Form;
import com.dalridex.efiling.offline.common.reference.holders.RefHolders;
import com.dalridex.efiling.offline.common.util.DataTransporter;
import com.dalridex.efiling.offline.form15cb.model.CreationInfo;
import com.dalridex.efiling.offline.form15cb.model.FORM15CB;
import com.dalridex.efiling.offline.form15cb.model.FormDetails;
import com.dalridex.efiling.offline.form15cb.onchange.util.OnChangeUtil;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;

public class Form15CBView extends Form implements Initializable {

	private FORM15CB form15cb = new FORM15CB();

	@Override
	public void load(final Object entity) {
		setEntity(entity);
		OnChangeUtil.onLoadFunctions(form15cb);
		DataTransporter.updateJfxUiOnLoad(this);
		AppLogger.logger.info("After updateJfxUiOnLoad load");
	}

	public Form15CBView() {
		AppLogger.logger.info("Before loading fxmlLoader.....");
		final FXMLLoader fxmlLoader = new FXMLLoader(
				Form15CBView.class.getResource("/com/dalridex/efiling/offline/form15cb/fxml/Form15cb.fxml"));
		fxmlLoader.setRoot(this);
		fxmlLoader.setController(this);
		try {
			fxmlLoader.load();
			AppLogger.logger.info("After loading fxmlLoader.....");

		} catch (final Throwable e) {
			AppLogger.logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
		}
	}

	@Override
	public void initialize(final URL url, final ResourceBundle bundle) {
		form15cb.setCreationInfo(new CreationInfo());
		form15cb.setFormDetails(new FormDetails());
		setChanged(false);
		Form.loaded = true;
		RefHolders.form = this;
	}

	@Override
	public Object getEntity() {
		return form15cb;
	}

	@Override
	public void setEntity(final Object entity) {
		form15cb = (FORM15CB) entity;
		form15cb.setCreationInfo(new CreationInfo());
		form15cb.setFormDetails(new FormDetails());
	}

	public FORM15CB getForm15cb() {
		return form15cb;
	}

	public void setForm15cb(FORM15CB form15cb) {
		this.form15cb = form15cb;
	}
}
