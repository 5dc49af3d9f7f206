package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.ScriptException;

/**
 * The replay workbench, which hands out the Replays collection.
 */
public interface ReplayWorkbench
{
    /**
     * Over RMI the collection comes back as a ReplaysRMI proxy.
     */
    public Replays Replays() throws ScriptException;
}
