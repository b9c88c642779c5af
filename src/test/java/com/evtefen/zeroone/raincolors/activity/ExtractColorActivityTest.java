/*
 * Covers the screen that takes colours from an image. An image comes from the gallery or the
 * camera. It is scaled down, saved as a PNG in the app's "Extract Colors" folder and listed in a
 * recent strip. Its colours appear either as automatic swatches on the first page or through a
 * manual picker on the second. Each test works with a two-colour PNG, left half RED and right half
 * YELLOW, so every colour read back is one of those two. AsyncTask work runs inline and the main
 * looper is advanced 500 ms after each action, so saving, listing and dismissing the progress
 * dialog have finished before the checks.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.base.App;
import com.skydoves.colorpickerview.ColorPickerView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.color.convert.ExtractColorFragment;
import app.color.convert.ExtractColorManualFragment;
import app.dialog.EditFieldDialog;
import app.favorites.FavoritesStore;
import app.model.FavoritesModel;
import app.util.AppUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtractColorActivityTest {
    /**
     * 208,40,40 is #D02828 and 248,232,56 is #F8E838. Rows showing these colours are expected to
     * use white and black text respectively.
     */
    private static final int RED = Color.rgb(208, 40, 40);
    private static final int YELLOW = Color.rgb(248, 232, 56);
    private final Application app = RuntimeEnvironment.getApplication();
    private File dir;

    @Before
    public void setUp() throws Exception {
        new MainActivityUpdateTest().forgetEarlierSnackbars();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Images saved or deleted by the screen are looked for in this folder.
        dir = app.getExternalFilesDir("Extract Colors");
    }

    private static void idle() {
        // Runs every main-looper task due within the next 500 ms, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private ExtractColorActivity open() {
        ExtractColorActivity a = Robolectric.buildActivity(ExtractColorActivity.class).setup().get();
        idle();
        return a;
    }

    /** A PNG, left half red and right half yellow. */
    private static File png(File file, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(RED);
        // After the clip, the second drawColor fills only the right half, from w/2 to w. For
        // example, a 40-wide image is red in columns 0 to 19 and yellow in columns 20 to 39.
        c.clipRect(w / 2, 0, w, h);
        c.drawColor(YELLOW);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the card and answers the gallery request with the given image. */
    private static void pick(ExtractColorActivity a, File image) {
        a.binding.cardView.performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // Both gallery picks and camera results arrive under request code 1657.
        assertEquals(1657, req.requestCode);
        assertEquals(Intent.ACTION_PICK, req.intent.getAction());
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    private static Fragment page(ExtractColorActivity a, int i) {
        // Pages are looked up by the "f" plus position tag; this returns null if the pager has not
        // created that page.
        return a.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    private static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static IntentFilter capture() {
        // The default category is added so the package manager resolves the fake camera app for an
        // implicit image-capture intent.
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    private static List<FavoritesModel> favorites() {
        return FavoritesStore.companion.getFavorites();
    }

    @Test
    public void pickedImageIsScaledSavedListedAndItsSwatchesShown() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ExtractColorActivity a = open();
        ExtractColorFragment auto = (ExtractColorFragment) page(a, 0);
        assertEquals(View.VISIBLE, auto.binding.guideTextLL.getVisibility());

        // A 2400 by 1200 image is larger than the screen keeps, so the saved copy must come out
        // narrower.
        pick(a, png(new File(app.getCacheDir(), "big.png"), 2400, 1200));

        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // Saved files are named Raincolors_ followed by digits and the .png extension; the
        // recent-images test relies on that same pattern.
        assertTrue(saved[0].getName().matches("Raincolors_\\d+\\.png"));
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() < 2400);
        assertEquals(1, a.recentAdapter.getItemCount());
        // The view model's label holds the path of the file that was saved, not the Uri that was
        // picked.
        assertEquals(saved[0].getAbsolutePath(), a.getViewModel().label.getValue());
        assertFalse(a.progressDialog.isShowing());

        assertEquals(View.GONE, auto.binding.guideTextLL.getVisibility());
        RecyclerView list = auto.binding.colorsRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        ExtractColorFragment.ColorsAdapter.ColorViewHolder row =
                (ExtractColorFragment.ColorsAdapter.ColorViewHolder) list.findViewHolderForAdapterPosition(1);
        String hex = row.getHexText().getText().toString();
        boolean red = hex.equals("#D02828");
        assertTrue(hex, red || hex.equals("#F8E838"));
        assertEquals(red ? "208, 40, 40" : "248, 232, 56", row.getRgbText().getText().toString());
        assertEquals(red ? Color.WHITE : Color.BLACK, row.getHexText().getCurrentTextColor());
        assertEquals(red ? Color.WHITE : Color.BLACK, row.getRgbText().getCurrentTextColor());

        row.getHexText().performClick();
        assertEquals(hex, clip(a));
        row.getRgbText().performClick();
        assertEquals(row.getRgbText().getText().toString(), clip(a));
        row.getHexText().performLongClick();
        // Long-pressing the hex and then the RGB text of one row saves a single favourite of type
        // fav_type_extracted_colors.
        row.getRgbText().performLongClick();
        assertEquals(1, favorites().size());
        assertEquals(hex, favorites().get(0).hexCode);
        assertEquals("fav_type_extracted_colors", favorites().get(0).type);

        // A long press while the rows are laid out again has no position: it is ignored.
        list.getAdapter().notifyDataSetChanged();
        assertTrue(row.getHexText().performLongClick());
        assertEquals(1, favorites().size());
    }

    @Test
    public void contentUriImageLoadsOnOlderDevicesAndItsStreamsAreClosed() throws Exception {
        byte[] data = Files.readAllBytes(png(new File(app.getCacheDir(), "c.png"), 40, 20).toPath());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        int[] open = {0};
        // The counter goes up for every stream opened and down for every close. Ending at 0 shows
        // that each stream the loader opened was closed.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            open[0]++;
            return new ByteArrayInputStream(data) {
                @Override
                public void close() {
                    open[0]--;
                }
            };
        });
        int sdk = Build.VERSION.SDK_INT;
        // The SDK level is forced to Android M so the loader takes its older-device path for
        // content Uris. The finally block restores it so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            // A 40-pixel-wide image is already within the 1024 by 1024 bound, so its width stays
            // 40.
            assertEquals(40, AppUtilsKt.loadScaledBitmap(app, uri, 1024, 1024).getWidth());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(0, open[0]);
    }

    @Test
    public void failedImportHidesProgressAndTellsTheUser() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ExtractColorActivity a = open();
        File notImage = new File(app.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("not an image".getBytes());
        }
        // The file is text, not an image, so the import fails. The toast appears, the progress
        // dialog is hidden and nothing is listed.
        pick(a, notImage);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(a.progressDialog.isShowing());
        assertEquals(0, a.recentAdapter.getItemCount());
    }

    @Test
    public void cameraNeedsPermissionAndItsPhotoIsSaved() throws Exception {
        // Refused, a prompt may still be shown: the snackbar action asks again.
        ExtractColorActivity a = open();
        a.binding.cardView.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // Without camera permission, tapping the card asks for CAMERA under request code 111
        // instead of opening the chooser.
        assertEquals(111, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        a.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Permission required for camera",
                ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // With a rationale allowed, the snackbar action sends a new permission request rather than
        // showing the old one again.
        assertNotSame(asked, shadowOf(a).getLastRequestedPermission());
        assertEquals(111, shadowOf(a).getLastRequestedPermission().requestCode);

        // Refused for good: the snackbar action opens the app's settings.
        a = open();
        // With no rationale allowed, the refusal is treated as permanent, and the snackbar action
        // opens this app's details page in system settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        a.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Granted, with a camera app: the chooser offers the camera writing to a FileProvider file.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture());
        // Once the permission is granted, the activity opens a chooser. Its main intent is the
        // gallery pick, and the camera capture is added as an extra initial intent. The photo goes
        // to a file exposed through the app's FileProvider authority.
        a.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, req.intent.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) req.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent capture = (Intent) req.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.evtefen.zeroone.raincolors.fileProvider", output.getAuthority());

        // The test writes the photo itself at the path the activity prepared, standing in for the
        // camera app's output.
        File temp = png(new File(a.cameraImagePath), 200, 100);
        // Camera results arrive with no data Intent, so the activity reads its own prepared file.
        // It copies that file into the folder and deletes the temporary one.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(temp.exists());
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, a.recentAdapter.getItemCount());
    }

    @Test
    public void recentImagesListOnlyAppPngsAndCanBeReselectedAndDeleted() throws Exception {
        File one = png(new File(dir, "Raincolors_1000.png"), 40, 20);
        File two = png(new File(dir, "Raincolors_2000.png"), 40, 20);
        File three = png(new File(dir, "Raincolors_3000.png"), 40, 20);
        png(new File(dir, "other.png"), 40, 20);
        // Only files matching Raincolors_ digits .png are listed, in ascending name order.
        // other.png, the .jpg and the extensionless file are left out of the strip.
        png(new File(dir, "Raincolors_4000.jpg"), 40, 20);
        new File(dir, "notes").createNewFile();

        ExtractColorActivity a = open();
        assertEquals(List.of(one.getAbsolutePath(), two.getAbsolutePath(), three.getAbsolutePath()), a.recentAdapter.imagePaths);
        RecyclerView strip = a.binding.recyclerView;

        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(one.getAbsolutePath(), a.getViewModel().label.getValue());

        three.delete();
        // Tapping an entry whose file is gone shows the "does not exist" toast and drops that
        // entry, leaving two.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Image does not exist", ShadowToast.getTextOfLatestToast());
        assertEquals(2, a.recentAdapter.getItemCount());
        idle();

        // A long press opens a confirmation dialog whose save button reads Delete. Confirming
        // removes the file and its entry.
        strip.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        EditFieldDialog dialog = (EditFieldDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete", dialog.btnSave.getText().toString());
        dialog.btnSave.performClick();
        assertFalse(two.exists());
        assertEquals(List.of(one.getAbsolutePath()), a.recentAdapter.imagePaths);

        shadowOf(a).clickMenuItem(R.id.delete_all_recent);
        dialog = (EditFieldDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete All?", dialog.titleView.getText().toString());
        dialog.btnSave.performClick();
        idle();
        // Delete-all empties the whole folder, including the files that never appeared in the
        // strip.
        assertEquals(0, dir.listFiles().length);
        assertEquals(0, a.recentAdapter.getItemCount());
        assertFalse(a.progressDialog.isShowing());

        shadowOf(a).clickMenuItem(R.id.delete_all_recent);
        // With nothing listed, delete-all only shows a toast and opens no dialog.
        assertEquals("Recent images not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsSwitchPagesAndManualPickerShowsTheColourUnderTheSelector() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ExtractColorActivity a = open();
        int highlight = ContextCompat.getColor(a, R.color.colorPrimary);
        int plain = ContextCompat.getColor(a, R.color.transparent);
        // The divider under the first tab is highlighted at first; after switching, it turns
        // transparent and the separator under the second tab takes the highlight.
        assertEquals(highlight, ((GradientDrawable) a.binding.divider.getBackground()).getColor().getDefaultColor());

        a.binding.subtitle.performClick();
        idle();
        assertEquals(1, a.binding.viewPager.getCurrentItem());
        // The chosen page is stored as an int, 1 for the manual page and 0 for the automatic one,
        // and a new activity opens on it.
        assertEquals(1, App.prefs.getInt("sp_eca_automatic_or_manual", -1));
        assertEquals(plain, ((GradientDrawable) a.binding.divider.getBackground()).getColor().getDefaultColor());
        assertEquals(highlight, ((GradientDrawable) a.binding.separator.getBackground()).getColor().getDefaultColor());

        ExtractColorManualFragment manual = (ExtractColorManualFragment) page(a, 1);
        assertEquals(View.VISIBLE, manual.binding.guideTextLL.getVisibility());
        pick(a, png(new File(app.getCacheDir(), "pick.png"), 400, 200));
        assertEquals(View.GONE, manual.binding.guideTextLL.getVisibility());
        ColorPickerView picker = manual.binding.colorPickerView;
        assertEquals(View.VISIBLE, picker.getVisibility());

        // A quarter of the width lands in the red left half of the picked image, so the picker
        // reads #D02828, which needs white text.
        picker.setSelectorPoint(picker.getWidth() / 4, picker.getHeight() / 2);
        TextView hex = manual.binding.hexColorTv;
        TextView rgb = manual.binding.rgbColorTv;
        assertEquals("#D02828", hex.getText().toString());
        assertEquals("208,40,40", rgb.getText().toString());
        assertEquals(Color.WHITE, hex.getCurrentTextColor());
        hex.performClick();
        assertEquals("#D02828", clip(a));
        rgb.performClick();
        assertEquals("208,40,40", clip(a));
        rgb.performLongClick();
        hex.performLongClick();
        // Long-pressing both texts of the same colour still leaves a single favourite.
        assertEquals(1, favorites().size());
        assertEquals("#D02828", favorites().get(0).hexCode);

        // The chosen tab opens again next time.
        assertEquals(1, open().binding.viewPager.getCurrentItem());
        a.binding.title.performClick();
        idle();
        assertEquals(0, a.binding.viewPager.getCurrentItem());
        assertEquals(0, App.prefs.getInt("sp_eca_automatic_or_manual", -1));
        assertEquals(highlight, ((GradientDrawable) a.binding.divider.getBackground()).getColor().getDefaultColor());
        a.binding.toolbarBinding.toolbarBackIcon.performClick();
        assertTrue(a.isFinishing());
    }
}
