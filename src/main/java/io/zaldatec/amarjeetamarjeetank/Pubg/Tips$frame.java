/*
 * Routes calls on Kawa ModuleMethod objects, each identified by an integer selector, to methods of
 * the Tips instance held in $main or to static Tips methods. Each supported argument count (zero,
 * one, two and four) has a matchN/applyN pair. matchN tests argument types, stores the arguments,
 * the method and the count in the CallContext, and returns 0 on acceptance or a negative code on
 * rejection. applyN casts the arguments and makes the call, turning void results into Values.empty
 * and primitive booleans into Boolean objects. Selectors a method does not know fall through to
 * ModuleBody's own handling.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Tips$frame extends ModuleBody {
  /**
   * Nothing in this class assigns $main, so it must be set before any selector that calls an
   * instance method is applied; otherwise that call fails with a NullPointerException.
   */
  Tips $main;

  /**
   * Unlike the other apply methods, apply0 declares throws Throwable, so it needs no rethrow
   * wrapper and lets exceptions from Tips pass straight out.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    // These are the zero-argument procedures. The thunk cases are static and do not touch $main;
    // selectors 18, 20 and 25 do.
    switch (method.selector) {
      case 17:
        result = Tips.nullValue();
        break;
      case 18:
        $main.$define();
        // $define returns nothing, so the procedure yields Values.empty, the empty multiple value,
        // rather than null.
        result = Values.empty;
        break;
      case 19:
        result = Tips.formProperties();
        break;
      case 20:
        result = $main.Tips$Initialize();
        break;
      case 21:
        result = Tips.button1PropertiesRepl();
        break;
      case 22:
        result = Tips.button1Properties();
        break;
      case 23:
        result = Tips.adBannerUnitIdRepl();
        break;
      case 24:
        result = Tips.adBannerUnitId();
        break;
      case 25:
        result = $main.AdMob_Banner1$AdLoaded();
        break;
     // Any selector outside 17 to 25 is handed to ModuleBody, so this frame answers only for the
     // selectors listed above.
     default:
        result = super.apply0(method);
    }
    return result;
    }

    /**
     * Each selector from 17 to 25 is accepted without checks, since there are no arguments to
     * test; pc records the argument count, here 0, alongside the chosen method.
     */
    @Override
    public int match0(ModuleMethod method, CallContext context) {
      int result;
      switch (method.selector) {
        case 17:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 18:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 19:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 20:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 21:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 22:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 23:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 24:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
        case 25:
          context.proc = method;
          context.pc = 0;
          result = 0;
          break;
       default:
          result = super.match0(method, context);
      }
      return result;
    }

  /**
   * Selector 4 appears here and again in apply2, so that procedure takes one or two arguments; the
   * one-argument form calls lookupInFormEnvironment with the Symbol alone.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) {
    try {
      Object result;
      switch (method.selector) {
        case 1:
          result = $main.getSimpleName(arg1);
          break;
        case 2:
          $main.androidLogForm(arg1);
          result = Values.empty;
          break;
        case 4:
          {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "lookup-in-form-environment", 1, arg1);
            }
            result = $main.lookupInFormEnvironment(symbol);
            break;
          }
        case 6:
          {
            Symbol name;
            try {
              name = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "is-bound-in-form-environment", 1, arg1);
            }
            // apply1 must return an Object, so the primitive result is mapped onto the shared
            // Boolean.TRUE or Boolean.FALSE.
            result = $main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
            break;
          }
        case 11:
          $main.addToFormDoAfterCreation(arg1);
          result = Values.empty;
          break;
        case 12:
          $main.sendError(arg1);
          result = Values.empty;
          break;
        case 13:
          $main.processException(arg1);
          result = Values.empty;
          break;
       default:
          result = super.apply1(method, arg1);
      }
      return result;
    } catch (Throwable exception) {
      // Any Throwable, checked or not, leaves through rethrow unchanged, so callers see the
      // original exception even though apply1 declares none.
      throw Tips$frame.<RuntimeException>rethrow(exception);
    }
    }

    /**
     * Each accepted argument goes into value1 with pc set to 1. Only selectors 4 and 6 test a
     * type; given a non-Symbol they return a negative code before writing anything, leaving the
     * context as it was, while the other selectors accept any value, null included.
     */
    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext context) {
      int result;
      switch (method.selector) {
        case 1:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
        case 2:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
        case 4:
          if (!(arg1 instanceof Symbol)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
        case 6:
          if (!(arg1 instanceof Symbol)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
        case 11:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
        case 12:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
        case 13:
          context.value1 = arg1;
          context.proc = method;
          context.pc = 1;
          result = 0;
          break;
       default:
          result = super.match1(method, arg1, context);
      }
      return result;
    }

  /**
   * Selectors 3, 4 and 7 need a Symbol first argument and report a wrong one as WrongType at
   * position 1; selectors 8, 10 and 16 pass both arguments on as plain Objects with no cast.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      Object result;
      switch (method.selector) {
        case 3:
          {
            Symbol name;
            try {
              name = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "add-to-form-environment", 1, arg1);
            }
            $main.addToFormEnvironment(name, arg2);
            result = Values.empty;
            break;
          }
        case 4:
          {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "lookup-in-form-environment", 1, arg1);
            }
            // Example: a call with a Symbol and one more value reaches this branch and passes that
            // value as the second parameter, while the same selector with only the Symbol runs the
            // branch in apply1.
            result = $main.lookupInFormEnvironment(symbol, arg2);
            break;
          }
        case 7:
          {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "add-to-global-var-environment", 1, arg1);
            }
            $main.addToGlobalVarEnvironment(symbol, arg2);
            result = Values.empty;
            break;
          }
        case 8:
          $main.addToEvents(arg1, arg2);
          result = Values.empty;
          break;
        case 10:
          $main.addToGlobalVars(arg1, arg2);
          result = Values.empty;
          break;
        case 16:
          result = $main.lookupHandler(arg1, arg2);
          break;
       default:
          result = super.apply2(method, arg1, arg2);
      }
      return result;
    } catch (Throwable exception) {
      throw Tips$frame.<RuntimeException>rethrow(exception);
    }
    }

    /**
     * Works like match1 but stores two values and sets pc to 2; for selectors 3, 4 and 7 the
     * Symbol test on the first argument runs before anything is stored.
     */
    @Override
    public int match2(ModuleMethod method, Object arg1, Object arg2,
        CallContext context) {
      int result;
      switch (method.selector) {
        case 3:
          if (!(arg1 instanceof Symbol)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          result = 0;
          break;
        case 4:
          if (!(arg1 instanceof Symbol)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          result = 0;
          break;
        case 7:
          if (!(arg1 instanceof Symbol)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          result = 0;
          break;
        case 8:
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          result = 0;
          break;
        case 10:
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          result = 0;
          break;
        case 16:
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          result = 0;
          break;
       default:
          result = super.match2(method, arg1, arg2, context);
      }
      return result;
    }

  /**
   * Selector 9 forwards its four arguments uncast. Selectors 14 and 15 cast them in order, so the
   * first bad one decides the error: a non-String third argument to selector 14 reports
   * dispatchEvent position 3 even when the fourth is also wrong.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3,
      Object arg4) {
    try {
      Object result;
      switch (method.selector) {
        case 9:
          $main.addToComponents(arg1, arg2, arg3, arg4);
          result = Values.empty;
          break;
        case 14:
          {
            Component component;
            try {
              component = (Component) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
              componentName = (String) arg2;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
              eventName = (String) arg3;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchEvent", 4, arg4);
            }
            // dispatchEvent returns a boolean, boxed here; selector 15's dispatchGenericEvent
            // returns nothing, which is why its branch yields Values.empty.
            result = $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            break;
          }
        case 15:
          {
            Component component;
            try {
              component = (Component) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
              eventName = (String) arg2;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchGenericEvent", 2, arg2);
            }
            // Only the exact Boolean.FALSE object counts as false. Any other value, null
            // included, makes the flag true.
            boolean notAlreadyHandled = (arg3 != Boolean.FALSE);
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchGenericEvent", 4, arg4);
            }
            $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            result = Values.empty;
            break;
          }
       default:
          result = super.apply4(method, arg1, arg2, arg3, arg4);
      }
      return result;
    } catch (Throwable exception) {
      throw Tips$frame.<RuntimeException>rethrow(exception);
    }
    }

    /**
     * Selector 9 accepts anything. For selector 14 each argument is stored only after it passes
     * its test, so a rejection can leave earlier values in the context without proc or pc being
     * set. For example, a Component and an Integer store value1, then return the code for the
     * second argument.
     */
    @Override
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3,
        Object arg4, CallContext context) {
      int result;
      switch (method.selector) {
        case 9:
          context.value1 = arg1;
          context.value2 = arg2;
          context.value3 = arg3;
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          result = 0;
          break;
        case 14:
          if (!(arg1 instanceof Component)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          if (!(arg2 instanceof String)) {
            result = -786430;
            break;
          }
          context.value2 = arg2;
          if (!(arg3 instanceof String)) {
            result = -786429;
            break;
          }
          context.value3 = arg3;
          if (!(arg4 instanceof Object[])) {
            result = -786428;
            break;
          }
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          result = 0;
          break;
        case 15:
          // Selector 15 tests only its first two arguments here, so a call can pass match4 and
          // still fail in apply4's array cast.
          if (!(arg1 instanceof Component)) {
            result = -786431;
            break;
          }
          context.value1 = arg1;
          if (!(arg2 instanceof String)) {
            result = -786430;
            break;
          }
          context.value2 = arg2;
          // The third argument, the notAlreadyHandled flag, takes any value, as apply4 shows.
          context.value3 = arg3;
          // The fourth argument of selector 15 has no type test either; apply4's cast reports a
          // wrong type.
          context.value4 = arg4;
          context.proc = method;
          context.pc = 4;
          result = 0;
          break;
       default:
          result = super.match4(method, arg1, arg2, arg3, arg4, context);
      }
      return result;
    }

  // Throws any checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    // The cast to T is erased, so ex is thrown unchanged whatever its type. Callers choose
    // RuntimeException for T, so the compiler asks for no throws clause. The return type only lets
    // callers write throw rethrow(...), since this line never completes normally.
    throw (T) ex;
  }

}
