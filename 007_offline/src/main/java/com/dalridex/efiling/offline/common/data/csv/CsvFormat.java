/*
 * Lets callers choose a CSV format by enum constant and obtain the matching CsvFormatDefinition
 * through getFormat.
 */
package com.dalridex.efiling.offline.common.data.csv;

import org.apache.commons.csv.CSVFormat;

public enum CsvFormat {
	/**
	 * Each constant binds one fixed CsvFormatDefinition constant when the enum is initialised, and
	 * that binding never changes.
	 */
	Default(CSVFormat.DEFAULT), Excel(CSVFormat.EXCEL), MySQL(CSVFormat.MYSQL), RFC4180(CSVFormat.RFC4180), TDF(CSVFormat.TDF);

	private final CSVFormat format;

	/**
	 * Constructs a new wrapper instance which wraps the given instance.
	 * 
	 * @param format
	 *            The instance to wrap
	 */
	CsvFormat(CSVFormat format) {
		this.format = format;
	}

	/**
	 * @return The wrapped {@link CsvFormatDefinition} instance
	 */
	public CSVFormat getFormat() {
		return format;
	}
}
