// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.InfInterfaces;

import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

public class WorkbenchRMI extends AnyObjectRMI {

  public WorkbenchRMI(RemoteCATBaseDispatch rmiStub) {
    super(rmiStub);
  }
}
