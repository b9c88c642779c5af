/*
 * Global-layout listener that detaches itself on the first layout pass and then tells its host
 * that layout is ready.
 */
package app.view;

import android.view.ViewTreeObserver;

/**
 * Layout listener to perform task after layout.
 */
public class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LayoutHost host;

    public OneShotLayoutListener(LayoutHost host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {

        // It is removed before notifying, so later layout passes never reach the host again.
        host.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);

        host.onLayoutReady();
    }
}
