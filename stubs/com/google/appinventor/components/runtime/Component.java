// Stand-in for App Inventor's component runtime, written from the calls in this app's screens.
package com.google.appinventor.components.runtime;

/** A part of a screen, whose events go to the form it belongs to. */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
