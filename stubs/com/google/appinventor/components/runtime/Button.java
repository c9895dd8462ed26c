// Stand-in for App Inventor's component runtime, written from the calls in this app's screens.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;

/** A button; a tap fires its Click event. */
public class Button extends ViewComponent {
  private final android.widget.Button button;

  public Button(Form container) {
    this(container, new android.widget.Button(container));
  }

  private Button(Form container, android.widget.Button button) {
    super(container, button);
    this.button = button;
    button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    button.setText(text);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    button.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void BackgroundColor(int argb) {
    button.setBackgroundColor(argb);
  }
}
