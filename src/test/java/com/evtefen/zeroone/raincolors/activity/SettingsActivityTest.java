/*
 * Checks SettingsActivity's rows and PrivacyPolicyActivity under Robolectric by clicking views
 * through their bindings and reading back the intents, toasts and dialogs that result. Which
 * intent a row sends depends on what the shadow package manager can resolve. The main test
 * therefore installs handlers with handles one at a time and checks the rows after each addition,
 * so each fallback is reached in order. next pops the latest started activity, so each assertion
 * sees only the intent from its own click. A second test feeds each value of the page extra to
 * PrivacyPolicyActivity and checks which bundled asset, if any, its web view loads.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.evtefen.zeroone.raincolors.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import app.dialog.AboutDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The package every store link must end with.
     */
    private static final String PKG = "com.evtefen.zeroone.raincolors";

    /** Installs an app that handles the action (with a data scheme or mime type). */
    private static void handles(SettingsActivity a, String action, String scheme, String type) throws Exception {
        // The class name joins action, scheme and type so each combination adds its own activity;
        // a null part becomes the text null in the name.
        ComponentName c = new ComponentName("other.app", "other.app." + action + scheme + type);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(c);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents resolved for startActivity carry CATEGORY_DEFAULT, so a filter without
        // it would not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        if (type != null) filter.addDataType(type);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(c, filter);
    }

    private static Intent next(SettingsActivity a) {
        // getNextStartedActivity removes the intent it returns, so null after a click means
        // nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertEmailChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real e-mail intent in EXTRA_INTENT; only its first recipient and
        // its subject are checked.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Color Tools - Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareFeedbackRateTermsPrivacyAboutAndBack() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Settings", a.binding.toolbar.toolbarTitle.getText().toString());

        // Nothing installed: share falls back to the browser, which is missing too; no e-mail app.
        a.binding.shareLL.performClick();
        assertEquals("No browser app found", ShadowToast.getTextOfLatestToast());
        a.binding.feedbackLL.performClick();
        assertEquals("Email application not found", ShadowToast.getTextOfLatestToast());
        // Both failures end in a toast only; no intent was started.
        assertNull(next(a));

        // Browser only: share opens the store page.
        handles(a, Intent.ACTION_VIEW, "https", null);
        a.binding.shareLL.performClick();
        Intent browser = next(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, browser.getDataString());

        // A share target: text/plain share with the recommendation and the store link.
        handles(a, Intent.ACTION_SEND, null, "text/plain");
        a.binding.shareLL.performClick();
        Intent share = next(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Let me recommend you this application: Color Tools"));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + PKG));

        // Feedback: e-mail chooser to the contact address.
        handles(a, Intent.ACTION_SENDTO, "mailto", null);
        handles(a, Intent.ACTION_SEND, null, null); // Robolectric matches the SEND, not its mailto selector
        a.binding.feedbackLL.performClick();
        assertEmailChooser(next(a));

        // Rate us: market:// link; when no store resolves it, the browser page.
        a.binding.rateUsLL.performClick();
        // checkActivities is off here, so the market intent is recorded even though nothing
        // installed handles it.
        assertEquals("market://details?id=" + PKG, next(a).getDataString());
        // With checkActivities on, starting an intent nothing resolves throws, and the row then
        // starts the web page instead; it is switched off again so later clicks are recorded
        // unchecked.
        shadowOf(a.getApplication()).checkActivities(true);
        a.binding.rateUsLL.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, next(a).getDataString());
        shadowOf(a.getApplication()).checkActivities(false);

        // Terms / Privacy: PrivacyPolicyActivity with extra 1 / 2.
        a.binding.termsConditionsLL.performClick();
        Intent terms = next(a);
        assertEquals(PrivacyPolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(1, terms.getIntExtra("extra_terms_and_policy", 0));
        a.binding.privacyPolicyLL.performClick();
        assertEquals(2, next(a).getIntExtra("extra_terms_and_policy", 0));

        // About: version and contact address; tapping the address starts the e-mail chooser.
        a.binding.aboutUsLL.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be an AboutDialog and already showing.
        assertTrue(dialog instanceof AboutDialog && dialog.isShowing());
        assertEquals("v1.1.15", ((TextView) dialog.findViewById(R.id.app_version_number)).getText().toString());
        TextView email = dialog.findViewById(R.id.contact_email);
        assertEquals("support@example.com", email.getText().toString());
        email.performClick();
        assertEmailChooser(next(a));
        // The one tap on the address both starts the chooser and closes the dialog.
        assertFalse(dialog.isShowing());

        // Back icon closes the screen.
        a.binding.toolbar.toolbarBackIcon.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void extraSelectsTheAssetPage() throws Exception {
        // Indexed by extra value: 1 and 2 name assets, 3 has no page, and slot 0 is never read
        // because the loop starts at 1.
        String[] pages = {null, "terms_and_conditions.html", "privacy_policy.html", null};
        for (int extra = 1; extra <= 3; extra++) {
            // Reset each round so the zero-toast and Not Found checks count only this round's
            // toasts.
            ShadowToast.reset();
            Intent intent = new Intent().putExtra("extra_terms_and_policy", extra);
            PrivacyPolicyActivity p = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
            String url = shadowOf(p.binding.webView).getLastLoadedUrl();
            if (pages[extra] == null) {
                assertNull(url);
                assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals("file:///android_asset/" + pages[extra], url);
                try (InputStream in = p.getAssets().open(pages[extra])) {
                    // The \A delimiter makes Scanner return the whole stream as one token; a
                    // closing html tag shows the asset is present and readable as a page.
                    assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("</html>"));
                }
                assertEquals(0, ShadowToast.shownToastCount());
            }
        }
        // No extra: the page stays blank, no toast.
        PrivacyPolicyActivity blank = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertNull(shadowOf(blank.binding.webView).getLastLoadedUrl());
    }
}
