// Stand-in for Kawa 1.x's kawa.standard.Scheme, written from the calls in this app's screens.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/** The Scheme language, and its apply procedures. */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply procedure list): calls the procedure with the list's items. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object procedure, Object list) throws Throwable {
      if (!(procedure instanceof Procedure)) {
        throw new WrongType(null, "apply", 1, procedure);
      }
      return ((Procedure) procedure).applyN(((LList) list).toArray());
    }
  };

  /** (procedure): calls the procedure with no argument. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object apply1(Object procedure) throws Throwable {
      return ((Procedure) procedure).apply0();
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
