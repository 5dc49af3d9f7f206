/*
 * Exposes the Add operation of a Replays collection, which turns a replay name into a Replay,
 * through native code in CATJNISimulationTypeLib that is loaded when the class initializes. Add
 * calls the native _Add directly on the main thread. Elsewhere it finds _Add by reflection, passes
 * it with the name to JNIThreadDispatcher.invokeInMainThread and casts the result to Replay. The
 * class extends CollectionJNIImpl and names ReplaysRMI as its RMI counterpart.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.InfInterfaces.CollectionJNIImpl;
import com.lanvebex.javabridge.JNIThreadDispatcher;
import com.lanvebex.javabridge.MsgCatalog;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.interpreter.ClassMap;

import java.lang.reflect.Method;

public class ReplaysJNIImpl extends CollectionJNIImpl implements  Replays
{

  static {
    try {
      System.loadLibrary("CATJNISimulationTypeLib");
    } catch (UnsatisfiedLinkError e) {
      throw new UnsatisfiedLinkError(MsgCatalog.buildMessage("UnsatisfiedLinkError","CATJNISimulationTypeLib","CATJNISimulationTypeLib"));
    }
  }
                                                                                

  public ReplaysJNIImpl(int internal_use) { super(internal_use); }
                                                                                                                              
  public ReplaysJNIImpl(int internal_use, boolean internal_bool) { super(internal_use, internal_bool); }

  
  public String getRMIClassName(){
       return  "com.lanvebex.SimulationInterfaces.ReplaysRMI";
  }

  public static String classID() {
      return "79b86274-385c-11d3-b911-006094b9a56c";
  }


    public native Replay _Add(String replayName) throws ScriptException;

    public Replay Add(String replayName) throws ScriptException {

          if (JNIThreadDispatcher.isInMainThread())
              return  _Add(replayName);

          // Not on the main thread: dispatch the native call to it.
          Class       classParams[]   = {
              ClassMap.String
             };
          Object objectParams[] = {
              replayName
             };
          Method method = null;
          try{
             // getMethod needs the exact parameter type, so ClassMap.String has to stand for the
             // String parameter declared by _Add.
             method = getClass().getMethod("_Add", classParams);
          }catch(NoSuchMethodException e) {
          }

          // The dispatcher's Object result is cast to Replay, so it has to be a Replay or null.
          return (Replay) JNIThreadDispatcher.invokeInMainThread(this, method, objectParams);

    }



}
