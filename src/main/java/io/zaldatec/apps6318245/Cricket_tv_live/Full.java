/*
 * Builds the "Full" screen of an App Inventor app on the Kawa Scheme runtime. The screen is a
 * landscape form with a web viewer that opens the screen's start value, a KIO4_CreateWebView
 * component, and an interstitial ad that is loaded on Initialize and shown when AdLoaded fires.
 * run(CallContext) makes the form and global-variable environments. When the REPL flag is set it
 * applies each setting at once; otherwise it queues the setting in one of four lists, and $define
 * calls run() and drains those lists in a fixed order. Dispatched events reach handlers bound by
 * name in the form environment, and FullFrame maps each ModuleMethod selector to a method here.
 */
package io.zaldatec.apps6318245.Cricket_tv_live;

import com.KIO4_CreateWebView.KIO4_CreateWebView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidFBInterstitialAd;
import com.google.appinventor.components.runtime.WebViewer;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Is both the Form and the module body: run() executes the body, and the ModuleMethod fields below
 * expose its helpers and handlers to Scheme callers through one FullFrame.
 */
public class Full extends Form implements Runnable {
    /**
     * Points at the form only after $define has called run(). run(CallContext) clears it to null
     * first, so it stays null while the body is executing.
     */
    public static Full Full;
    /**
     * The constructor gives the six static thunks selectors 17, 19 and 22 to 25. Because they are
     * static, each new Full replaces them with methods bound to its own frame.
     */
    static ModuleMethod globalVarNullThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod webViewerReplThunk = null;
    static ModuleMethod webViewerThunk = null;
    static ModuleMethod facebookPlacementReplThunk = null;
    static ModuleMethod facebookPlacementThunk = null;
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;
    static final SimpleSymbol GET_SIMPLE_NAME_SYM;
    static final SimpleSymbol AD_LOADED_SYM;
    static final SimpleSymbol FACEBOOK_AD_LOADED_SYM;
    static final SimpleSymbol SHOW_AD;
    static final FString FACEBOOK_INTERSTITIAL_TYPE;
    static final SimpleSymbol PLACEMENT_ID;
    static final FString FACEBOOK_INTERSTITIAL_REPL_TYPE;
    static final FString CREATE_WEB_VIEW_TYPE;
    static final SimpleSymbol KIO4_CREATE_WEB_VIEW1_SYM;
    static final FString CREATE_WEB_VIEW_REPL_TYPE;
    static final FString WEB_VIEWER_TYPE;
    static final SimpleSymbol ZOOM_ENABLED;
    static final SimpleSymbol ZOOM_DISPLAY;
    static final SimpleSymbol SCROLLBAR;
    static final SimpleSymbol WIDTH;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol HEIGHT;
    static final FString WEB_VIEWER_REPL_TYPE;
    static final SimpleSymbol BACK_PRESSED;
    static final SimpleSymbol FULL_BACK_PRESSED_SYM;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol FULL_INITIALIZE_SYM;
    static final SimpleSymbol LOAD_AD;
    static final SimpleSymbol FACEBOOK_INTERSTITIAL1_SYM;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * One-element argument type list, (text), that tells callComponentMethod how to coerce the
     * single GoToUrl argument.
     */
    static final PairWithPosition GO_TO_URL_ARG_TYPES;
    static final SimpleSymbol GO_TO_URL;
    static final SimpleSymbol WEB_VIEWER1_SYM;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol SHOW_OPTIONS_MENU;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol SHOW_NAV_BAR;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol RECEIVE_SHARED_TEXT;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR;
    static final IntNum MIN_SDK_VALUE;
    static final SimpleSymbol MIN_SDK;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol APP_ID;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE_SYM;
    static final SimpleSymbol FORM_NAME_SYMBOL;
    public Boolean $Stdebug$Mnform$St;
    public MakeroidFBInterstitialAd Facebook_Interstitial1;
    public KIO4_CreateWebView KIO4_CreateWebView1;
    public WebViewer Web_Viewer1;
    /**
     * Queued component entries, each a four-element list: container symbol, type name string,
     * component symbol, and property thunk or Boolean.FALSE. New entries go on the front, so the
     * list is newest first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queued (component symbol . event symbol) pairs, newest first; $define registers them without
     * reversing the list.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Queued Promise objects that $define forces, oldest first, once every component exists.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each component and to each event handler. It is null
     * until run(CallContext) makes it, which is why the two-argument lookup checks for null.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queued (symbol thunk) two-element lists; $define applies each thunk and binds the result in
     * global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each of these wraps one method for Scheme callers; its selector number in the constructor is
     * the case FullFrame switches on.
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
    public final ModuleMethod Full$Initialize;
    public final ModuleMethod Full$BackPressed;
    public final ModuleMethod Facebook_Interstitial1$AdLoaded;

    static {
        // Every name the screen uses becomes a SimpleSymbol here, through readResolve, and the
        // same instances are reused as environment keys and in property calls.
        try {
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYM = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            AD_LOADED_SYM = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            FACEBOOK_AD_LOADED_SYM = (SimpleSymbol) new SimpleSymbol("Facebook_Interstitial1$AdLoaded").readResolve();
            SHOW_AD = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
            FACEBOOK_INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidFBInterstitialAd");
            PLACEMENT_ID = (SimpleSymbol) new SimpleSymbol("PlacementID").readResolve();
            FACEBOOK_INTERSTITIAL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidFBInterstitialAd");
            CREATE_WEB_VIEW_TYPE = new FString("com.KIO4_CreateWebView.KIO4_CreateWebView");
            KIO4_CREATE_WEB_VIEW1_SYM = (SimpleSymbol) new SimpleSymbol("KIO4_CreateWebView1").readResolve();
            CREATE_WEB_VIEW_REPL_TYPE = new FString("com.KIO4_CreateWebView.KIO4_CreateWebView");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            ZOOM_ENABLED = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            SCROLLBAR = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FILL_PARENT = IntNum.make(-2);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            WEB_VIEWER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            FULL_BACK_PRESSED_SYM = (SimpleSymbol) new SimpleSymbol("Full$BackPressed").readResolve();
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            FULL_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Full$Initialize").readResolve();
            LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            FACEBOOK_INTERSTITIAL1_SYM = (SimpleSymbol) new SimpleSymbol("Facebook_Interstitial1").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1576349193873_0.06042549788124607-0/youngandroidproject/../src/io/zaldatec/apps6318245/Cricket_tv_live/Full.yail", 118938);
            GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            WEB_VIEWER1_SYM = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SHOW_NAV_BAR = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(16777215);
            PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(16777215);
            PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            MIN_SDK_VALUE = IntNum.make(26);
            MIN_SDK = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
            // The BackgroundColor number is built with IntNum.make from a two-word int array
            // instead of from a single int.
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -16777216;
            BACKGROUND_COLOR_VALUE = IntNum.make(backgroundColorWords);
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ACCENT_COLOR_VALUE = IntNum.make(16777215);
            ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("Full").readResolve();
        } catch (Throwable th) {
            // A failure while building the constants is rethrown unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Registers the module, makes one FullFrame that points back at this form, and wraps each
     * callable in a ModuleMethod whose selector is the case number FullFrame uses. A selector here
     * and its case there must change together.
     */
    public Full() {
        ModuleInfo.register(this);
        FullFrame frame = new FullFrame();
        // Must be set before any ModuleMethod below is applied, since every instance case in
        // FullFrame dereferences frame.form.
        frame.form = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYM, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYM, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYM, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYM, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYM, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYM, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYM, 8194);
        // Selector 17 returns null; $define queues it as the value thunk for the *the-null-value*
        // global.
        globalVarNullThunk = new ModuleMethod(frame, 17, null, 0);
        globalVarNullThunk.setProperty("source-location", "/tmp/runtime3194080128951140454.scm:615");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        // These three handlers are stored under Full$Initialize, Full$BackPressed and
        // Facebook_Interstitial1$AdLoaded. lookupHandler finds them by the symbol
        // EventDispatcher.makeFullEventName builds from a component name and an event name, so
        // these symbols have to match that output.
        this.Full$Initialize = new ModuleMethod(frame, 20, FULL_INITIALIZE_SYM, 0);
        this.Full$BackPressed = new ModuleMethod(frame, 21, FULL_BACK_PRESSED_SYM, 0);
        webViewerReplThunk = new ModuleMethod(frame, 22, null, 0);
        webViewerThunk = new ModuleMethod(frame, 23, null, 0);
        facebookPlacementReplThunk = new ModuleMethod(frame, 24, null, 0);
        facebookPlacementThunk = new ModuleMethod(frame, 25, null, 0);
        this.Facebook_Interstitial1$AdLoaded = new ModuleMethod(frame, 26, FACEBOOK_AD_LOADED_SYM, 0);
    }

    /**
     * Property thunk for Web_Viewer1 on the REPL path. It fills the parent in both directions and turns off the
     * scrollbar and zoom. The result of the last setter is returned as the thunk's value.
     */
    static Object configureWebViewerRepl() {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, SCROLLBAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, ZOOM_DISPLAY, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Same settings as configureWebViewerRepl, for the queued path (selector 23).
     */
    static Object configureWebViewer() {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, HEIGHT, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, WIDTH, FILL_PARENT, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, SCROLLBAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, ZOOM_DISPLAY, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYM, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Selector 19 thunk for the queued path. It applies the same sixteen form properties, in the
     * same order, as the REPL branch of run(CallContext) and returns the result of the
     * TitleVisible setter. run wraps it in a Promise, and $define forces it after all components
     * exist.
     */
    static Object applyScreenProperties() {
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME, "T10_Live", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, MIN_SDK, MIN_SDK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_NAV_BAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE, "Full", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Placement property thunk for Facebook_Interstitial1 on the REPL path (selector 24).
     * setFacebookPlacementId sets the same value on the queued path.
     */
    static Object setFacebookPlacementIdRepl() {
        return runtime.setAndCoerceProperty$Ex(FACEBOOK_INTERSTITIAL1_SYM, PLACEMENT_ID, "YOUR_PLACEMENT_ID", TEXT_TYPE);
    }

    /**
     * Selector 25 is passed as the property thunk of the queued Facebook_Interstitial1 entry, so
     * $define runs it only after that component has been created and bound.
     */
    static Object setFacebookPlacementId() {
        return runtime.setAndCoerceProperty$Ex(FACEBOOK_INTERSTITIAL1_SYM, PLACEMENT_ID, "YOUR_PLACEMENT_ID", TEXT_TYPE);
    }

    /**
     * Selector 17 gives the *the-null-value* global its value, so the global environment binds
     * that symbol to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Defaults to Boolean.FALSE, so callers such as dispatchGenericEvent treat FALSE as not found;
     * a symbol that is actually bound to FALSE looks the same.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Returns the bound value, or defaultValue if the environment is not made yet or the symbol is
     * unbound. It never throws for an unbound symbol.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        if (this.form$Mnenvironment != null) {
            return this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : defaultValue;
        }
        return defaultValue;
    }

    /**
     * Unlike the lookup methods, this dereferences form$Mnenvironment without a null check, so it
     * throws NullPointerException if called before run(CallContext) has made the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Joins the names of the given symbols into one new symbol; for example, the symbols Full and
     * -x give the symbol Full-x. Any element that is not a Symbol raises WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] objArr) {
        try {
            LList lList = LList.Empty;
            Object obj = LList.makeList(objArr, 0);
            while (obj != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, obj);
                }
                obj = pair.getCdr();
                Object car = pair.getCar();
                Symbol symbol;
                try {
                    symbol = (Symbol) car;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
                // Consing onto the front reverses the order, so for the example the list holds
                // ("-x" "Full"). reverseInPlace below restores ("Full" "-x") before string-append.
                lList = Pair.make(misc.symbol$To$String(symbol), lList);
            }
            Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(lList));
            CharSequence sequence;
            try {
                sequence = (CharSequence) appended;
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "string->symbol", 1, appended);
            }
            return misc.string$To$Symbol(sequence);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Swaps the call context's consumer for VoidConsumer while the body runs, so any values
        // that run(CallContext) writes out are discarded. It then hands any error and the saved
        // consumer to runCleanup.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable e) {
            error = e;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * Builds the screen. Each step checks the REPL flag: when the flag is set, the step acts on
     * the current form at once; otherwise it is queued on this form's lists for $define.
     */
    public final void run(CallContext callContext) {
        // The writeValues calls in the REPL branches below write to this consumer; when entry is
        // through run(), it is VoidConsumer.
        Consumer consumer = callContext.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol, Full. The global one gets "Full"
        // plus "-global-vars", that is, Full-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYMBOL));
        Object[] objArr = new Object[2];
        objArr[0] = misc.symbol$To$String(FORM_NAME_SYMBOL);
        objArr[1] = "-global-vars";
        FString globalVarsName = strings.stringAppend(objArr);
        // A null result from stringAppend is passed on as a null name rather than dereferenced.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Full = null;
        this.form$Mnname$Mnsymbol = FORM_NAME_SYMBOL;
        // All four queues start empty on every run, so entries from an earlier run are dropped
        // before new ones are added.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The test is != Boolean.FALSE, so any other value of the flag, null included, takes the
        // immediate branch.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME, "T10_Live", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, MIN_SDK, MIN_SDK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SCREEN_ORIENTATION, "landscape", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_NAV_BAR, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE, "Full", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), consumer);
        } else {
            // Wrapping the thunk in a Promise means $define's force applies the screen properties
            // once, after the components are created.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FULL_INITIALIZE_SYM, this.Full$Initialize);
        } else {
            // Binding the handler into this form's environment is what lets dispatchEvent find it
            // later through lookupHandler.
            addToFormEnvironment(FULL_INITIALIZE_SYM, this.Full$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Full", "Initialize");
        } else {
            // Only queued here; $define registers the pair with EventDispatcher after run returns.
            addToEvents(FORM_NAME_SYMBOL, INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FULL_BACK_PRESSED_SYM, this.Full$BackPressed);
        } else {
            addToFormEnvironment(FULL_BACK_PRESSED_SYM, this.Full$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Full", "BackPressed");
        } else {
            addToEvents(FORM_NAME_SYMBOL, BACK_PRESSED);
        }
        // The field is cleared here and filled later by $define through SlotSet, which finds it by
        // the component symbol, so Web_Viewer1 must match this field's name exactly.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, WEB_VIEWER_REPL_TYPE, WEB_VIEWER1_SYM, webViewerReplThunk), consumer);
        } else {
            addToComponents(FORM_NAME_SYMBOL, WEB_VIEWER_TYPE, WEB_VIEWER1_SYM, webViewerThunk);
        }
        this.KIO4_CreateWebView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // KIO4_CreateWebView1 has no property thunk. Boolean.FALSE is passed in its place, and
            // $define skips FALSE when running property thunks.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, CREATE_WEB_VIEW_REPL_TYPE, KIO4_CREATE_WEB_VIEW1_SYM, Boolean.FALSE), consumer);
        } else {
            addToComponents(FORM_NAME_SYMBOL, CREATE_WEB_VIEW_TYPE, KIO4_CREATE_WEB_VIEW1_SYM, Boolean.FALSE);
        }
        this.Facebook_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, FACEBOOK_INTERSTITIAL_REPL_TYPE, FACEBOOK_INTERSTITIAL1_SYM, facebookPlacementReplThunk), consumer);
        } else {
            addToComponents(FORM_NAME_SYMBOL, FACEBOOK_INTERSTITIAL_TYPE, FACEBOOK_INTERSTITIAL1_SYM, facebookPlacementThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(FACEBOOK_AD_LOADED_SYM, this.Facebook_Interstitial1$AdLoaded);
        } else {
            addToFormEnvironment(FACEBOOK_AD_LOADED_SYM, this.Facebook_Interstitial1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebook_Interstitial1", "AdLoaded");
        } else {
            addToEvents(FACEBOOK_INTERSTITIAL1_SYM, AD_LOADED_SYM);
        }
        // Called last, after every setting, handler and component has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Loads the start value passed to this screen into Web_Viewer1 via GoToUrl, then asks the ad
     * component to load. The ad is shown later by the AdLoaded handler, not here.
     */
    public Object Full$Initialize() {
        // Every handler in this class calls runtime.setThisForm before it calls component methods.
        runtime.setThisForm();
        runtime.callComponentMethod(WEB_VIEWER1_SYM, GO_TO_URL, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), GO_TO_URL_ARG_TYPES);
        return runtime.callComponentMethod(FACEBOOK_INTERSTITIAL1_SYM, LOAD_AD, LList.Empty, LList.Empty);
    }

    public Object Full$BackPressed() {
        runtime.setThisForm();
        // Pressing Back runs the close screen primitive and returns its value.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Shows the ad as soon as it has loaded, so the LoadAd request made in Full$Initialize ends in
     * the ad being displayed.
     */
    public Object Facebook_Interstitial1$AdLoaded() {
        runtime.setThisForm();
        return runtime.callComponentMethod(FACEBOOK_INTERSTITIAL1_SYM, SHOW_AD, LList.Empty, LList.Empty);
    }

    /**
     * dispatchGenericEvent uses this to build handler names; a WebViewer component gives
     * WebViewer. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public void androidLogForm(Object obj) {
    }

    /**
     * Requires form$Mnenvironment to exist. The log text is formatted before the put, and only the
     * put changes state.
     */
    public void addToFormEnvironment(Symbol symbol, Object obj) {
        Object[] objArr = new Object[4];
        objArr[0] = "Adding ~A to env ~A with value ~A";
        objArr[1] = symbol;
        objArr[2] = this.form$Mnenvironment;
        objArr[3] = obj;
        androidLogForm(Format.formatToString(0, objArr));
        this.form$Mnenvironment.put(symbol, obj);
    }

    /**
     * There are three outcomes. If the component name is not bound in the form environment, the
     * event is unregistered and false returned. If the name is bound to a different object, false
     * is returned. If it is bound to this very component, its handler is applied to the event
     * arguments, and true is returned unless the handler throws.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: the object that $define bound under this name must be the same
            // object that raised the event.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // When the form's own PermissionNeeded handler raises the permission error, it
                    // is shown through processException rather than passed to PermissionDenied.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    }
                    // Any exception from the handler makes the method report the event as not
                    // handled.
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
            return handled;
        }
        // After unregistering, this component and event pair is no longer delegated to this form.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    /**
     * Turns the two names into the full event name symbol and looks it up with the one-argument
     * lookup, so an unbound handler comes back as Boolean.FALSE. Null names are passed on as null
     * strings.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
        Object[] objArr = new Object[4];
        objArr[0] = "Adding ~A to env ~A with value ~A";
        objArr[1] = symbol;
        objArr[2] = this.global$Mnvar$Mnenvironment;
        objArr[3] = obj;
        androidLogForm(Format.formatToString(0, objArr));
        this.global$Mnvar$Mnenvironment.put(symbol, obj);
    }

    /**
     * Conses onto the front, so the latest pair comes first. $define walks this list as it is, so
     * events are registered in the reverse of the order they were added: AdLoaded, BackPressed,
     * then Initialize.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Newest first like the other queues; $define reverses it, so components are created in the
     * order added: Web_Viewer1, KIO4_CreateWebView1, Facebook_Interstitial1.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Entries are (var thunk) lists; the thunk is applied in $define, not here.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk is only stored here; $define forces all of them, oldest first, after the
     * components exist.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is sent as a null string.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling the argument's getMessage method through Scheme. It then shows a
     * runtime error alert titled with the YailRuntimeError error type, or "Runtime Error" for any
     * other exception, with an End Application button.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs a per-type "any component" handler, if one is bound. Its arguments are the component,
     * the notAlreadyHandled flag, and then the event arguments.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The handler name is any$, then the component's class simple name, then $, then the event
        // name; for a WebViewer and the event Initialize, that gives any$WebViewer$Initialize.
        SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[] {"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(handlerName);
        // Boolean.FALSE is the not-bound default of the one-argument lookup, so an unbound name
        // skips the call.
        if (handler != Boolean.FALSE) {
            try {
                // The flag is converted to Boolean.TRUE or FALSE so the Scheme handler sees a
                // boolean second argument.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Runs the body and then drains the queues in a fixed order that later steps depend on. Events
     * are registered, components created and bound, global values made and after-creation promises
     * forced. Property thunks run next, and each component's Initialize is called last.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run() evaluates the body.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Full = this;
            // Binding the form under its own symbol Full must come before component creation,
            // because each component's container is looked up by symbol and every container here
            // is Full.
            addToFormEnvironment(FORM_NAME_SYMBOL, this);
            // Register every collected (component . event) pair for delegation
            Pair eventPair;
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once, and the same list is reused for the creation, property-thunk and
                // Initialize passes, so all three follow the order in which components were added.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run has queued its own globals, so after the reversal below it is
                // evaluated last; run itself queues none, so it is the only entry.
                addToGlobalVars(NULL_VALUE, globalVarNullThunk);
                // Create each component inside its container and bind it to its field
                Pair componentPair;
                for (Object o = components; o != LList.Empty; o = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = componentPair.getCar();
                    // Each entry is (container type name thunk): car is the container, cadr the
                    // type name, caddr the component symbol and cadddr the property thunk.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // For every entry here the container symbol is Full, which was bound above to
                    // this form.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the named class with the container as its
                    // one argument; for the first entry, that is a WebViewer built with this form.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the field named by the component symbol, which must
                    // exist on this class.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // dispatchEvent later compares this binding, by identity, against the
                    // component raising an event.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair globalVarPair;
                for (Object o = lists.reverse(this.global$Mnvars$Mnto$Mncreate); o != LList.Empty; o = globalVarPair.getCdr()) {
                    try {
                        globalVarPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object varValue = globalVarPair.getCar();
                    Object var = lists.car.apply1(varValue);
                    Object valueThunk = lists.cadr.apply1(varValue);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Applies the value thunk and binds the result; for *the-null-value* the
                    // result is null.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair thunkPair;
                for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    // On the queued path, the only promise holds the screen-properties thunk, so
                    // the form's properties are applied here.
                    misc.force(thunkPair.getCar());
                }
                Pair initPair;
                for (Object o = components; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component with no property thunk, such as
                    // KIO4_CreateWebView1, and that component is skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object o = components; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads each component back from its field and calls callInitialize on it, in
                    // creation order, as the last step.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
