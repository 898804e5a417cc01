/*
 * Collects a single message from JAXB validation events and decides, for each event, whether
 * validation should go on. previousLineNumber links successive events, so one handler serves one
 * validation run unless it is reset.
 */
package com.dalridex.efiling.offline.common.support;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

public class XmlValidationHandler implements ValidationEventHandler {

	private String errorMessage;
	private int previousLineNumber = 0;

	public int getPreviousLineNumber() {
		return previousLineNumber;
	}

	public void setPreviousLineNumber(int prevLineNumber) {
		previousLineNumber = prevLineNumber;
	}

	public final void setErrorMessage(String message) {
		errorMessage = message;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	// keeps only the first error line; further events on other lines stop validation
	@Override
	public final boolean handleEvent(ValidationEvent event) {
		boolean isRepeat = true;
		int lineNumber = event.getLocator().getLineNumber();
		String message = event.getMessage();

		AppLogger.logger.info(lineNumber + " | " + previousLineNumber + " | " + isRepeat + " | " + message);

		if (message != null) {
			// A message containing any of these phrases makes the handler return false, which
			// stops validation at that event.
			if ((message.indexOf("expected") != -1) || (message.indexOf("value constraint") != -1) || (message.indexOf("on element") != -1)) {
				isRepeat = false;
			}

			// Drops everything up to and including the first colon, keeping only the text after it
			// as the stored message.
			if (message.indexOf(":") != -1) {
				message = message.substring(message.indexOf(":") + 1);
			}

			if (previousLineNumber != 0 && previousLineNumber != lineNumber)
				return false;

			// A second event on the same line that mentions an element also stops validation.
			if (previousLineNumber == lineNumber && (message.indexOf("of element") != -1 || message.indexOf("on element") != -1)) {
				isRepeat = false;
			}
		}

		// This line is reached when message is null too, so the stored message can become null.
		errorMessage = message;

		previousLineNumber = lineNumber;

		return isRepeat;
	}
}
