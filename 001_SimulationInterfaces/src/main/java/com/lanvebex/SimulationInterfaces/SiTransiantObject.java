package com.lanvebex.SimulationInterfaces;

import com.lanvebex.javabridge.ScriptException;

/**
 * An object with a transient mode that can be set, read, stored and cleaned back to the stored one.
 */
public interface SiTransiantObject
{
    public void set_TransiantMode(int mode) throws ScriptException;

    public int TransiantMode() throws ScriptException;

    public void apply_Immediate_Storage() throws ScriptException;

    /**
     * Sets the mode back to the one last stored: store 3, set 7, clean, and the mode is 3.
     */
    public void clean_Transiant() throws ScriptException;
}
