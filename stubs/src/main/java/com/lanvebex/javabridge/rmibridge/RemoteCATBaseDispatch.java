// Stand-in for the simulation host's RMI bridge, which is not part of this project.
package com.lanvebex.javabridge.rmibridge;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * One host object seen over RMI: a call by name, its parameter types and its arguments.
 */
public interface RemoteCATBaseDispatch extends Remote {

  Object[] invoke(String name, Class[] types, Object[] args) throws RemoteException;
}
