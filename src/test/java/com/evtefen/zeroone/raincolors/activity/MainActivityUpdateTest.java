/*
 * Drives MainActivity's in-app update handling under Robolectric by swapping its update manager
 * for a FakeAppUpdateManager and stepping that fake through availability, download and install.
 * Each test launches the screen and calls store to install the fake, optionally wiring in the
 * activity's private install-state listener. It then calls check to feed an availability result to
 * the same listener class onCreate uses. Outcomes are read from shared preferences (availability
 * flag, first-seen timestamp, dismissal flag), from the update banner in the binding and from the
 * snackbar found in the window.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.evtefen.zeroone.raincolors.base.App;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.ui.callbacks.AppUpdateInfoListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

    /**
     * Milliseconds in one day (86,400,000); seen subtracts days times this plus one more second,
     * so the first sighting is strictly older than that many whole days.
     */
    static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Snackbars queue in one static manager that outlives each test's activities: a snackbar left
     * showing by an earlier test would hold back this test's ones, so each test starts with none.
     */
    @Before
    public void forgetEarlierSnackbars() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        // The field is static, so the null target is accepted; nulling it drops the manager
        // instance along with whatever snackbar it still tracks.
        manager.set(null, null);
    }

    /** The fake store stands in for Play; with listen, it reports install states to the screen. */
    static FakeAppUpdateManager store(MainActivity a, boolean listen) throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(a);
        // The manager is replaced only after launch, so onCreate's own check has already gone to
        // the real manager; every later call in the test reaches the fake.
        a.appUpdateManager = fake;
        if (listen) {
            Field f = MainActivity.class.getDeclaredField("installStateListener");
            f.setAccessible(true);
            // The listener field is private, so reflection reads the one the activity built; once
            // registered, fake state changes such as downloadCompletes call the activity as the
            // real manager would.
            fake.registerListener((InstallStateUpdatedListener) f.get(a));
        }
        return fake;
    }

    /** The update check as onCreate runs it. */
    static void check(MainActivity a, FakeAppUpdateManager fake) {
        // The fake's info task is already complete, so the main-thread executor posts the callback
        // at once; the idle below gives it time to run before any assertion.
        fake.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateInfoListener(a));
        MainActivityTest.idle(100);
    }

    static TextView snackbar(MainActivity a, int id) {
        // The pause lets the snackbar be shown before the lookup; the decor view is searched
        // because the snackbar is not part of the binding, and findViewById gives null when none
        // is showing.
        MainActivityTest.idle(500);
        return a.getWindow().getDecorView().findViewById(id);
    }

    static String snackbarText(MainActivity a) {
        TextView t = snackbar(a, com.google.android.material.R.id.snackbar_text);
        // Null rather than empty text means no snackbar was found, which the banner test asserts
        // when the banner shows instead.
        return t == null ? null : t.getText().toString();
    }

    static View banner(MainActivity a) {
        return a.binding.appBarMain.contentMain.appUpdateViewLL;
    }

    @Test
    public void flexibleUpdateFoundDownloadedAndInstalled() throws Exception {
        MainActivity a = MainActivityTest.launch(); // the real manager: no store here, the screen still runs
        // Sixteen colour items show the screen finished creating before the manager is swapped.
        assertEquals(16, a.colorAdapter.getItemCount());
        assertTrue(a.appUpdateManager != null);
        FakeAppUpdateManager fake = store(a, true);
        // Version code 2 with flexible updates allowed: the first check stores the availability
        // flag and the time it was first seen.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        long before = System.currentTimeMillis();
        check(a, fake);
        assertTrue(App.getPrefs().getBoolean("sp_ma_app_update_available", false));
        long seen = App.getPrefs().getLong("sp_ma_app_update_available_timestamp", -1);
        assertTrue(seen >= before && seen <= System.currentTimeMillis());
        check(a, fake); // seen again: the first time stays
        assertEquals(seen, App.getPrefs().getLong("sp_ma_app_update_available_timestamp", -1));
        assertEquals("New version available!", snackbarText(a));
        // A fresh sighting gives the snackbar and leaves the banner hidden; the banner needs an
        // older sighting, as the next test shows.
        assertEquals(View.GONE, banner(a).getVisibility());

        // The snackbar's action starts the flexible flow on the fake, which then reports its
        // confirmation dialog as visible.
        snackbar(a, com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(fake.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), fake.getTypeForUpdateInProgress());
        // Same request code that downloading passes to startUpdateFlowForResult; RESULT_OK gives
        // the progress toast.
        a.onActivityResult(6485, Activity.RESULT_OK, null);
        assertEquals("Updating App...", ShadowToast.getTextOfLatestToast());

        fake.userAcceptsUpdate();
        fake.downloadStarts();
        // The dismissal flag and a visible banner are planted before completion so the assertions
        // below show the downloaded state clears both.
        App.getPrefs().edit().putBoolean("sp_ma_app_update_view_dismissed", true).commit();
        banner(a).setVisibility(View.VISIBLE);
        fake.downloadCompletes();
        MainActivityTest.idle(5000);
        assertEquals(View.GONE, banner(a).getVisibility());
        assertFalse(App.getPrefs().getBoolean("sp_ma_app_update_view_dismissed", true));
        assertEquals("New app is ready!", snackbarText(a));
        assertFalse(App.getPrefs().getBoolean("sp_ma_app_update_available", true));
        // Read with default 0, so -1 proves the timestamp was written back as -1 rather than
        // removed.
        assertEquals(-1, App.getPrefs().getLong("sp_ma_app_update_available_timestamp", 0));
        snackbar(a, com.google.android.material.R.id.snackbar_action).performClick();
        // The ready snackbar's action leads the fake to show its install splash screen.
        assertTrue(fake.isInstallSplashScreenVisible());
        // The flag and banner are set again so installCompletes, delivered through the registered
        // listener, is seen to reset both.
        App.getPrefs().edit().putBoolean("sp_ma_app_update_available", true).commit();
        banner(a).setVisibility(View.VISIBLE);
        fake.installCompletes();
        assertEquals(View.GONE, banner(a).getVisibility());
        assertFalse(App.getPrefs().getBoolean("sp_ma_app_update_available", true));
    }

    /** Seen first days ago (and the banner dismissed or not), then checked again. */
    static MainActivity seen(long days, boolean dismissed) throws Exception {
        MainActivity a = MainActivityTest.launch();
        App.getPrefs().edit().putBoolean("sp_ma_app_update_available", true)
                .putLong("sp_ma_app_update_available_timestamp", System.currentTimeMillis() - days * DAY - 1000)
                .putBoolean("sp_ma_app_update_view_dismissed", dismissed).commit();
        FakeAppUpdateManager fake = store(a, false);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        check(a, fake);
        return a;
    }

    @Test
    public void bannerBySnackbarByAgeAndDismissal() throws Exception {
        // At 10 days plus a second the snackbar still shows; at 11 the banner replaces it, so the
        // cutoff for an undismissed banner lies between them. After a dismissal the same switch
        // moves to between 20 and 21 days.
        MainActivity a = seen(10, false);
        assertEquals(View.GONE, banner(a).getVisibility());
        assertEquals("New version available!", snackbarText(a));

        a = seen(11, false);
        assertEquals(View.VISIBLE, banner(a).getVisibility());
        // The banner's buttons are filled white: their words must not be.
        assertTrue(a.binding.appBarMain.contentMain.btnAppUpdateLater.getCurrentTextColor() != Color.WHITE);
        assertEquals(null, snackbarText(a));
        // Later hides the banner and records the dismissal for the following sightings.
        a.binding.appBarMain.contentMain.btnAppUpdateLater.performClick();
        assertEquals(View.GONE, banner(a).getVisibility());
        assertTrue(App.getPrefs().getBoolean("sp_ma_app_update_view_dismissed", false));

        a = seen(20, true);
        assertEquals(View.GONE, banner(a).getVisibility());
        assertEquals("New version available!", snackbarText(a));

        a = seen(21, true);
        assertEquals(View.VISIBLE, banner(a).getVisibility());
        // Shown again after a dismissal, the banner keeps only its download button, which hides
        // the banner and opens the fake's confirmation dialog.
        assertEquals(View.GONE, a.binding.appBarMain.contentMain.btnAppUpdateLater.getVisibility());
        a.binding.appBarMain.contentMain.btnAppUpdateDownload.performClick();
        assertEquals(View.GONE, banner(a).getVisibility());
        assertTrue(((FakeAppUpdateManager) a.appUpdateManager).isConfirmationDialogVisible());
    }

    /** A flexible update accepted in the fake store, its download under way. */
    static FakeAppUpdateManager downloading(MainActivity a, boolean listen) throws Exception {
        FakeAppUpdateManager fake = store(a, listen);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The flow is started directly on the fake rather than through the activity; getResult
        // works because the fake's info task is already complete.
        fake.startUpdateFlowForResult(fake.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, a, 6485);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        return fake;
    }

    @Test
    public void finishedDownloadWithoutFlexibleUpdateShowsReadySnackbar() throws Exception {
        MainActivity a = MainActivityTest.launch();
        // No listener: the fake's downloaded state can reach the activity only through the next
        // availability check.
        FakeAppUpdateManager fake = downloading(a, false);
        fake.downloadCompletes();
        // The flag and a tiny timestamp are planted so the test can see the check clear them.
        App.getPrefs().edit().putBoolean("sp_ma_app_update_available", true)
                .putLong("sp_ma_app_update_available_timestamp", 5L).commit();
        // The info now reports the install as downloaded, and the check answers with the ready
        // snackbar instead of an update offer.
        check(a, fake);
        assertEquals("New app is ready!", snackbarText(a));
        assertFalse(App.getPrefs().getBoolean("sp_ma_app_update_available", true));
        assertEquals(-1, App.getPrefs().getLong("sp_ma_app_update_available_timestamp", 0));
    }

    @Test
    public void downloadFinishedWhileAwayIsReportedOnReturn() throws Exception {
        // setup runs create, start and resume, so the listener field is filled before downloading
        // registers it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        FakeAppUpdateManager fake = downloading(a, true);
        // The completion arrives only after pause, stop, restart and resume, and the listener
        // registered before that cycle still delivers it.
        c.pause().stop().restart().resume();
        fake.downloadCompletes();
        assertEquals("New app is ready!", snackbarText(a));
    }
}
