import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.SimulationInterfaces.Replay;
import com.lanvebex.SimulationInterfaces.ReplayWorkbench;
import com.lanvebex.SimulationInterfaces.ReplayWorkbenchJNIImpl;
import com.lanvebex.SimulationInterfaces.SiTransiantObject;
import com.lanvebex.SimulationInterfaces.SiTransiantObjectJNIImpl;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Makes a replay and reads it back, in the host's process and over RMI, then sets a transient mode.
 * Compile and run it as the README says.
 */
public class ReplayExample {

  /** The example's own product; serializable, so that it can cross RMI. */
  public static class Part implements Product, Serializable {
    /**
     * This gives the text printed after "samples of"; without it Object's class and hash text
     * would be printed.
     */
    public String toString() { return "Part"; }
  }

  public static void main(String[] args) throws Exception {
    // The host's part: a workbench and a transient object built with their handles, each exported.
    ReplayWorkbench workbench = new ReplayWorkbenchJNIImpl(1);
    // Exports the in-process workbench and wraps its stub in a proxy, so both paths reach the same
    // host object.
    ReplayWorkbench remoteWorkbench = (ReplayWorkbench) CATBaseDispatchRMI.fromRMIObject(CATBaseDispatchRMI.toRMIObject(workbench));
    SiTransiantObject remoteObject = (SiTransiantObject) CATBaseDispatchRMI.fromRMIObject(CATBaseDispatchRMI.toRMIObject(new SiTransiantObjectJNIImpl(1)));

    // The caller's part.
    show("in-process", workbench.Replays().Add("in-process"));
    show("over RMI", remoteWorkbench.Replays().Add("over RMI"));

    // Stores 2, then sets 5 without storing it, so the print shows 5 and cleaning gives 2.
    remoteObject.set_TransiantMode(2);
    remoteObject.apply_Immediate_Storage();
    remoteObject.set_TransiantMode(5);
    System.out.print("transient mode: set 2, stored, set " + remoteObject.TransiantMode());
    remoteObject.clean_Transiant();
    System.out.println(", cleaned back to " + remoteObject.TransiantMode());
    // The exported objects would keep the process alive.
    System.exit(0);
  }

  static void show(String how, Replay replay) throws ScriptException {
    // Uses the returned index rather than a fixed 1.
    int motion = replay.AddProductMotion(new Part());
    for (int k = 0; k < 3; k++)
      replay.AddSample(motion, 0.5 * k, new Object[] {1.0 * k, 2.0 * k, 0.0});
    System.out.println(how + " (" + replay.getClass().getSimpleName() + "): " + replay.GetNbSample(motion)
        + " samples of " + replay.GetProduct(motion));
    // One box is reused, and each GetSamplePosition call sets its value before it is printed.
    ObjectArrayHolder position = new ObjectArrayHolder();
    // Sample indexes run from 1 up to GetNbSample, inclusive.
    for (int j = 1; j <= replay.GetNbSample(motion); j++) {
      replay.GetSamplePosition(motion, j, position);
      System.out.println("  time " + replay.GetSampleTime(motion, j) + ", position " + Arrays.toString(position.value));
    }
  }
}
