/*
 * An AppCompatEditText that reports back-key events to an optional listener before the input
 * method sees them, without stopping the key from being handled as usual.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class InputSoundEditText extends AppCompatEditText {

  private BackKeyListener listener = null;

  public interface BackKeyListener {
    void onBackKeyPressed();
  }

  public InputSoundEditText(Context context) {
    super(context);
  }

  public InputSoundEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InputSoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // No key action is checked, so the listener runs for every back key event that reaches this
    // method.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (listener != null) {
        listener.onBackKeyPressed();
      }
    }
    // Returning false leaves the event unconsumed, so the input method and normal key dispatch
    // still receive it.
    return false;
  }

  public void setListener(BackKeyListener listener) {
    this.listener = listener;
  }
}
