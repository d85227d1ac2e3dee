// Stand-in for MPAndroidChart (not served by Maven Central), written from the app's calls in
// HomeFragment: a plain bar chart, not the library's renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

/**
 * Draws the bars of its data from the left axis' minimum up, one x step per value, with the x
 * labels under them and the left axis' lowest and highest values beside them. It takes no touch
 * input: the touch and scale settings change nothing, and the drag setting is only kept.
 */
public class BarChart extends View {
    private static final int LINE_COLOR = Color.parseColor("#DDDDDD");
    private static final int TEXT_COLOR = Color.parseColor("#999999");
    private static final int BAR_COLOR = Color.parseColor("#5FA0FE");

    /**
     * Legend and description keep only their enabled flag, which onDraw never reads;
     * MPAndroidChart draws both while they are enabled.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean dragEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Ignored here; in MPAndroidChart false stops all touch handling of the chart.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Ignored here; in MPAndroidChart it switches zooming on both axes.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn, where MPAndroidChart shows its no-data text.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        float bottomValue = Float.isNaN(axisLeft.getAxisMinimum()) ? minY : axisLeft.getAxisMinimum();
        float topValue = maxY > bottomValue ? maxY : bottomValue + 1f;
        float textHeight = paint.getTextSize() * 1.5f;
        float left = axisLeft.isEnabled() ? paint.measureText(axisLeft.label(topValue)) + textHeight / 2 : 0f;
        // The right axis only takes room here; its labels and lines are never drawn, unlike the
        // library.
        float right = getWidth() - (axisRight.isEnabled() ? paint.measureText(axisRight.label(topValue)) + textHeight / 2 : 0f);
        float top = textHeight;
        float bottom = getHeight() - (xAxis.isEnabled() ? textHeight : 0f);
        float step = (right - left) / (maxX - minX + 1f);
        float scale = (bottom - top) / (topValue - bottomValue);

        paint.setColor(LINE_COLOR);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            canvas.drawLine(left, top, right, top, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(TEXT_COLOR);
        if (axisLeft.isEnabled()) {
            canvas.drawText(axisLeft.label(topValue), left - textHeight / 4, top, paint);
            canvas.drawText(axisLeft.label(bottomValue), left - textHeight / 4, bottom, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            int i = 0;
            for (BarEntry e : set.getEntries()) {
                float center = left + (e.getX() - minX + 0.5f) * step;
                float half = data.getBarWidth() * step / 2;
                float barTop = bottom - (Math.max(e.getY(), bottomValue) - bottomValue) * scale;
                if (set.getFills().isEmpty()) {
                    paint.setColor(BAR_COLOR);
                    canvas.drawRect(center - half, barTop, center + half, bottom, paint);
                } else {
                    Fill fill = set.getFills().get(i % set.getFills().size());
                    fill.fillRect(canvas, paint, center - half, barTop, center + half, bottom);
                }
                paint.setColor(TEXT_COLOR);
                if (data.isDrawValuesEnabled()) {
                    canvas.drawText(String.valueOf(Math.round(e.getY())), center, barTop - textHeight / 4, paint);
                }
                if (xAxis.isEnabled()) {
                    if (xAxis.isDrawGridLinesEnabled()) {
                        paint.setColor(LINE_COLOR);
                        canvas.drawLine(center, top, center, bottom, paint);
                        paint.setColor(TEXT_COLOR);
                    }
                    canvas.drawText(xAxis.label(e.getX()), center, getHeight() - textHeight / 4, paint);
                }
                i++;
            }
        }
    }
}
