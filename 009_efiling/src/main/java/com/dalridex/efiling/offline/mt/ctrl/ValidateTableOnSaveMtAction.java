/*
 * Worker task run in the controller's thread pool. It keeps taking the next row from the shared
 * ValidateTableOnSaveMtCtrl, whose synchronized getListObject gives each row to one worker only,
 * and it stops when that method returns null. It returns 0 when it stops normally and 1 if an
 * exception escapes.
 */
package com.dalridex.efiling.offline.mt.ctrl;

import com.dalridex.efiling.offline.common.logging.AppLogger;

import javafx.concurrent.Task;

public class ValidateTableOnSaveMtAction extends Task<Integer> {

	private ValidateTableOnSaveMtCtrl validateTableOnSaveMtCtrl;

	private String target;

	public ValidateTableOnSaveMtAction(String target, ValidateTableOnSaveMtCtrl validateTableOnSaveMtCtrl) {
		this.target = target;
		this.validateTableOnSaveMtCtrl = validateTableOnSaveMtCtrl;
	}

	@Override
	public Integer call() throws Exception {

		return validateTableInMultileThreads();
	}

	public Integer validateTableInMultileThreads() {

		try {
			Object record = this.validateTableOnSaveMtCtrl.getListObject();
			
			AppLogger.logger.fine("record " + record + " : : " + Thread.currentThread().getName());
			
			// index counts only the rows this worker took, so the 10000-row log is per thread:
			// each worker logs at its own 10000th row.
			long index = 0;
			// Keep pulling records from the shared controller until it runs out or an error is set
			while (record != null) {
				++index;
				record = this.validateTableOnSaveMtCtrl.getListObject();
				if(index % 10000 == 0) {
					AppLogger.logger.info("Validated " + index + " rows."  + " : : " + Thread.currentThread().getName());
				}
			} 

			
		}		
		
		catch (Exception e) {
			e.printStackTrace();

			return 1;
		}
		
		
		return 0;
	}

}
