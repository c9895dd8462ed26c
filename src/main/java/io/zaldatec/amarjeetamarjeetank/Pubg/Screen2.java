/*
 * Builds one App Inventor screen on the Kawa Scheme runtime. The screen holds an image, five
 * buttons that each open another screen by name, four labels, and an AdmobBanner whose ad is
 * requested when the screen initializes. The module body run(CallContext) has two paths. In REPL
 * mode it applies each component, property and event handler at once. Otherwise it records them in
 * four queue lists and in the form environment. $define then runs that body, registers the queued
 * events, creates the queued components in order, evaluates globals and deferred form properties,
 * applies each component's property thunk and calls each component's Initialize. Events come back
 * through dispatchEvent, which applies the handler bound under the component's full event name and
 * routes failures to processException or PermissionDenied.
 */
package io.zaldatec.amarjeetamarjeetank.Pubg;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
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
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so the module body can be started through run(), which forwards to
 * run(CallContext). callInitialize and PermissionDenied are inherited, since neither is declared
 * here.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Static handle to the live screen. run sets it to null and $define sets it to this only after
   * the body has run, so it is null while components are still being queued.
   */
  public static Screen2 Screen2;
  /**
   * Symbols naming the Scheme-visible helper procedures. The constructor hands them to the
   * ModuleMethod wrappers so each helper can be called from Scheme under its hyphenated name.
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
  /**
   * Component, event and property names held as interned symbols. The component names double as
   * Java field names, because $define stores each created component with SlotSet under its name
   * symbol and reads it back with SlotGet.
   */
  static final SimpleSymbol adLoadedName;
  static final SimpleSymbol adMobBanner1AdLoadedName;
  static final SimpleSymbol adEnabledProp;
  /**
   * Fully qualified component class names as Kawa strings. $define hands these to Invoke.make to
   * construct each component, so each must name a loadable class with a constructor taking the
   * container. Each type appears twice with equal text, one copy for the REPL path and one for the
   * queued path.
   */
  static final FString adMobBannerTypeNameLater;
  static final SimpleSymbol adUnitIdProp;
  static final FString adMobBannerTypeName;
  static final SimpleSymbol gameClickName;
  static final SimpleSymbol textType;
  /**
   * A one-element list holding the text type symbol, also carrying a source position. Game$Click
   * passes it to callYailPrimitive as the type list for its single screen-name argument, and the
   * other ...ClickLocation fields play the same role for their handlers.
   */
  static final PairWithPosition gameClickLocation;
  static final FString gameButtonTypeNameLater;
  /**
   * Button and screen colors are IntNum values built in the static block from two int words; the
   * note there explains how they are formed.
   */
  static final IntNum gameBackgroundColor;
  static final SimpleSymbol gameName;
  static final FString gameButtonTypeName;
  static final FString label4TypeName;
  static final SimpleSymbol label4Name;
  static final FString label4TypeNameLater;
  static final SimpleSymbol tipsClickName;
  static final PairWithPosition tipsClickLocation;
  static final FString tipsButtonTypeNameLater;
  static final IntNum tipsBackgroundColor;
  static final SimpleSymbol tipsName;
  static final FString tipsButtonTypeName;
  static final FString label3TypeName;
  static final DFloNum fontSizeOneFloat;
  static final SimpleSymbol label3Name;
  static final FString label3TypeNameLater;
  static final SimpleSymbol allClickName;
  static final PairWithPosition allClickLocation;
  static final FString allButtonTypeNameLater;
  static final IntNum allBackgroundColor;
  static final SimpleSymbol allName;
  static final FString allButtonTypeName;
  static final FString label2TypeName;
  static final IntNum heightTwo;
  static final SimpleSymbol label2Name;
  static final FString label2TypeNameLater;
  static final SimpleSymbol howClickName;
  static final PairWithPosition howClickLocation;
  static final FString howButtonTypeNameLater;
  static final IntNum howBackgroundColor;
  static final SimpleSymbol howName;
  static final FString howButtonTypeName;
  static final FString labelTypeNameLater;
  /**
   * Value 1, used as FontSize by Abouth, Label2 and Label4, and also as Abouth's Height.
   */
  static final IntNum labelFontSize;
  static final SimpleSymbol aboutLabelName;
  static final FString labelTypeName;
  static final SimpleSymbol clickName;
  static final SimpleSymbol aboutClickName;
  static final PairWithPosition aboutClickLocation;
  static final FString buttonTypeNameLater;
  static final SimpleSymbol textProp;
  static final IntNum buttonFontSize;
  static final SimpleSymbol fontSizeProp;
  static final SimpleSymbol fontBoldProp;
  static final IntNum aboutBackgroundColor;
  static final SimpleSymbol backgroundColorProp;
  static final SimpleSymbol aboutName;
  static final FString buttonTypeName;
  static final FString imageTypeNameLater;
  static final SimpleSymbol pictureProp;
  static final SimpleSymbol widthProp;
  /**
   * Value -2, used as Width by every button and label and as both Width and Height of Image1.
   */
  static final IntNum negativeTwo;
  static final SimpleSymbol heightProp;
  static final SimpleSymbol image1Name;
  static final FString imageTypeName;
  static final SimpleSymbol initializeName;
  static final SimpleSymbol screen2InitializeName;
  static final SimpleSymbol loadAdMethodName;
  static final SimpleSymbol adMobBanner1Name;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol titleVisibleProp;
  static final SimpleSymbol titleProp;
  static final SimpleSymbol receiveSharedTextProp;
  static final SimpleSymbol appNameProp;
  static final SimpleSymbol appIdProp;
  static final SimpleSymbol numberType;
  static final IntNum screenBackgroundColor;
  static final SimpleSymbol nullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol formName;
  /**
   * Zero-argument procedure thunks. They are static but assigned in the constructor, so they hold
   * the methods of the most recently built instance. The static block leaves them null, and run
   * and $define need a constructed instance before they can use them.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod aboutButtonPropertiesThunk;
  static ModuleMethod aboutButtonPropertiesLaterThunk;
  static ModuleMethod aboutLabelPropertiesThunk;
  static ModuleMethod aboutLabelPropertiesLaterThunk;
  static ModuleMethod adMobBannerPropertiesThunk;
  static ModuleMethod adMobBannerPropertiesLaterThunk;
  static ModuleMethod allButtonPropertiesThunk;
  static ModuleMethod allButtonPropertiesLaterThunk;
  static ModuleMethod gameButtonPropertiesThunk;
  static ModuleMethod gameButtonPropertiesLaterThunk;
  static ModuleMethod howButtonPropertiesThunk;
  static ModuleMethod howButtonPropertiesLaterThunk;
  static ModuleMethod label2PropertiesThunk;
  static ModuleMethod label2PropertiesLaterThunk;
  static ModuleMethod label3PropertiesThunk;
  static ModuleMethod label3PropertiesLaterThunk;
  static ModuleMethod label4PropertiesThunk;
  static ModuleMethod label4PropertiesLaterThunk;
  static ModuleMethod tipsButtonPropertiesThunk;
  static ModuleMethod tipsButtonPropertiesLaterThunk;
  static ModuleMethod formPropertiesThunk;
  static ModuleMethod image1PropertiesThunk;
  static ModuleMethod image1PropertiesLaterThunk;
  /**
   * Debug flag for the form, reset to FALSE at the start of every run.
   */
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Two Kawa environments created by run. form$Mnenvironment maps symbols to components and event
   * handlers, while global$Mnvar$Mnenvironment holds global variables such as *the-null-value*.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Environment form$Mnenvironment;
  /**
   * Work queues filled by run on the non-REPL path and drained by $define. Each helper conses onto
   * the front, so the lists hold entries newest first. $define reverses the component,
   * global-variable and after-creation lists before use, but walks the event list as it stands.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  /**
   * Component fields, set to null by run and filled by $define through SlotSet by field name.
   * Renaming a field without renaming its symbol breaks creation.
   */
  public AdmobBanner AdMob_Banner1;
  public Button About;
  public Label Abouth;
  public Button All;
  public Button Game;
  public Button How;
  public Image Image1;
  public Label Label2;
  public Label Label3;
  public Label Label4;
  public Button Tips;
  /**
   * Procedure objects for the helpers and handlers. Each is built in the constructor with its own
   * selector on the shared frame.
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
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod About$Click;
  public final ModuleMethod How$Click;
  public final ModuleMethod All$Click;
  public final ModuleMethod Tips$Click;
  public final ModuleMethod Game$Click;
  public final ModuleMethod AdMob_Banner1$AdLoaded;

  /**
   * Module body. For every component and event it either applies the change at once (REPL mode) or
   * queues it for $define. The paired property thunks exist so that each mode has its own property
   * thunk.
   */
  public final void run(CallContext context) {
    // The caller's consumer; only the REPL branches write values into it.
    Consumer result = context.consumer;
    // Runs the shared runtime module before any of its procedures or flags are read below.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Worked example: formName is Screen2, so the form environment is named "Screen2", and the
    // next lines build "Screen2-global-vars" for the global variable environment.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
    Object[] nameParts = {
      misc.symbol$To$String(formName),
      "-global-vars"
    };
    FString globalVarsName = strings.stringAppend(nameParts);
    // stringAppend returns a Kawa string, and the null check guards the toString passed to
    // Environment.make.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // The static handle is cleared here and reset to this by $define. The four queues are emptied
    // so a second run starts without entries left over from an earlier one.
    Screen2 = null;
    form$Mnname$Mnsymbol = formName;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Each block tests the runtime's REPL flag. Any value other than FALSE means apply now against
    // the runtime's current form; FALSE means queue the work for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(formName, backgroundColorProp, screenBackgroundColor, numberType);
      runtime.setAndCoerceProperty$Ex(formName, appIdProp, "0000000000000000", textType);
      runtime.setAndCoerceProperty$Ex(formName, appNameProp, "Pubg", textType);
      runtime.setAndCoerceProperty$Ex(formName, receiveSharedTextProp, "none", textType);
      runtime.setAndCoerceProperty$Ex(formName, titleProp, "Screen2", textType);
      // Only the last property's result is written to the consumer; the results of the earlier
      // calls are dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleProp, Boolean.FALSE, booleanType), result);
    }
    else
    {
      // Queued as a Promise so $define can force it after all components exist. The REPL branch
      // above and formProperties must set the same six values.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Binds the Initialize handler under Screen2$Initialize, the symbol lookupHandler must
      // produce when that event fires.
      runtime.addToCurrentFormEnvironment(screen2InitializeName, Screen2$Initialize);
    }
    else
    {
      addToFormEnvironment(screen2InitializeName, Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // REPL registration uses plain strings and the runtime's this-form value as the dispatcher,
      // not this object.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    }
    else
    {
      // Queued as the pair (Screen2 . Initialize); $define later registers it with this as the
      // dispatcher.
      addToEvents(formName, initializeName);
    }
    // Each component field is nulled before its entry is queued; $define fills it once the object
    // exists.
    Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In REPL mode the runtime adds Image1 to the live form with the immediate thunk. Otherwise
      // the queued entry (container type name thunk) waits for $define.
      Values.writeValues(runtime.addComponentWithinRepl(formName, imageTypeName, image1Name, image1PropertiesThunk), result);
    }
    else
    {
      // Components are queued in the order they appear in this method. $define reverses the list,
      // so they are created in this same order inside the Screen2 container.
      addToComponents(formName, imageTypeNameLater, image1Name, image1PropertiesLaterThunk);
    }
    About = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, buttonTypeName, aboutName, aboutButtonPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, buttonTypeNameLater, aboutName, aboutButtonPropertiesLaterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Every button follows the same three steps: queue the component, bind its Click handler
      // under Name$Click, then register the event.
      runtime.addToCurrentFormEnvironment(aboutClickName, About$Click);
    }
    else
    {
      addToFormEnvironment(aboutClickName, About$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "About", "Click");
    }
    else
    {
      // The shared Click symbol is paired with the component name, giving (About . Click).
      addToEvents(aboutName, clickName);
    }
    Abouth = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Abouth is a label placed between the About and How buttons; it has no event handler.
      Values.writeValues(runtime.addComponentWithinRepl(formName, labelTypeName, aboutLabelName, aboutLabelPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, labelTypeNameLater, aboutLabelName, aboutLabelPropertiesLaterThunk);
    }
    How = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, howButtonTypeName, howName, howButtonPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, howButtonTypeNameLater, howName, howButtonPropertiesLaterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(howClickName, How$Click);
    }
    else
    {
      addToFormEnvironment(howClickName, How$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "How", "Click");
    }
    else
    {
      addToEvents(howName, clickName);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, label2TypeName, label2Name, label2PropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, label2TypeNameLater, label2Name, label2PropertiesLaterThunk);
    }
    All = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, allButtonTypeName, allName, allButtonPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, allButtonTypeNameLater, allName, allButtonPropertiesLaterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(allClickName, All$Click);
    }
    else
    {
      addToFormEnvironment(allClickName, All$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "All", "Click");
    }
    else
    {
      addToEvents(allName, clickName);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, label3TypeName, label3Name, label3PropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, label3TypeNameLater, label3Name, label3PropertiesLaterThunk);
    }
    Tips = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, tipsButtonTypeName, tipsName, tipsButtonPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, tipsButtonTypeNameLater, tipsName, tipsButtonPropertiesLaterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(tipsClickName, Tips$Click);
    }
    else
    {
      addToFormEnvironment(tipsClickName, Tips$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Tips", "Click");
    }
    else
    {
      addToEvents(tipsName, clickName);
    }
    Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, label4TypeName, label4Name, label4PropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, label4TypeNameLater, label4Name, label4PropertiesLaterThunk);
    }
    Game = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, gameButtonTypeName, gameName, gameButtonPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, gameButtonTypeNameLater, gameName, gameButtonPropertiesLaterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(gameClickName, Game$Click);
    }
    else
    {
      addToFormEnvironment(gameClickName, Game$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Game", "Click");
    }
    else
    {
      addToEvents(gameName, clickName);
    }
    // The banner is queued last, so it is created after every other component.
    AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(formName, adMobBannerTypeName, adMobBanner1Name, adMobBannerPropertiesThunk), result);
    }
    else
    {
      addToComponents(formName, adMobBannerTypeNameLater, adMobBanner1Name, adMobBannerPropertiesLaterThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // AdLoaded is the only event handled for the banner. Its handler is bound under
      // AdMob_Banner1$AdLoaded.
      runtime.addToCurrentFormEnvironment(adMobBanner1AdLoadedName, AdMob_Banner1$AdLoaded);
    }
    else
    {
      addToFormEnvironment(adMobBanner1AdLoadedName, AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    }
    else
    {
      addToEvents(adMobBanner1Name, adLoadedName);
    }
    // Runs only after every component and handler has been queued or applied.
    runtime.initRuntime();
  }

  /**
   * Queued thunk for the screen's own properties, forced by $define after components are created.
   * setAndCoerceProperty coerces each value to its declared type (number, text or boolean), and
   * the value of the last call becomes the thunk's result.
   */
  static Object formProperties() {
    runtime.setAndCoerceProperty$Ex(formName, backgroundColorProp, screenBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(formName, appIdProp, "0000000000000000", textType);
    runtime.setAndCoerceProperty$Ex(formName, appNameProp, "Pubg", textType);
    runtime.setAndCoerceProperty$Ex(formName, receiveSharedTextProp, "none", textType);
    runtime.setAndCoerceProperty$Ex(formName, titleProp, "Screen2", textType);
    return runtime.setAndCoerceProperty$Ex(formName, titleVisibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Handler for Screen2.Initialize. It makes this the runtime's current form so component names
   * resolve against it, then calls LoadAd on AdMob_Banner1 with empty argument and type lists. The
   * banner must already be bound in the form environment for the call to find it.
   */
  public Object Screen2$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(adMobBanner1Name, loadAdMethodName, LList.Empty, LList.Empty);
  }

  /**
   * Sets Image1's Height and Width to -2 and its Picture to an asset file name; Picture is set
   * last and its result returned.
   */
  static Object image1Properties() {
    runtime.setAndCoerceProperty$Ex(image1Name, heightProp, negativeTwo, numberType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp, "20200802_130749.jpg", textType);
  }

  /**
   * Queued twin of image1Properties. Both bodies must stay identical so the REPL and queued paths
   * build the same image.
   */
  static Object image1PropertiesLater() {
    runtime.setAndCoerceProperty$Ex(image1Name, heightProp, negativeTwo, numberType);
    runtime.setAndCoerceProperty$Ex(image1Name, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(image1Name, pictureProp, "20200802_130749.jpg", textType);
  }

  /**
   * Sets the About button's background color, bold font, font size 25, width -2 and label text.
   * Text is set last and its result returned. The Later twin below must match it.
   */
  static Object aboutButtonProperties() {
    runtime.setAndCoerceProperty$Ex(aboutName, backgroundColorProp, aboutBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(aboutName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(aboutName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(aboutName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(aboutName, textProp, "About PUBG", textType);
  }

  static Object aboutButtonPropertiesLater() {
    runtime.setAndCoerceProperty$Ex(aboutName, backgroundColorProp, aboutBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(aboutName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(aboutName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(aboutName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(aboutName, textProp, "About PUBG", textType);
  }

  /**
   * Makes this the current form, then calls the open-another-screen primitive with the one
   * argument "About". aboutClickLocation supplies the type list (text) that callYailPrimitive
   * coerces that argument with, and the final string names the block in error reports. Tapping
   * About therefore opens the screen named About.
   */
  public Object About$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("About"), aboutClickLocation, "open another screen");
  }

  /**
   * Abouth uses the value 1 for both FontSize and Height, and -2 for Width.
   */
  static Object aboutLabelProperties() {
    runtime.setAndCoerceProperty$Ex(aboutLabelName, fontSizeProp, labelFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(aboutLabelName, heightProp, labelFontSize, numberType);
    return runtime.setAndCoerceProperty$Ex(aboutLabelName, widthProp, negativeTwo, numberType);
  }

  static Object aboutLabelPropertiesLater() {
    runtime.setAndCoerceProperty$Ex(aboutLabelName, fontSizeProp, labelFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(aboutLabelName, heightProp, labelFontSize, numberType);
    return runtime.setAndCoerceProperty$Ex(aboutLabelName, widthProp, negativeTwo, numberType);
  }

  /**
   * Same layout as the About button, with its own background color and text.
   */
  static Object howButtonProperties() {
    runtime.setAndCoerceProperty$Ex(howName, backgroundColorProp, howBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(howName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(howName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(howName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(howName, textProp, "How to play", textType);
  }

  static Object howButtonPropertiesLater() {
    runtime.setAndCoerceProperty$Ex(howName, backgroundColorProp, howBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(howName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(howName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(howName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(howName, textProp, "How to play", textType);
  }

  /**
   * Opens the screen named How, using the same one-argument text type list pattern as About$Click.
   */
  public Object How$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("How"), howClickLocation, "open another screen");
  }

  /**
   * Label2 takes height 2 from heightTwo, unlike Abouth, which uses 1. Its text is the default
   * placeholder.
   */
  static Object label2Properties() {
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProp, labelFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, heightProp, heightTwo, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(label2Name, textProp, "Text for Label2", textType);
  }

  static Object label2PropertiesLater() {
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProp, labelFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, heightProp, heightTwo, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(label2Name, textProp, "Text for Label2", textType);
  }

  /**
   * Same layout as the other buttons, with its own background color and text.
   */
  static Object allButtonProperties() {
    runtime.setAndCoerceProperty$Ex(allName, backgroundColorProp, allBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(allName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(allName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(allName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(allName, textProp, "All Weapons List", textType);
  }

  static Object allButtonPropertiesLater() {
    runtime.setAndCoerceProperty$Ex(allName, backgroundColorProp, allBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(allName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(allName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(allName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(allName, textProp, "All Weapons List", textType);
  }

  /**
   * Opens the screen named All.
   */
  public Object All$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("All"), allClickLocation, "open another screen");
  }

  /**
   * Label3's font size is the floating value 1.0, coerced by the number type like the integers
   * elsewhere. No text or height is set for it.
   */
  static Object label3Properties() {
    runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProp, fontSizeOneFloat, numberType);
    return runtime.setAndCoerceProperty$Ex(label3Name, widthProp, negativeTwo, numberType);
  }

  static Object label3PropertiesLater() {
    runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProp, fontSizeOneFloat, numberType);
    return runtime.setAndCoerceProperty$Ex(label3Name, widthProp, negativeTwo, numberType);
  }

  /**
   * Same layout as the other buttons, with its own background color and text.
   */
  static Object tipsButtonProperties() {
    runtime.setAndCoerceProperty$Ex(tipsName, backgroundColorProp, tipsBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(tipsName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(tipsName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(tipsName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(tipsName, textProp, "Tips And Tricks", textType);
  }

  static Object tipsButtonPropertiesLater() {
    runtime.setAndCoerceProperty$Ex(tipsName, backgroundColorProp, tipsBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(tipsName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(tipsName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(tipsName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(tipsName, textProp, "Tips And Tricks", textType);
  }

  /**
   * Opens the screen named Tips.
   */
  public Object Tips$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Tips"), tipsClickLocation, "open another screen");
  }

  /**
   * Label4 sets only FontSize 1 and Width -2.
   */
  static Object label4Properties() {
    runtime.setAndCoerceProperty$Ex(label4Name, fontSizeProp, labelFontSize, numberType);
    return runtime.setAndCoerceProperty$Ex(label4Name, widthProp, negativeTwo, numberType);
  }

  static Object label4PropertiesLater() {
    runtime.setAndCoerceProperty$Ex(label4Name, fontSizeProp, labelFontSize, numberType);
    return runtime.setAndCoerceProperty$Ex(label4Name, widthProp, negativeTwo, numberType);
  }

  /**
   * Same layout as the other buttons, with its own background color and text.
   */
  static Object gameButtonProperties() {
    runtime.setAndCoerceProperty$Ex(gameName, backgroundColorProp, gameBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(gameName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(gameName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(gameName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(gameName, textProp, "Game Setting", textType);
  }

  static Object gameButtonPropertiesLater() {
    runtime.setAndCoerceProperty$Ex(gameName, backgroundColorProp, gameBackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(gameName, fontBoldProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(gameName, fontSizeProp, buttonFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(gameName, widthProp, negativeTwo, numberType);
    return runtime.setAndCoerceProperty$Ex(gameName, textProp, "Game Setting", textType);
  }

  /**
   * Opens the screen named Game.
   */
  public Object Game$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Game"), gameClickLocation, "open another screen");
  }

  /**
   * Sets only AdUnitId; loading the ad is left to Screen2$Initialize.
   */
  static Object adMobBannerProperties() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdProp, "ca-app-pub-0000000000000000/0000000000", textType);
  }

  static Object adMobBannerPropertiesLater() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdProp, "ca-app-pub-0000000000000000/0000000000", textType);
  }

  /**
   * Runs when the banner fires AdLoaded, which run registers, and only then turns AdEnabled on.
   */
  public Object AdMob_Banner1$AdLoaded()
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adEnabledProp, Boolean.TRUE, booleanType);
  }

  /**
   * Returns the component's simple class name, for example "Button" for a Button;
   * dispatchGenericEvent builds handler names from it. A null argument throws
   * NullPointerException.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds name to object in the form environment, replacing any earlier binding of the same name.
   * Each ~A in the format text is replaced by the display form of the next argument before the
   * text goes to androidLogForm.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    Object[] formatArgs = {
      "Adding ~A to env ~A with value ~A",
      name,
      form$Mnenvironment,
      object
    };
    androidLogForm(Format.formatToString(0, formatArgs));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is missing or the name is unbound. A missing handler
   * or component therefore shows up as the default, FALSE through the one-argument overload,
   * instead of an exception.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean hasEnvironment = form$Mnenvironment != null;
    // isBound is only reached when the environment is non-null.
    return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * dispatchEvent uses this to tell an unknown component name from one that is bound.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Same as addToFormEnvironment but for the global variable environment. $define fills it with
   * the value each queued thunk returns.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    Object[] formatArgs = {
      "Adding ~A to env ~A with value ~A",
      name,
      global$Mnvar$Mnenvironment,
      object
    };
    androidLogForm(Format.formatToString(0, formatArgs));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues the pair (component . event). $define walks this list without reversing, so events
   * register newest first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Worked example: run's About entry becomes (Screen2 Button-class-name About
   * aboutButtonPropertiesLaterThunk). $define reads it back as car for the container, cadr for the
   * type, caddr for the name and cadddr for the thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Queues the two-element list (var thunk); $define applies the thunk and stores its result under
   * var.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a Promise at the front; $define reverses the list and forces each promise in insertion
   * order.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex)
  {
    try
    {
      // Finds getMessage through Kawa's named-part lookup instead of a Java cast, so any object
      // with that method works, then invokes it with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      // Shows an alert with the message, the YailRuntimeError's own error type or "Runtime Error",
      // and an "End Application" label. Any throwable raised here is rethrown unchecked.
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    // Turns the registered name into a symbol, for example "About" into About, so it can be looked
    // up in the form environment.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject))
    {
      // A name bound to a different object returns false without running anything. Only the exact
      // component instance gets the handler.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        // Worked example: for "About" and "Click" the handler is the procedure run bound under
        // About$Click. If none is bound, the lookup yields FALSE and applying it fails into the
        // generic catch below.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // Event arguments become a Scheme list, so handlers take the event's parameters
          // positionally; the Click handlers here take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          boolean isForm = this == componentObject;
          // A permission failure from the form's own PermissionNeeded event goes to
          // processException. Any other is passed to PermissionDenied with the permission that was
          // needed. Either way the event is reported unhandled.
          if (isForm && IsEqual.apply(eventName, "PermissionNeeded"))
          {
            processException(exception);
          }
          else
          {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        }
        catch (Throwable exception)
        {
          // Any other failure is logged, printed and shown through processException, and the event
          // is reported unhandled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      // A name not bound in the form environment has no component on this form, so delegation for
      // that component and event is dropped.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object[] handlerNameParts = {
      "any$",
      getSimpleName(componentObject),
      "$",
      eventName
    };
    // Worked example: a Click from a Button gives "any$Button$Click". None of the names this class
    // binds has that form, so such a lookup returns FALSE and nothing runs unless a handler of
    // that name is bound.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE)
    {
      try
      {
        // Generic handlers receive the component first, then notAlreadyHandled as a Scheme
        // boolean, then the event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        boolean isForm = this == componentObject;
        // Same permission rule as dispatchEvent, but this method returns nothing, so there is no
        // handled flag.
        if (isForm && IsEqual.apply(eventName, "PermissionNeeded"))
        {
          processException(exception);
        }
        else
        {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // EventDispatcher builds the full event name, which must match the symbols run binds, such as
    // About$Click. A null part is passed as a null string.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define()
  {
    try
    {
      // Makes Scheme the default language before the body runs, because the body calls Scheme
      // procedures.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Errors thrown by the body are shown through processException. Setup then continues with
        // whatever was queued before the failure.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Both steps happen only now, and binding Screen2 to this must come before the component
      // loop, because each queued component looks up its container under that name.
      Screen2 = this;
      addToFormEnvironment(formName, this);
      LList events = events$Mnto$Mnregister;
      Pair eventPair;
      // Events are registered before any component exists. Registration stores names only, and
      // dispatchEvent resolves them to objects later.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          // Each list walk casts the remaining list to Pair and raises WrongType if the list is
          // improper.
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversed so components are created in the order run queued them. The reversed list is
        // reused by the last two loops.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Added after the component queue is read but before globals are evaluated. run queues no
        // other globals, so *the-null-value* is the only entry and is bound to null.
        addToGlobalVars(nullValueName, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr())
        {
          try
          {
            componentPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Worked example: for About the container is Screen2, found as this from the binding
          // made above. Invoke.make then calls the Button constructor with this as the container.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the Java field of the same name, such as About. It is then
          // bound in the form environment so dispatchEvent can match it by identity.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Applies the queued thunk and binds its result; for *the-null-value* that result is
          // null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forces each deferred promise, here the form properties, after all components exist and
          // globals are set.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Applies each component's property thunk in creation order; an entry holding FALSE
          // instead of a thunk is skipped.
          if (initThunk != Boolean.FALSE)
          {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field by name and calls Initialize on it, only
          // after every component has received its properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only a YailRuntimeError from the component phase is shown here, and the remaining steps
        // are skipped. Any other throwable reaches the outer catch and is rethrown unchecked.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of several symbols into one symbol; for example, About and $Click give
   * About$Click. Names are collected in reverse with Pair.make, then reversed in place to restore
   * their order before string-append runs. A non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] args)
  {
    try
    {
      LList symbols = LList.makeList(args, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty)
      {
        Pair pair;
        try
        {
          pair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try
        {
          symbol = (Symbol) element;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try
      {
        sequence = (CharSequence) joined;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Body of nullValueThunk; $define binds its null result as *the-null-value*.
   */
  static Object nullValue()
  {
    return null;
  }

  public Screen2()
  {
    // Registers this instance with Kawa's module registry before its procedures are built.
    ModuleInfo.register(this);

    // The frame routes calls on each ModuleMethod back to this instance through $main. Each
    // ModuleMethod below pairs the frame with a distinct selector that picks the method invoked,
    // so a selector must not be reused.
    Screen2$frame frame = new Screen2$frame();
    frame.$main = this;

    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);

    android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);

    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);

    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);

    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);

    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);

    add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);

    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);

    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);

    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);

    send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);

    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);

    dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);

    dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);

    lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);

    // Anonymous thunks get null names; run and $define only ever apply them, never look them up by
    // name.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5129600721992376814.scm:615");

    $define = new ModuleMethod(frame, 18, "$define", 0);

    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);

    // Handler procedures carry the same symbols that run binds them under in the form environment.
    Screen2$Initialize = new ModuleMethod(frame, 20, screen2InitializeName, 0);

    image1PropertiesThunk = new ModuleMethod(frame, 21, null, 0);

    image1PropertiesLaterThunk = new ModuleMethod(frame, 22, null, 0);

    aboutButtonPropertiesThunk = new ModuleMethod(frame, 23, null, 0);

    aboutButtonPropertiesLaterThunk = new ModuleMethod(frame, 24, null, 0);

    About$Click = new ModuleMethod(frame, 25, aboutClickName, 0);

    aboutLabelPropertiesThunk = new ModuleMethod(frame, 26, null, 0);

    aboutLabelPropertiesLaterThunk = new ModuleMethod(frame, 27, null, 0);

    howButtonPropertiesThunk = new ModuleMethod(frame, 28, null, 0);

    howButtonPropertiesLaterThunk = new ModuleMethod(frame, 29, null, 0);

    How$Click = new ModuleMethod(frame, 30, howClickName, 0);

    label2PropertiesThunk = new ModuleMethod(frame, 31, null, 0);

    label2PropertiesLaterThunk = new ModuleMethod(frame, 32, null, 0);

    allButtonPropertiesThunk = new ModuleMethod(frame, 33, null, 0);

    allButtonPropertiesLaterThunk = new ModuleMethod(frame, 34, null, 0);

    All$Click = new ModuleMethod(frame, 35, allClickName, 0);

    label3PropertiesThunk = new ModuleMethod(frame, 36, null, 0);

    label3PropertiesLaterThunk = new ModuleMethod(frame, 37, null, 0);

    tipsButtonPropertiesThunk = new ModuleMethod(frame, 38, null, 0);

    tipsButtonPropertiesLaterThunk = new ModuleMethod(frame, 39, null, 0);

    Tips$Click = new ModuleMethod(frame, 40, tipsClickName, 0);

    label4PropertiesThunk = new ModuleMethod(frame, 41, null, 0);

    label4PropertiesLaterThunk = new ModuleMethod(frame, 42, null, 0);

    gameButtonPropertiesThunk = new ModuleMethod(frame, 43, null, 0);

    gameButtonPropertiesLaterThunk = new ModuleMethod(frame, 44, null, 0);

    Game$Click = new ModuleMethod(frame, 45, gameClickName, 0);

    adMobBannerPropertiesThunk = new ModuleMethod(frame, 46, null, 0);

    adMobBannerPropertiesLaterThunk = new ModuleMethod(frame, 47, null, 0);

    AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 48, adMobBanner1AdLoadedName, 0);
  }

  static
  {
    try
    {
      // readResolve returns the interned symbol for the name, so every use of a name such as Click
      // refers to one shared symbol object.
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();

      dispatchGenericEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();

      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();

      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();

      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();

      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();

      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();

      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();

      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();

      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();

      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();

      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();

      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();

      getSimpleNameSymbol = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();

      adLoadedName = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();

      adMobBanner1AdLoadedName = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();

      adEnabledProp = (SimpleSymbol)new SimpleSymbol("AdEnabled").readResolve();

      adMobBannerTypeNameLater = new FString("com.google.appinventor.components.runtime.AdmobBanner");

      adUnitIdProp = (SimpleSymbol)new SimpleSymbol("AdUnitId").readResolve();

      adMobBannerTypeName = new FString("com.google.appinventor.components.runtime.AdmobBanner");

      gameClickName = (SimpleSymbol)new SimpleSymbol("Game$Click").readResolve();

      textType = (SimpleSymbol)new SimpleSymbol("text").readResolve();

      gameClickLocation = PairWithPosition.make(textType, LList.Empty, "/tmp/1596371350757_0.8225085999390468-0/youngandroidproject/../src/io/zaldatec/exampleuser/Pubg/Screen2.yail", 643147);

      gameButtonTypeNameLater = new FString("com.google.appinventor.components.runtime.Button");

      // The color word goes in the low word and the high word stays zero. IntNum therefore reads
      // it as a non-negative number equal to the int's unsigned 32-bit value, not as a negative
      // one. The other colors are built the same way.
      int[] gameColorWords = new int[2];
      gameColorWords[0] = -32898027;

      gameBackgroundColor = IntNum.make(gameColorWords);

      gameName = (SimpleSymbol)new SimpleSymbol("Game").readResolve();

      gameButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");

      label4TypeNameLater = new FString("com.google.appinventor.components.runtime.Label");

      label4Name = (SimpleSymbol)new SimpleSymbol("Label4").readResolve();

      label4TypeName = new FString("com.google.appinventor.components.runtime.Label");

      tipsClickName = (SimpleSymbol)new SimpleSymbol("Tips$Click").readResolve();

      tipsClickLocation = PairWithPosition.make(textType, LList.Empty, "/tmp/1596371350757_0.8225085999390468-0/youngandroidproject/../src/io/zaldatec/exampleuser/Pubg/Screen2.yail", 536651);

      tipsButtonTypeNameLater = new FString("com.google.appinventor.components.runtime.Button");

      int[] tipsColorWords = new int[2];
      tipsColorWords[0] = -7617974;

      tipsBackgroundColor = IntNum.make(tipsColorWords);

      tipsName = (SimpleSymbol)new SimpleSymbol("Tips").readResolve();

      tipsButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");

      label3TypeNameLater = new FString("com.google.appinventor.components.runtime.Label");

      // Floating 1.0, used only as Label3's FontSize.
      fontSizeOneFloat = DFloNum.make(1.0D);

      label3Name = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();

      label3TypeName = new FString("com.google.appinventor.components.runtime.Label");

      allClickName = (SimpleSymbol)new SimpleSymbol("All$Click").readResolve();

      allClickLocation = PairWithPosition.make(textType, LList.Empty, "/tmp/1596371350757_0.8225085999390468-0/youngandroidproject/../src/io/zaldatec/exampleuser/Pubg/Screen2.yail", 430154);

      allButtonTypeNameLater = new FString("com.google.appinventor.components.runtime.Button");

      int[] allColorWords = new int[2];
      allColorWords[0] = -16728877;

      allBackgroundColor = IntNum.make(allColorWords);

      allName = (SimpleSymbol)new SimpleSymbol("All").readResolve();

      allButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");

      label2TypeNameLater = new FString("com.google.appinventor.components.runtime.Label");

      heightTwo = IntNum.make(2);

      label2Name = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();

      label2TypeName = new FString("com.google.appinventor.components.runtime.Label");

      howClickName = (SimpleSymbol)new SimpleSymbol("How$Click").readResolve();

      howClickLocation = PairWithPosition.make(textType, LList.Empty, "/tmp/1596371350757_0.8225085999390468-0/youngandroidproject/../src/io/zaldatec/exampleuser/Pubg/Screen2.yail", 307274);

      howButtonTypeNameLater = new FString("com.google.appinventor.components.runtime.Button");

      int[] howColorWords = new int[2];
      howColorWords[0] = -6543440;

      howBackgroundColor = IntNum.make(howColorWords);

      howName = (SimpleSymbol)new SimpleSymbol("How").readResolve();

      howButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");

      labelTypeNameLater = new FString("com.google.appinventor.components.runtime.Label");

      labelFontSize = IntNum.make(1);

      aboutLabelName = (SimpleSymbol)new SimpleSymbol("Abouth").readResolve();

      labelTypeName = new FString("com.google.appinventor.components.runtime.Label");

      clickName = (SimpleSymbol)new SimpleSymbol("Click").readResolve();

      aboutClickName = (SimpleSymbol)new SimpleSymbol("About$Click").readResolve();

      aboutClickLocation = PairWithPosition.make(textType, LList.Empty, "/tmp/1596371350757_0.8225085999390468-0/youngandroidproject/../src/io/zaldatec/exampleuser/Pubg/Screen2.yail", 192588);

      buttonTypeNameLater = new FString("com.google.appinventor.components.runtime.Button");

      textProp = (SimpleSymbol)new SimpleSymbol("Text").readResolve();

      // Font size shared by all five buttons.
      buttonFontSize = IntNum.make(25);

      fontSizeProp = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();

      fontBoldProp = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();

      int[] aboutColorWords = new int[2];
      aboutColorWords[0] = -769226;

      aboutBackgroundColor = IntNum.make(aboutColorWords);

      backgroundColorProp = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();

      aboutName = (SimpleSymbol)new SimpleSymbol("About").readResolve();

      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");

      imageTypeNameLater = new FString("com.google.appinventor.components.runtime.Image");

      pictureProp = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();

      widthProp = (SimpleSymbol)new SimpleSymbol("Width").readResolve();

      negativeTwo = IntNum.make(-2);

      heightProp = (SimpleSymbol)new SimpleSymbol("Height").readResolve();

      image1Name = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();

      imageTypeName = new FString("com.google.appinventor.components.runtime.Image");

      initializeName = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();

      screen2InitializeName = (SimpleSymbol)new SimpleSymbol("Screen2$Initialize").readResolve();

      loadAdMethodName = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();

      adMobBanner1Name = (SimpleSymbol)new SimpleSymbol("AdMob_Banner1").readResolve();

      booleanType = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();

      titleVisibleProp = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();

      titleProp = (SimpleSymbol)new SimpleSymbol("Title").readResolve();

      receiveSharedTextProp = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();

      appNameProp = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();

      appIdProp = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();

      numberType = (SimpleSymbol)new SimpleSymbol("number").readResolve();

      int[] screenColorWords = new int[2];
      screenColorWords[0] = -11751600;

      screenBackgroundColor = IntNum.make(screenColorWords);

      nullValueName = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();

      getMessageName = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();

      // The screen's own name. It names both environments and is the container every component is
      // created in.
      formName = (SimpleSymbol)new SimpleSymbol("Screen2").readResolve();
    }
    catch (Throwable thrown)
    {
      // Any failure while building these constants is rethrown unchecked and fails class
      // initialization.
      throw rethrow(thrown);
    }

    // The thunks start null here and are assigned when an instance is constructed.
    nullValueThunk = null;

    aboutButtonPropertiesThunk = null;

    aboutButtonPropertiesLaterThunk = null;

    aboutLabelPropertiesThunk = null;

    aboutLabelPropertiesLaterThunk = null;

    adMobBannerPropertiesThunk = null;

    adMobBannerPropertiesLaterThunk = null;

    allButtonPropertiesThunk = null;

    allButtonPropertiesLaterThunk = null;

    gameButtonPropertiesThunk = null;

    gameButtonPropertiesLaterThunk = null;

    howButtonPropertiesThunk = null;

    howButtonPropertiesLaterThunk = null;

    label2PropertiesThunk = null;

    label2PropertiesLaterThunk = null;

    label3PropertiesThunk = null;

    label3PropertiesLaterThunk = null;

    label4PropertiesThunk = null;

    label4PropertiesLaterThunk = null;

    tipsButtonPropertiesThunk = null;

    tipsButtonPropertiesLaterThunk = null;

    formPropertiesThunk = null;

    image1PropertiesThunk = null;

    image1PropertiesLaterThunk = null;
  }

  /**
   * One-argument lookup with FALSE as the default, the value dispatchGenericEvent tests against.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    // Runs the module body with output sent to VoidConsumer, so values the REPL branches write are
    // discarded. runCleanup then receives any caught throwable together with the caller's saved
    // consumer.
    CallContext ctx = CallContext.getInstance();
    Consumer saveConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable thrown = null;
    try {
      run(ctx);
    } catch (Throwable ex) {
      thrown = ex;
    }
    ModuleBody.runCleanup(ctx, thrown, saveConsumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so a checked exception escapes without a throws clause.
    // The RuntimeException return type lets callers write throw rethrow(t), though the method
    // never returns normally.
    throw (T) thrown;
  }
}
