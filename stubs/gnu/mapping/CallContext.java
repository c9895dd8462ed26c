// Stand-in for Kawa 1.x's gnu.mapping.CallContext, written from the calls in this app's screens.
package gnu.mapping;

import gnu.lists.Consumer;

/** The state of a call on one thread: where results go, and the arguments a match accepted. */
public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Procedure proc;
  public int pc;

  public static CallContext getInstance() {
    return current.get();
  }
}
