package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.AnyObjectJNIImpl;
import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.JNIThreadDispatcher;
import com.lanvebex.javabridge.MsgCatalog;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;

import java.lang.reflect.Method;

public class ReplayJNIImpl extends AnyObjectJNIImpl implements  Replay
{

  static {
    try {
      // Every Replay call below is native, so this class is unusable unless this library loads at
      // class-init time.
      System.loadLibrary("CATJNISimulationTypeLib");
    } catch (UnsatisfiedLinkError e) {
      // Rethrows with a catalog message; the original error's text is dropped.
      throw new UnsatisfiedLinkError(MsgCatalog.buildMessage("UnsatisfiedLinkError","CATJNISimulationTypeLib","CATJNISimulationTypeLib"));
    }
  }
                                                                                

  public ReplayJNIImpl(int internal_use) { super(internal_use); }
                                                                                                                              
  public ReplayJNIImpl(int internal_use, boolean internal_bool) { super(internal_use, internal_bool); }

  
  /**
   * Names the class that wraps this object when it is used over RMI; must match ReplayRMI's fully
   * qualified name.
   */
  public String getRMIClassName(){
       return  "com.lanvebex.SimulationInterfaces.ReplayRMI";
  }

  public static String classID() {
      return "79b86272-385c-11d3-b911-006094b9a56c";
  }


    /**
     * Runs only on the main thread; the public wrapper below routes calls here from any thread.
     */
    public native int _AddProductMotion(Product p1) throws ScriptException;

    public int AddProductMotion(Product p1) throws ScriptException {

          // On the main thread the native call runs directly, with no reflection.
          if (JNIThreadDispatcher.isInMainThread())
              return  _AddProductMotion(p1);

          // Not on the main thread: dispatch the native call to it.
          Class       classParams[]   = {
              ClassMap.get("com.lanvebex.ProductStructureInterfaces.Product")
             };
          Object objectParams[] = {
              p1
             };
          Method method = null;
          try{
             // The lookup types must match _AddProductMotion's declared parameters exactly, or
             // getMethod fails.
             method = getClass().getMethod("_AddProductMotion", classParams);
          }catch(NoSuchMethodException e) {
          }

          // The boxed result is unboxed; a null return from the dispatcher would throw
          // NullPointerException here.
          return ((Integer) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).intValue();

    }

    public native void _AddSample(int p1, double p2, Object[] p3) throws ScriptException;

    public void AddSample(int p1, double p2, Object[] p3) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _AddSample(p1, p2, p3);
              return;
          }

          // Primitive parameters are looked up with int.class and double.class, while their values
          // travel boxed in objectParams.
          Class       classParams[]   = {
              int.class, double.class, ClassMap.ObjectArray
             };
          Object objectParams[] = {
              new Integer(p1), new Double(p2), p3
             };
          Method method = null;
          try{
             // If this lookup fails the exception is swallowed and a null method reaches the
             // dispatcher.
             method = getClass().getMethod("_AddSample", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native int _GetNbProductMotion() throws ScriptException;

    public int GetNbProductMotion() throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetNbProductMotion();

          Class       classParams[]   = {
             };
          Object objectParams[] = {
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetNbProductMotion", classParams);
          }catch(NoSuchMethodException e) {
          }

          return ((Integer) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).intValue();

    }

    public native Product _GetProduct(int p1) throws ScriptException;

    public Product GetProduct(int p1) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetProduct(p1);

          Class       classParams[]   = {
              int.class
             };
          Object objectParams[] = {
              new Integer(p1)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetProduct", classParams);
          }catch(NoSuchMethodException e) {
          }

          // Cast of the dispatcher's result; the native call's return value passes through
          // unchanged.
          return (Product) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native int _GetNbSample(int p1) throws ScriptException;

    public int GetNbSample(int p1) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetNbSample(p1);

          Class       classParams[]   = {
              int.class
             };
          Object objectParams[] = {
              new Integer(p1)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetNbSample", classParams);
          }catch(NoSuchMethodException e) {
          }

          return ((Integer) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).intValue();

    }

    public native double _GetSampleTime(int p1, int p2) throws ScriptException;

    public double GetSampleTime(int p1, int p2) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetSampleTime(p1, p2);

          Class       classParams[]   = {
              int.class, int.class
             };
          Object objectParams[] = {
              new Integer(p1), new Integer(p2)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetSampleTime", classParams);
          }catch(NoSuchMethodException e) {
          }

          return ((Double) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).doubleValue();

    }

    /**
     * The third argument is an out parameter: the native side fills its value.
     */
    public native void _GetSamplePosition(int p1, int p2, ObjectArrayHolder p3) throws ScriptException;

    public void GetSamplePosition(int p1, int p2, ObjectArrayHolder p3) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _GetSamplePosition(p1, p2, p3);
              return;
          }

          // The holder itself goes to the main thread, so the result is visible to the caller
          // after the dispatch returns.
          Class       classParams[]   = {
              int.class, int.class, ClassMap.ObjectArrayHolder
             };
          Object objectParams[] = {
              new Integer(p1), new Integer(p2), p3
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetSamplePosition", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native void _RemoveSample(int p1, int p2) throws ScriptException;

    public void RemoveSample(int p1, int p2) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _RemoveSample(p1, p2);
              return;
          }

          Class       classParams[]   = {
              int.class, int.class
             };
          Object objectParams[] = {
              new Integer(p1), new Integer(p2)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_RemoveSample", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }



}
