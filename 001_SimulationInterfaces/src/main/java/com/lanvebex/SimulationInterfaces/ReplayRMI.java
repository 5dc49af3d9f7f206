/*
 * Implements Replay for a remote object by forwarding each call through _rmiStub, inherited from
 * AnyObjectRMI, which the constructor's stub is handed to. Every method builds matching arrays of
 * argument values and argument types and calls invoke with the interface method name. Any result
 * is read from element 0 of the returned array, and object arguments and results pass through the
 * CATBaseDispatchRMI conversion helpers. A RemoteException from the stub is rethrown as a
 * ScriptException carrying its toString text, so callers see the same checked exception as with
 * ReplayJNIImpl.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.AnyObjectRMI;
import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplayRMI extends AnyObjectRMI implements  Replay 
{

      /**
       * The stub goes to AnyObjectRMI; every call below reaches the remote object through the
       * inherited _rmiStub.
       */
      public ReplayRMI(RemoteCATBaseDispatch rmiStub) { 
                                                        super(rmiStub); 
                                                     }

    public int AddProductMotion(Product product)

        throws ScriptException {

        try {

            // The Product is converted with toRMIObject before it is sent, rather than passed as a
            // plain local reference.
            Object    objectParams[] = {
                CATBaseDispatchRMI.toRMIObject( product)
            };

            // classParams holds one type for each element of objectParams, in the same order.
            Class       classParams[]   = {
                ClassMap.get("com.lanvebex.ProductStructureInterfaces.Product")
            };

            // The method is named by a string that has to equal the interface method name; the int
            // result is taken from rmiResults[0].
            Object[] rmiResults = _rmiStub.invoke("AddProductMotion", classParams, objectParams);
            return ((Integer)rmiResults[0]).intValue();
        }
        catch(RemoteException e) { 
            // Only RemoteException is translated; e.toString() includes the exception class name
            // as well as its message.
            throw new  ScriptException(e.toString());
        }
    }

    public void AddSample(int productIndex, double sampleTime, Object[] positions)

        throws ScriptException {

        try {

            // Primitives are boxed and the array goes through toRMIArray: AddSample(1, 2.5, p)
            // sends {Integer 1, Double 2.5, toRMIArray(p)}.
            Object    objectParams[] = {
                new Integer(productIndex), new Double(sampleTime), CATBaseDispatchRMI.toRMIArray( positions)
            };

            // Types here come from ClassMap.IntegerType and ClassMap.DoubleType, whereas the JNI
            // path uses int.class and double.class.
            Class       classParams[]   = {
                ClassMap.IntegerType, ClassMap.DoubleType, ClassMap.ObjectArray
            };

            // Void call, so the returned array is not read.
            _rmiStub.invoke("AddSample", classParams, objectParams);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public int GetNbProductMotion()

        throws ScriptException {

        try {

            // No arguments, so both arrays are empty.
            Object    objectParams[] = {
            };

            Class       classParams[]   = {
            };

            Object[] rmiResults = _rmiStub.invoke("GetNbProductMotion", classParams, objectParams);
            return ((Integer)rmiResults[0]).intValue();
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public Product GetProduct(int productIndex)

        throws ScriptException {

        try {

            Object    objectParams[] = {
                new Integer(productIndex)
            };

            Class       classParams[]   = {
                ClassMap.IntegerType
            };

            Object[] rmiResults = _rmiStub.invoke("GetProduct", classParams, objectParams);
            // The result element is converted back with fromRMIObject before the cast to Product.
            return ( Product) CATBaseDispatchRMI.fromRMIObject(rmiResults[0]);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public int GetNbSample(int productIndex)

        throws ScriptException {

        try {

            Object    objectParams[] = {
                new Integer(productIndex)
            };

            Class       classParams[]   = {
                ClassMap.IntegerType
            };

            Object[] rmiResults = _rmiStub.invoke("GetNbSample", classParams, objectParams);
            return ((Integer)rmiResults[0]).intValue();
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public double GetSampleTime(int productIndex, int sampleIndex)

        throws ScriptException {

        try {

            Object    objectParams[] = {
                new Integer(productIndex), new Integer(sampleIndex)
            };

            Class       classParams[]   = {
                ClassMap.IntegerType, ClassMap.IntegerType
            };

            Object[] rmiResults = _rmiStub.invoke("GetSampleTime", classParams, objectParams);
            // The result element has to be a Double; the cast followed by unboxing yields the
            // sample time.
            return ((Double)rmiResults[0]).doubleValue();
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public void GetSamplePosition(int productIndex, int sampleIndex, ObjectArrayHolder positions)

        throws ScriptException {

        try {

            // The holder itself is sent through toRMIObject, while its new content is read back
            // from rmiResults[0].
            Object    objectParams[] = {
                new Integer(productIndex), new Integer(sampleIndex), CATBaseDispatchRMI.toRMIObject( positions)
            };

            Class       classParams[]   = {
                ClassMap.IntegerType, ClassMap.IntegerType, ClassMap.ObjectArrayHolder
            };

            // positions.value is replaced rather than merged: rmiResults[0] is cast to Object[],
            // converted by fromRMIArray, and the holder's earlier contents are discarded.
            Object[] rmiResults = _rmiStub.invoke("GetSamplePosition", classParams, objectParams);
            // The out parameter comes back as the first result.
            positions.value = CATBaseDispatchRMI.fromRMIArray((Object[])rmiResults[0]);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

    public void RemoveSample(int productIndex, int sampleIndex)

        throws ScriptException {

        try {

            Object    objectParams[] = {
                new Integer(productIndex), new Integer(sampleIndex)
            };

            Class       classParams[]   = {
                ClassMap.IntegerType, ClassMap.IntegerType
            };

            // Both indices travel as Integers, and the result array is ignored.
            _rmiStub.invoke("RemoveSample", classParams, objectParams);
        }
        catch(RemoteException e) { 
            throw new  ScriptException(e.toString());
        }
    }

}
