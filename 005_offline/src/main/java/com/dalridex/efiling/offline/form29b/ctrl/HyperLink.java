/*
 * Shows or hides a cheque image in an ImageView when a hyperlink is clicked. The FXML action
 * setImage installs a mouse-click handler on the imageView1 link, and that handler switches the
 * view between an image loaded from the classpath and an empty view with no fit size. initialize
 * does nothing.
 */
package com.dalridex.efiling.offline.form29b.ctrl;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.ScrollPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

public class HyperLink  implements Initializable{
	@FXML
	ScrollPane scrollPane;
	@FXML
	StackPane formContainer;	
	@FXML
	VBox progressDialog;		
	@FXML
	VBox msgContainer;
	@FXML
	VBox reCalculateDialog;
	@FXML
	Hyperlink hyperlink;
	@FXML
	Hyperlink imageView1;
	@FXML
	ImageView imageView;
	/**
	 * Each call replaces the link's mouse-click handler with a new one, because setOnMouseClicked
	 * keeps only one handler.
	 */
	@FXML
	public void setImage(ActionEvent e) {
		// Clicking the link toggles the cheque image on and off
		imageView1.setOnMouseClicked(new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent mouseEvent) {
				// Hiding also drops the image and resets both fit sizes to zero. Showing reloads
				// the image each time.
				if(imageView.isVisible()){
					imageView.setVisible(false);
					imageView.setImage(null);
					imageView.setFitHeight(0);
					imageView.setFitWidth(0);
				}else{
					Image image = new Image(this.getClass().getResourceAsStream("/resources/images/Cheque.png"));
					imageView.setImage(image);
					imageView.setVisible(true);
					imageView.setFitHeight(260);
					imageView.setFitWidth(320);
					
				}
}
				});
	}
	public void initialize(URL location, ResourceBundle resources) { 
}
}
