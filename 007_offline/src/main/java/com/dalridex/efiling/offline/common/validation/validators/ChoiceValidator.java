/*
 * Checks, for every item in a list, that at least one of a comma-separated set of field paths
 * holds a value that is not null or an empty collection. Each item that has no such value gets its own
 * addFieldError report. Paths are read through FormRegistry.getObjectFromPath with its third
 * argument set to false.
 */
package com.dalridex.efiling.offline.common.validation.validators;

import com.dalridex.efiling.offline.common.logging.AppLogger;
import com.dalridex.efiling.offline.common.util.DataTransporter;

import java.util.Collection;
import java.util.List;

import javafx.scene.Node;

public class ChoiceValidator extends ValidatorInteface  {
	private String listOfFields;

	@SuppressWarnings("unchecked")
	@Override
	public void validate(Object object, String name, Node tfReference){
		// The value must be a List; any other type fails this cast.
		List<Object> list = (List<Object>) object;
		if(list == null) {
			return;
		}
		
		nextObject:
		for(Object valObject : list) {
				if(ValidationUtil.isObjectEmpty(object)){
					return;
				}
            // Example: listOfFields "a,b" checks a and then b. Any space after a comma stays part
            // of the following path.
            String[] fields = listOfFields.split(",");
            for(String field: fields) {		
            	Object annotationElement = DataTransporter.getObjectFromPath(valObject, field, false);
			if(annotationElement != null ) {
				// a filled non-collection field satisfies the choice for this object
				if(!(annotationElement instanceof Collection<?>)){
					continue nextObject;
				}
				if(!((Collection<?>) annotationElement).isEmpty()){
					continue nextObject;
				}
			}
			}
          // Reached only when every listed field was null or an empty collection for this item.
          AppLogger.logger.info("Add Field Error ofr valObject " + valObject);
          addFieldError(name, tfReference);
      }
			
	}


	@Override
	public ValidatorInteface getImplementor() {
		return new ChoiceValidator();
	}

	public String getListOfFields() {
		return listOfFields;
	}

	public void setListOfFields(String listOfFields) {
		this.listOfFields = listOfFields;
	}
	
}
