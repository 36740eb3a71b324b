// Stand-in for PieChart 3.x (com.github.mikephil.charting.components.Legend): how the chart's legend looks.
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * Only LEFT_TO_RIGHT here, and setDirection ignores its argument; the library keeps it and
     * also offers RIGHT_TO_LEFT.
     */
    public enum LegendDirection {
        LEFT_TO_RIGHT
    }

    public enum LegendForm {
        SQUARE, CIRCLE
    }

    private float textSize = 10f;
    private boolean wordWrapEnabled;
    private LegendForm form = LegendForm.SQUARE;

    /** In dp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    /** True lets the entries run on into more rows when one row is full. */
    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    /** Entries always run left to right, the one direction there is. */
    public void setDirection(LegendDirection direction) {
    }

    /** The colour mark before each entry's label. */
    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
