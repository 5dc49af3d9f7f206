/*
 * Client-side proxy that writes and reads an integer mode and triggers two parameterless remote
 * operations, all through the inherited _rmiStub. The setter and getter are separate remote calls
 * and no field holds the mode locally, so a read reflects the remote object at call time. Each
 * RemoteException is rethrown as a ScriptException.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class SiTransiantObjectRMI extends com.lanvebex.InfInterfaces.AnyObjectRMI implements SiTransiantObject
{
    // Constructor
    public SiTransiantObjectRMI(RemoteCATBaseDispatch rProxy)
    { super(rProxy); }

    @SuppressWarnings("unchecked")
	public void set_TransiantMode(int oi_mode) throws ScriptException
    {
        try
        {
            // The mode is boxed to Integer and sent with no local range check, so any int value
            // reaches the remote call.
            Object[] arguments={new Integer(oi_mode)};
            Class[] argTypes={ClassMap.IntegerType};
            _rmiStub.invoke("set_TransiantMode", argTypes, arguments);
        }
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public int TransiantMode() throws ScriptException
    {
        try
        {
            Object[] arguments={ };
            Class[] argTypes={ };
            Object[] results=_rmiStub.invoke("TransiantMode", argTypes, arguments);
            // The first reply element is unboxed from Integer and returned directly, with nothing
            // cached.
            return ((Integer) results[0]).intValue();}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public void apply_Immediate_Storage() throws ScriptException
    {
        try
        {
            Object[] arguments={ };
            Class[] argTypes={ };
            // This sends no arguments and reads no result, so success shows only as the absence of
            // a ScriptException.
            _rmiStub.invoke("apply_Immediate_Storage", argTypes, arguments);
        }
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public void clean_Transiant() throws ScriptException
    {
        try
        {
            Object[] arguments={ };
            Class[] argTypes={ };
            // Like apply_Immediate_Storage, this forwards a bare named call with empty argument
            // and type arrays.
            _rmiStub.invoke("clean_Transiant", argTypes, arguments);
        }
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

}
