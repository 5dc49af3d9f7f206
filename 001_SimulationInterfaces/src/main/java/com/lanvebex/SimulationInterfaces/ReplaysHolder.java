/*
 * Mutable public box for one Replays reference; an empty box prints as "< (Replays)null>".
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.AutomationHolder;

public class ReplaysHolder implements AutomationHolder {
 
  public Replays value;

  public ReplaysHolder() {
  }

  public ReplaysHolder( Replays value) {
    this.value = value;
  }
  public String toString() {
    return  "< (Replays)" + value + ">" ;
  }
}
