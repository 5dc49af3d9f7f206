/*
 * Client-side proxy for a replay collection. Its one call forwards an Add request carrying a name
 * and returns the result as a Replay, which ReplayRMI implements, with any RemoteException
 * rethrown as a ScriptException.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplaysRMI extends com.lanvebex.InfInterfaces.CollectionRMI implements Replays
{
    // Constructor
    public ReplaysRMI(RemoteCATBaseDispatch rProxy)
    { super(rProxy); }

    @SuppressWarnings("unchecked")
	public Replay Add(String iReplayName) throws ScriptException
    {
        try
        {
            // The name string is passed as is, with ClassMap.String as its descriptor, and a null
            // name is forwarded without a check.
            Object[] arguments={iReplayName};
            Class[] argTypes={ClassMap.String};
            Object[] results=_rmiStub.invoke("Add", argTypes, arguments);
            return (Replay) CATBaseDispatchRMI.fromRMIObject(results[0]);}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

}
