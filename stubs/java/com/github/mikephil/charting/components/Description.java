// Stand-in for PieChart 3.x (com.github.mikephil.charting.components.Description): the chart's description text.
package com.github.mikephil.charting.components;

public class Description {

    /**
     * Starts empty here; the library's Description starts with the text "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
