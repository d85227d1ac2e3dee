// Stand-in for MPAndroidChart (not served by Maven Central), written from the app's calls in
// HomeFragment: a plain bar chart, not the library's renderer.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** What an axis shows: its lowest value (NaN: from the data), labels, axis line and grid lines. */
public class AxisBase extends ComponentBase {
    /**
     * Stays NaN until set; the library's getter returns the minimum it computes from the data.
     */
    private float axisMinimum = Float.NaN;
    private IAxisValueFormatter valueFormatter;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The label of [value]: the formatter's, else the number. */
    public String label(float value) {
        // Rounds to a whole number; the library's default formatter can keep decimals.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : String.valueOf(Math.round(value));
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
