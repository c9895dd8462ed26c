// Stand-in for Kawa 1.x's gnu.mapping.Procedure, written from the calls in this app's screens.
package gnu.mapping;

/**
 * Something that can be called. applyN is the general entry; apply0 to apply4 hand their
 * arguments on to it unless a subclass takes that number of arguments itself.
 */
public abstract class Procedure {
  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(Object[] args) throws Throwable {
    throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
  }

  /** Nothing here reads a procedure's properties, so they are not kept. */
  public void setProperty(Object key, Object value) {
  }
}
