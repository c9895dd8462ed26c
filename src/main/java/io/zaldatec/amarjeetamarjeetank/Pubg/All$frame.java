/*
 * Routes calls on the All form's procedures to that form: each applyN casts its arguments, calls
 * the method on $main or the static of All that its selector names, and returns the result, with
 * Values.empty for void calls and Boolean.TRUE or FALSE for boolean ones. Each matchN tests
 * whether a call's arguments fit a selector and, if they do, stores them, the method and the
 * argument count in the CallContext. Selectors 1 to 16 reach the shared form-runtime methods and
 * 17 to 25 this form's own procedures. Selectors a switch does not know go to ModuleBody. Instance
 * selectors dereference $main, so it must be set before any of them runs.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector numbers one procedure of the All form, and this frame routes calls to it by that
 * number, as Tips$frame does for Tips. The applyN and matchN methods must agree on which selectors
 * exist for each argument count.
 */
public class All$frame extends ModuleBody {
  /** The form instance that all instance calls are forwarded to. */
  All $main;

  /**
   * Zero-argument calls. Unlike the other applyN methods it declares Throwable, so a failure in
   * $define or an event body propagates as thrown, without rethrow.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    // Cases 17, 19 and 21 to 24 call statics of All and work while $main is still null; 18, 20 and
    // 25 dereference $main.
    switch (method.selector) {
      case 17:
        result = All.nullValue();
        break;
      case 18:
        // $define returns nothing, so the call yields Values.empty, the no-value result every void
        // selector here returns.
        $main.$define();
        result = Values.empty;
        break;
      case 19:
        result = All.formProperties();
        break;
      case 20:
        result = $main.All$Initialize();
        break;
      case 21:
        result = All.button1PropertiesRepl();
        break;
      case 22:
        result = All.button1Properties();
        break;
      case 23:
        result = All.adBannerUnitIdRepl();
        break;
      case 24:
        result = All.adBannerUnitId();
        break;
      case 25:
        result = $main.AdMob_Banner1$AdLoaded();
        break;
      default:
        result = super.apply0(method);
    }
    return result;
  }

  /**
   * Must list exactly the selectors apply0 handles; a selector added to one switch and not the
   * other is either never matched, or matched and then handed to super.apply0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context) {
    int result;
    // Every zero-argument selector accepts its call unconditionally.
    switch (method.selector) {
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
        // With no arguments to keep, only the method and the count 0 are recorded.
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
   * Any Throwable, checked or not, leaves through rethrow unchanged because apply1 cannot declare
   * checked exceptions; a WrongType from a failed cast is thrown as it is.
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
              // Casting null succeeds, so a null symbol is refused only when match1 ran first,
              // where instanceof is false for null.
              symbol = (Symbol) arg1;
            } catch (ClassCastException exception) {
              // WrongType names the procedure and the 1-based position of the bad argument.
              throw new WrongType(exception, "lookup-in-form-environment", 1, arg1);
            }
            result = $main.lookupInFormEnvironment(symbol);
            break;
          }
        case 6:
          {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "is-bound-in-form-environment", 1, arg1);
            }
            // Boxes to the shared Boolean constants, so a false result is the very Boolean.FALSE
            // object that identity tests such as the one in apply4 look for.
            result = $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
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
      throw All$frame.<RuntimeException>rethrow(exception);
    }
  }

  /**
   * Selectors 4 and 6 need a Symbol; 1, 2, 11, 12 and 13 accept any object, null included.
   */
  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    int result;
    // 0 accepts; -786431 rejects argument 1.
    switch (method.selector) {
      case 4:
      case 6:
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        // Arguments are stored only after the check passes; a rejected call leaves value1 as it
        // was.
        context.value1 = arg1;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 1:
      case 2:
      case 11:
      case 12:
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
   * Selector 4 appears here as well as in apply1, passing arg2 to the two-argument
   * lookupInFormEnvironment overload, so the same procedure takes one or two arguments.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      Object result;
      switch (method.selector) {
        case 3:
          {
            Symbol symbol;
            try {
              symbol = (Symbol) arg1;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "add-to-form-environment", 1, arg1);
            }
            $main.addToFormEnvironment(symbol, arg2);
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
        // Selectors 8, 10 and 16 forward both arguments without any cast.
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
      throw All$frame.<RuntimeException>rethrow(exception);
    }
  }

  /**
   * Only argument 1 is ever tested, and only for 3, 4 and 7; the second argument of every selector
   * may be any value.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    int result;
    switch (method.selector) {
      case 3:
      case 4:
      case 7:
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        // pc records 2, the number of arguments placed in value1 and value2.
        context.pc = 2;
        result = 0;
        break;
      case 8:
      case 10:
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
   * Selector 14 and 15 cast their arguments in order, so the first bad one is the position the
   * WrongType reports; selector 9 forwards all four untyped.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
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
            // Returns Boolean.TRUE only when dispatchEvent reports the event handled; RulesTest
            // expects FALSE when no handler runs.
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
            Object[] args;
            try {
              args = (Object[]) arg4;
            } catch (ClassCastException exception) {
              throw new WrongType(exception, "dispatchGenericEvent", 4, arg4);
            }
            // Only the exact Boolean.FALSE object counts as false.
            $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
            result = Values.empty;
            break;
          }
        default:
          result = super.apply4(method, arg1, arg2, arg3, arg4);
      }
      return result;
    } catch (Throwable exception) {
      throw All$frame.<RuntimeException>rethrow(exception);
    }
  }

  /**
   * Arguments are tested and stored left to right, so when one fails the earlier ones are already
   * in the context while proc and pc stay unset.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext context) {
    int result;
    // The first failing argument gives the result: -786431 for argument 1, up to -786428 for 4.
    switch (method.selector) {
      // Selector 9 accepts any four values, null included.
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
      case 15:
        if (!(arg1 instanceof Component)) {
          result = -786431;
          break;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          // Example: a Component with an Integer name stops here with -786430, after value1 has
          // already been stored.
          result = -786430;
          break;
        }
        context.value2 = arg2;
        // Selector 15's third argument is its notAlreadyHandled flag, which takes any value.
        if (method.selector == 14 && !(arg3 instanceof String)) {
          result = -786429;
          break;
        }
        context.value3 = arg3;
        // Only selector 14 tests its fourth argument.
        if (method.selector == 14 && !(arg4 instanceof Object[])) {
          result = -786428;
          break;
        }
        // For selector 15, arg4 is stored without a test, so a non-array passes matching and then
        // fails apply4's cast with a WrongType for argument 4.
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
    // At call sites T is RuntimeException, so the compiler asks for no throws clause; the cast is
    // erased at run time, so the original Throwable is what is thrown. The declared return type
    // lets callers write throw rethrow(e), which the compiler treats as ending the catch block.
    throw (T) ex;
  }
}
