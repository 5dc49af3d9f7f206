/*
 * Drives a SiTransiantObject through native code in CATJNISimulationTypeLib. It offers a setter
 * and a getter for an int TransiantMode, plus two no-argument actions, apply_Immediate_Storage and
 * clean_Transiant. Each public method calls its public native twin, named with a leading
 * underscore, directly on the main thread. On other threads it finds that twin by reflection and
 * runs it through JNIThreadDispatcher.invokeInMainThread. The class declares no fields, so the
 * mode is read back only through the native _TransiantMode.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.AnyObjectJNIImpl;
import com.lanvebex.javabridge.JNIThreadDispatcher;
import com.lanvebex.javabridge.MsgCatalog;
import com.lanvebex.javabridge.ScriptException;

import java.lang.reflect.Method;

public class SiTransiantObjectJNIImpl extends AnyObjectJNIImpl implements  SiTransiantObject
{

  static {
    try {
      // Loaded during class initialization so the native methods can be resolved; a link failure
      // is rethrown with a catalog message.
      System.loadLibrary("CATJNISimulationTypeLib");
    } catch (UnsatisfiedLinkError e) {
      throw new UnsatisfiedLinkError(MsgCatalog.buildMessage("UnsatisfiedLinkError","CATJNISimulationTypeLib","CATJNISimulationTypeLib"));
    }
  }
                                                                                

  public SiTransiantObjectJNIImpl(int internal_use) { super(internal_use); }
                                                                                                                              
  public SiTransiantObjectJNIImpl(int internal_use, boolean internal_bool) { super(internal_use, internal_bool); }

  
  /**
   * Names SiTransiantObjectRMI, the RMI implementation of the same interface.
   */
  public String getRMIClassName(){
       return  "com.lanvebex.SimulationInterfaces.SiTransiantObjectRMI";
  }

  public static String classID() {
      return "1d1ce428-7a32-11d3-859d-001083021312";
  }


    public native void _set_TransiantMode(int mode) throws ScriptException;

    /**
     * Passes mode to the native _set_TransiantMode without any range check; off the main thread a
     * mode of 3, for example, is boxed as Integer 3.
     */
    public void set_TransiantMode(int mode) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _set_TransiantMode(mode);
              return;
          }

          // Not on the main thread: dispatch the native call to it.
          Class       classParams[]   = {
              int.class
             };
          Object objectParams[] = {
              new Integer(mode)
             };
          Method method = null;
          try{
             // int.class, not Integer.class, is needed to match the int parameter of the native
             // setter.
             method = getClass().getMethod("_set_TransiantMode", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native int _TransiantMode() throws ScriptException;

    /**
     * Returns the int from the native _TransiantMode; off the main thread the dispatcher result
     * has to be a boxed Integer for the cast.
     */
    public int TransiantMode() throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _TransiantMode();

          Class       classParams[]   = {
             };
          Object objectParams[] = {
             };
          Method method = null;
          try{
             method = getClass().getMethod("_TransiantMode", classParams);
          }catch(NoSuchMethodException e) {
          }

          return ((Integer) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams)).intValue();

    }

    public native void _apply_Immediate_Storage() throws ScriptException;

    /**
     * Forwards to the native _apply_Immediate_Storage with no arguments; empty arrays match its
     * signature, and the dispatcher result is discarded.
     */
    public void apply_Immediate_Storage() throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _apply_Immediate_Storage();
              return;
          }

          Class       classParams[]   = {
             };
          Object objectParams[] = {
             };
          Method method = null;
          try{
             method = getClass().getMethod("_apply_Immediate_Storage", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }

    public native void _clean_Transiant() throws ScriptException;

    /**
     * Calls the native _clean_Transiant directly on the main thread; otherwise it dispatches it
     * with empty arrays and returns nothing.
     */
    public void clean_Transiant() throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread()) {
              _clean_Transiant();
              return;
          }

          Class       classParams[]   = {
             };
          Object objectParams[] = {
             };
          Method method = null;
          try{
             method = getClass().getMethod("_clean_Transiant", classParams);
          }catch(NoSuchMethodException e) {
          }

          JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }



}
