// Stand-in for App Inventor's runtime module (its Scheme runtime compiled by Kawa), written from the
// calls in this app's screens.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

/** The procedures that a screen's blocks call: properties, methods and other screens. */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();

  /** A packaged app is never the live REPL of the App Inventor designer. */
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The current form, on which the blocks act. */
  public static Object $Stthis$Mnform$St;

  /** (open another screen name): the current form starts the screen of that name. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      ((Form) $Stthis$Mnform$St).openAnotherScreen(args[0].toString());
      return null;
    }
  };

  /** Loading the module is the loading of this class, which has run when this is called. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets a property of the component of that name in the current form. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
      Object type) {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  /** Calls a method of the component of that name in the current form, its args coerced. */
  public static Object callComponentMethod(Object component, Object method, Object args,
      Object types) {
    try {
      Object target = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(component);
      Object[] values = ((LList) args).toArray();
      Object[] typeNames = ((LList) types).toArray();
      for (Method candidate : target.getClass().getMethods()) {
        if (candidate.getName().equals(method.toString()) && candidate.getParameterCount() == values.length) {
          Class<?>[] parameters = candidate.getParameterTypes();
          for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i], parameters[i]);
          }
          return candidate.invoke(target, values);
        }
      }
      throw new NoSuchMethodException(component + "." + method);
    } catch (InvocationTargetException e) {
      throw runtime.<RuntimeException>rethrow(e.getCause());
    } catch (Throwable e) {
      throw runtime.<RuntimeException>rethrow(e);
    }
  }

  /** Applies a built-in procedure to the args, coerced by their types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
      throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i], Object.class);
    }
    return ((Procedure) procedure).applyN(values);
  }

  /** REPL only: binds the name in the current form's environment. */
  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    try {
      formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
    } catch (Throwable e) {
      throw runtime.<RuntimeException>rethrow(e);
    }
  }

  /** REPL only: creates one component in the current form, as the form's $define does. */
  public static Object addComponentWithinRepl(Object containerName, Object type,
      Object componentName, Object initThunk) {
    try {
      Object container = formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(containerName);
      Object component = Invoke.make.apply2(type, container);
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(componentName, component);
      Scheme.applyToArgs.apply1(initThunk);
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return component;
    } catch (Throwable e) {
      throw runtime.<RuntimeException>rethrow(e);
    }
  }

  /** The current form's own procedure of that field name. */
  private static Procedure formProcedure(String field) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** 'number to the int or float the parameter takes, 'text to a String; 'boolean as it is. */
  private static Object coerce(Object value, Object type, Class<?> parameter) {
    switch (type.toString()) {
      case "number":
        Number number = (Number) value;
        return parameter == int.class ? (Object) number.intValue()
            : parameter == float.class ? (Object) number.floatValue() : number;
      case "text":
        return value.toString();
      default:
        return value;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
