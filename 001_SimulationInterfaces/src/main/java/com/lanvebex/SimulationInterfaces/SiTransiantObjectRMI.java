/*
 * Implements SiTransiantObject over RMI by sending each call through the inherited _rmiStub with
 * the method name, an argument array and a matching type array. set_TransiantMode boxes the mode
 * with type ClassMap.IntegerType, and TransiantMode reads an Integer from rmiResults[0]. The two
 * actions send empty arrays and ignore the result. Any RemoteException is rethrown as a
 * ScriptException holding the exception's toString text.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.AnyObjectRMI;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class SiTransiantObjectRMI extends AnyObjectRMI implements  SiTransiantObject 
{

      public SiTransiantObjectRMI(RemoteCATBaseDispatch rmiStub) { 
                                                        super(rmiStub); 
                                                     }

    public void set_TransiantMode(int mode)

        throws ScriptException {

        try {

            // The mode is boxed, so a mode of 2 sends {Integer 2}, typed by ClassMap.IntegerType.
            Object    objectParams[] = {
                new Integer(mode)
            };

            Class       classParams[]   = {
                ClassMap.IntegerType
            };

            _rmiStub.invoke("set_TransiantMode", classParams, objectParams);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public int TransiantMode()

        throws ScriptException {

        try {

            Object    objectParams[] = {
            };

            Class       classParams[]   = {
            };

            Object[] rmiResults = _rmiStub.invoke("TransiantMode", classParams, objectParams);
            // rmiResults[0] has to be an Integer; the cast and unboxing give the mode.
            return ((Integer)rmiResults[0]).intValue();
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public void apply_Immediate_Storage()

        throws ScriptException {

        try {

            Object    objectParams[] = {
            };

            Class       classParams[]   = {
            };

            // Void remote call with no arguments, so the returned array is not read.
            _rmiStub.invoke("apply_Immediate_Storage", classParams, objectParams);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public void clean_Transiant()

        throws ScriptException {

        try {

            Object    objectParams[] = {
            };

            Class       classParams[]   = {
            };

            // Same empty-argument void call for clean_Transiant, again ignoring the returned
            // array.
            _rmiStub.invoke("clean_Transiant", classParams, objectParams);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

}
