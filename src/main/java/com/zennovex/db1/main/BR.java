/*
 * Each constant serves as a setVariable id and as a key in the mapper's name table.
 */
package com.zennovex.db1.main;

/**
 * Ids for binding variables in this module; _all (0) means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int eyesListener = 1;

  public static final int passwordVisible = 2;

  public static final int showPassword = 3;

  public static final int viewModel = 4;
}
