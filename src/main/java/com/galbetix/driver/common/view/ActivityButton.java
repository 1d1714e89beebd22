/*
 * Builds a FrameLayout button from a progress bar and a text label, which switches between three
 * states made by the static factories. inactive and invisibleActive show the saved label, and
 * active replaces the label with a title and shows the spinner. The label comes from XML or from
 * the screen when an active state begins. It is kept in originalButtonText, so leaving the active
 * state puts it back.
 */
package com.galbetix.driver.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.galbetix.driver.R;

public class ActivityButton extends FrameLayout {

  public static class State {

    private enum ProgressState {
      INACTIVE, ACTIVE, INVISIBLE_ACTIVE
    }

    ProgressState progressState;
    String title;
    boolean isActivityIndicatorHidden;

    State(ProgressState progressState, String title) {
      this.progressState = progressState;
      this.title = title;
      // Only ACTIVE shows the progress bar; INVISIBLE_ACTIVE hides it just as INACTIVE does.
      this.isActivityIndicatorHidden = progressState != ProgressState.ACTIVE;
    }
  }

  public static State inactive() {
    return new State(State.ProgressState.INACTIVE, null);
  }

  public static State active(String title) {
    return new State(State.ProgressState.ACTIVE, title);
  }

  public static State invisibleActive() {
    return new State(State.ProgressState.INVISIBLE_ACTIVE, null);
  }

  ProgressBar progressBar;
  public MontserratTextView textView;

  private String originalButtonText;
  private State buttonState;

  /**
   * This constructor reads no attributes, so originalButtonText stays null until an active state
   * saves the label, and an inactive state set before that sets the text to null.
   */
  public ActivityButton(Context context) {
    super(context);
    init(context);
  }

  public ActivityButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    configureCustomAttributes(context, attrs);
  }

  public ActivityButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
    configureCustomAttributes(context, attrs);
  }

  private void init(Context context) {
    inflate(context, R.layout.activity_button, this);
    progressBar = findViewById(R.id.activity_button_progress_bar);
    textView = findViewById(R.id.activity_button_text);
  }

  private void configureCustomAttributes(Context context, AttributeSet attrs) {
    if (attrs == null) return;
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActivityButton);
    try {
      // Index 0 is the first attribute of the ActivityButton styleable; the finally block recycles
      // the TypedArray even if reading throws.
      originalButtonText = typedArray.getString(0);
      textView.setText(originalButtonText);
    } finally {
      typedArray.recycle();
    }
  }

  public void setButtonState(State state) {
    // wasActive is read before buttonState is replaced, so two active states in a row keep the
    // first saved label instead of saving the previous title over it.
    boolean wasActive =
        buttonState != null && buttonState.progressState == State.ProgressState.ACTIVE;
    buttonState = state;
    progressBar.setVisibility(buttonState.isActivityIndicatorHidden ? View.GONE : View.VISIBLE);

    switch (buttonState.progressState) {
      case INACTIVE:
      case INVISIBLE_ACTIVE:
        textView.setText(originalButtonText);
        break;
      case ACTIVE:
        // Unless already active, the current label is saved before the title replaces it, so a
        // later inactive state can restore it.
        if (!wasActive) {
          originalButtonText = textView.getText().toString();
        }
        textView.setText(buttonState.title);
        break;
    }
  }
}
