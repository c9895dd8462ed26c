/*
 * Sets up one screen of the App Inventor component runtime, holding a button and a banner ad
 * component and run through the Kawa Scheme runtime. run(CallContext) resets the form's
 * environments and queues. When the runtime reports a REPL session it applies properties, handlers
 * and components at once; otherwise it queues them in four lists. $define calls run, binds the
 * form, registers the queued events, creates each queued component into its matching public field
 * and the form environment, evaluates globals, forces deferred work, runs init thunks and
 * initializes components. dispatchEvent and dispatchGenericEvent then find Scheme handlers by
 * symbol in the form environment and apply them, sending failures to processException.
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

/**
 * The <code>All</code> class implements the form All.
 */
public class All extends Form implements Runnable {
  /**
   * Holds the live form instance; run sets it to null and $define sets it to this only after run
   * returns, so code reading it during run sees null.
   */
  public static All All;

  /**
   * Symbols naming the form, its components, properties, events and runtime procedures; they are
   * filled once in the static block and used as keys for properties, components and environment
   * lookups.
   */
  static final SimpleSymbol sym$All;

  static final SimpleSymbol sym$getMessage;

  static final SimpleSymbol sym$Initialize;

  static final SimpleSymbol sym$All$Initialize;

  static final SimpleSymbol sym$AdMob_Banner1;

  static final SimpleSymbol sym$Button1;

  static final SimpleSymbol sym$AdMob_Banner1$AdLoaded;

  static final SimpleSymbol sym$add_to_global_vars;

  static final SimpleSymbol sym$add_to_events;

  static final SimpleSymbol sym$add_to_components;

  static final SimpleSymbol sym$add_to_global_var_environment;

  static final SimpleSymbol sym$is_bound_in_form_environment;

  static final SimpleSymbol sym$lookup_in_form_environment;

  static final SimpleSymbol sym$add_to_form_environment;

  static final SimpleSymbol sym$get_simple_name;

  static final SimpleSymbol sym$android$Mnlog$Mnform;

  static final SimpleSymbol sym$add_to_form_do_after_creation;

  static final SimpleSymbol sym$send$Mnerror;

  static final SimpleSymbol sym$dispatchEvent;

  static final SimpleSymbol sym$dispatchGenericEvent;

  static final SimpleSymbol sym$lookup_handler;

  static final SimpleSymbol sym$AdLoaded;

  static final SimpleSymbol sym$AdEnabled;

  static final FString str$AdmobBanner;

  static final FString str$ReplAdmobBanner;

  static final SimpleSymbol sym$AdUnitId;

  static final FString str$Button;

  static final FString str$ReplButton;

  static final SimpleSymbol sym$Text;

  static final SimpleSymbol sym$Width;

  static final IntNum int$Mn2;

  static final SimpleSymbol sym$Height;

  static final SimpleSymbol sym$number;

  static final IntNum int$Mn20;

  static final SimpleSymbol sym$FontSize;

  static final SimpleSymbol sym$FontBold;

  static final SimpleSymbol sym$LoadAd;

  static final SimpleSymbol sym$boolean;

  static final SimpleSymbol sym$TitleVisible;

  static final SimpleSymbol sym$Title;

  static final SimpleSymbol sym$ReceiveSharedText;

  static final SimpleSymbol sym$AppName;

  static final SimpleSymbol sym$text;

  static final SimpleSymbol sym$AppId;

  static final SimpleSymbol sym$_StheNull$Mnvalue$St;

