// Stand-in for MPAndroidChart's Legend (library not served). This stand-in draws no legend; the flag is kept.
package com.github.mikephil.charting.components;

public class Legend {
  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
