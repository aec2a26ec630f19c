/*
 * Fixed int ids 0 to 3: _all is 0 and the other names follow in alphabetical order.
 */
package app.asian.agentmodule;

public class BR {
  public static final int _all = 0;

  public static final int agent = 1;

  public static final int policy = 2;

  public static final int user = 3;
}
