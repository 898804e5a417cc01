/*
 * Sets the validation progress bar to the ratio of the shared Validator's count to its
 * totalElementSize, read at the moment the task runs.
 */
package com.dalridex.efiling.itr.validation.helpers;

import com.dalridex.efiling.itr.common.state.AppContext;

/*
Progress Bar updating Handler.
 */
class ProgressUpdater implements Runnable {
  final Validator validator;

  ProgressUpdater(Validator validator) {
    this.validator = validator;
  }

  @Override
  public void run() {
    AppContext.navigator
        .setVaidationBarProgress(this.validator.count / this.validator.totalElementSize);
  }
}
