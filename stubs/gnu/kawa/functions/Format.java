// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written from the calls in this app's screens.
package gnu.kawa.functions;

/** Scheme's format, with the ~A directive. */
public class Format {
  /** Formats args[0] with the arguments after it: each ~A puts the next one's display text. */
  public static String formatToString(int column, Object[] args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
