// Stand-in for Kawa 1.x's gnu.mapping.Values, written from the calls in this app's screens.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple results; here only the empty one, the result of a call that returns nothing. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a result to the consumer; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
