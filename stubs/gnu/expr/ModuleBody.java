// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written from the calls in this app's screens.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * A module whose procedures are numbered by selector. A ModuleMethod call first asks matchN
 * whether the module takes these arguments, then calls applyN of the arity the match left in the
 * CallContext. A subclass overrides both for each selector it has.
 */
public class ModuleBody {
  /** A match result: the module has no procedure with this selector and number of arguments. */
  private static final int NO_MATCH = -1;
  /** A match result, plus the argument's position: that argument has the wrong type. */
  private static final int WRONG_TYPE = -786432;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unknown(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw unknown(method, 4);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext context) {
    return NO_MATCH;
  }

  /** Calls the method with these arguments: match first, then apply. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = match0(method, context);
        break;
      case 1:
        code = match1(method, args[0], context);
        break;
      case 2:
        code = match2(method, args[0], args[1], context);
        break;
      case 4:
        code = match4(method, args[0], args[1], args[2], args[3], context);
        break;
      default:
        code = NO_MATCH;
    }
    int argument = code - WRONG_TYPE;
    if (argument >= 1 && argument <= args.length) {
      throw new WrongType(null, String.valueOf(method.name), argument, args[argument - 1]);
    }
    if (code != 0) {
      throw unknown(method, args.length);
    }
    switch (context.pc) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, context.value1);
      case 2:
        return apply2(method, context.value1, context.value2);
      default:
        return apply4(method, context.value1, context.value2, context.value3, context.value4);
    }
  }

  /** Puts back the consumer that a module's run replaced, then rethrows what the run threw. */
  public static void runCleanup(CallContext context, Throwable error, Consumer saved) {
    context.consumer = saved;
    if (error != null) {
      ModuleBody.<RuntimeException>rethrow(error);
    }
  }

  private static IllegalArgumentException unknown(ModuleMethod method, int count) {
    return new IllegalArgumentException(
        "no procedure " + method.selector + " (" + method.name + ") of " + count + " arguments");
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
