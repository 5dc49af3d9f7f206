// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.javabridge.interpreter;

import com.lanvebex.javabridge.ObjectArrayHolder;

/**
 * The parameter types that bridged calls look methods up with. IntegerType and DoubleType are the
 * primitive types, since the same types select the *JNIImpl methods, which take int and double.
 */
public class ClassMap {

  public static final Class<?> IntegerType = int.class;
  public static final Class<?> DoubleType = double.class;
  public static final Class<?> ObjectArray = Object[].class;
  public static final Class<?> ObjectArrayHolder = ObjectArrayHolder.class;
  public static final Class<?> String = java.lang.String.class;

  /** The class of that name. */
  public static Class<?> get(java.lang.String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(name);
    }
  }
}
