// Stand-in for the component runtime's interstitial of an ad network, which is not rebuilt: no
// network is reached. LoadAd reports AdLoaded when the main looper next runs; ShowAd marks the
// ad shown.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MakeroidFBInterstitialAd implements Component {
    private static final String TAG = "MakeroidFBInterstitialAd";
    private final Form form;
    private String placementId = "";
    /** Whether ShowAd has shown the ad. */
    public boolean shown;

    public MakeroidFBInterstitialAd(Form container) {
        form = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void PlacementID(String id) {
        placementId = id;
    }

    public void LoadAd() {
        Log.i(TAG, "LoadAd: loading placement " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }

    public void ShowAd() {
        shown = true;
        Log.i(TAG, "ShowAd: showing placement " + placementId);
    }
}
