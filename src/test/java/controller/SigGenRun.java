/*
 * Runs MainController.main in this JVM while a daemon thread polls the open windows every 100 ms,
 * for at most 600 rounds. The first showing JDialog that holds a JOptionPane has its message type
 * and message printed and is disposed, and the thread then stops. System.exit ends the JVM once
 * main returns, even if Swing threads are still running.
 */
package controller;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Runs MainController.main in this JVM, prints the message of the dialog it shows and closes it. */
public class SigGenRun {
  public static void main(String[] args) throws Exception {
    Thread watcher = new Thread(() -> {
      for (int i = 0; i < 600; i++) {
        for (Window w : Window.getWindows()) {
          JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(((JDialog) w).getContentPane()) : null;
          if (pane != null) {
            System.out.println("MESSAGE " + pane.getMessageType() + ": " + pane.getMessage());
            ((JDialog) w).dispose();
            return;
          }
        }
        try {
          Thread.sleep(100);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    watcher.setDaemon(true);
    watcher.start();
    MainController.main(args);
    System.exit(0);
  }

  private static JOptionPane find(Container c) {
    for (Component k : c.getComponents()) {
      if (k instanceof JOptionPane) return (JOptionPane) k;
      // Searches the component tree depth first; on a match, find runs a second time to return the
      // pane it found.
      if (k instanceof Container && find((Container) k) != null) return find((Container) k);
    }
    return null;
  }
}
