/*
 * Client-side proxy for a replay workbench with one call, which fetches its replay collection
 * through the inherited _rmiStub and turns any RemoteException into a ScriptException.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.WorkbenchRMI;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplayWorkbenchRMI extends WorkbenchRMI implements ReplayWorkbench
{
    // Constructor
    public ReplayWorkbenchRMI(RemoteCATBaseDispatch rProxy)
    { super(rProxy); }

    @SuppressWarnings("unchecked")
	public Replays Replays() throws ScriptException
    {
        try
        {
            Object[] arguments={ };
            Class[] argTypes={ };
            Object[] results=_rmiStub.invoke("Replays", argTypes, arguments);
            // The single returned element is converted by fromRMIObject and cast to Replays, the
            // interface that ReplaysRMI implements.
            return (Replays) CATBaseDispatchRMI.fromRMIObject(results[0]);}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

}
