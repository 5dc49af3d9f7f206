/*
 * Returns the Replays object of a ReplayWorkbench through native code in CATJNISimulationTypeLib,
 * which the static block loads. On the main thread, Replays() calls the native _Replays directly.
 * From other threads it finds _Replays by reflection, runs it through
 * JNIThreadDispatcher.invokeInMainThread and casts the Object result to Replays.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.WorkbenchJNIImpl;
import com.lanvebex.javabridge.JNIThreadDispatcher;
import com.lanvebex.javabridge.MsgCatalog;
import com.lanvebex.javabridge.ScriptException;

import java.lang.reflect.Method;

public class ReplayWorkbenchJNIImpl extends WorkbenchJNIImpl implements  ReplayWorkbench
{

  static {
    try {
      System.loadLibrary("CATJNISimulationTypeLib");
    } catch (UnsatisfiedLinkError e) {
      // If the library can't be linked, class initialization fails with a message built by
      // MsgCatalog.
      throw new UnsatisfiedLinkError(MsgCatalog.buildMessage("UnsatisfiedLinkError","CATJNISimulationTypeLib","CATJNISimulationTypeLib"));
    }
  }
                                                                                

  public ReplayWorkbenchJNIImpl(int internal_use) { super(internal_use); }
                                                                                                                              
  public ReplayWorkbenchJNIImpl(int internal_use, boolean internal_bool) { super(internal_use, internal_bool); }

  
  /**
   * Names ReplayWorkbenchRMI, the RMI implementation of this interface.
   */
  public String getRMIClassName(){
       return  "com.lanvebex.SimulationInterfaces.ReplayWorkbenchRMI";
  }

  public static String classID() {
      return "79b86276-385c-11d3-b911-006094b9a56c";
  }


    public native Replays _Replays() throws ScriptException;

    public Replays Replays() throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _Replays();

          // Not on the main thread: dispatch the native call to it.
          Class       classParams[]   = {
             };
          Object objectParams[] = {
             };
          Method method = null;
          try{
             // The empty classParams matches the no-argument _Replays, which getMethod can see
             // only because it is public.
             method = getClass().getMethod("_Replays", classParams);
          }catch(NoSuchMethodException e) {
          }

          return (Replays) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }



}
