/*
 * Fixed integer ids for bindable property names, numbered 0 to 4 in order.
 */
package com.zennovex.db1.user;

public class BR {
  public static final int _all = 0;

  public static final int eyesListener = 1;

  public static final int passwordVisible = 2;

  public static final int showPassword = 3;

  public static final int viewModel = 4;
}
