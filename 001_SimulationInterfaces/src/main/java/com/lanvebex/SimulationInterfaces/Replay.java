/*
 * Declares how a replay is built and read back. AddProductMotion returns the index of the new
 * motion. AddSample appends a time and a position array under that index, and the getters read
 * them back by index. Every call can raise ScriptException.
 */
package com.lanvebex.SimulationInterfaces;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;

/**
 * A replay: product motions, each with its timed position samples. Indexes count from 1.
 */
public interface Replay
{
    public int AddProductMotion(Product product) throws ScriptException;

    public void AddSample(int productIndex, double sampleTime, Object[] positions) throws ScriptException;

    public int GetNbProductMotion() throws ScriptException;

    public Product GetProduct(int productIndex) throws ScriptException;

    public int GetNbSample(int productIndex) throws ScriptException;

    public double GetSampleTime(int productIndex, int sampleIndex) throws ScriptException;

    /**
     * The positions come back in the holder's value field rather than as a return value.
     */
    public void GetSamplePosition(int productIndex, int sampleIndex, ObjectArrayHolder positions) throws ScriptException;

    public void RemoveSample(int productIndex, int sampleIndex) throws ScriptException;
}
