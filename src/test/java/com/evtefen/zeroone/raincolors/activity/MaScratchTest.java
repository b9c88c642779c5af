package com.evtefen.zeroone.raincolors.activity;

import androidx.core.view.GravityCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MaScratchTest {
    @Test
    public void drawer() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        a.binding.appBarMain.toolbar.toolbarBackIcon.performClick();
        System.out.println("MA_DBG after click open=" + a.binding.drawerLayout.isDrawerOpen(GravityCompat.START) + " vis=" + a.binding.drawerLayout.isDrawerVisible(GravityCompat.START));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            a.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)));
            System.out.println("MA_DBG " + i + " open=" + a.binding.drawerLayout.isDrawerOpen(GravityCompat.START) + " vis=" + a.binding.drawerLayout.isDrawerVisible(GravityCompat.START) + " w=" + a.binding.drawerLayout.getWidth());
        }
    }
}
