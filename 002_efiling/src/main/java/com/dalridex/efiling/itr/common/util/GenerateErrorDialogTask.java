package com.dalridex.efiling.itr.common.util;

import com.dalridex.efiling.itr.common.cachers.CommonMessages;
import com.dalridex.efiling.itr.common.dialog.MessageDialogs;

final class GenerateErrorDialogTask implements Runnable {
	@Override
	public void run() {
		MessageDialogs.showMessage(CommonMessages
				.getMessage("itr.xml.generate.error"));
	}
}
