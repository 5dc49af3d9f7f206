/*
 * Implements ReplayWorkbench remotely: Replays() sends a no-argument "Replays" call through the
 * inherited _rmiStub, converts rmiResults[0] with fromRMIObject and casts it to Replays. A
 * RemoteException is rethrown as a ScriptException with the exception's toString text.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.WorkbenchRMI;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplayWorkbenchRMI extends WorkbenchRMI implements  ReplayWorkbench 
{

      public ReplayWorkbenchRMI(RemoteCATBaseDispatch rmiStub) { 
                                                        super(rmiStub); 
                                                     }

    public Replays Replays()

        throws ScriptException {

        try {

            Object    objectParams[] = {
            };

            Class       classParams[]   = {
            };

            Object[] rmiResults = _rmiStub.invoke("Replays", classParams, objectParams);
            // The conversion runs before the cast, so the remote result has to map to a Replays
            // object.
            return ( Replays) CATBaseDispatchRMI.fromRMIObject(rmiResults[0]);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

}
