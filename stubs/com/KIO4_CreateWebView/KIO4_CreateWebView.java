// Stand-in for the KIO4_CreateWebView extension, of which the screen only creates an instance.
package com.KIO4_CreateWebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class KIO4_CreateWebView implements Component {
    private final Form form;

    public KIO4_CreateWebView(Form container) {
        form = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
