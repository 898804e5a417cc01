/*
 * Carries a PreviewTask to the JavaFX thread through Platform.runLater.
 */
package com.dalridex.efiling.itr.common.util;

class PreviewRunnable implements Runnable{

  final PreviewTask task;
  
  PreviewRunnable(PreviewTask task){
    this.task = task;
  }
  
  @Override
  public void run() {
  }
  
}
