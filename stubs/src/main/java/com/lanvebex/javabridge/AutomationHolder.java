// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.javabridge;

import java.io.Serializable;

/**
 * Marks a box for an out parameter; serializable, so that a box can cross RMI.
 */
public interface AutomationHolder extends Serializable {
}
