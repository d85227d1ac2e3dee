// Stand-in for MPAndroidChart (not served by Maven Central), written from the app's calls in
// HomeFragment: a plain bar chart, not the library's renderer.
package com.github.mikephil.charting.components;

/** A part of the chart that can be switched off (axis, legend, description). */
public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
