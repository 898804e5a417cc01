/*
 * Lets callers choose a CSV format by enum constant and obtain the matching CsvFormatDefinition
 * through getFormat.
 */
package com.dalridex.efiling.offline.common.data.csv;

public enum CsvFormat {
	/**
	 * Each constant binds one fixed CsvFormatDefinition constant when the enum is initialised, and
	 * that binding never changes.
	 */
	Default(CsvFormatDefinition.DEFAULT), Excel(CsvFormatDefinition.EXCEL), MySQL(CsvFormatDefinition.MYSQL), RFC4180(CsvFormatDefinition.RFC4180), TDF(CsvFormatDefinition.TDF);

	private final CsvFormatDefinition format;

	/**
	 * Constructs a new wrapper instance which wraps the given instance.
	 * 
	 * @param format
	 *            The instance to wrap
	 */
	CsvFormat(CsvFormatDefinition format) {
		this.format = format;
	}

	/**
	 * @return The wrapped {@link CsvFormatDefinition} instance
	 */
	public CsvFormatDefinition getFormat() {
		return format;
	}
}
