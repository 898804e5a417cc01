/*
 * Starts the JavaFX platform once per JVM and runs test code on the FX thread, waiting up to 60
 * seconds for its result; run and settle are both built on call.
 */
package com.dalridex.efiling.test;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;

/** Starts the JavaFX toolkit once and runs test code on its thread. */
public final class Fx {
  private static boolean started;

  private Fx() {}

  public static synchronized void start() {
    if (!started) {
      CompletableFuture<Void> up = new CompletableFuture<>();
      Platform.startup(() -> up.complete(null));
      // With implicit exit off, the toolkit stays up after the last window closes, so later tests
      // can still queue work on it.
      Platform.setImplicitExit(false);
      up.join();
      started = true;
    }
  }

  public static <T> T call(Callable<T> body) throws Exception {
    start();
    CompletableFuture<T> result = new CompletableFuture<>();
    Platform.runLater(() -> {
      try {
        result.complete(body.call());
      } catch (Throwable t) {
        result.completeExceptionally(t);
      }
    });
    try {
      // After 60 seconds a TimeoutException reaches the caller, while the body may still be
      // running on the FX thread.
      return result.get(60, TimeUnit.SECONDS);
    } catch (java.util.concurrent.ExecutionException e) {
      // Checked exceptions from the body are rethrown as they are; an Error is wrapped in a
      // RuntimeException.
      if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
      throw new RuntimeException(e.getCause());
    }
  }

  public static void run(ThrowingRunnable body) throws Exception {
    call(() -> { body.run(); return null; });
  }

  /** Waits until the events queued on the FX thread so far have run. */
  public static void settle() throws Exception {
    // runLater runs tasks in the order queued, so once this empty task completes, every task
    // queued before it has run.
    run(() -> {});
  }

  public interface ThrowingRunnable {
    void run() throws Exception;
  }
}
