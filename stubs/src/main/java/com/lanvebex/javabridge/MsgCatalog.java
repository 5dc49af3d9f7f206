// Stand-in for the simulation host's Java bridge runtime, which is not part of this project.
package com.lanvebex.javabridge;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The bridge's message catalog: MsgCatalog.properties beside this class.
 */
public class MsgCatalog {

  public static String buildMessage(String key, String arg1, String arg2) {
    return MessageFormat.format(ResourceBundle.getBundle("com.lanvebex.javabridge.MsgCatalog").getString(key), arg1, arg2);
  }
}
