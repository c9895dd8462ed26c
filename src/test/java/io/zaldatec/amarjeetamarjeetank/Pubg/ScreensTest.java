/*
 * Robolectric tests that start the app as the launcher icon does, then check the menu's layout,
 * that each menu button opens its screen, the text on two content screens and when the banner
 * appears. launcher() resolves the launcher activity into an explicit intent. controller() builds
 * an activity from that intent's class, and launch() and open() run it through setup. tap() clicks
 * a button, found by its text, among the column's direct children, and opened() takes the intent
 * that the click started. Every screen check goes through column(), which expects the content
 * view's first child to hold the components.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's jobs, each started where the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /** The intent by which Android starts the manifest's launcher activity when the icon is tapped. */
  static Intent launcher() {
    // setPackage limits the query to this app, so get(0) takes its own launcher activity and
    // throws if the manifest declares none.
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(main, 0).get(0);
    // An explicit component is needed because controller() reads getComponent() and would fail on
    // null.
    return main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
  }

  static Screen2 launch() throws Exception {
    // setup() runs create, start, resume and visible in order, and the cast fails if the launcher
    // activity is not Screen2.
    return (Screen2) controller(launcher()).setup().get();
  }

  static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent);
  }

  /** Taps the menu button with that text, and gives the intent it started. */
  static Intent opened(Screen2 menu, String buttonText) {
    tap(menu, buttonText);
    // getNextStartedActivity takes the intent off the shadow's queue, so each tap yields its own
    // intent, or null when nothing was started.
    return shadowOf(menu).getNextStartedActivity();
  }

  static Activity open(Screen2 menu, String buttonText) throws Exception {
    return controller(opened(menu, buttonText)).setup().get();
  }

  static void tap(Activity screen, String buttonText) {
    // Only direct children are searched, and the first button whose text matches exactly is
    // clicked, so a button nested in an inner layout is never found.
    for (int i = 0; i < column(screen).getChildCount(); i++) {
      View view = column(screen).getChildAt(i);
      if (view instanceof Button && buttonText.equals(((Button) view).getText().toString())) {
        view.performClick();
        return;
      }
    }
    throw new AssertionError("no button " + buttonText);
  }

  /** The column that a screen's components stand in. */
  static ViewGroup column(Activity screen) {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  static int color(View view) {
    // Throws ClassCastException when the background is not a plain colour drawable.
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  static boolean bold(TextView view) {
    // The style must equal BOLD exactly, so a bold italic face counts as not bold.
    return view.getTypeface().getStyle() == Typeface.BOLD;
  }

  @Test
  public void startShowsTheMenu() throws Exception {
    Screen2 menu = launch();
    ViewGroup column = column(menu);
    assertEquals(0xFF4CAF50, color(column));
    assertFalse(menu.getActionBar().isShowing());
    BitmapDrawable picture = (BitmapDrawable) ((ImageView) column.getChildAt(0)).getDrawable();
    assertEquals(320, picture.getBitmap().getWidth());
    String[] texts = {"About PUBG", "How to play", "All Weapons List", "Tips And Tricks", "Game Setting"};
    int[] colors = {0xFFF44336, 0xFF9C27B0, 0xFF00BCD3, 0xFF8BC24A, 0xFE0A0415};
    for (int i = 0; i < texts.length; i++) {
      // Buttons sit at odd positions: for i = 2, 1 + 2 * 2 = 5, which holds "All Weapons List";
      // the even positions between them hold other views.
      Button button = (Button) column.getChildAt(1 + 2 * i);
      assertEquals(texts[i], button.getText().toString());
      assertEquals(colors[i], color(button));
      assertEquals(25f, button.getTextSize(), 0f);
      assertTrue(bold(button));
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
    }
    // Position 4 lies between the buttons at 3 and 5.
    TextView label2 = (TextView) column.getChildAt(4);
    assertEquals("Text for Label2", label2.getText().toString());
    assertEquals(1f, label2.getTextSize(), 0f);
    assertEquals(2, label2.getLayoutParams().height);
  }

  @Test
  public void menuButtonsOpenTheirScreens() throws Exception {
    Screen2 menu = launch();
    String[][] buttons = {{"About PUBG", "About"}, {"How to play", "How"},
        {"All Weapons List", "All"}, {"Tips And Tricks", "Tips"}, {"Game Setting", "Game"}};
    for (String[] button : buttons) {
      Activity screen = open(menu, button[0]);
      // The opened class must be Screen2's package plus the short name, so "How to play" must open
      // the activity named How.
      assertEquals(Screen2.class.getPackage().getName() + "." + button[1], screen.getClass().getName());
      // Neither finishing screen nor alert dialog may appear, so none of the five screens hit a
      // runtime error while starting.
      assertFalse(screen.isFinishing());
    }
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void tipsShowsTheTips() throws Exception {
    Activity tips = open(launch(), "Tips And Tricks");
    Button text = (Button) column(tips).getChildAt(0);
    assertTrue(text.getText().toString().startsWith("PUBG Mobile tips and tricks: How to survive"));
    assertEquals(20f, text.getTextSize(), 0f);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, text.getLayoutParams().width);
  }

  @Test
  public void allShowsTheAmmunition() throws Exception {
    Activity all = open(launch(), "All Weapons List");
    Button text = (Button) column(all).getChildAt(0);
    assertTrue(text.getText().toString().startsWith("Ammunition Main article: Ammunition .300 Magnum"));
    assertTrue(bold(text));
    assertEquals(20f, text.getTextSize(), 0f);
  }

  @Test
  public void bannerShowsOnceTheAdLoads() throws Exception {
    Screen2 menu = launch();
    // opened() only records each intent, so these screens are first built here.
    Intent[] starts = {launcher(), opened(menu, "All Weapons List"), opened(menu, "Tips And Tricks")};
    for (Intent start : starts) {
      // Only create() runs, so messages posted during onCreate stay queued on the paused main
      // looper.
      ActivityController<? extends Activity> screen = controller(start).create();
      ViewGroup column = column(screen.get());
      View banner = column.getChildAt(column.getChildCount() - 1);
      assertEquals(View.GONE, banner.getVisibility());
      // LoadAd was asked: the ad is on its way to the main thread.
      assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
      // Running the queue delivers the posted ad, after which the banner, the column's last child,
      // must be visible.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.VISIBLE, banner.getVisibility());
    }
  }
}
