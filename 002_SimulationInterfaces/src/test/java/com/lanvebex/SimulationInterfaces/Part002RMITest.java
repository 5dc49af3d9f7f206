/*
 * Checks that module 002 supplies its own RMI proxies for the workbench, the collection, the
 * replay and the transient object. Each proxy class must be loaded from 002's compiled classes.
 * The replay and transient-mode calls must still work through those proxies.
 */
package com.lanvebex.SimulationInterfaces;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import java.io.Serializable;
import org.junit.jupiter.api.Test;

/** The calls over RMI through 002's own four proxies. */
class Part002RMITest {

  record Part(String name) implements Product, Serializable {}

  static Object remote(Object hostObject) throws Exception {
    return CATBaseDispatchRMI.fromRMIObject(CATBaseDispatchRMI.toRMIObject(hostObject));
  }

  /**
   * This checks the exact class and then the path of the location the class was loaded from. A
   * proxy of the same name taken from another module on the class path fails here.
   */
  static void assertProxyOf002(Class<?> proxy, Object object) {
    assertEquals(proxy, object.getClass());
    assertTrue(proxy.getProtectionDomain().getCodeSource().getLocation().getPath().contains("/002_SimulationInterfaces/target/classes"));
  }

  @Test
  void replayAndTransientModeThrough002Proxies() throws Exception {
    ReplayWorkbench workbench = (ReplayWorkbench) remote(new ReplayWorkbenchJNIImpl(3));
    Replays replays = workbench.Replays();
    Replay replay = replays.Add("002");
    assertProxyOf002(ReplayWorkbenchRMI.class, workbench);
    assertProxyOf002(ReplaysRMI.class, replays);
    assertProxyOf002(ReplayRMI.class, replay);

    assertEquals(1, replay.AddProductMotion(new Part("arm")));
    // Two samples are added, and removing the first leaves the 0.75 sample at index 1 with
    // position {6.0}.
    replay.AddSample(1, 0.25, new Object[] {5.0});
    replay.AddSample(1, 0.75, new Object[] {6.0});
    assertEquals(new Part("arm"), replay.GetProduct(1));
    replay.RemoveSample(1, 1);
    ObjectArrayHolder position = new ObjectArrayHolder();
    replay.GetSamplePosition(1, 1, position);
    assertArrayEquals(new Object[] {6.0}, position.value);
    assertEquals(0.75, replay.GetSampleTime(1, 1));
    // Only motion 1 exists, so motion index 2 is out of range.
    assertThrows(ScriptException.class, () -> replay.GetNbSample(2));

    SiTransiantObject object = (SiTransiantObject) remote(new SiTransiantObjectJNIImpl(3));
    assertProxyOf002(SiTransiantObjectRMI.class, object);
    object.set_TransiantMode(2);
    object.apply_Immediate_Storage();
    object.set_TransiantMode(9);
    // The unstored 9 is dropped, and the mode goes back to the stored 2.
    object.clean_Transiant();
    assertEquals(2, object.TransiantMode());
  }
}
