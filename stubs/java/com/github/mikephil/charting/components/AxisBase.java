// Stand-in for MPAndroidChart's AxisBase (library not served): the flags and label formatter of an axis. This
// stand-in draws no axis lines or grid lines; those flags are kept only.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
  private boolean enabled = true;
  private boolean drawAxisLine = true;
  private boolean drawGridLines = true;
  /**
   * Defaults to String.valueOf, so 2 prints "2.0", while MPAndroidChart's default axis formatter
   * picks decimals from the axis range.
   */
  private ValueFormatter valueFormatter = new ValueFormatter() {};

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setDrawAxisLine(boolean enabled) {
    this.drawAxisLine = enabled;
  }

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public void setDrawGridLines(boolean enabled) {
    this.drawGridLines = enabled;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    this.valueFormatter = formatter;
  }
}
