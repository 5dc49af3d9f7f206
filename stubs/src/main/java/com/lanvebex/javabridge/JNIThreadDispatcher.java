// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.javabridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The host's main thread, the only one on which native calls run: here one daemon thread.
 */
public class JNIThreadDispatcher {

  private static volatile Thread mainThread;

  private static final ExecutorService MAIN = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "host-main");
    t.setDaemon(true);
    mainThread = t;
    return t;
  });

  public static boolean isInMainThread() {
    return Thread.currentThread() == mainThread;
  }

  /**
   * Runs method.invoke(target, args) on the main thread, waits, and hands back its result; a
   * ScriptException that the call raises reaches the caller as it was.
   */
  public static Object invokeInMainThread(Object target, Method method, Object[] args) throws ScriptException {
    try {
      return MAIN.submit(() -> method.invoke(target, args)).get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new ScriptException(e.toString());
    } catch (ExecutionException e) {
      Throwable cause = e.getCause() instanceof InvocationTargetException ? e.getCause().getCause() : e.getCause();
      if (cause instanceof ScriptException) throw (ScriptException) cause;
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new ScriptException(cause.toString());
    }
  }
}
