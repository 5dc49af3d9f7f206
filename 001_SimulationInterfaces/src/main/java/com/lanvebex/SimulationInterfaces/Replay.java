package com.lanvebex.SimulationInterfaces;

import com.lanvebex.ProductStructureInterfaces.Product;
import com.lanvebex.javabridge.ObjectArrayHolder;
import com.lanvebex.javabridge.ScriptException;

/**
 * A replay: product motions, each with its timed position samples. Indexes count from 1.
 */
public interface Replay
{
    public int AddProductMotion(Product p1) throws ScriptException;

    public void AddSample(int p1, double p2, Object[] p3) throws ScriptException;

    public int GetNbProductMotion() throws ScriptException;

    public Product GetProduct(int p1) throws ScriptException;

    public int GetNbSample(int p1) throws ScriptException;

    public double GetSampleTime(int p1, int p2) throws ScriptException;

    public void GetSamplePosition(int p1, int p2, ObjectArrayHolder p3) throws ScriptException;

    public void RemoveSample(int p1, int p2) throws ScriptException;
}
