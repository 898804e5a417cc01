/*
 * Collects SAX parse problems for later display. warning only prints to standard output. error and
 * fatalError append a formatted line, ending in two HTML line breaks, to a shared list that
 * callers read through getErrorMsg.
 */
package com.dalridex.efiling.itr.xml.errors;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class ParseErrorCollector implements ErrorHandler {

  private List<String> messages;
  
  @Override
  public void warning(SAXParseException e) {
    System.out.println("**Parsing warning **" + "  Line:    " + e.getLineNumber() + "  URI:     " + e.getSystemId()
        + "  Message: " + e.getMessage());

  }

  @Override
  public void error(SAXParseException e) {
    // messages starts null and is created only by getErrorMsg or supplied by setErrorMsg, so one
    // of those must run before the parser reports an error.
    this.messages.add(
        "**Parsing Error**" + "  Line:" + e.getLineNumber() + "  URI:" + e.getSystemId() + "  Message:" + e.getMessage()
            + "<br/><br/>");

  }

  @Override
  public void fatalError(SAXParseException e) {
    this.messages.add(
        "**Parsing Fatal Error**" + "  Line:" + e.getLineNumber() + "  URI:" + e.getSystemId() + "  Message:" + e.getMessage()
            + "<br/><br/>");

  }

  public List<String> getErrorMsg() {
    if(this.messages == null) {
      this.messages = new ArrayList<>();
    }
    return this.messages;
  }
 
  public void setErrorMsg(List<String> messages) {
    this.messages = messages;
  }
}
