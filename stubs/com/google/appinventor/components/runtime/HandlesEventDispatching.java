// Stand-in for App Inventor's component runtime, written from the calls in this app's screens.
package com.google.appinventor.components.runtime;

/** A form, which runs the handlers that its blocks define for its components' events. */
public interface HandlesEventDispatching {
  /** Runs the handler of the component registered under that name; true when it ran. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /** Runs the handler for that event of any component of that type, where there is one. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args);
}
