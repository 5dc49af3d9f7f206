/*
 * Implements Replays.Add over RMI. The name is sent as it is, with type ClassMap.String, through
 * the inherited _rmiStub, and rmiResults[0] is converted by fromRMIObject and cast to Replay. A
 * RemoteException becomes a ScriptException carrying the exception's toString text.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.CollectionRMI;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplaysRMI extends CollectionRMI implements  Replays 
{

      public ReplaysRMI(RemoteCATBaseDispatch rmiStub) { 
                                                        super(rmiStub); 
                                                     }

    public Replay Add(String replayName)

        throws ScriptException {

        try {

            // The String goes out without toRMIObject conversion, unlike the Product argument in
            // ReplayRMI.
            Object    objectParams[] = {
                replayName
            };

            Class       classParams[]   = {
                ClassMap.String
            };

            Object[] rmiResults = _rmiStub.invoke("Add", classParams, objectParams);
            return ( Replay) CATBaseDispatchRMI.fromRMIObject(rmiResults[0]);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

}
