/*
 * Checks, on Screen2 and on the All and Tips screens opened from it, that events reach only the
 * handlers of bound components, that a failing dispatch ends in the runtime error alert, and that
 * the frames' procedures cast, reject and forward arguments as their forms expect. Most tests loop
 * over screens(), whose rows hold a form, a bound name, the component under that name and a second
 * component.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import static io.zaldatec.amarjeetamarjeetank.Pubg.ScreensTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  /**
   * Screen2, and All and Tips as its buttons open them; each with a component bound under a name,
   * and another component.
   */
  private static Object[][] screens() throws Exception {
    Screen2 menu = launch();
    // These screens are opened through the menu's buttons, so every row also depends on those
    // buttons' click handlers.
    All all = (All) ScreensTest.open(menu, "All Weapons List");
    Tips tips = (Tips) ScreensTest.open(menu, "Tips And Tricks");
    return new Object[][] {
      {menu, "About", menu.About, menu.How},
      {all, "Button1", all.Button1, all.AdMob_Banner1},
      {tips, "Button1", tips.Button1, tips.AdMob_Banner1},
    };
  }

  @Test
  public void failingHandlerEndsInTheErrorAlert() throws Exception {
    for (Object[] screen : screens()) {
      Form form = (Form) screen[0];
      // The component is bound, but the screen defines no handler for its LongClick.
      assertFalse(form.dispatchEvent((Component) screen[2], (String) screen[1], "LongClick", new Object[0]));
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      android.widget.Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
      assertEquals("End Application", end.getText().toString());
      // Clicking End Application queues the finish; idling the looper lets it run before
      // isFinishing is checked.
      end.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(form.isFinishing());
    }
  }

  @Test
  public void dispatchEventRunsOnlyTheBoundComponentsHandler() throws Exception {
    for (Object[] screen : screens()) {
      Form form = (Form) screen[0];
      // Another component fires under the bound one's name: no handler runs, and none fails.
      assertFalse(form.dispatchEvent((Component) screen[3], (String) screen[1], "Click", new Object[0]));
      // A handler run would start a screen or raise an alert; both being absent shows none ran.
      assertNull(shadowOf(form).getNextStartedActivity());
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // A name that is not bound is unregistered: binding it later finds it no longer delegated.
    Screen2 menu = launch();
    Button ghost = new Button(menu);
    EventDispatcher.registerEventForDelegation(menu, "Ghost", "Click");
    assertFalse(menu.dispatchEvent(ghost, "Ghost", "Click", new Object[0]));
    menu.addToFormEnvironment(misc.string$To$Symbol("Ghost"), ghost);
    // About$Click is bound as Ghost's handler, so a started activity below would show that the
    // later dispatch still reached it.
    menu.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), menu.About$Click);
    EventDispatcher.dispatchEvent(ghost, "Click");
    assertNull(shadowOf(menu).getNextStartedActivity());
  }

  @Test
  public void moduleMethodRejectsAnArgumentOfTheWrongType() throws Throwable {
    Screen2 menu = launch();
    // A Symbol passes match1 and returns the very component bound under About.
    assertSame(menu.About, menu.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("About")));
    WrongType error = assertThrows(WrongType.class,
        () -> menu.lookup$Mnin$Mnform$Mnenvironment.apply1("About"));
    assertTrue(error.getMessage(), error.getMessage().contains("argument 1 to 'lookup-in-form-environment'"));
  }

  /** The form's procedure in that field: a call to it goes through the frame's matching. */
  private static Procedure procedure(Form form, String field) throws Exception {
    // getField sees only public fields, so every procedure field read here must be public.
    return (Procedure) form.getClass().getField(field).get(form);
  }

  @Test
  public void moduleMethodsAcceptTheArgumentsTheirFormTakes() throws Throwable {
    for (Object[] screen : screens()) {
      Form form = (Form) screen[0];
      // Called through the procedure, the second component under the bound name runs no handler
      // and yields Boolean.FALSE.
      assertEquals(Boolean.FALSE,
          procedure(form, "dispatchEvent").apply4(screen[3], screen[1], "Click", new Object[0]));
      List<Object> handled = new ArrayList<>();
      // Binds a catch-all handler under any$Button$Click that records every argument it receives.
      procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2(
          misc.string$To$Symbol("any$Button$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
              return handled.addAll(Arrays.asList(args));
            }
          });
      // Boolean.FALSE is the one third argument the frame turns into false for notAlreadyHandled.
      procedure(form, "dispatchGenericEvent").apply4(screen[2], "Click", Boolean.FALSE, new Object[0]);
      // The handler gets the component and the flag, and nothing from the empty array, so exactly
      // two items are recorded.
      assertEquals(Arrays.asList(screen[2], Boolean.FALSE), handled);
      // The error's second constructor argument becomes the alert's title.
      procedure(form, "process$Mnexception").apply1(new YailRuntimeError("No screen X.", "Screen Not Found"));
      assertEquals("Screen Not Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
  }
}
