// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.InfInterfaces;

import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

/**
 * A proxy for a host object over RMI; every call goes through _rmiStub.
 */
public class AnyObjectRMI {

  public final RemoteCATBaseDispatch _rmiStub;

  public AnyObjectRMI(RemoteCATBaseDispatch rmiStub) {
    _rmiStub = rmiStub;
  }
}
