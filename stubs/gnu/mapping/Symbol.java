// Stand-in for Kawa 1.x's gnu.mapping.Symbol, written from the calls in this app's screens.
package gnu.mapping;

/** A name; its text is what toString gives. */
public class Symbol {
  final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
