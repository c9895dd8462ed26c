/*
 * Builds one App Inventor screen on the Kawa runtime, holding a button with tips text and an ad
 * banner. The constructor creates ModuleMethod handles on a frame object. $define then calls
 * run(), which resets the form and global-variable environments and, outside the REPL, queues
 * property thunks, event registrations and component descriptors on four lists. $define then works
 * through those lists: it registers events, instantiates components, binds globals, forces
 * deferred thunks, runs init thunks and passes each component to callInitialize. Incoming events
 * are resolved to handlers by symbol lookup in the form environment, and handler failures are
 * routed to processException or PermissionDenied.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Tips extends Form implements Runnable {
  /**
   * Holds the running screen instance; run() clears it to null and $define sets it to this only
   * after run() has returned.
   */
  public static Tips Tips;

  /**
   * Shared by every instance and reassigned by each constructor call; $define pairs this thunk
   * with nullValueSymbol as the first queued global variable.
   */
  static ModuleMethod nullValueThunk = null;

  static ModuleMethod formThunk = null;

  static ModuleMethod button1Thunk = null;

  static ModuleMethod button1ThunkNonRepl = null;

  static ModuleMethod adBannerThunk = null;

  static ModuleMethod adBannerThunkNonRepl = null;

  /**
   * Symbols built once in the static block; they name procedures, component properties,
   * components, events and the property type tags ("text", "number", "boolean") passed to the
   * runtime's property setters.
   */
  static final SimpleSymbol lookupHandlerSymbol;

  static final SimpleSymbol dispatchGenericEventSymbol;

  static final SimpleSymbol dispatchEventSymbol;

  static final SimpleSymbol sendErrorSymbol;

  static final SimpleSymbol addToFormDoAfterCreationSymbol;

  static final SimpleSymbol addToGlobalVarsSymbol;

  static final SimpleSymbol addToComponentsSymbol;

  static final SimpleSymbol addToEventsSymbol;

  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

  static final SimpleSymbol isBoundInFormEnvironmentSymbol;

  static final SimpleSymbol lookupInFormEnvironmentSymbol;

  static final SimpleSymbol addToFormEnvironmentSymbol;

  static final SimpleSymbol androidLogFormSymbol;

  static final SimpleSymbol getSimpleNameSymbol;

  static final SimpleSymbol adLoadedEventSymbol;

  static final SimpleSymbol adMobBanner1AdLoadedSymbol;

  static final SimpleSymbol adEnabledSymbol;

  /**
   * Used by the non-REPL branch of run() for the banner descriptor, while admobBannerTypeName
   * feeds the REPL branch; both hold the same class name.
   */
  static final FString admobBannerClassName;

  static final SimpleSymbol adUnitIdSymbol;

  static final FString admobBannerTypeName;

  /**
   * Goes to addToComponents in the non-REPL branch, while buttonClassName goes to
   * addComponentWithinRepl; the two hold the same text.
   */
  static final FString buttonTypeName;

  static final SimpleSymbol textSymbol;

  static final SimpleSymbol widthSymbol;

  /**
   * Passed as both Height and Width of Button1.
   */
  static final IntNum negTwo;

  static final SimpleSymbol heightSymbol;

  static final SimpleSymbol numberSymbol;

  /**
   * Passed as Button1's FontSize, coerced as a number.
   */
  static final IntNum fontSizeValue;

  static final SimpleSymbol fontSizeSymbol;

  static final SimpleSymbol button1Symbol;

  static final FString buttonClassName;

  static final SimpleSymbol initializeEventSymbol;

  static final SimpleSymbol tipsInitializeSymbol;

  static final SimpleSymbol loadAdSymbol;

  static final SimpleSymbol adMobBanner1Symbol;

  static final SimpleSymbol booleanSymbol;

  static final SimpleSymbol titleVisibleSymbol;

  static final SimpleSymbol titleSymbol;

  static final SimpleSymbol receiveSharedTextSymbol;

  static final SimpleSymbol appNameSymbol;

  static final SimpleSymbol textTypeSymbol;

  static final SimpleSymbol appIdSymbol;

  static final SimpleSymbol nullValueSymbol;

  static final SimpleSymbol getMessageSymbol;

  static final SimpleSymbol formNameSymbolLit;

  public Boolean $Stdebug$Mnform$St;

  public AdmobBanner AdMob_Banner1;

  public Button Button1;

  /**
   * Newest-first list of four-element descriptors (container symbol, type name, component symbol,
   * init thunk); $define reverses it so components are built in the order they were added.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Newest-first list of (component . event) pairs that $define registers with EventDispatcher
   * without reversing.
   */
  public LList events$Mnto$Mnregister;

  /**
   * Deferred work, here Promises, that $define forces in original order once all components exist.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps symbols to event handlers, components and the form itself; lookupInFormEnvironment
   * tolerates it being null, but the add and isBound methods require run() to have created it.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  public Environment global$Mnvar$Mnenvironment;

  /**
   * Newest-first list of (var thunk) pairs; each thunk is applied in $define and its result stored
   * in the global-variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Procedure handles built in the constructor, each tied to the shared frame with its own index
   * and an exported symbol.
   */
  public final ModuleMethod get$Mnsimple$Mnname;

  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  public final ModuleMethod Tips$Initialize;

  public final ModuleMethod AdMob_Banner1$AdLoaded;

  static {
    // Any failure while building the constants is rethrown unchecked through rethrow$, so the
    // class's static initialisation fails.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      adLoadedEventSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMobBanner1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      adEnabledSymbol = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      admobBannerClassName = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      admobBannerTypeName = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      negTwo = IntNum.make(-2);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      fontSizeValue = IntNum.make(20);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      tipsInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Tips$Initialize").readResolve();
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formNameSymbolLit = (SimpleSymbol) new SimpleSymbol("Tips").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Rebuilds all per-form state and then either applies properties and registrations immediately
   * (REPL) or queues them for $define; the REPL flag is checked again before every step.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol's string, "Tips".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbolLit));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(formNameSymbolLit);
    nameParts[1] = "-global-vars";
    // Joins "Tips" and "-global-vars" into "Tips-global-vars" as the global-variable environment's
    // name.
    FString globalVarStringName = strings.stringAppend(nameParts);
    global$Mnvar$Mnenvironment = Environment.make(globalVarStringName == null ? null : globalVarStringName.toString());
    Tips = null;
    form$Mnname$Mnsymbol = formNameSymbolLit;
    // Resetting the four queues to empty means a repeated run() starts with no leftover
    // descriptors, events or thunks.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the form properties are set right away; otherwise the same settings are wrapped
    // in a Promise over formThunk and forced only later, in $define, after components have been
    // created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSymbolLit, appIdSymbol, "0000000000000000", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolLit, appNameSymbol, "Pubg", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolLit, receiveSharedTextSymbol, "none", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolLit, titleSymbol, "Tips", textTypeSymbol);
      // Only the result of the last property set is written to the context's consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbolLit, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The Initialize handler is bound under tipsInitializeSymbol in the environment that
      // dispatchEvent searches through lookupHandler.
      runtime.addToCurrentFormEnvironment(tipsInitializeSymbol, Tips$Initialize);
    } else {
      addToFormEnvironment(tipsInitializeSymbol, Tips$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the current form at once; otherwise (Tips .
      // Initialize) is queued and registered by $define.
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "Tips", "Initialize");
    } else {
      addToEvents(formNameSymbolLit, initializeEventSymbol);
    }
    // Cleared before creation; $define later fills this field reflectively by the descriptor's
    // name, so the symbol Button1 must match the field name exactly.
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path hands the component straight to the runtime; the other path only records a
      // descriptor with its init thunk for $define.
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbolLit, buttonClassName, button1Symbol, button1Thunk), $result);
    } else {
      addToComponents(formNameSymbolLit, buttonTypeName, button1Symbol, button1ThunkNonRepl);
    }
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbolLit, admobBannerTypeName, adMobBanner1Symbol, adBannerThunk), $result);
    } else {
      addToComponents(formNameSymbolLit, admobBannerClassName, adMobBanner1Symbol, adBannerThunkNonRepl);
    }
    // The banner's AdLoaded handler goes into the environment before its event is registered,
    // mirroring the order used for Initialize.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedSymbol, AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(adMobBanner1AdLoadedSymbol, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(((HandlesEventDispatching) runtime.$Stthis$Mnform$St), "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(adMobBanner1Symbol, adLoadedEventSymbol);
    }
    // Runs last, after every handler, component and event has been bound or queued.
    runtime.initRuntime();
  }

  /**
   * Sets AppId, AppName, ReceiveSharedText, Title and TitleVisible on the form, coercing each to
   * its type tag; the values match the REPL branch of run(), and the result of the final
   * TitleVisible set is returned.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(formNameSymbolLit, appIdSymbol, "0000000000000000", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolLit, appNameSymbol, "Pubg", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolLit, receiveSharedTextSymbol, "none", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolLit, titleSymbol, "Tips", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formNameSymbolLit, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Makes this the current form so the runtime resolves AdMob_Banner1 against this screen, then
   * calls the banner's LoadAd with empty argument and type lists.
   */
  public Object Tips$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Sets FontSize to 20, Height and Width to -2, then the tips text, and returns the result of the
   * Text set; button1Properties below sets the same values.
   */
  static Object button1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, negTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, negTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "PUBG Mobile tips and tricks: How to survive and win a battle royale Don't land in the water, obviously. Make sure to share the spoils in a supply drop if you're in a squad. See that tiny outline of a person? ... Time to move. You can lean out of vehicles from the passenger seat for some spicy drive-bys. You can't see me.", textTypeSymbol);
  }

  static Object button1Properties() {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, negTwo, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, negTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "PUBG Mobile tips and tricks: How to survive and win a battle royale Don't land in the water, obviously. Make sure to share the spoils in a supply drop if you're in a squad. See that tiny outline of a person? ... Time to move. You can lean out of vehicles from the passenger seat for some spicy drive-bys. You can't see me.", textTypeSymbol);
  }

  /**
   * Sets the banner's AdUnitId as text and returns the setter's result; adBannerUnitId below does
   * the same.
   */
  static Object adBannerUnitIdRepl() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textTypeSymbol);
  }

  static Object adBannerUnitId() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textTypeSymbol);
  }

  /**
   * Runs when the banner reports a loaded ad and sets its AdEnabled property to true, so enabling
   * happens only after LoadAd has succeeded.
   */
  public Object AdMob_Banner1$AdLoaded() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adEnabledSymbol, Boolean.TRUE, booleanSymbol);
  }

  /**
   * Gives the runtime class's short name, for example "Button" for a Button; dispatchGenericEvent
   * builds handler names from it, and a null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Formats a log line with ~A directives before storing the binding; calling this before run()
   * has created the environment throws NullPointerException.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns default$Mnvalue when the environment is still null or the name has no binding;
   * otherwise returns the bound value.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // only consult the environment once it has been created
    boolean useEnv = this.form$Mnenvironment != null;
    if (!(useEnv && this.form$Mnenvironment.isBound(name)))
      return default$Mnvalue;
    else  return this.form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check, so it may only be called after run()
   * has created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same pattern as addToFormEnvironment, applied to the "Tips-global-vars" environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a pair, so after a non-REPL run() the list is ((AdMob_Banner1 . AdLoaded) (Tips .
   * Initialize)) and $define registers the banner event first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list; after run() the queue holds the banner before Button1, and
   * $define's reverse restores Button1 first.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); $define reverses the list before evaluating, so globals are bound in the
   * order they were added.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the thunk; $define reverses the list before forcing, so thunks run in the order they
   * were queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to its string form for RetValManager; a null error is passed as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches getMessage through GetNamedPart and calls it with applyToArgs. A YailRuntimeError
   * supplies its own error type, while any other throwable uses "Runtime Error"; the alert also
   * receives the text "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ((ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"), "End Application");
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. An unbound component name also
   * unregisters that component/event pair from delegation. A name bound to a different object than
   * the sender simply returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (!(isBoundInFormEnvironment(registeredObject))) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    } else if (lookupInFormEnvironment(registeredObject) != componentObject) {
      handled = false;
    } else {
      // The handler is looked up under the full event name built by
      // EventDispatcher.makeFullEventName, and the event arguments are converted to a Scheme list
      // before being applied.
      Object handler = lookupHandler(registeredComponentName, eventName);
      try {
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        handled = true;
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        boolean isForm = this == componentObject;
        // A PermissionNeeded event raised by the form itself is shown through processException;
        // any other permission failure goes to PermissionDenied with the permission the exception
        // names.
        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else {
          PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
        }
        handled = false;
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
        handled = false;
      }
    }
    return handled;
  }

  /**
   * Looks for a handler named "any$" + class simple name + "$" + event; for example, a Button and
   * "Click" give any$Button$Click. That handler receives the component, the notAlreadyHandled flag
   * as a Boolean, and then the event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$", getSimpleName(componentObject), "$", eventName})));
    // Boolean.FALSE is the lookup default, so no generic handler means nothing runs and the method
    // returns quietly.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        boolean isForm = this == componentObject;
        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else {
          PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
        }
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }
    }
  }

  /**
   * Null component or event names are passed on as null strings before the full event name is
   * built and turned into a symbol.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Sets up the screen in a fixed order: queue building, event registration, component
   * construction, globals, deferred thunks, init thunks, then Initialize calls. Each step depends
   * on the ones before it having finished.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run() is logged and alerted, but setup continues with whatever run()
        // managed to queue.
        run();
      } catch (Exception runtimeError) {
        androidLogForm(runtimeError.getMessage());
        processException(runtimeError);
      }
      Tips = this;
      // Binding the form under "Tips" lets descriptors whose container is Tips resolve to this
      // form at the container lookup below.
      addToFormEnvironment(formNameSymbolLit, this);
      for (Object $rest = events$Mnto$Mnregister; $rest != LList.Empty; $rest = ((Pair) $rest).getCdr()) {
        Object $eventInfo = ((Pair) $rest).getCar();
        Object componentName = lists.car.apply1($eventInfo);
        Object eventName = lists.cdr.apply1($eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops, so construction, init thunks and
        // Initialize calls all follow the order the components were added.
        LList $component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        for (Object $rest = $component$Mndescriptors; $rest != LList.Empty; $rest = ((Pair) $rest).getCdr()) {
          Object $componentInfo = ((Pair) $rest).getCar();
          Object component$Mnname = lists.caddr.apply1($componentInfo);
          lists.cadddr.apply1($componentInfo);
          Object component$Mntype = lists.cadr.apply1($componentInfo);
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1($componentInfo));
          // Constructs the component by invoking its type's constructor with the container object.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new component in the field named by its symbol, then binds it in the form
          // environment so handlers and the runtime can find it by name.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        // Each global's thunk is evaluated now, after every component exists, and its value is
        // bound in the global-variable environment.
        for (Object $rest = lists.reverse(global$Mnvars$Mnto$Mncreate); $rest != LList.Empty; $rest = ((Pair) $rest).getCdr()) {
          Object $varInfo = ((Pair) $rest).getCar();
          Object var = lists.car.apply1($varInfo);
          Object val$Mnthunk = lists.cadr.apply1($varInfo);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        // Forcing the queued Promises here applies the deferred form properties only once
        // components and globals are in place.
        for (Object $rest = lists.reverse(form$Mndo$Mnafter$Mncreation); $rest != LList.Empty; $rest = ((Pair) $rest).getCdr()) {
          misc.force(((Pair) $rest).getCar());
        }
        for (Object $rest = $component$Mndescriptors; $rest != LList.Empty; $rest = ((Pair) $rest).getCdr()) {
          Object $componentInfo = ((Pair) $rest).getCar();
          lists.caddr.apply1($componentInfo);
          Object init$Mnthunk = lists.cadddr.apply1($componentInfo);
          // Descriptors whose init thunk is Boolean.FALSE are skipped, while the others are
          // applied with no arguments.
          if (init$Mnthunk != Boolean.FALSE) Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        for (Object $rest = $component$Mndescriptors; $rest != LList.Empty; $rest = ((Pair) $rest).getCdr()) {
          Object $componentInfo = ((Pair) $rest).getCar();
          Object component$Mnname = lists.caddr.apply1($componentInfo);
          lists.cadddr.apply1($componentInfo);
          // Reads each component back from its field and passes it to callInitialize, after all
          // property thunks have run.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Joins the names of the given symbols into one new symbol; for example, the symbols any$ and
   * Button give the symbol any$Button. Every argument must be a Symbol, or the cast throws
   * ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] $argarray) {
    try {
      LList $rest = LList.makeList($argarray, 0);
      // collects the symbol names in reverse, then restores the order below
      LList names = LList.Empty;
      Object remaining = $rest;
      while (remaining != LList.Empty) {
        Pair pair = (Pair) remaining;
        remaining = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      // Applies string-append to the restored list of names and interns the result as a symbol.
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Supplies the null value used for the global bound under nullValueSymbol.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers this module, creates the frame that points back to this instance, and gives every
   * procedure handle its own index on that frame.
   */
  public Tips() {
    ModuleInfo.register(this);
    Tips$frame $frm = new Tips$frame();
    $frm.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod($frm, 1, getSimpleNameSymbol, 4097);
    android$Mnlog$Mnform = new ModuleMethod($frm, 2, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frm, 3, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frm, 4, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frm, 6, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frm, 7, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod($frm, 8, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($frm, 9, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frm, 10, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frm, 11, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod($frm, 12, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod($frm, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($frm, 14, dispatchEventSymbol, 16388);
    dispatchGenericEvent = new ModuleMethod($frm, 15, dispatchGenericEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod($frm, 16, lookupHandlerSymbol, 8194);
    // The static thunks are reassigned on each construction, so all instances share the handles
    // created by the most recent constructor call.
    nullValueThunk = new ModuleMethod($frm, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5129600721992376814.scm:615");
    $define = new ModuleMethod($frm, 18, "$define", 0);
    formThunk = new ModuleMethod($frm, 19, null, 0);
    Tips$Initialize = new ModuleMethod($frm, 20, tipsInitializeSymbol, 0);
    button1Thunk = new ModuleMethod($frm, 21, null, 0);
    button1ThunkNonRepl = new ModuleMethod($frm, 22, null, 0);
    adBannerThunk = new ModuleMethod($frm, 23, null, 0);
    adBannerThunkNonRepl = new ModuleMethod($frm, 24, null, 0);
    AdMob_Banner1$AdLoaded = new ModuleMethod($frm, 25, adMobBanner1AdLoadedSymbol, 0);
  }

  /**
   * Uses Boolean.FALSE as the not-found marker, which dispatchGenericEvent and $define's
   * init-thunk loop test against.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Points the context's consumer at VoidConsumer while run(ctx) executes, so values it writes are
   * discarded. It then hands the saved consumer and any caught throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer consumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run($ctx);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup($ctx, error, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
   * lets callers write "throw rethrow$(e)" so that path ends visibly.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
