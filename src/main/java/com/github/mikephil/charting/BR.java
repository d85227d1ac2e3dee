package com.github.mikephil.charting;

/**
 * IDs of the data binding variables.
 */
public class BR {
    /**
     * Id 0 stands for a change to every property, not a single variable.
     */
    public static final int _all = 0;
    public static final int eyesListener = 1;
    public static final int passwordVisible = 2;
    public static final int showPassword = 3;
    public static final int viewModel = 4;
}
