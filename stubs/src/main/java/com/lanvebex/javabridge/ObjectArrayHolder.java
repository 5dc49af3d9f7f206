// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.javabridge;

/**
 * Mutable box for an Object[], for out-parameter use.
 */
public class ObjectArrayHolder implements AutomationHolder {

  public Object[] value;
}
