// Stand-in for PieChart 3.x (com.github.mikephil.charting.charts.PieChart): a view that draws a pie of its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * One slice per entry, sized by its share of the total and starting at the top, clockwise; the
 * legend (each slice's colour and label) sits below the pie, the description at the bottom right.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final float density;
    private Description description = new Description();
    private PieData data;
    private boolean drawEntryLabels = true;
    private float extraRightOffset;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    /** Whether each slice shows its label. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    /** Extra room at the right, in dp. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, while MPAndroidChart draws its no-data text in the
        // view.
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight() - extraRightOffset * density;
        float bottom = getHeight() - getPaddingBottom();

        // Legend rows first, so the pie takes the room left above them.
        paint.setTextSize(legend.getTextSize() * density);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent + 4 * density;
        float formSize = 8 * density, gap = 4 * density, space = 12 * density;
        List<float[]> places = new ArrayList<>();
        float x = left, row = 0;
        for (PieEntry entry : entries) {
            float w = formSize + gap + paint.measureText(label(entry));
            if (x > left && x + w > right && legend.isWordWrapEnabled()) {
                x = left;
                row++;
            }
            places.add(new float[]{x, row});
            x += w + space;
        }
        float legendTop = bottom - (entries.isEmpty() ? 0 : (row + 1) * lineHeight);
        for (int i = 0; i < entries.size(); i++) {
            float lx = places.get(i)[0];
            float baseline = legendTop + places.get(i)[1] * lineHeight - fm.ascent;
            float centerY = baseline + (fm.ascent + fm.descent) / 2;
            paint.setColor(set.getColor(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(lx + formSize / 2, centerY, formSize / 2, paint);
            } else {
                canvas.drawRect(lx, centerY - formSize / 2, lx + formSize, centerY + formSize / 2, paint);
            }
            paint.setColor(0xFF333333);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label(entries.get(i)), lx + formSize + gap, baseline, paint);
        }

        // The pie.
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        float radius = Math.min(right - left, legendTop - top) / 2 - 4 * density;
        if (radius <= 0 || total <= 0) {
            return;
        }
        float cx = (left + right) / 2, cy = (top + legendTop) / 2;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / total * 360;
            paint.setColor(set.getColor(i));
            // Slices are always full wedges here, while MPAndroidChart's PieChart draws a centre
            // hole by default.
            canvas.drawArc(oval, start, sweep, true, paint);
            String text = (data.isDrawValuesEnabled() ? String.valueOf(entry.getValue()) : "")
                    + (drawEntryLabels && entry.getLabel() != null ? " " + entry.getLabel() : "");
            if (!text.trim().isEmpty()) {
                double middle = Math.toRadians(start + sweep / 2);
                paint.setColor(0xFFFFFFFF);
                // Entry values are drawn with String.valueOf, while MPAndroidChart formats them
                // with the data's value formatter.
                canvas.drawText(text.trim(), cx + (float) Math.cos(middle) * radius * 0.65f,
                        cy + (float) Math.sin(middle) * radius * 0.65f, paint);
            }
            start += sweep;
        }

        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(0xFF333333);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, legendTop - gap, paint);
        }
    }

    private static String label(PieEntry entry) {
        return entry.getLabel() == null ? "" : entry.getLabel();
    }
}
