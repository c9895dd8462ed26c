/*
 * Drives the app from its launcher intent to a printed view tree: ScreensTest supplies the intent,
 * the activity controller and the root column, and print walks the layout depth first, one line
 * per view.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches the manifest's launcher activity under Robolectric, as Android does when
 * the icon is tapped, and prints what its screen shows. Run with {@code mvn -B -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() throws Exception {
    Intent main = ScreensTest.launcher();
    Activity activity = ScreensTest.controller(main).setup().get();
    // Runs the tasks queued on the main looper during setup so the printed tree reflects them.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Started " + main.getComponent().getClassName() + ", title bar "
        + (activity.getActionBar().isShowing() ? "shown" : "hidden"));
    print(ScreensTest.column(activity), "");
  }

  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName());
    if (view.getBackground() instanceof ColorDrawable) {
      // %08X prints the color's 32-bit ARGB int as eight hex digits, so opaque white shows as
      // FFFFFFFF.
      line.append(String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
    }
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // getTextSize is in pixels and is printed rounded; a BOLD_ITALIC typeface has a style other
      // than BOLD, so it is not marked bold.
      line.append(String.format(" \"%s\" size %.0f%s", text.getText(), text.getTextSize(),
          text.getTypeface() != null && text.getTypeface().getStyle() == Typeface.BOLD ? " bold" : ""));
    }
    if (view instanceof ImageView) {
      line.append(((ImageView) view).getDrawable() == null ? " no picture" : " picture shown");
    }
    line.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)");
    // These are the laid-out pixel sizes, 0x0 for a view that has not been measured.
    line.append(" " + view.getWidth() + "x" + view.getHeight());
    System.out.println(line);
    // Each child prints two spaces deeper than its parent, so nesting shows as indentation.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
