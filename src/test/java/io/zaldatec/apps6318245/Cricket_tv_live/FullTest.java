/*
 * Robolectric tests drive the Full screen through the component and Scheme runtime stubs. Each
 * screen is built with START as its start value, and onCreate runs $define and then the Initialize
 * event. The tests then check what the screen applied or bound. Handlers are swapped by rebinding
 * their symbols with addToFormEnvironment, events are raised through EventDispatcher, and alerts
 * are read back with ShadowAlertDialog. Work posted to the main looper, such as AdLoaded or a
 * dialog click, runs only once the looper is idled.
 */
package io.zaldatec.apps6318245.Cricket_tv_live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullTest {
    private static final String START = "https://example.org/live";

    /**
     * Stops after onCreate: the screen is built and Initialize has run, but the activity is
     * neither started nor resumed.
     */
    private static ActivityController<Full> create() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Full.class).putExtra(Form.START_VALUE, START);
        return Robolectric.buildActivity(Full.class, intent).create();
    }

    private static Full launch() {
        return create().start().resume().visible().get();
    }

    /**
     * Kawa interns symbols made from a string, so a name built here is the same object the screen
     * binds; the assertSame checks rely on this.
     */
    private static Symbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    /** A handler that throws the error. */
    private static Procedure throwing(RuntimeException error) {
        return new Procedure("throwing", -4096) {
            @Override
            protected Object call(Object[] args) {
                // Throwing from call makes the failure surface inside the form's event dispatch,
                // where the alerts under test are raised.
                throw error;
            }
        };
    }

    /** A handler that records the arguments of each call. */
    private static Procedure recording(List<Object[]> calls) {
        return new Procedure("recording", -4096) {
            @Override
            protected Object call(Object[] args) {
                calls.add(args);
                return null;
            }
        };
    }

    private static AlertDialog assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        return alert;
    }

    @Test
    public void openingTheScreenAppliesItsPropertiesAndBindsItsComponents() {
        Full form = launch();
        assertEquals("Full", form.getTitle().toString());
        assertFalse(form.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, form.getRequestedOrientation());
        // FLAG_FULLSCREEN is what the form's ShowStatusBar(false) adds.
        assertTrue((form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Child 0 of the content view is the LinearLayout the form creates in onCreate and adds
        // every component view to.
        ViewGroup layout = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFF000000, ((ColorDrawable) layout.getBackground()).getColor());
        // Each component field and its form-environment binding must be the same object, since
        // events are matched against the bound component.
        assertSame(form.Web_Viewer1, form.lookupInFormEnvironment(Full.WEB_VIEWER1_SYM));
        assertSame(form.KIO4_CreateWebView1, form.lookupInFormEnvironment(Full.KIO4_CREATE_WEB_VIEW1_SYM));
        assertSame(form.Facebook_Interstitial1, form.lookupInFormEnvironment(Full.FACEBOOK_INTERSTITIAL1_SYM));
        WebView view = form.Web_Viewer1.getView();
        assertSame(layout, view.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
        // ZoomEnabled(false) clears zoom support and the built-in controls; only zoom support is
        // checked here.
        assertFalse(view.getSettings().supportZoom());
    }

    @Test
    public void initializeLoadsTheStartValueInTheWebViewer() {
        Full form = launch();
        assertEquals(START, shadowOf(form.Web_Viewer1.getView()).getLastLoadedUrl());
    }

    @Test
    public void theInterstitialIsShownOnceItHasLoaded() {
        // create() leaves LoadAd's posted AdLoaded waiting; idling delivers it, and since only
        // ShowAd sets shown, the AdLoaded handler must call ShowAd.
        Full form = create().get();
        assertFalse(form.Facebook_Interstitial1.shown);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.Facebook_Interstitial1.shown);
    }

    @Test
    public void backClosesTheScreen() {
        Full form = launch();
        // Finishing follows either from the screen's BackPressed handler closing it or, when no
        // handler takes the event, from Activity's own back handling.
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlert() {
        Full form = launch();
        // Rebinding the handler symbol changes what the next dispatch calls. A YailRuntimeError
        // shows its error type as the title and its message as the text; any other exception gets
        // Runtime Error as the title.
        form.addToFormEnvironment(Full.FACEBOOK_AD_LOADED_SYM, throwing(new YailRuntimeError("Bad value", "Type Error")));
        EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded");
        assertAlert("Type Error", "Bad value");
        form.addToFormEnvironment(Full.FACEBOOK_AD_LOADED_SYM, throwing(new IllegalStateException("Broken")));
        EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded");
        AlertDialog alert = assertAlert("Runtime Error", "Broken");
        assertFalse(form.isFinishing());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The dialog delivers button clicks through a handler message, so the looper must run
        // before the finish made by End Application can be seen.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aMissingPermissionIsDeniedUnlessTheFormItselfNeedsIt() {
        Full form = launch();
        // A PermissionException from a component's handler becomes PermissionDenied, named after
        // the event; with no PermissionDenied handler, the Permission Denied alert follows.
        form.addToFormEnvironment(Full.FACEBOOK_AD_LOADED_SYM, throwing(new PermissionException("android.permission.CAMERA")));
        EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded");
        assertAlert("Permission Denied", "AdLoaded needs the permission android.permission.CAMERA");
        // When the form itself raised the event, the same exception appears as a plain runtime
        // error carrying its own message.
        form.addToFormEnvironment(symbol("Full$PermissionNeeded"), throwing(new PermissionException("android.permission.RECORD_AUDIO")));
        // A form's own event reaches a handler only once its name is registered for it.
        EventDispatcher.registerEventForDelegation(form, "Full", "PermissionNeeded");
        EventDispatcher.dispatchEvent(form, "PermissionNeeded");
        assertAlert("Runtime Error", "Permission needed: android.permission.RECORD_AUDIO");
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() {
        Full form = launch();
        List<Object[]> calls = new ArrayList<>();
        // Ghost is registered for AdLoaded while nothing is bound under that name, so the next
        // dispatch meets it unbound.
        EventDispatcher.registerEventForDelegation(form, "Ghost", "AdLoaded");
        EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded");
        form.addToFormEnvironment(symbol("Ghost"), form.Facebook_Interstitial1);
        form.addToFormEnvironment(symbol("Ghost$AdLoaded"), recording(calls));
        form.addToFormEnvironment(Full.FACEBOOK_AD_LOADED_SYM, recording(calls));
        // Dispatching directly with the KIO4 component under the interstitial's name is refused,
        // because another object is bound under that name.
        assertFalse(form.dispatchEvent(form.KIO4_CreateWebView1, "Facebook_Interstitial1", "AdLoaded", new Object[0]));
        assertTrue(calls.isEmpty());
        assertTrue(EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded"));
        // Exactly one call is expected, although both names now lead to this interstitial, so the
        // earlier dispatch that met Ghost unbound must have dropped its registration.
        assertEquals(1, calls.size());
    }

    @Test
    public void aGenericHandlerTakesTheComponentAndWhetherTheEventWasHandled() {
        Full form = launch();
        List<Object[]> calls = new ArrayList<>();
        // The generic handler gets the component and notAlreadyHandled. It gets FALSE on the first
        // dispatch, which the screen's own AdLoaded handler took, and TRUE after the registration
        // is removed and no name is tried.
        form.addToFormEnvironment(symbol("any$MakeroidFBInterstitialAd$AdLoaded"), recording(calls));
        EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded");
        EventDispatcher.unregisterEventForDelegation(form, "Facebook_Interstitial1", "AdLoaded");
        EventDispatcher.dispatchEvent(form.Facebook_Interstitial1, "AdLoaded");
        assertArrayEquals(new Object[] {form.Facebook_Interstitial1, Boolean.FALSE}, calls.get(0));
        assertArrayEquals(new Object[] {form.Facebook_Interstitial1, Boolean.TRUE}, calls.get(1));
    }

    @Test
    public void theFormsSchemeProceduresReachItsMethods() throws Throwable {
        Full form = launch();
        // apply2 gives the default, here none, for an unbound symbol; a String key instead of a
        // Symbol fails with WrongType.
        assertSame(form.Web_Viewer1, form.lookup$Mnin$Mnform$Mnenvironment.apply1(Full.WEB_VIEWER1_SYM));
        assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "none"));
        assertEquals("WebViewer", form.get$Mnsimple$Mnname.apply1(form.Web_Viewer1));
        assertThrows(WrongType.class, () -> form.lookup$Mnin$Mnform$Mnenvironment.apply1("Web_Viewer1"));
        // send-error ends in RetValManager, which logs it, so a null error reads "sendError:
        // null".
        form.send$Mnerror.apply1(null);
        assertEquals("sendError: null", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        // symbolAppend joins the names of its symbols, giving the very Symbol of the Initialize
        // handler; a String element is refused.
        assertSame(Full.FULL_INITIALIZE_SYM, Full.symbolAppend(new Object[] {Full.FORM_NAME_SYMBOL, symbol("$Initialize")}));
        assertThrows(WrongType.class, () -> Full.symbolAppend(new Object[] {"Full"}));
        form.Full$BackPressed.apply0();
        assertTrue(form.isFinishing());
    }

    @Test
    public void theDispatchAndProcessExceptionProceduresTakeWhatTheirMethodsTake() throws Throwable {
        Full form = launch();
        List<Object[]> calls = new ArrayList<>();
        form.addToFormEnvironment(Full.FACEBOOK_AD_LOADED_SYM, recording(calls));
        form.addToFormEnvironment(symbol("any$MakeroidFBInterstitialAd$AdLoaded"), recording(calls));
        Object[] none = new Object[0];
        // The specific handler and the generic call each run one recording handler, so there are
        // two calls.
        assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.Facebook_Interstitial1, "Facebook_Interstitial1", "AdLoaded", none));
        form.dispatchGenericEvent.apply4(form.Facebook_Interstitial1, "AdLoaded", Boolean.TRUE, none);
        assertEquals(2, calls.size());
        // The Scheme wrappers check argument types and count arguments from 1: the args array is
        // argument 4 of dispatchEvent, and the component is argument 1 of dispatchGenericEvent.
        WrongType wrong = assertThrows(WrongType.class, () -> form.dispatchEvent.apply4(form, "Full", "Initialize", "no array"));
        assertTrue(wrong.getMessage().startsWith("Argument #4"));
        wrong = assertThrows(WrongType.class, () -> form.dispatchGenericEvent.apply4("Full", "Initialize", Boolean.TRUE, none));
        assertTrue(wrong.getMessage().startsWith("Argument #1"));
        form.process$Mnexception.apply1(new IllegalStateException("Broken"));
        assertAlert("Runtime Error", "Broken");
        assertThrows(WrongType.class, () -> form.process$Mnexception.apply1(form));
    }

    @Test
    public void theCompanionBuildsTheScreenIntoTheRunningForm() {
        Full running = launch();
        WebViewer first = running.Web_Viewer1;
        // This second Full never goes through onCreate; its run builds the screen into the form
        // that launch made current in the runtime.
        Full body = new Full();
        // The REPL flag is static, so finally resets it even when run throws.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            body.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        // The running form's field and its binding now hold the new web viewer, and its
        // environment holds body's Initialize handler.
        assertNotSame(first, running.Web_Viewer1);
        assertSame(running.Web_Viewer1, running.lookupInFormEnvironment(Full.WEB_VIEWER1_SYM));
        assertSame(body.Full$Initialize, running.lookupInFormEnvironment(Full.FULL_INITIALIZE_SYM));
        assertFalse(running.Web_Viewer1.getView().getSettings().supportZoom());
        // Raising Initialize on the running form runs body's handler, which reads the running
        // form's start value and loads START into the new viewer.
        EventDispatcher.dispatchEvent(running, "Initialize");
        assertEquals(START, shadowOf(running.Web_Viewer1.getView()).getLastLoadedUrl());
    }
}
