// Stand-in for App Inventor's component runtime, written from the calls in this app's screens.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** The live REPL's channel for results; a packaged app has no REPL, so errors are logged. */
public class RetValManager {
  public static void sendError(String message) {
    Log.e("RetValManager", String.valueOf(message));
  }
}
