/*
 * Opens the screen through Robolectric with the whole activity lifecycle and runs pending
 * main-looper work. It then prints the title and package, whether landscape was requested, the
 * layout's background colour, the web viewer's last URL and whether the interstitial was shown.
 */
package io.zaldatec.apps6318245.Cricket_tv_live;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of starting the app: launches Full with the start value of the system property
 * "start", as another screen would, and prints what the running screen shows. Run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class FullLauncher {
    @Test
    public void launch() {
        // Sends android.util.Log output to standard output, so the interstitial's LoadAd and
        // ShowAd log lines appear with the report.
        ShadowLog.stream = System.out;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Full.class)
                .putExtra(Form.START_VALUE, System.getProperty("start", ""));
        Full screen = Robolectric.buildActivity(Full.class, intent).setup().get();
        // Runs the AdLoaded event that LoadAd posted to the main looper; without it the
        // interstitial line would still print false.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        System.out.println("Screen: " + screen.getTitle() + " (package " + screen.getPackageName() + ")");
        System.out.println("Orientation: " + (screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "other"));
        // Child 0 of the content view is the form's LinearLayout, coloured by BackgroundColor;
        // %08X prints the ARGB value, so opaque black prints #FF000000.
        System.out.printf("Background: #%08X%n", ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        System.out.println("Web_Viewer1 loaded: " + shadowOf(screen.Web_Viewer1.getView()).getLastLoadedUrl());
        System.out.println("Interstitial shown: " + screen.Facebook_Interstitial1.shown);
    }
}
