// Stand-in for PieChart 3.x (com.github.mikephil.charting.utils.ColorTemplate): sets of slice colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /** Soft colours. */
    public static final int[] VORDIPLOM_COLORS = {
            0xFF8FC1E3, 0xFFA8D8A8, 0xFFF6D186, 0xFFF4A6A6, 0xFFC3B1E1
    };

    /** Strong colours. */
    public static final int[] JOYFUL_COLORS = {
            0xFFE8505B, 0xFFF9A03F, 0xFF14B1AB, 0xFF3D7EAA, 0xFF9B59B6
    };
}
