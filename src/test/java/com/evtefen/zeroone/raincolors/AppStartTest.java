/*
 * Launches the app through the manifest's launcher entry and checks the first screen: the title
 * equals the app name, the first colour row reads RED, and more than one row is laid out. The
 * window is also drawn into a bitmap and written out as a PNG for inspection. The file is written
 * before the assertions run, so the picture exists even when an assertion fails.
 */
package com.evtefen.zeroone.raincolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does: the Application from the manifest, then the manifest's
 * launcher activity through its lifecycle. Prints the screen's title and colour rows and saves a
 * picture of the window to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheFirstPalette() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows whichever activity
        // the manifest marks as launcher instead of naming a class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume. visible() then attaches its
        // window, so the views can be measured, laid out and drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();

        TextView title = activity.findViewById(R.id.toolbarTitle);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View window = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at exactly 1080 by 1920 makes the view tree
        // match the bitmap created below, so the drawing fills it edge to edge.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // getChildAt(0) is the first row the RecyclerView has actually laid out, which is not
        // necessarily adapter item 0.
        TextView header = list.getChildAt(0).findViewById(R.id.mainColorName);
        System.out.println("Screen title: " + title.getText());
        // Child count is the number of rows laid out on screen and item count is the adapter's
        // total, so this line shows how much of the palette fits on one screen.
        System.out.println("Colour rows shown: " + list.getChildCount()
                + " of " + list.getAdapter().getItemCount() + " (first: " + header.getText() + ")");
        System.out.println("Picture: " + png.getAbsolutePath());

        assertEquals(context.getString(R.string.app_name), title.getText().toString());
        assertEquals("RED", header.getText().toString());
        assertTrue(list.getChildCount() > 1);
    }
}
