// Stand-in for Kawa 1.x's gnu.mapping.WrongType, written from the calls in this app's screens.
package gnu.mapping;

/** A procedure was given an argument of the wrong type; the message names both. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("argument " + argument + " to '" + procedure + "' has the wrong type: " + value, cause);
  }
}
