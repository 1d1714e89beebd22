// Stand-in for MPAndroidChart's YAxis (library not served). This stand-in draws no y axis; the flags are kept.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
