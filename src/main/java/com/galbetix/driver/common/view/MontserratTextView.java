/*
 * Applies one of four bundled Montserrat font files to an AppCompatTextView, chosen by an integer
 * attribute read from XML.
 */
package com.galbetix.driver.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galbetix.driver.R;

public class MontserratTextView extends AppCompatTextView {

  public MontserratTextView(Context context) {
    super(context);
  }

  public MontserratTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureCustomAttributes(context, attrs);
  }

  public MontserratTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureCustomAttributes(context, attrs);
  }

  private void configureCustomAttributes(Context context, AttributeSet attrs) {
    if (attrs == null) return;

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MontserratTextView);
    try {
      // The attribute defaults to 2, so a view declared in XML without it gets the semibold file;
      // the context-only constructor skips this and keeps the platform default typeface.
      int typefaceIndex = typedArray.getInt(0, 2);
      setTypeface(buildTypeFace(context, typefaceIndex));
    } finally {
      typedArray.recycle();
    }
  }

  /**
   * Maps 0 to regular, 1 to bold, 2 to semibold and 3 to medium; any other value, such as 7, falls
   * back to regular. Each call loads the asset again.
   */
  private Typeface buildTypeFace(Context context, int typefaceIndex) {
    switch (typefaceIndex) {
      case 0:
        return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat-regular.ttf");
      case 1:
        return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat-bold.ttf");
      case 2:
        return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat-semibold.ttf");
      case 3:
        return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat-medium.ttf");
    }

    return Typeface.createFromAsset(context.getAssets(), "fonts/montserrat-regular.ttf");
  }
}
