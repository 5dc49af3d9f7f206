// Stand-in for the simulation host's product structure interfaces, which are not part of this project.
package com.lanvebex.ProductStructureInterfaces;

/**
 * A product of the host's product structure.
 */
public interface Product {
}
