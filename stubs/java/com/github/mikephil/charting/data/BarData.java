// Stand-in for MPAndroidChart's BarData (library not served): a data set plus bar width (in x units)
// and the size and formatter of the value labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarData {
  private final BarDataSet dataSet;
  private float barWidth = 0.85f;
  private float valueTextSize = 9f;
  private ValueFormatter valueFormatter = new ValueFormatter() {};

  /**
   * Holds a single data set, whereas MPAndroidChart's BarData takes any number through a varargs
   * constructor.
   */
  public BarData(BarDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public BarDataSet getDataSet() {
    return dataSet;
  }

  public float getBarWidth() {
    return barWidth;
  }

  public void setBarWidth(float barWidth) {
    this.barWidth = barWidth;
  }

  /** Size in dp. */
  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float size) {
    this.valueTextSize = size;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    this.valueFormatter = formatter;
  }
}
