// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition, written from the calls in this app's screens.
package gnu.lists;

/** A pair read from a source file; nothing here asks where, so the place is not kept. */
public class PairWithPosition extends Pair {
  PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
