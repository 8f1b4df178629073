/*
 * Base for units of work run as a Runnable, each carrying a requiresConnection flag fixed at
 * construction.
 */
package com.elrefen.xmpp;

public abstract class XmppTask implements Runnable{


  public final boolean requiresConnection;

  /**
   * Defaults to requiring a connection.
   */
  public XmppTask() {
    this.requiresConnection = true;
  }

  public XmppTask(boolean requiresConnection) {
    this.requiresConnection = requiresConnection;
  }

  public boolean isRequiresConnection() {
    return requiresConnection;
  }

  /**
   * A default task prints as XmppTask [requiresConnection=true].
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("XmppTask [requiresConnection=")
           .append(requiresConnection)
           .append("]");
    return builder.toString();
  }
}
