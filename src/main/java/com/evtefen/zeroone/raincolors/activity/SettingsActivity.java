/*
 * Settings screen that binds its layout by hand, makes a custom toolbar the action bar, and routes
 * taps on its rows through this activity's single onClick. Rows share a store link as plain text,
 * open an email app for feedback, or open the store listing. Others start PrivacyPolicyActivity
 * with extra 1 for terms or 2 for privacy, or show the about dialog. The share and store paths
 * fall back to opening the app page in a browser when no app can take them.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ShareCompat;

import app.binding.SettingsBinding;
import app.binding.ToolbarBinding;
import app.dialog.AboutDialog;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.base.ProgressDialogActivity;
import app.util.AppUtilsKt;

public final class SettingsActivity extends ProgressDialogActivity implements View.OnClickListener {
    public SettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsHelper.setStatusBarColor(this, "#FFFFFF");
        // Inflated detached, then each required child is looked up by id; a missing one throws
        // with that id in the message, so an id renamed in the layout must be renamed here too.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        LinearLayout aboutUsLL = (LinearLayout) view.findViewById(R.id.aboutUsLL);
        if (aboutUsLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("aboutUsLL"));
        }
        LinearLayout darkModeLL = (LinearLayout) view.findViewById(R.id.darkModeLL);
        if (darkModeLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("darkModeLL"));
        }
        SwitchCompat darkModeSwitch = (SwitchCompat) view.findViewById(R.id.darkModeSwitch);
        if (darkModeSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("darkModeSwitch"));
        }
        LinearLayout designedBy = (LinearLayout) view.findViewById(R.id.designedBy);
        if (designedBy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("designedBy"));
        }
        LinearLayout feedbackLL = (LinearLayout) view.findViewById(R.id.feedbackLL);
        if (feedbackLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("feedbackLL"));
        }
        LinearLayout privacyPolicyLL = (LinearLayout) view.findViewById(R.id.privacyPolicyLL);
        if (privacyPolicyLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("privacyPolicyLL"));
        }
        LinearLayout rateUsLL = (LinearLayout) view.findViewById(R.id.rateUsLL);
        if (rateUsLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rateUsLL"));
        }
        LinearLayout shareLL = (LinearLayout) view.findViewById(R.id.shareLL);
        if (shareLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("shareLL"));
        }
        LinearLayout termsConditionsLL = (LinearLayout) view.findViewById(R.id.termsConditionsLL);
        if (termsConditionsLL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("termsConditionsLL"));
        }
        View toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("toolbar"));
        }
        // The root cast requires the layout root to be a LinearLayout; the toolbar child is
        // wrapped by ToolbarBinding so its view, title and back icon are reachable below.
        binding = new SettingsBinding((LinearLayout) view, aboutUsLL, darkModeLL, darkModeSwitch, designedBy,
                feedbackLL, privacyPolicyLL, rateUsLL, shareLL, termsConditionsLL, ToolbarBinding.bind(toolbar));
        setContentView(binding.rootView);

        // The bound toolbar becomes the action bar first, and the screen title is then written
        // into its custom title view rather than the action bar title.
        setSupportActionBar(binding.toolbar.toolbarView);
        binding.toolbar.toolbarTitle.setText(getString(R.string.settings));
        View[] clickableViews = new View[]{
                binding.toolbar.toolbarBackIcon,
                binding.shareLL,
                binding.feedbackLL,
                binding.rateUsLL,
                binding.termsConditionsLL,
                binding.privacyPolicyLL,
                binding.aboutUsLL,
                binding.designedBy
        };
        // Hands every clickable view to setOnClickListeners together with this activity; onClick below must handle
        // each view in this list, and designedBy has no branch there, so tapping it does nothing.
        AdsHelper.setOnClickListeners(this, CollectionsKt.listOf(clickableViews));
    }

    @Override
    public void onClick(View view) {
        // Intrinsics.areEqual falls back to View's identity equality, so only the exact bound
        // instances match; a view matching no branch is ignored.
        if (Intrinsics.areEqual(view, binding.toolbar.toolbarBackIcon)) {
            finish();
        } else if (Intrinsics.areEqual(view, binding.shareLL)) {
            String appName = getString(R.string.app_name);
            // The text is the app name, a blank line, "Download it on GooglePlay:", a line break,
            // then the link from getAppLink.
            String message = "Let me recommend you this application: " + appName + "\n\nDownload it on GooglePlay: \n"
                    + AppUtilsKt.getAppLink(SettingsActivity.this);
            Intent shareIntent = ShareCompat.IntentBuilder.from(SettingsActivity.this)
                    .setType("text/plain")
                    .setText(message)
                    .getIntent();
            // resolveActivity returns null when no installed app accepts a text/plain send, so the
            // browser fallback runs instead of a startActivity that would throw.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(shareIntent);
            } else {
                AppUtilsKt.openAppPageInBrowser(SettingsActivity.this);
            }
        } else if (Intrinsics.areEqual(view, binding.feedbackLL)) {
            AppUtilsKt.launchEmailApp(SettingsActivity.this);
        } else if (Intrinsics.areEqual(view, binding.rateUsLL)) {
            Uri uri = Uri.parse(AppUtilsKt.getAppLinkForPlaystore(SettingsActivity.this));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY drops the store screen from the back stack once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each time instead of
            // inside this one.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                AppUtilsKt.openAppPageInBrowser(SettingsActivity.this);
            }
        } else if (Intrinsics.areEqual(view, binding.termsConditionsLL)) {
            Intent intent = new Intent(SettingsActivity.this, PrivacyPolicyActivity.class);
            // The values 1 and 2 must stay in step with the switch in
            // PrivacyPolicyActivity.onCreate; any other number there only shows the "Not Found"
            // toast.
            intent.putExtra("extra_terms_and_policy", 1);
            startActivity(intent);
        } else if (Intrinsics.areEqual(view, binding.privacyPolicyLL)) {
            Intent intent = new Intent(SettingsActivity.this, PrivacyPolicyActivity.class);
            intent.putExtra("extra_terms_and_policy", 2);
            startActivity(intent);
        } else if (Intrinsics.areEqual(view, binding.aboutUsLL)) {
            AboutDialog aboutDialog = new AboutDialog(SettingsActivity.this);
            aboutDialog.show();
        }
    }
}
