package app.view;

import android.view.ViewTreeObserver;

/**
 * A view whose first layout OneShotLayoutListener waits for.
 */
public interface LayoutHost {
    /**
     * The observer the one-shot listener registers on to wait for the first layout.
     */
    ViewTreeObserver getViewTreeObserver();

    /**
     * Called once that layout has happened.
     */
    void onLayoutReady();
}
