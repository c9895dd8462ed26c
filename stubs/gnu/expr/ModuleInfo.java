// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written from the calls in this app's screens.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The loaded modules: the newest instance registered of each module class. */
public class ModuleInfo {
  private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass(), module);
  }
}
