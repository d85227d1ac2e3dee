// Stand-in for MPAndroidChart (not served by Maven Central), written from the app's calls in
// HomeFragment: a plain bar chart, not the library's renderer.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

/** Bars; the n-th bar is filled with fill n (cycling). */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private List<Fill> fills = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        // The label only names the series in a legend, which this stand-in does not draw.
        this.entries = entries;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public List<Fill> getFills() {
        return fills;
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    /** Entries carry no icons here, so there is nothing to draw either way. */
    public void setDrawIcons(boolean drawIcons) {
    }
}
