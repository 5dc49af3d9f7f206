/*
 * Mutable public box for one ReplayWorkbench reference; an empty box prints as "<
 * (ReplayWorkbench)null>".
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.AutomationHolder;

public class ReplayWorkbenchHolder implements AutomationHolder {
 
  public ReplayWorkbench value;

  public ReplayWorkbenchHolder() {
  }

  public ReplayWorkbenchHolder( ReplayWorkbench value) {
    this.value = value;
  }
  public String toString() {
    return  "< (ReplayWorkbench)" + value + ">" ;
  }
}
