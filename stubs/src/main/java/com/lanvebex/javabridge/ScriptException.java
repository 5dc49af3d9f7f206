// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.javabridge;

/**
 * The error that every bridged call reports.
 */
public class ScriptException extends Exception {

  public ScriptException(String message) {
    super(message);
  }
}
