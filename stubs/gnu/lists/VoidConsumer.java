// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer, written from the calls in this app's screens.
package gnu.lists;

/** A consumer that discards what is written to it. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
