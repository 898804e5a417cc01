/*
 * This listener watches the selected tab index of a form and rewrites the page label in one-based
 * form. For example, selecting index 2 of 5 tabs shows "(Page 3 of 5)".
 */
package com.dalridex.efiling.offline.common.player.ctrl;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

class PageChangeListener implements ChangeListener<Number> {

  final PlayerController controller;

  PageChangeListener(PlayerController controller) {
    this.controller = controller;
  }
  public void updatePageLabel(ObservableValue<? extends Number> observable, Number oldValue, Number newValue){
    // The tab count is read on each change, so the total reflects the tabs present at that moment.
    controller.pageNo.setText("(Page " + (1 + newValue.intValue()) + " of " + controller.form.getTabPane().getTabs().size() + ")");
  }

  @Override
  public void changed(ObservableValue<? extends Number> centralScrollPane, Number oldValue, Number newValue) {
    updatePageLabel(centralScrollPane, (Number) oldValue, (Number) newValue);
  }
}
