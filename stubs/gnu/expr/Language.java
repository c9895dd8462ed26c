// Stand-in for Kawa 1.x's gnu.expr.Language, written from the calls in this app's screens.
package gnu.expr;

/** A programming language that modules are written in. */
public class Language {
  private static Language defaults;

  /** Makes the language the one in force from now on. */
  public static void setDefaults(Language language) {
    defaults = language;
  }
}
