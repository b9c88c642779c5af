/*
 * Checks that App.onCreate empties the external cache on another thread and creates the Extract
 * Colors folder under external files.
 */
package com.evtefen.zeroone.raincolors.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startEmptiesTheCacheInTheBackground() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        File old = new File(app.getExternalCacheDir(), "Raincolors_old.png");
        assertTrue(old.createNewFile());
        app.onCreate();
        // Deletion is not on the test thread, so this polls up to 50 times at 100 ms, five seconds
        // in all, stopping once the file is gone.
        for (int i = 0; i < 50 && old.exists(); i++) Thread.sleep(100);
        assertFalse(old.exists());
        assertTrue(new File(app.getExternalFilesDir(null), "Extract Colors").isDirectory());
    }
}
