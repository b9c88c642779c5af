/*
 * Shows one bundled HTML document in a full-screen WebView, chosen by the integer extra
 * "extra_terms_and_policy". A value of 1 loads the terms page and 2 loads the privacy page, both
 * from the app's assets. Any other number shows a short "Not Found" toast.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.WebViewBinding;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;

import app.base.ProgressDialogActivity;
import app.util.AppUtilsKt;

public final class PrivacyPolicyActivity extends ProgressDialogActivity {
    public WebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsHelper.setStatusBarColor(this, "#FFFFFF");
        // Inflated with no parent; the layout root must be a LinearLayout for the binding cast,
        // and a layout without the webView id fails at once with that id in the message.
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("webView"));
        }
        binding = new WebViewBinding((LinearLayout) view, webView);
        setContentView(binding.rootView);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Object type = extras.get("extra_terms_and_policy");
                if (type != null) {
                    // The extra must be stored as an Integer, as SettingsActivity does; with no
                    // intent, extras or value the WebView just stays blank.
                    switch ((int) type) {
                        case 1:
                            binding.webView.loadUrl("file:///android_asset/terms_and_conditions.html");
                            break;
                        case 2:
                            binding.webView.loadUrl("file:///android_asset/privacy_policy.html");
                            break;
                        default:
                            AppUtilsKt.toast(PrivacyPolicyActivity.this, "Not Found", Toast.LENGTH_SHORT);
                    }
                }
            }
        }
    }
}
