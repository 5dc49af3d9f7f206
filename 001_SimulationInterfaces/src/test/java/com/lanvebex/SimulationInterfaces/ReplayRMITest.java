/*
 * Repeats the replay and transient-mode calls through RMI within one process. remote() exports a
 * host object as a stub and turns the stub back into the proxy class that the object names. The
 * tests check that the workbench, collection and replay come back as RMI proxies. They also check
 * that products, samples, out parameters and error messages cross intact.
 */
package com.lanvebex.SimulationInterfaces;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import java.io.Serializable;
import org.junit.jupiter.api.Test;

/** The calls over RMI, through 001's proxies as the bridge joins them to the host objects. */
class ReplayRMITest {

  /**
   * A record compares by value, which matters because RMI passes a non-remote argument as a
   * serialized copy, so the product read back is equal but not the same object.
   */
  record Part(String name) implements Product, Serializable {}

  static Object remote(Object hostObject) throws Exception {
    return CATBaseDispatchRMI.fromRMIObject(CATBaseDispatchRMI.toRMIObject(hostObject));
  }

  @Test
  void replayOverRMI() throws Exception {
    ReplayWorkbench workbench = (ReplayWorkbench) remote(new ReplayWorkbenchJNIImpl(2));
    Replays replays = workbench.Replays();
    Replay replay = replays.Add("remote");
    // The collection and the replay handed out by a remote workbench are proxies too, not host
    // objects.
    assertEquals(ReplayWorkbenchRMI.class, workbench.getClass());
    assertEquals(ReplaysRMI.class, replays.getClass());
    assertEquals(ReplayRMI.class, replay.getClass());

    assertEquals(1, replay.AddProductMotion(new Part("wheel")));
    replay.AddSample(1, 0.5, new Object[] {1.0, 2.0});
    replay.AddSample(1, 1.5, new Object[] {3.0, 4.0});
    assertEquals(1, replay.GetNbProductMotion());
    assertEquals(new Part("wheel"), replay.GetProduct(1));
    assertEquals(2, replay.GetNbSample(1));
    ObjectArrayHolder position = new ObjectArrayHolder();
    // The host fills its copy of the holder, and CATBaseDispatchRMI.invoke sends that value back
    // among its results.
    replay.GetSamplePosition(1, 2, position);
    assertArrayEquals(new Object[] {3.0, 4.0}, position.value);

    // After the first sample is removed, the 1.5 sample becomes sample 1.
    replay.RemoveSample(1, 1);
    assertEquals(1, replay.GetNbSample(1));
    assertEquals(1.5, replay.GetSampleTime(1, 1));
    // The host's message, naming index 3, must still reach the caller inside a ScriptException.
    assertTrue(assertThrows(ScriptException.class, () -> replay.GetSampleTime(1, 3)).getMessage().contains("index 3"));
  }

  @Test
  void transientModeOverRMI() throws Exception {
    // The stored 4 survives the unstored 1 once clean_Transiant runs.
    SiTransiantObject object = (SiTransiantObject) remote(new SiTransiantObjectJNIImpl(2));
    assertEquals(SiTransiantObjectRMI.class, object.getClass());
    object.set_TransiantMode(4);
    object.apply_Immediate_Storage();
    object.set_TransiantMode(1);
    assertEquals(1, object.TransiantMode());
    object.clean_Transiant();
    assertEquals(4, object.TransiantMode());
  }
}
