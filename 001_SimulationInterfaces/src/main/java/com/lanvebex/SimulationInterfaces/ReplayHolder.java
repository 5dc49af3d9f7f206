/*
 * Mutable public box for one Replay reference; an empty box prints as "< (Replay)null>".
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.AutomationHolder;

public class ReplayHolder implements AutomationHolder {
 
  public Replay value;

  public ReplayHolder() {
  }

  public ReplayHolder( Replay value) {
    this.value = value;
  }
  public String toString() {
    return  "< (Replay)" + value + ">" ;
  }
}
