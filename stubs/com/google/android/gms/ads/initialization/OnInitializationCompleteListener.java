/* Stand-in for Google Mobile Ads (not served here): only the members the app calls; no ad is ever loaded. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
