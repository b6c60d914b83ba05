// Stand-in for the component runtime: a component that shows web pages in an android.webkit.WebView.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewer implements Component {
    private final Form form;
    private final WebView webView;

    public WebViewer(Form container) {
        form = container;
        webView = new WebView(container);
        container.addView(webView);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public WebView getView() {
        return webView;
    }

    /** -2 fills the parent, -1 is automatic, any other value is pixels. */
    private static int layoutLength(int length) {
        // Unlike App Inventor, where lengths of -1000 and below are a percentage of the screen,
        // this stub passes such values on as pixels.
        return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = layoutLength(height);
        webView.setLayoutParams(params);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.width = layoutLength(width);
        webView.setLayoutParams(params);
    }

    public void Scrollbar(boolean show) {
        webView.setVerticalScrollBarEnabled(show);
        webView.setHorizontalScrollBarEnabled(show);
    }

    public void ZoomDisplay(boolean show) {
        webView.getSettings().setDisplayZoomControls(show);
    }

    public void ZoomEnabled(boolean enabled) {
        webView.getSettings().setSupportZoom(enabled);
        webView.getSettings().setBuiltInZoomControls(enabled);
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }
}
