// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.InfInterfaces;

/**
 * A host object run in the host's process. The host builds it with a handle, which the host's
 * native code reads back from the field internal_use.
 */
public class AnyObjectJNIImpl {

  private final int internal_use;

  public AnyObjectJNIImpl(int internal_use) {
    this.internal_use = internal_use;
  }

  public AnyObjectJNIImpl(int internal_use, boolean internal_bool) {
    this(internal_use);
  }
}
