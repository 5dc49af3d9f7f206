/*
 * Mutable public box for one SiTransiantObject reference; an empty box prints as "<
 * (SiTransiantObject)null>".
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.AutomationHolder;

public class SiTransiantObjectHolder implements AutomationHolder {
 
  public SiTransiantObject value;

  public SiTransiantObjectHolder() {
  }

  public SiTransiantObjectHolder( SiTransiantObject value) {
    this.value = value;
  }
  public String toString() {
    return  "< (SiTransiantObject)" + value + ">" ;
  }
}
