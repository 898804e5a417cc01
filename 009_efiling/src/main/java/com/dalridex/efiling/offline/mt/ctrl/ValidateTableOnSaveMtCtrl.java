/*
 * Validates every registered table on save by running a fixed pool of worker tasks per table over
 * one shared row iterator. The JavaFX call shows a loading dialog, then startThreadsCtrl walks
 * ValidationUtil.ALL_TVC. For each table it resets the iterator state and blocks in startThreads
 * until that table's workers finish. A recorded CsvImportValidationException makes getListObject
 * stop handing out rows, and it ends the table loop after an error dialog is queued.
 */
package com.dalridex.efiling.offline.mt.ctrl;

import com.dalridex.efiling.offline.common.dialog.DialogUtil;
import com.dalridex.efiling.offline.common.exception.CsvImportValidationException;
import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.validation.validators.ValidationUtil;
import com.dalridex.efiling.offline.javafx.ui.components.LoadingDialogController;
import com.dalridex.efiling.offline.javafx.ui.components.TableViewController;
import com.dalridex.efiling.offline.javafx.ui.components.ValTableView;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javafx.application.Platform;
import javafx.concurrent.Task;

public class ValidateTableOnSaveMtCtrl extends Task<Integer> {

	private ValTableView<?> tableView;

	private CsvImportValidationException csvImportValidationException;

	private Iterator<?> iterator;

	private long index = 0;

	private long totalSize = 0;
	
	private String tableName = null;

	/**
	 * Must run before startThreads for each table. totalSize and the iterator come from the same
	 * items list, so progress reaches 1.0 when the last row is handed out. tableName is cleared
	 * here and set by the caller afterwards.
	 */
	public void reset(ValTableView<?> tableView) {
		this.index = 0;
		this.totalSize = tableView.getItems().size();
		this.iterator = tableView.getItems().iterator();
		this.tableView = tableView;
		this.tableName = null;
	}

	/**
	 * Synchronized so the pool's workers share one iterator without two of them taking the same
	 * row. It returns null both when the rows run out and once an exception is set, and that null
	 * ends every worker's loop.
	 */
	public synchronized Object getListObject() {
		if (this.csvImportValidationException != null) {
			return null;
		}

		if (this.iterator.hasNext()) {
			this.index++;
			Object tmp = iterator.next();
			this.updateMessage("Table : " + tableName + " Validating " + this.index + " records.");
			// Progress counts rows handed out, not rows finished: row 2500 of 10000 gives 0.25.
			this.updateProgress(index, totalSize);
			return tmp;
		} else {
			return null;
		}
	}

	/**
	 * @return the csvImportValidationException
	 */
	public CsvImportValidationException getCsvImportValidationException() {
		return csvImportValidationException;
	}

	/**
	 * @param csvImportValidationException
	 *            the csvImportValidationException to set
	 */
	public synchronized void setCsvImportValidationException(CsvImportValidationException csvImportValidationException) {
		this.csvImportValidationException = csvImportValidationException;
	}

	public int startThreadsCtrl() {

		Set<String> keySet = ValidationUtil.ALL_TVC.keySet();

		// Tables are processed one after another; only the rows within one table are split across
		// threads.
		for (String key : keySet) {
			TableViewController<?> tvc = ValidationUtil.ALL_TVC.get(key);
			AppLogger.logger.info("tvc target " + tvc.getTableView().getTarget());
			reset(tvc.getTableView());
			this.tableName = key;
			startThreads();
			// This is queued only after this table's workers have terminated, so it sees any
			// exception they set.
			Platform.runLater(new Runnable() {

				@Override
				public void run() {

					AppLogger.logger.info("After Thread Completion");
					if (getCsvImportValidationException() != null) {

						LoadingDialogController.hideLoadingDialog();

						DialogUtil.showErrorMessage(getCsvImportValidationException().getDialogErrorMessage());

					}
				}
			});
			// Returns 0 and stops at the first table with an error; 1 means the loop finished
			// every table without one.
			if(getCsvImportValidationException() != null) {
				return 0;
			}
		}

		return 1;
		
		
	}

	public int startThreads() {

		// A new pool is created for each table. Each of the 23 tasks loops on getListObject, so
		// the task count only sets how many rows are processed at once.
		int numberOfThreads = 23;
		ExecutorService executorService = Executors.newFixedThreadPool(numberOfThreads);

		for (int i = 0; i < numberOfThreads; i++) {
			executorService.submit(new ValidateTableOnSaveMtAction(this.tableView.getTarget(), this));
		}

		
		AppLogger.logger.info("After Submit");
		executorService.shutdown();
		AppLogger.logger.info("After shutdown");

		// Busy-wait until all worker tasks have finished
		while (!executorService.isTerminated()) {
		}
		AppLogger.logger.info("After isTerminated");
		return 0;

	} 

	@Override
	protected Integer call() throws Exception {

		Platform.runLater(new Runnable() {

			@Override
			public void run() {

				LoadingDialogController.showLoadingDialog();
			}
		});

		try {
			return startThreadsCtrl();
		} finally {
			// once every table is done, or validation stopped early, hide the dialog shown above
			Platform.runLater(LoadingDialogController::hideLoadingDialog);
		}
	}

}
