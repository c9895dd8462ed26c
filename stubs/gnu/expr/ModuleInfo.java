// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written from the calls in this app's screens.
package gnu.expr;

/** The loaded modules; nothing here looks one up, so none is kept. */
public class ModuleInfo {
  public static void register(Object module) {
  }
}
