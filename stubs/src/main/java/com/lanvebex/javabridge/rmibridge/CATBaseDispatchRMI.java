// Stand-in for the simulation host's RMI bridge, which is not part of this project.
package com.lanvebex.javabridge.rmibridge;

import com.lanvebex.InfInterfaces.AnyObjectJNIImpl;
import com.lanvebex.InfInterfaces.AnyObjectRMI;
import com.lanvebex.javabridge.AutomationHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server side of one host object over RMI, and the conversions that the *RMI proxies call.
 */
public class CATBaseDispatchRMI implements RemoteCATBaseDispatch {

  // A client in the same process does not hold the exported object, so it is kept here, as the host
  // keeps its objects while it runs.
  private static final List<CATBaseDispatchRMI> exported = Collections.synchronizedList(new ArrayList<>());

  private final Object target;

  public CATBaseDispatchRMI(Object target) {
    this.target = target;
  }

  /**
   * Calls name with types on the target; the results are its return value, if it has one, then the
   * value of each AutomationHolder argument.
   */
  public Object[] invoke(String name, Class[] types, Object[] args) throws RemoteException {
    List<Object> results = new ArrayList<>();
    try {
      Method method = target.getClass().getMethod(name, types);
      Object value = method.invoke(target, args);
      if (method.getReturnType() != void.class)
        results.add(toRMIObject(value));
      for (Object arg : args) {
        if (arg instanceof AutomationHolder) {
          Object out = arg.getClass().getField("value").get(arg);
          results.add(out instanceof Object[] ? toRMIArray((Object[]) out) : toRMIObject(out));
        }
      }
    } catch (InvocationTargetException e) {
      throw new RemoteException(e.getCause().getMessage());
    } catch (ReflectiveOperationException e) {
      throw new RemoteException(e.toString());
    }
    return results.toArray();
  }

  /** A proxy becomes its stub, a host object is exported, anything else goes as it is. */
  public static Object toRMIObject(Object o) throws RemoteException {
    if (o instanceof AnyObjectRMI)
      return ((AnyObjectRMI) o)._rmiStub;
    if (o instanceof AnyObjectJNIImpl) {
      CATBaseDispatchRMI dispatch = new CATBaseDispatchRMI(o);
      Object stub = UnicastRemoteObject.exportObject(dispatch, 0);
      exported.add(dispatch);
      return stub;
    }
    return o;
  }

  /** A remote host object becomes the proxy class that it names; anything else comes back as it is. */
  public static Object fromRMIObject(Object o) throws RemoteException {
    if (!(o instanceof RemoteCATBaseDispatch))
      return o;
    RemoteCATBaseDispatch stub = (RemoteCATBaseDispatch) o;
    String proxyClass = (String) stub.invoke("getRMIClassName", new Class[0], new Object[0])[0];
    try {
      return Class.forName(proxyClass).getConstructor(RemoteCATBaseDispatch.class).newInstance(stub);
    } catch (ReflectiveOperationException e) {
      throw new RemoteException(e.toString());
    }
  }

  public static Object[] toRMIArray(Object[] a) throws RemoteException {
    if (a == null)
      return null;
    Object[] converted = new Object[a.length];
    for (int i = 0; i < a.length; i++)
      converted[i] = toRMIObject(a[i]);
    return converted;
  }

  public static Object[] fromRMIArray(Object[] a) throws RemoteException {
    if (a == null)
      return null;
    Object[] converted = new Object[a.length];
    for (int i = 0; i < a.length; i++)
      converted[i] = fromRMIObject(a[i]);
    return converted;
  }
}
