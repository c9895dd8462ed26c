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
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  @Test
  public void failingHandlerEndsInTheErrorAlert() throws Exception {
    Screen2 menu = launch();
    // Image1 is bound, but the screen defines no Image1$Click handler.
    assertFalse(menu.dispatchEvent(menu.Image1, "Image1", "Click", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    android.widget.Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(menu.isFinishing());

    launch().processException(new YailRuntimeError("There is no screen named X.", "Screen Not Found"));
    assertEquals("Screen Not Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void dispatchEventRunsOnlyTheBoundComponentsHandler() throws Exception {
    Screen2 menu = launch();
    // How fires under About's name: About$Click must not run.
    assertFalse(menu.dispatchEvent(menu.How, "About", "Click", new Object[0]));
    assertNull(shadowOf(menu).getNextStartedActivity());

    // A name that is not bound is unregistered: binding it later finds it no longer delegated.
    Button ghost = new Button(menu);
    EventDispatcher.registerEventForDelegation(menu, "Ghost", "Click");
    assertFalse(menu.dispatchEvent(ghost, "Ghost", "Click", new Object[0]));
    menu.addToFormEnvironment(misc.string$To$Symbol("Ghost"), ghost);
    menu.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), menu.About$Click);
    EventDispatcher.dispatchEvent(ghost, "Click");
    assertNull(shadowOf(menu).getNextStartedActivity());
  }

  @Test
  public void moduleMethodRejectsAnArgumentOfTheWrongType() throws Throwable {
    Screen2 menu = launch();
    assertSame(menu.About, menu.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("About")));
    WrongType error = assertThrows(WrongType.class,
        () -> menu.lookup$Mnin$Mnform$Mnenvironment.apply1("About"));
    assertTrue(error.getMessage(), error.getMessage().contains("argument 1 to 'lookup-in-form-environment'"));
  }
}
