/*
 * Client-side proxy for a replay object. Each method packs its parameters into an argument array
 * with a matching array of type descriptors and forwards them by method name through the inherited
 * _rmiStub. It then unwraps the first result element into the declared Java return type. Object
 * references and arrays pass through CATBaseDispatchRMI conversions in both directions. Any
 * RemoteException is rethrown as a ScriptException carrying only its text, so callers deal with a
 * single checked exception type.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplayRMI extends com.lanvebex.InfInterfaces.AnyObjectRMI implements Replay
{
    // Constructor
    public ReplayRMI(RemoteCATBaseDispatch rProxy)
    { super(rProxy); }

    @SuppressWarnings("unchecked")
	public int AddProductMotion(Product oProductRef) throws ScriptException
    {
        try
        {
            // The product is converted with toRMIObject before sending, and its type descriptor is
            // looked up by fully qualified name instead of a ClassMap constant; argTypes must keep
            // the same order as arguments.
            Object[] arguments={CATBaseDispatchRMI.toRMIObject(oProductRef)};
            Class[] argTypes={ClassMap.get("com.lanvebex.ProductStructureInterfaces.Product")};
            Object[] results=_rmiStub.invoke("AddProductMotion", argTypes, arguments);
            // results[0] holds the returned count; the cast assumes the reply is an Integer, and a
            // ClassCastException is not caught here.
            return ((Integer) results[0]).intValue();}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public void AddSample(int ixProductMotion, double dTime, Object[] oPosition) throws ScriptException
    {
        try
        {
            // The int and double are boxed to fit the Object[] argument list, while the position
            // array is converted as a whole by toRMIArray before sending.
            Object[] arguments={new Integer(ixProductMotion), new Double(dTime), CATBaseDispatchRMI.toRMIArray(oPosition)};
            Class[] argTypes={ClassMap.IntegerType, ClassMap.DoubleType, ClassMap.ObjectArray};
            // No result is read back, so this call reports failure only through the
            // ScriptException.
            _rmiStub.invoke("AddSample", argTypes, arguments);
        }
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public int GetNbProductMotion() throws ScriptException
    {
        try
        {
            Object[] arguments={ };
            // Empty argument and type arrays describe a call with no parameters, so the method is
            // selected by its name string alone.
            Class[] argTypes={ };
            Object[] results=_rmiStub.invoke("GetNbProductMotion", argTypes, arguments);
            return ((Integer) results[0]).intValue();}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public Product GetProduct(int ixProductMotion) throws ScriptException
    {
        try
        {
            Object[] arguments={new Integer(ixProductMotion)};
            Class[] argTypes={ClassMap.IntegerType};
            Object[] results=_rmiStub.invoke("GetProduct", argTypes, arguments);
            // The returned reference is converted back by fromRMIObject and then cast to Product.
            return (Product) CATBaseDispatchRMI.fromRMIObject(results[0]);}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public int GetNbSample(int ixProductMotion) throws ScriptException
    {
        try
        {
            Object[] arguments={new Integer(ixProductMotion)};
            Class[] argTypes={ClassMap.IntegerType};
            Object[] results=_rmiStub.invoke("GetNbSample", argTypes, arguments);
            return ((Integer) results[0]).intValue();}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public double GetSampleTime(int ixProductMotion, int ixSample) throws ScriptException
    {
        try
        {
            Object[] arguments={new Integer(ixProductMotion), new Integer(ixSample)};
            Class[] argTypes={ClassMap.IntegerType, ClassMap.IntegerType};
            Object[] results=_rmiStub.invoke("GetSampleTime", argTypes, arguments);
            // The reply is unboxed from Double; a reply of any other type fails at this cast.
            return ((Double) results[0]).doubleValue();}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public void GetSamplePosition(int ixProductMotion, int ixSample, ObjectArrayHolder oPosition) throws ScriptException
    {
        try
        {
            Object[] arguments={new Integer(ixProductMotion), new Integer(ixSample), CATBaseDispatchRMI.toRMIObject(oPosition)};
            Class[] argTypes={ClassMap.IntegerType, ClassMap.IntegerType, ClassMap.ObjectArrayHolder};
            Object[] results=_rmiStub.invoke("GetSamplePosition", argTypes, arguments);
            // oPosition works as an out parameter: the holder is sent, and the caller sees the new
            // position only once the first result element is converted by fromRMIArray and stored
            // into oPosition.value, replacing its previous content.
            oPosition.value=CATBaseDispatchRMI.fromRMIArray((Object[]) results[0]);}
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

    @SuppressWarnings("unchecked")
	public void RemoveSample(int ixProductMotion, int ixSample) throws ScriptException
    {
        try
        {
            // Neither index is checked here before the call; both are boxed and passed on
            // unchanged.
            Object[] arguments={new Integer(ixProductMotion), new Integer(ixSample)};
            Class[] argTypes={ClassMap.IntegerType, ClassMap.IntegerType};
            _rmiStub.invoke("RemoveSample", argTypes, arguments);
        }
        catch (RemoteException e) { throw new ScriptException(e.toString());}
    }

}
