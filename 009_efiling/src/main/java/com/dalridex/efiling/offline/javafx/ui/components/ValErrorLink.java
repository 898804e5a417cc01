package com.dalridex.efiling.offline.javafx.ui.components;

import com.dalridex.efiling.offline.common.player.ctrl.Form;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Tab;
import javafx.scene.control.Tooltip;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

public class ValErrorLink extends Hyperlink
{
	public ValErrorLink()
	{
		super();
	}

	Node tabNode;
	Node fieldNode;
	private String errorMessage;

	public ValErrorLink(Node tab, Node ctrl, String msg)
	{
		this.tabNode = tab;
		this.fieldNode = ctrl;
		this.errorMessage = msg;

		super.setText(errorMessage);

		setTooltip(new Tooltip(errorMessage));

		setOnAction(new EventHandler<ActionEvent>()
		{

			@Override
			public void handle(ActionEvent event)
			{

				ObservableList<Tab> tabs = Form.getForm().getTabPane().getTabs();
				for (Tab tab : tabs) {

					if (tab.getContent().equals(tabNode)) {
						// Tab is already selected then directly focus on field
						if (tab.isSelected()) {
							fieldNode.requestFocus();
						} else { // Select tab and once it is selected then focus to required field

							Form.getForm().getTabPane().getSelectionModel().select(tab);

							// the skin shows the selected tab's content at once: its own visibility does not change

							fieldNode.requestFocus();
							tab.getContent().visibleProperty().addListener(new ChangeListener<Boolean>()
							{

								@Override
								public void changed(ObservableValue<? extends Boolean> observable,
										Boolean oldValue, Boolean newValue)
								{
									observable.removeListener(this);
									fieldNode.requestFocus();

								}
							});

						}

					}
				}
			}

		}

		);

		setOnKeyPressed(new EventHandler<KeyEvent>()
		{
			@Override
			public void handle(KeyEvent event)
			{
				if (event.getCode() == KeyCode.ENTER)
				{
					ObservableList<Tab> tabs = Form.getForm().getTabPane().getTabs();
					for (Tab tab : tabs)
					{

						if (tab.getContent().equals(tabNode))
						{
							// Tab is already selected then directly focus on field
							if (tab.isSelected())
							{
								fieldNode.requestFocus();
							}
							else
							{ // Select tab and once it is selected then focus to required field

								Form.getForm().getTabPane().getSelectionModel().select(tab);

								// the skin shows the selected tab's content at once: its own visibility does not change

								fieldNode.requestFocus();
								tab.getContent().visibleProperty().addListener(new ChangeListener<Boolean>()
								{

									@Override
									public void changed(ObservableValue<? extends Boolean> observable,
											Boolean oldValue, Boolean newValue)
									{
										observable.removeListener(this);
										fieldNode.requestFocus();

									}
								});

							}

						}
					}
				}

			}
		});

	}

}
