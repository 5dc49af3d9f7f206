/*
 * Drives the in-process replay and transient-mode objects directly. Each replay test starts from a
 * new workbench, adds motions and samples, and checks counts, products, times and positions. The
 * tests also check the renumbering after RemoveSample and the ScriptException on indexes outside
 * the range. The last test checks that a stored transient mode survives a later set followed by a
 * clean.
 */
package com.lanvebex.SimulationInterfaces;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.JNIThreadDispatcher;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;
import org.junit.jupiter.api.Test;

/** The in-process calls, through the *JNIImpl objects as the host hands them out. */
class ReplayJNIImplTest {

  /**
   * Both products are anonymous instances compared with assertSame, so GetProduct must hand back
   * the very object that was added.
   */
  private final Product wheel = new Product() {};
  private final Product axle = new Product() {};

  /**
   * Each test gets a new workbench and replay, so no samples carry over between tests.
   */
  private Replay newReplay() throws ScriptException {
    return new ReplayWorkbenchJNIImpl(1).Replays().Add("replay");
  }

  /**
   * Wraps the out-parameter call: GetSamplePosition fills the holder, and this returns the array
   * it left in value.
   */
  private Object[] position(Replay replay, int motion, int sample) throws ScriptException {
    ObjectArrayHolder holder = new ObjectArrayHolder();
    replay.GetSamplePosition(motion, sample, holder);
    return holder.value;
  }

  @Test
  void replayKeepsProductMotionsAndSamples() throws Exception {
    Replay replay = newReplay();
    assertEquals(1, replay.AddProductMotion(wheel));
    assertEquals(2, replay.AddProductMotion(axle));
    // Sample k gets time 0.5k and position {k, 2k}, so the times are 0.0, 0.5 and 1.0.
    for (int k = 0; k < 3; k++)
      replay.AddSample(1, 0.5 * k, new Object[] {1.0 * k, 2.0 * k});
    replay.AddSample(2, 4.0, new Object[] {9.0});

    assertEquals(2, replay.GetNbProductMotion());
    assertSame(wheel, replay.GetProduct(1));
    assertSame(axle, replay.GetProduct(2));
    assertEquals(3, replay.GetNbSample(1));
    assertEquals(1, replay.GetNbSample(2));
    assertEquals(1.0, replay.GetSampleTime(1, 3));
    assertArrayEquals(new Object[] {1.0, 2.0}, position(replay, 1, 2));
    assertArrayEquals(new Object[] {9.0}, position(replay, 2, 1));

    // Removing sample 2 shifts the old sample 3 down to index 2, which now reads time 1.0 and
    // position {2.0, 4.0}.
    replay.RemoveSample(1, 2);
    assertEquals(2, replay.GetNbSample(1));
    assertEquals(0.0, replay.GetSampleTime(1, 1));
    assertEquals(1.0, replay.GetSampleTime(1, 2));
    assertArrayEquals(new Object[] {2.0, 4.0}, position(replay, 1, 2));

    // A call made on the host's main thread goes straight to the native method.
    assertEquals(2, JNIThreadDispatcher.invokeInMainThread(replay, Replay.class.getMethod("GetNbSample", int.class), new Object[] {1}));
  }

  @Test
  void indexOutOfRangeRaisesScriptException() throws Exception {
    Replay replay = newReplay();
    replay.AddProductMotion(wheel);
    replay.AddSample(1, 0.0, new Object[] {0.0});

    // Only motion 1 exists, and the message must name the rejected index.
    assertTrue(assertThrows(ScriptException.class, () -> replay.GetNbSample(2)).getMessage().contains("index 2"));
    // Index 0 is below the range, since indexes start at 1.
    assertTrue(assertThrows(ScriptException.class, () -> replay.AddSample(0, 1.0, new Object[0])).getMessage().contains("index 0"));
    assertTrue(assertThrows(ScriptException.class, () -> replay.GetSampleTime(1, 2)).getMessage().contains("index 2"));
    // The failed removal must leave the single sample in place, as the next line checks.
    assertThrows(ScriptException.class, () -> replay.RemoveSample(1, 5));
    assertEquals(1, replay.GetNbSample(1));
  }

  @Test
  void transientModeIsSetStoredAndCleaned() throws Exception {
    SiTransiantObject object = new SiTransiantObjectJNIImpl(1);
    // A new object starts in mode 0.
    assertEquals(0, object.TransiantMode());
    object.set_TransiantMode(3);
    object.apply_Immediate_Storage();
    object.set_TransiantMode(7);
    assertEquals(7, object.TransiantMode());
    // The unstored 7 is dropped, and the mode returns to the stored 3.
    object.clean_Transiant();
    assertEquals(3, object.TransiantMode());
  }
}
