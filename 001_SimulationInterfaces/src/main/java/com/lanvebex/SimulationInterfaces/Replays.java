package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.ScriptException;

/**
 * The collection of replays; Add makes a new one.
 */
public interface Replays
{
    /**
     * Over RMI the new replay comes back as a ReplayRMI proxy.
     */
    public Replay Add(String replayName) throws ScriptException;
}
