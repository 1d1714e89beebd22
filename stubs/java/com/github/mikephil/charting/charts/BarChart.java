// Stand-in for MPAndroidChart's BarChart (library not served). Draws one bar per entry of its data,
// centred on the entry's x, scaled to the largest value, in the data set's colour; the value label of
// each bar (above or inside the bar); the x-axis labels at the bottom or top; and a non-empty
// description in the bottom-right corner. No legend, y axes, grid, borders or touch zoom: those
// settings are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

/**
 * Extends View directly, so MPAndroidChart's Chart methods such as animateY, highlightValue and
 * notifyDataSetChanged do not exist here.
 */
public class BarChart extends View {
  private static final float AXIS_TEXT_SIZE_DP = 10f;
  private static final float GAP_DP = 3f;

  private final Legend legend = new Legend();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final XAxis xAxis = new XAxis();
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Description description = new Description();
  private BarData data;
  private boolean drawGridBackground = true;
  private boolean drawBorders;
  private boolean drawValueAboveBar = true;
  private boolean doubleTapToZoomEnabled = true;
  private boolean pinchZoom;

  /**
   * Only the XML-inflation constructor exists, unlike the library's BarChart, which can also be
   * built from a Context alone.
   */
  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    textPaint.setColor(Color.DKGRAY);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public BarData getData() {
    return data;
  }

  public void setData(BarData data) {
    this.data = data;
    invalidate();
  }

  public Description getDescription() {
    return description;
  }

  public void setDescription(Description description) {
    this.description = description;
    invalidate();
  }

  public Legend getLegend() {
    return legend;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setDrawBorders(boolean enabled) {
    drawBorders = enabled;
  }

  public void setDrawValueAboveBar(boolean enabled) {
    drawValueAboveBar = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return doubleTapToZoomEnabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoomEnabled = enabled;
  }

  public void setPinchZoom(boolean enabled) {
    pinchZoom = enabled;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float density = getResources().getDisplayMetrics().density;
    float gap = GAP_DP * density;
    float left = getPaddingLeft();
    float right = getWidth() - getPaddingRight();
    float top = getPaddingTop();
    float bottom = getHeight() - getPaddingBottom();

    textPaint.setTextSize(AXIS_TEXT_SIZE_DP * density);
    float axisTextHeight = textPaint.descent() - textPaint.ascent();
    if (description != null && description.getText() != null && !description.getText().isEmpty()) {
      textPaint.setTextAlign(Paint.Align.RIGHT);
      canvas.drawText(description.getText(), right - gap, bottom - gap - textPaint.descent(), textPaint);
      textPaint.setTextAlign(Paint.Align.CENTER);
    }
    if (data == null || data.getDataSet().getEntries().isEmpty()) return;
    List<BarEntry> entries = data.getDataSet().getEntries();

    // The x-axis labels take a strip at the bottom or top; the rest is the plot.
    float plotTop = top;
    float plotBottom = bottom;
    float labelBaseline = 0f;
    if (xAxis.isEnabled()) {
      if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
        plotBottom -= axisTextHeight + gap;
        labelBaseline = bottom - textPaint.descent();
      } else {
        plotTop += axisTextHeight + gap;
        labelBaseline = top - textPaint.ascent();
      }
    }
    float minX = Float.MAX_VALUE;
    float maxX = -Float.MAX_VALUE;
    float maxY = 0f;
    for (BarEntry entry : entries) {
      minX = Math.min(minX, entry.getX());
      maxX = Math.max(maxX, entry.getX());
      maxY = Math.max(maxY, entry.getY());
    }
    // Each bar gets a slot one x unit wide; bar width is a fraction of that slot.
    float xScale = (right - left) / (maxX - minX + 1f);
    if (xAxis.isEnabled()) {
      // Draws one label per entry at its bar's centre, whereas MPAndroidChart spaces x labels by
      // axis range, label count and granularity.
      for (BarEntry entry : entries) {
        float cx = left + (entry.getX() - minX + 0.5f) * xScale;
        canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), cx, labelBaseline, textPaint);
      }
    }

    textPaint.setTextSize(data.getValueTextSize() * density);
    if (drawValueAboveBar) plotTop += textPaint.descent() - textPaint.ascent() + gap;
    float halfBar = data.getBarWidth() * xScale / 2f;
    barPaint.setColor(data.getDataSet().getColor());
    for (BarEntry entry : entries) {
      float cx = left + (entry.getX() - minX + 0.5f) * xScale;
      // Heights scale to the largest y, and a negative value becomes an empty bar on the baseline;
      // MPAndroidChart scales to the y-axis range and draws negative bars below zero.
      float barTop = maxY > 0f ? plotBottom - Math.max(entry.getY(), 0f) / maxY * (plotBottom - plotTop) : plotBottom;
      canvas.drawRect(cx - halfBar, barTop, cx + halfBar, plotBottom, barPaint);
      float baseline = drawValueAboveBar ? barTop - gap - textPaint.descent() : barTop + gap - textPaint.ascent();
      canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), cx, baseline, textPaint);
    }
  }
}
