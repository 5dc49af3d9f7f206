// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.InfInterfaces;

public class WorkbenchJNIImpl extends AnyObjectJNIImpl {

  public WorkbenchJNIImpl(int internal_use) {
    super(internal_use);
  }

  public WorkbenchJNIImpl(int internal_use, boolean internal_bool) {
    super(internal_use, internal_bool);
  }
}
