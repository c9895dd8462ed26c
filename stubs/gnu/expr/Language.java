// Stand-in for Kawa 1.x's gnu.expr.Language, written from the calls in this app's screens.
package gnu.expr;

/** A programming language that modules are written in. */
public class Language {
  /** Scheme is the only language here, so there is no default to change. */
  public static void setDefaults(Language language) {
  }
}
