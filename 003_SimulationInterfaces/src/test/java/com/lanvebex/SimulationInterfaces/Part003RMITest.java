/*
 * Checks that ReplayRMI is loaded from module 003's compiled classes and that the replay calls
 * work through it. Only the replay proxy's origin is checked. The workbench and collection proxies
 * are used without any check.
 */
package com.lanvebex.SimulationInterfaces;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import com.lanvebex.javabridge.rmibridge.CATBaseDispatchRMI;
import java.io.Serializable;
import org.junit.jupiter.api.Test;

/** The replay calls over RMI through 003's own ReplayRMI. */
class Part003RMITest {

  record Part(String name) implements Product, Serializable {}

  @Test
  void replayThrough003Proxy() throws Exception {
    // This exports the host workbench and turns its stub back into a proxy, as remote() does in
    // the other tests.
    ReplayWorkbench workbench = (ReplayWorkbench) CATBaseDispatchRMI.fromRMIObject(CATBaseDispatchRMI.toRMIObject(new ReplayWorkbenchJNIImpl(4)));
    Replay replay = workbench.Replays().Add("003");
    assertEquals(ReplayRMI.class, replay.getClass());
    assertTrue(ReplayRMI.class.getProtectionDomain().getCodeSource().getLocation().getPath().contains("/003_SimulationInterfaces/target/classes"));

    assertEquals(1, replay.AddProductMotion(new Part("base")));
    replay.AddSample(1, 2.0, new Object[] {7.0, 8.0});
    replay.AddSample(1, 3.0, new Object[] {9.0, 1.0});
    assertEquals(1, replay.GetNbProductMotion());
    assertEquals(new Part("base"), replay.GetProduct(1));
    // Removing the second sample leaves the first one, with time 2.0 and position {7.0, 8.0}.
    replay.RemoveSample(1, 2);
    assertEquals(1, replay.GetNbSample(1));
    ObjectArrayHolder position = new ObjectArrayHolder();
    replay.GetSamplePosition(1, 1, position);
    assertArrayEquals(new Object[] {7.0, 8.0}, position.value);
    assertEquals(2.0, replay.GetSampleTime(1, 1));
    // Index 2 no longer exists after the removal.
    assertThrows(ScriptException.class, () -> replay.GetSampleTime(1, 2));
  }
}
