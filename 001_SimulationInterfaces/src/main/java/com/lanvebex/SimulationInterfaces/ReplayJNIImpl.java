/*
 * Exposes Replay operations that native code in CATJNISimulationTypeLib carries out; the static
 * block loads that library when the class is initialized. Each public method has a public native
 * twin whose name starts with an underscore. When JNIThreadDispatcher reports the main thread, the
 * method calls that twin directly. On any other thread it finds the twin by reflection, boxes the
 * arguments into an Object array and passes both to JNIThreadDispatcher.invokeInMainThread, then
 * casts or unboxes the returned Object. Products are addressed by productIndex and their samples
 * by productIndex plus sampleIndex, and ReplayRMI implements the same calls over RMI.
 */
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
      // Runs once during class initialization, so the native methods below can be resolved when
      // first called.
      System.loadLibrary("CATJNISimulationTypeLib");
    } catch (UnsatisfiedLinkError e) {
      // Class initialization still fails, but with an UnsatisfiedLinkError whose text MsgCatalog
      // builds from the library name.
      throw new UnsatisfiedLinkError(MsgCatalog.buildMessage("UnsatisfiedLinkError","CATJNISimulationTypeLib","CATJNISimulationTypeLib"));
    }
  }
                                                                                

  /**
   * Both constructors pass their arguments unchanged to AnyObjectJNIImpl; this class declares no
   * fields of its own.
   */
  public ReplayJNIImpl(int internal_use) { super(internal_use); }
                                                                                                                              
  public ReplayJNIImpl(int internal_use, boolean internal_bool) { super(internal_use, internal_bool); }

  
  /**
   * Returns the fully qualified name of ReplayRMI, the RMI implementation of the same interface.
   */
  public String getRMIClassName(){
       return  "com.lanvebex.SimulationInterfaces.ReplayRMI";
  }

  /**
   * Fixed identifier string for this type, the same on every call.
   */
  public static String classID() {
      return "79b86272-385c-11d3-b911-006094b9a56c";
  }


    public native int _AddProductMotion(Product product) throws ScriptException;

    /**
     * Returns the int produced by the native _AddProductMotion for the given product.
     */
    public int AddProductMotion(Product product) throws ScriptException {

          // A caller already on the main thread goes straight to native code, with no reflection
          // or boxing.
          if (JNIThreadDispatcher.isInMainThread())
              return  _AddProductMotion(product);

          // Not on the main thread: dispatch the native call to it.
          Class       classParams[]   = {
              ClassMap.get("com.lanvebex.ProductStructureInterfaces.Product")
             };
          Object objectParams[] = {
              product
             };
          Method method = null;
          try{
             // getMethod finds only public methods whose parameter types match classParams
             // exactly; the native twins are public, so the lookup matches by name and signature.
             method = getClass().getMethod("_AddProductMotion", classParams);
          }catch(NoSuchMethodException e) {
          }

          // The dispatcher's Object result is cast to Integer and unboxed, so it has to be a boxed
          // int.
          return ((Integer) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).intValue();

    }

    public native void _AddSample(int productIndex, double sampleTime, Object[] positions) throws ScriptException;

    /**
     * Passes productIndex, sampleTime and positions to the native _AddSample and returns nothing.
     */
    public void AddSample(int productIndex, double sampleTime, Object[] positions) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _AddSample(productIndex, sampleTime, positions);
              return;
          }

          // int.class and double.class match the primitive parameters declared by _AddSample;
          // Integer.class or Double.class would make getMethod miss it.
          Class       classParams[]   = {
              int.class, double.class, ClassMap.ObjectArray
             };
          // An Object array can't hold primitives, so the numbers are boxed: AddSample(2, 0.5, p)
          // sends {Integer 2, Double 0.5, p}.
          Object objectParams[] = {
              new Integer(productIndex), new Double(sampleTime), positions
             };
          Method method = null;
          try{
             method = getClass().getMethod("_AddSample", classParams);
          }catch(NoSuchMethodException e) {
          }

          // The dispatcher's return value is ignored because _AddSample is void.
          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native int _GetNbProductMotion() throws ScriptException;

    /**
     * Returns the int from the native _GetNbProductMotion.
     */
    public int GetNbProductMotion() throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetNbProductMotion();

          // Empty arrays match the no-argument signature of _GetNbProductMotion.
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

    public native Product _GetProduct(int productIndex) throws ScriptException;

    /**
     * Returns the Product that the native _GetProduct gives for productIndex.
     */
    public Product GetProduct(int productIndex) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetProduct(productIndex);

          Class       classParams[]   = {
              int.class
             };
          Object objectParams[] = {
              new Integer(productIndex)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetProduct", classParams);
          }catch(NoSuchMethodException e) {
          }

          // The dispatcher result is cast to Product, so it has to be a Product or null.
          return (Product) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native int _GetNbSample(int productIndex) throws ScriptException;

    /**
     * Returns the int from the native _GetNbSample for productIndex, unboxed from an Integer when
     * dispatched.
     */
    public int GetNbSample(int productIndex) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetNbSample(productIndex);

          Class       classParams[]   = {
              int.class
             };
          Object objectParams[] = {
              new Integer(productIndex)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetNbSample", classParams);
          }catch(NoSuchMethodException e) {
          }

          return ((Integer) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).intValue();

    }

    public native double _GetSampleTime(int productIndex, int sampleIndex) throws ScriptException;

    /**
     * Returns the double from the native _GetSampleTime for both indices; off the main thread the
     * result has to come back as a Double before it is unboxed.
     */
    public double GetSampleTime(int productIndex, int sampleIndex) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _GetSampleTime(productIndex, sampleIndex);

          Class       classParams[]   = {
              int.class, int.class
             };
          Object objectParams[] = {
              new Integer(productIndex), new Integer(sampleIndex)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetSampleTime", classParams);
          }catch(NoSuchMethodException e) {
          }

          return ((Double) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).doubleValue();

    }

    public native void _GetSamplePosition(int productIndex, int sampleIndex, ObjectArrayHolder positions) throws ScriptException;

    /**
     * positions is a holder rather than a return value: both branches hand the same
     * ObjectArrayHolder to _GetSamplePosition, and any output is reached through that object.
     */
    public void GetSamplePosition(int productIndex, int sampleIndex, ObjectArrayHolder positions) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _GetSamplePosition(productIndex, sampleIndex, positions);
              return;
          }

          // ClassMap.ObjectArrayHolder has to match the declared holder parameter type for
          // getMethod to find _GetSamplePosition.
          Class       classParams[]   = {
              int.class, int.class, ClassMap.ObjectArrayHolder
             };
          Object objectParams[] = {
              new Integer(productIndex), new Integer(sampleIndex), positions
             };
          Method method = null;
          try{
             method = getClass().getMethod("_GetSamplePosition", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native void _RemoveSample(int productIndex, int sampleIndex) throws ScriptException;

    /**
     * Passes both indices to the native _RemoveSample; off the main thread the two ints go as
     * Integers and the void result is dropped.
     */
    public void RemoveSample(int productIndex, int sampleIndex) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _RemoveSample(productIndex, sampleIndex);
              return;
          }

          Class       classParams[]   = {
              int.class, int.class
             };
          Object objectParams[] = {
              new Integer(productIndex), new Integer(sampleIndex)
             };
          Method method = null;
          try{
             method = getClass().getMethod("_RemoveSample", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }



}
