/*
 * Client-side proxy for the Replay interface that forwards each call to a remote object through
 * the RMI stub held by AnyObjectRMI. Every method packs its arguments into an args array and a
 * matching types array, then invokes the remote method by its name string. It unwraps result[0]
 * for any return value or out parameter. RemoteException is rethrown as ScriptException, so
 * callers only deal with the scripting exception type.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.AnyObjectRMI;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import com.lanvebex.javabridge.rmibridge.RemoteCATBaseDispatch;

import java.rmi.RemoteException;

public class ReplayRMI extends AnyObjectRMI implements Replay
{
  /**
   * The stub is passed straight to the superclass, which supplies the _rmiStub used by every
   * method below.
   */
  public ReplayRMI(RemoteCATBaseDispatch pStub)
  {
    super(pStub);
  }

  public int AddProductMotion(com.lanvebex.ProductStructureInterfaces.Product product) throws ScriptException
  {
    try
    {
      // Entry i of types describes args[i], so both arrays must keep the same length and order.
      java.lang.Object[] args =
      {
        CATBaseDispatchRMI.toRMIObject(product)
      };
      java.lang.Class[] types =
      {
        ClassMap.get("com.lanvebex.ProductStructureInterfaces.Product")
      };
      java.lang.Object[] result = _rmiStub.invoke(("AddProductMotion"), types, args);
      // The reply is cast to Integer. A reply of another type raises ClassCastException, which is
      // not caught here, since only RemoteException is converted.
      return (((java.lang.Integer)result[0]).intValue());
    }
    catch (RemoteException e)
    {
      // Only the text of the remote exception is carried into the ScriptException.
      throw new ScriptException(e.toString());
    }
  }

  public void AddSample(int productIndex, double sampleTime, java.lang.Object[] positions) throws ScriptException
  {
    try
    {
      // Primitive parameters are boxed, and the positions array is converted element-wise by
      // toRMIArray before sending.
      java.lang.Object[] args =
      {
        new java.lang.Integer(productIndex),
        new java.lang.Double(sampleTime),
        CATBaseDispatchRMI.toRMIArray(positions)
      };
      java.lang.Class[] types =
      {
        ClassMap.IntegerType,
        ClassMap.DoubleType,
        ClassMap.ObjectArray
      };
      _rmiStub.invoke(("AddSample"), types, args);
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }

  public int GetNbProductMotion() throws ScriptException
  {
    try
    {
      // A call with no parameters still sends two empty arrays, so the invoke signature stays
      // uniform.
      java.lang.Object[] args =
      {
      };
      java.lang.Class[] types =
      {
      };
      java.lang.Object[] result = _rmiStub.invoke(("GetNbProductMotion"), types, args);
      return (((java.lang.Integer)result[0]).intValue());
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }

  public com.lanvebex.ProductStructureInterfaces.Product GetProduct(int productIndex) throws ScriptException
  {
    try
    {
      java.lang.Object[] args =
      {
        new java.lang.Integer(productIndex)
      };
      java.lang.Class[] types =
      {
        ClassMap.IntegerType
      };
      java.lang.Object[] result = _rmiStub.invoke(("GetProduct"), types, args);
      // The returned remote reference is converted back into a local Product object by
      // fromRMIObject.
      return ((com.lanvebex.ProductStructureInterfaces.Product)CATBaseDispatchRMI.fromRMIObject(result[0]));
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }

  public int GetNbSample(int productIndex) throws ScriptException
  {
    try
    {
      java.lang.Object[] args =
      {
        new java.lang.Integer(productIndex)
      };
      java.lang.Class[] types =
      {
        ClassMap.IntegerType
      };
      java.lang.Object[] result = _rmiStub.invoke(("GetNbSample"), types, args);
      return (((java.lang.Integer)result[0]).intValue());
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }

  public double GetSampleTime(int productIndex, int sampleIndex) throws ScriptException
  {
    try
    {
      java.lang.Object[] args =
      {
        new java.lang.Integer(productIndex),
        new java.lang.Integer(sampleIndex)
      };
      java.lang.Class[] types =
      {
        ClassMap.IntegerType,
        ClassMap.IntegerType
      };
      java.lang.Object[] result = _rmiStub.invoke(("GetSampleTime"), types, args);
      return (((java.lang.Double)result[0]).doubleValue());
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }

  public void GetSamplePosition(int productIndex, int sampleIndex, ObjectArrayHolder positions) throws ScriptException
  {
    try
    {
      // The holder itself is sent and typed as ObjectArrayHolder. Its contents come back in
      // result[0] and are copied into positions.value, making it an out parameter.
      java.lang.Object[] args =
      {
        new java.lang.Integer(productIndex),
        new java.lang.Integer(sampleIndex),
        CATBaseDispatchRMI.toRMIObject(positions)
      };
      java.lang.Class[] types =
      {
        ClassMap.IntegerType,
        ClassMap.IntegerType,
        ClassMap.ObjectArrayHolder
      };
      java.lang.Object[] result = _rmiStub.invoke(("GetSamplePosition"), types, args);
      // positions is dereferenced here, so a null holder throws NullPointerException after the
      // remote call has already run.
      positions.value = CATBaseDispatchRMI.fromRMIArray((java.lang.Object[])result[0]);
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }

  public void RemoveSample(int productIndex, int sampleIndex) throws ScriptException
  {
    try
    {
      java.lang.Object[] args =
      {
        new java.lang.Integer(productIndex),
        new java.lang.Integer(sampleIndex)
      };
      java.lang.Class[] types =
      {
        ClassMap.IntegerType,
        ClassMap.IntegerType
      };
      // Any reply from the remote side is discarded because this operation returns nothing.
      _rmiStub.invoke(("RemoveSample"), types, args);
    }
    catch (RemoteException e)
    {
      throw new ScriptException(e.toString());
    }
  }
};