  static {
    // Each symbol goes through readResolve so the field holds the interned symbol for its name,
    // letting lookups and property setters match it against symbols made elsewhere. Any failure is
    // rethrown unchecked through rethrow$, so class initialization fails.
    try {
      sym$lookup_handler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      sym$dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      sym$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sym$send$Mnerror = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      sym$add_to_form_do_after_creation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      sym$add_to_global_vars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      sym$add_to_components = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      sym$add_to_events = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      sym$add_to_global_var_environment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      sym$is_bound_in_form_environment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      sym$lookup_in_form_environment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      sym$add_to_form_environment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      sym$android$Mnlog$Mnform = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      sym$get_simple_name = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      sym$AdLoaded = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      sym$AdMob_Banner1$AdLoaded = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      sym$AdEnabled = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      // The REPL and queued paths each get their own FString holding the same component class
      // name, which Invoke.make later turns into an instance.
      str$AdmobBanner = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      sym$AdUnitId = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      str$ReplAdmobBanner = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      str$Button = new FString("com.google.appinventor.components.runtime.Button");
      sym$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // -2 is used for both Button1 Height and Width; the 20 below is its FontSize.
      int$Mn2 = IntNum.make(-2);
      sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      sym$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int$Mn20 = IntNum.make(20);
      sym$FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      sym$FontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      sym$Button1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      str$ReplButton = new FString("com.google.appinventor.components.runtime.Button");
      sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      sym$All$Initialize = (SimpleSymbol) new SimpleSymbol("All$Initialize").readResolve();
      sym$LoadAd = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      sym$AdMob_Banner1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      sym$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      sym$TitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sym$ReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      sym$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      sym$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      // Bound as a global variable in $define, with its value taken from null$Mnvalue$Mnthunk.
      sym$_StheNull$Mnvalue$St = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      sym$All = (SimpleSymbol) new SimpleSymbol("All").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Written reflectively by $define through SlotSet using the component symbol's name, so this
   * field must stay spelled exactly like sym$Button1; run resets it to null first.
   */
  public Button Button1;

  /**
   * Same rule as Button1: $define writes it through the name AdMob_Banner1, so renaming the field
   * breaks component creation.
   */
  public AdmobBanner AdMob_Banner1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Receives the values of queued global variables in $define; it is named from the form symbol
   * plus "-global-vars", so for this form "All-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Maps symbols to the form itself, its components and its event handler procedures;
   * dispatchEvent and dispatchGenericEvent look for handlers only here.
   */
  public Environment form$Mnenvironment;
  /**
   * These queues start empty in run and grow by prepending, so each holds entries newest first;
   * $define reverses all of them except the event list, which it walks as stored.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public Symbol form$Mnname$Mnsymbol;

  /**
   * Zero-argument procedure whose result becomes the value of *the-null-value*; like the other
   * static thunks it is replaced every time a form is constructed.
   */
  static ModuleMethod null$Mnvalue$Mnthunk = null;

  /**
   * Each ModuleMethod below wraps one procedure of this form on All$frame with its own selector
   * number; the last constructor argument packs the arity as minimum plus 4096 times maximum.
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

  /**
   * Wraps the form's setup entry point with selector 18 and no arguments.
   */
  public final ModuleMethod $define;

  static ModuleMethod form$Mnproperties$Mnthunk = null;

  public final ModuleMethod All$Initialize;

  /**
   * Handler procedure bound under AdMob_Banner1$AdLoaded so that lookupHandler can find it when
   * the banner reports a loaded ad.
   */
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  /**
   * Init thunks handed to the runtime with each component: the plain one on the REPL path, the
   * NonRepl one queued for $define, which applies it unless it is FALSE.
   */
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button1ThunkNonRepl = null;
  static ModuleMethod adBannerThunk = null;
  static ModuleMethod adBannerThunkNonRepl = null;

  /**
   * Builds the form's state from scratch; every value set here is overwritten on a second call,
   * and $define depends on the queues this fills.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment takes its name from the form symbol, "All".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(sym$All));
    // The null check only guards the conversion of the appended name to a String.
    FString globalVarsName = strings.stringAppend(new Object[]{misc.symbol$To$String(sym$All), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    All = null;
    this.form$Mnname$Mnsymbol = sym$All;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // A non-FALSE REPL flag means the runtime already has a live form, so each step takes effect
    // at once; otherwise it is queued for $define, which replays it after creating the components.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(sym$All, sym$AppId, "0000000000000000", sym$text);
      runtime.setAndCoerceProperty$Ex(sym$All, sym$AppName, "Pubg", sym$text);
      runtime.setAndCoerceProperty$Ex(sym$All, sym$ReceiveSharedText, "none", sym$text);
      runtime.setAndCoerceProperty$Ex(sym$All, sym$Title, "All", sym$text);
      // Only the last property result is written to the result consumer; when entered through
      // run() that consumer is a VoidConsumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(sym$All, sym$TitleVisible, Boolean.FALSE, sym$boolean), $result);
    } else
      addToFormDoAfterCreation(new Promise(form$Mnproperties$Mnthunk));
    // The Initialize handler is bound under All$Initialize, either in the runtime's current form
    // environment or in this form's own.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(sym$All$Initialize,
        this.All$Initialize);
    else
      addToFormEnvironment(sym$All$Initialize,
        this.All$Initialize);
    // In the REPL the event is delegated immediately; otherwise the pair (All . Initialize) is
    // queued and registered later by $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation(
        (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
        "All", "Initialize");
    else
      addToEvents(sym$All, sym$Initialize);
    this.Button1 = null;
    // Component entries record container, class name, component symbol and init thunk; the
    // container must already be bound when $define creates the component, which is why the form
    // binds itself first there.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime
          .addComponentWithinRepl(sym$All, str$ReplButton, sym$Button1,
            button1Thunk), $result);
    } else
      addToComponents(sym$All, str$Button, sym$Button1,
        button1ThunkNonRepl);
    // Queued after Button1, so once $define reverses the queue the banner is created and
    // initialized second.
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime
          .addComponentWithinRepl(sym$All, str$ReplAdmobBanner, sym$AdMob_Banner1,
            adBannerThunk), $result);
    } else
      addToComponents(sym$All, str$AdmobBanner, sym$AdMob_Banner1,
        adBannerThunkNonRepl);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(sym$AdMob_Banner1$AdLoaded,
        this.AdMob_Banner1$AdLoaded);
    else
      addToFormEnvironment(sym$AdMob_Banner1$AdLoaded, this.AdMob_Banner1$AdLoaded);
    // Delegation for the banner's AdLoaded event follows the same REPL-or-queue split as the
    // form's Initialize event.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation(
        (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
        "AdMob_Banner1", "AdLoaded");
    else
      addToEvents(sym$AdMob_Banner1, sym$AdLoaded);
    // Runs after every component and handler has been either registered or queued.
    runtime.initRuntime();
  }

  /**
   * Sets five form properties in order, each coerced to the type named by its last symbol, and
   * returns the result of the last one, TitleVisible set to false; the REPL branch of run sets the
   * same values directly.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(sym$All, sym$AppId, "0000000000000000", sym$text);
    runtime.setAndCoerceProperty$Ex(sym$All, sym$AppName, "Pubg", sym$text);
    runtime.setAndCoerceProperty$Ex(sym$All, sym$ReceiveSharedText, "none", sym$text);
    runtime.setAndCoerceProperty$Ex(sym$All, sym$Title, "All", sym$text);
    return runtime.setAndCoerceProperty$Ex(sym$All, sym$TitleVisible, Boolean.FALSE, sym$boolean);
  }

  /**
   * Makes this the runtime's current form and then asks AdMob_Banner1 to run LoadAd with empty
   * argument and type lists, so the banner must already exist when Initialize fires.
   */
  public Object All$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(sym$AdMob_Banner1, sym$LoadAd, LList.Empty, LList.Empty);
  }

  /**
   * Sets Button1's bold font, size 20, -2 for height and width, then its text, returning only the
   * text setter's result; button1Properties below sets the same values.
   */
  static Object button1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$FontBold, Boolean.TRUE, sym$boolean);
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$FontSize, int$Mn20, sym$number);
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$Height, int$Mn2, sym$number);
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$Width, int$Mn2, sym$number);
    return runtime.setAndCoerceProperty$Ex(sym$Button1, sym$Text,
      "Ammunition Main article: Ammunition .300 Magnum Ammo .45 ACP Ammo 9mm Ammo 5.56mm Ammo 12 Gauge Ammo Flare Bolt 7.62mm Ammo ",
      sym$text);
  }

  static Object button1Properties() {
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$FontBold, Boolean.TRUE, sym$boolean);
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$FontSize, int$Mn20, sym$number);
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$Height, int$Mn2, sym$number);
    runtime.setAndCoerceProperty$Ex(sym$Button1, sym$Width, int$Mn2, sym$number);
    return runtime.setAndCoerceProperty$Ex(sym$Button1, sym$Text,
      "Ammunition Main article: Ammunition .300 Magnum Ammo .45 ACP Ammo 9mm Ammo 5.56mm Ammo 12 Gauge Ammo Flare Bolt 7.62mm Ammo ",
      sym$text);
  }

  /**
   * Sets the banner's AdUnitId as text and returns the setter's result; adBannerUnitId does the
   * same.
   */
  static Object adBannerUnitIdRepl() {
    return runtime.setAndCoerceProperty$Ex(sym$AdMob_Banner1,
      sym$AdUnitId, "ca-app-pub-0000000000000000/0000000000",
      sym$text);
  }

  static Object adBannerUnitId() {
    return runtime.setAndCoerceProperty$Ex(sym$AdMob_Banner1,
      sym$AdUnitId, "ca-app-pub-0000000000000000/0000000000",
      sym$text);
  }

  /**
   * Makes this the current form, then sets AdEnabled to true, so the banner becomes enabled in
   * response to an ad having loaded.
   */
  public Object AdMob_Banner1$AdLoaded() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(sym$AdMob_Banner1,
      sym$AdEnabled, Boolean.TRUE, sym$boolean);
  }

  /**
   * <p>1-arg-procedure.</p>
   */
  public String getSimpleName(Object component) {
    // Uses the class name without its package, so a Button component yields "Button";
    // dispatchGenericEvent builds generic handler names from it. A null component throws
    // NullPointerException.
    return component.getClass().getSimpleName();
  }

  /**
   * <p>1-arg-procedure.</p>
   */
  public void androidLogForm(Object message) {
    // Takes the log message built by its callers and returns without acting on it.
    return;
  }

  /**
   * <p>2-arg-procedure.</p>
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    // The ~A directives are filled from name, environment and value in that order, and the text
    // goes to androidLogForm before the binding is stored.
    Object[] objs = new Object[4];
    objs[0] = "Adding ~A to env ~A with value ~A";
    objs[1] = name;
    objs[2] = this.form$Mnenvironment;
    objs[3] = value;
    androidLogForm(Format.formatToString(0, objs));
    // Adding the same name twice leaves the later value bound.
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * <p>2-arg-procedure.</p>
   */
  public Object lookupInFormEnvironment(Symbol name, Object failure) {
    // Gives failure when the environment is missing or the name is unbound, so a name actually
    // bound to the failure value cannot be told apart from an absent one.
    boolean hasEnvironment = this.form$Mnenvironment != null;
    return hasEnvironment && this.form$Mnenvironment.isBound(name)
        ? this.form$Mnenvironment.get(name) : failure;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Boolean.FALSE is the not-found marker, which dispatchGenericEvent tests by identity.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * <p>1-arg-procedure.</p>
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment this does not check for a null environment, so it may only be
    // called after run has created it.
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * <p>2-arg-procedure.</p>
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    // Same logging and binding as addToFormEnvironment but into the global variable environment;
    // $define calls it with each value thunk's result.
    Object[] objs = new Object[4];
    objs[0] = "Adding ~A to env ~A with value ~A";
    objs[1] = name;
    objs[2] = this.global$Mnvar$Mnenvironment;
    objs[3] = value;
    androidLogForm(Format.formatToString(0, objs));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * <p>2-arg-procedure.</p>
   */
  public void addToEvents(Object componentName, Object eventName) {
    // Prepends the pair (componentName . eventName); $define reads car as the component and cdr as
    // the event.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName,
      eventName), this.events$Mnto$Mnregister);
  }

  /**
   * <p>4-arg-procedure.</p>
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype,
                              Object component$Mnname,
                              Object init$Mnthunk) {
    // Prepends a four-element list that $define reads by position: car container, cadr class name,
    // caddr component symbol, cadddr init thunk.
    this.components$Mnto$Mncreate = lists
        .cons(LList.list4(container$Mnname, component$Mntype,
          component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * <p>2-arg-procedure.</p>
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    // Prepends (var thunk); $define applies the thunk and binds var to the result after all
    // components exist.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk),
      this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * <p>1-arg-procedure.</p>
   */
  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends the thunk; $define reverses the list and forces each entry, so they run in the
    // order they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * <p>1-arg-procedure.</p>
   */
  public void sendError(Object message) {
    // Passes the message to RetValManager as a String, or null for a null message.
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * <p>1-arg-procedure.</p>
   */
  public void processException(Object exception) {
    try {
      // Calls getMessage through Kawa's named-part lookup, so any object with that method works
      // here, not only a Throwable.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart
          .apply2(exception, sym$getMessage));
      // The alert title is the error type for a YailRuntimeError and "Runtime Error" otherwise,
      // and its button reads "End Application"; a failure while building or showing it is rethrown
      // unchecked.
      RuntimeErrorAlert
          .alert(this, message == null ? null : message.toString(),
            (exception instanceof YailRuntimeError ? ((YailRuntimeError) (exception))
              .getErrorType()
              : "Runtime Error"),
            "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component component,
                               String componentName, String eventName,
                               Object[] args) {
    // Returns true only when a handler ran without throwing. The name must be bound in the form
    // environment; if not, delegation for that event is withdrawn and false returned.
    SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Identity check: a different object bound under the same name does not receive this event.
    if (lookupInFormEnvironment(registeredObject) != component)
      return false;
    // Handlers are stored under names such as AdMob_Banner1$AdLoaded, so the lookup succeeds only
    // when makeFullEventName spells the name the same way.
    Object handler = lookupHandler(componentName, eventName);
    try {
      // The event arguments become a Scheme list and are applied to the handler as its parameters.
      Scheme.apply.apply2(handler,
        LList.makeList(args, 0));
      return true;
    } catch (PermissionException e) {
      e.printStackTrace();
      // A PermissionException from the form's own PermissionNeeded event goes to processException;
      // any other is passed to PermissionDenied with the permission it needs, and the event counts
      // as unhandled.
      if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
        processException(e);
      else
        PermissionDenied(component, eventName, e.getPermissionNeeded());
      return false;
    } catch (Throwable e) {
      androidLogForm(e.getMessage());
      e.printStackTrace();
      processException(e);
      return false;
    }
  }

  @Override
  public void dispatchGenericEvent(Component component,
                                   String eventName,
                                   boolean notAlreadyHandled,
                                   Object[] args) {
    // For a Button firing Click the name is any$Button$Click, so one handler bound under that
    // symbol serves every component of that class.
    FString callInstanceName = strings.stringAppend(new Object[]{"any$", getSimpleName(component), "$",
      eventName});
    SimpleSymbol symCallInstance = misc.string$To$Symbol(callInstanceName);
    Object handler = lookupInFormEnvironment(symCallInstance);
    // FALSE means no generic handler is bound, in which case the event is ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the event
        // arguments.
        Scheme.apply.apply2(handler,
          lists.cons(component, lists.cons((notAlreadyHandled ? Boolean.TRUE
              : Boolean.FALSE), LList.makeList(
              args, 0))));
      } catch (PermissionException e) {
        // Same permission handling as dispatchEvent, but nothing is returned to the caller.
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
          processException(e);
        else
          PermissionDenied(component, eventName, e.getPermissionNeeded());
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * <p>2-arg-procedure.</p>
   */
  public Object lookupHandler(Object componentName,
                              Object eventName) {
    // Null names pass through as null; the full event name is made a symbol and looked up, giving
    // FALSE when no handler is bound.
    return lookupInFormEnvironment(misc
        .string$To$Symbol(EventDispatcher
            .makeFullEventName((componentName == null ? null
                : componentName.toString()), (eventName == null ? null
                : eventName.toString()))));
  }

  /**
   * <p>0-arg-procedure.</p>
   */
  @Override
  public void $define() {
    // Stages run in a fixed order: fill the queues, bind the form, register events, create
    // components, evaluate globals, force deferred work, run init thunks, then initialize
    // components; each stage relies on the ones before it.
    try {
      // Makes Scheme the default Kawa language before any queued procedure is applied.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing run is reported but not fatal; setup goes on with whatever the queues hold by
        // then.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The form must be bound under its own symbol before the component loop, which looks up each
      // container by that symbol.
      All = this;
      addToFormEnvironment(sym$All, this);
      // Events are registered in stored order, newest first, so on the queued path AdLoaded is
      // registered before Initialize.
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        Pair eventPair = (Pair) events;
        events = eventPair.getCdr();
        Object eventInfo = eventPair.getCar();
        Object registeredName = lists.car.apply1(eventInfo);
        Object registeredEvent = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
          registeredName == null ? null : registeredName.toString(),
          registeredEvent == null ? null : registeredEvent.toString());
      }
      try {
        // Reversing restores the order of queuing, here Button1 then AdMob_Banner1; the same
        // reversed list is reused by the two later loops.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added here rather than in run; prepended last, it ends up last after the global list is
        // reversed below.
        addToGlobalVars(sym$_StheNull$Mnvalue$St,
          null$Mnvalue$Mnthunk);
        Object remaining = components;
        while (remaining != LList.Empty) {
          Pair componentPair = (Pair) remaining;
          remaining = componentPair.getCdr();
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr
              .apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr
              .apply1(component$Mninfo);
          Object component$Mncontainer = lookupInFormEnvironment(
            (Symbol) lists.car.apply1(component$Mninfo));
          // Invoke.make builds an instance of the named class with the container as its
          // constructor argument, so each component is created inside the form.
          Object component$Mnobject = Invoke.make
              .apply2(component$Mntype,
                component$Mncontainer);
          // The new object goes both into the field named like its symbol and into the form
          // environment, where dispatchEvent later compares it by identity.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname,
            component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        Object globalVars = lists
            .reverse(this.global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          Pair varPair = (Pair) globalVars;
          globalVars = varPair.getCdr();
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each value thunk is applied once, with no arguments, and its result bound in the
          // global variable environment.
          addToGlobalVarEnvironment((Symbol) var,
            Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair thunkPair = (Pair) thunks;
          thunks = thunkPair.getCdr();
          // On the queued path this forces the form-properties promise queued by run, after every
          // component and global exists.
          misc.force(thunkPair.getCar());
        }
        remaining = components;
        while (remaining != LList.Empty) {
          Pair componentPair = (Pair) remaining;
          remaining = componentPair.getCdr();
          Object component$Mninfo = componentPair.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr
              .apply1(component$Mninfo);
          // A FALSE init thunk means no initialization; otherwise it is applied with no arguments
          // once all components and globals exist.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        remaining = components;
        while (remaining != LList.Empty) {
          Pair componentPair = (Pair) remaining;
          remaining = componentPair.getCdr();
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr
              .apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          // Reads each component back from its field by name and passes it to callInitialize, in
          // queuing order.
          callInitialize(SlotGet.field.apply2(this,
            component$Mnname));
        }
      } catch (YailRuntimeError ex) {
        // Only YailRuntimeError is shown here; other throwables escape through rethrow$.
        processException(ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins symbol names in array order into one symbol, e.g. {All, Initialize} gives AllInitialize.
   * Names are collected by prepending and reversed in place before string-append; a non-Symbol
   * element throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) {
    try {
      LList symbolList = LList.makeList(symbols, 0);
      LList result = LList.Empty;
      Object rest = symbolList;
      while (rest != LList.Empty) {
        Pair symbolPair = (Pair) rest;
        rest = symbolPair.getCdr();
        result = Pair
            .make(misc.symbol$To$String((Symbol) symbolPair.getCar()), result);
      }
      return misc
          .string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend,
            LList.reverseInPlace(result)));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static Object nullValue() {
    return null;
  }

  public All() {
    // All$frame gets this form as $main, and every ModuleMethod below is built on that frame with
    // its own selector.
    ModuleInfo.register(this);
    All$frame frame = new All$frame();
    frame.$main = this;
    // Arity codes: 4097 is 1 + 1·4096, exactly one argument; 8194 exactly two; 16388 exactly four;
    // 8193 is 1 + 2·4096, one or two, matching the two lookupInFormEnvironment overloads.
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym$get_simple_name,
      4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, sym$android$Mnlog$Mnform,
      4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3,
      sym$add_to_form_environment, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4,
      sym$lookup_in_form_environment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6,
      sym$is_bound_in_form_environment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7,
      sym$add_to_global_var_environment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, sym$add_to_events, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9,
      sym$add_to_components, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10,
      sym$add_to_global_vars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11,
      sym$add_to_form_do_after_creation, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sym$send$Mnerror, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13,
      "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, sym$dispatchEvent,
      16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15,
      sym$dispatchGenericEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, sym$lookup_handler,
      8194);
    // These static thunks take no arguments and are reassigned on every construction, so they
    // refer to the frame of the latest form.
    null$Mnvalue$Mnthunk = new ModuleMethod(frame, 17,
      null, 0);
    null$Mnvalue$Mnthunk.setProperty("source-location", "/tmp/runtime5129600721992376814.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    form$Mnproperties$Mnthunk = new ModuleMethod(frame, 19,
      null, 0);
    this.All$Initialize = new ModuleMethod(frame, 20, sym$All$Initialize, 0);
    button1Thunk = new ModuleMethod(frame, 21, null, 0);
    button1ThunkNonRepl = new ModuleMethod(frame, 22, null, 0);
    adBannerThunk = new ModuleMethod(frame, 23, null, 0);
    adBannerThunkNonRepl = new ModuleMethod(frame, 24, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 25,
      sym$AdMob_Banner1$AdLoaded, 0);
  }

  @Override
  public void run() {
    // Runs the body with the context's consumer swapped for a VoidConsumer, so values written by
    // run(CallContext) are dropped; the saved consumer and any throwable then go to
    // ModuleBody.runCleanup.
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves unchanged without a throws
    // clause; the method never returns, and callers write throw rethrow$(...) only to satisfy flow
    // analysis.
    throw (T) thrown;
  }
}
