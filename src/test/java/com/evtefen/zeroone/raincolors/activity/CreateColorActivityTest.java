/*
 * Exercises the single-colour creator screen. It covers the RGB seek bars, the alpha switch and
 * its stored state, the background preview modes behind a transparent colour, and the gallery
 * image used as that background. It also covers the edit dialogs for RGB, hex and background text,
 * and copying and saving favourites. Most checks read the colour back twice: from the RGB and hex
 * labels, and from the preview frame's foreground colour. Dialog input goes through the edit
 * helper, which clears earlier toasts so any toast checked afterwards belongs to that one save.
 */
package com.evtefen.zeroone.raincolors.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.ActivityCreateColorBinding;
import app.dialog.EditFieldDialog;
import app.favorites.FavoritesStore;
import app.model.FavoritesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateColorActivityTest {

    private static CreateColorActivity open() {
        return Robolectric.buildActivity(CreateColorActivity.class).setup().get();
    }

    /** "rgb-label hex-label" as shown. */
    private static String labels(CreateColorActivity a) {
        // The format is "rgb-label hex-label", for example "80,140,40 #508C28".
        return a.binding.rgbTextColor.getText() + " " + a.binding.hexTextColor.getText();
    }

    private static int preview(CreateColorActivity a) {
        // The chosen colour is painted as a ColorDrawable foreground on the preview frame, so the
        // cast fails if the frame shows it in any other way.
        return ((ColorDrawable) a.binding.colorFrame.getForeground()).getColor();
    }

    /** V or G per view. */
    private static String shown(View... views) {
        StringBuilder s = new StringBuilder();
        // Anything not VISIBLE, including INVISIBLE, is written as G. So "VGG" means only the
        // first view is shown.
        for (View v : views) s.append(v.getVisibility() == View.VISIBLE ? 'V' : 'G');
        return s.toString();
    }

    /** Taps the edit icon, types the text into the dialog it opens and saves. */
    private static EditFieldDialog edit(View icon, String text) {
        // Clears the previous toast first, so the caller's toast check can only see what this save
        // produced.
        ShadowToast.reset();
        icon.performClick();
        EditFieldDialog dialog = (EditFieldDialog) ShadowDialog.getLatestDialog();
        dialog.editField.setText(text);
        dialog.btnSave.performClick();
        return dialog;
    }

    /**
     * Feeds one bad input to a dialog and checks three things: the invalid-colour toast appears,
     * the dialog stays open, and both labels are unchanged. The input itself is the assertion
     * message, so a failure names the string that slipped through.
     */
    private static void assertRejected(CreateColorActivity a, View icon, String text) {
        String before = labels(a);
        EditFieldDialog dialog = edit(icon, text);
        assertEquals(text, a.getString(R.string.invalid_color), ShadowToast.getTextOfLatestToast());
        assertTrue(text, dialog.isShowing());
        assertEquals(before, labels(a));
        // The dialog is dismissed by hand, so the next rejected input opens a fresh one.
        dialog.dismiss();
    }

    @Test
    public void opensAtDefaultColourAndBarsAndAlphaSwitchRedraw() {
        CreateColorActivity a = open();
        ActivityCreateColorBinding b = a.binding;
        // The screen opens at 80,140,40 with alpha off. 80, 140 and 40 are 50, 8C and 28 in hex.
        assertEquals("80,140,40 #508C28", labels(a));
        assertEquals(Color.rgb(80, 140, 40), preview(a));
        assertFalse(b.setAlphaOnOff.isChecked());
        assertEquals("GGG", shown(b.alphaGroupSeekbar, b.setAlphaOnOffLine, b.alphaRadioGroupLL));

        b.seekBarRed.setProgress(255);
        b.seekBarGreen.setProgress(0);
        b.seekBarBlue.setProgress(16);
        assertEquals("255,0,16 #FF0010", labels(a));
        assertEquals(Color.rgb(255, 0, 16), preview(a));

        // Switching alpha on starts it at 50, written as 32 in hex and placed in front of the RGB
        // digits. The alpha bar, its divider line and the background radios all appear.
        b.setAlphaOnOff.performClick();
        assertEquals("50,255,0,16 #32FF0010", labels(a));
        assertEquals(Color.argb(50, 255, 0, 16), preview(a));
        assertEquals("VVV", shown(b.alphaGroupSeekbar, b.setAlphaOnOffLine, b.alphaRadioGroupLL));
        assertTrue(App.prefs.getBoolean("sp_cca_alpha_enabled", false));
        // Alpha 128 is 80 in hex, so the label becomes #80FF0010.
        b.seekBarAlpha.setProgress(128);
        assertEquals("128,255,0,16 #80FF0010", labels(a));
        assertEquals(Color.argb(128, 255, 0, 16), preview(a));

        b.setAlphaOnOff.performClick();
        // The main looper is advanced 300 ms before the checks, so anything posted with a delay by
        // switching alpha off has run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("255,0,16 #FF0010", labels(a));
        assertEquals(Color.rgb(255, 0, 16), preview(a));
        // Switching off resets the alpha bar to 255, so the colour becomes fully opaque and the
        // labels drop the alpha part.
        assertEquals(255, b.seekBarAlpha.getProgress());
        assertEquals("GGG", shown(b.alphaGroupSeekbar, b.setAlphaOnOffLine, b.alphaRadioGroupLL));
        assertFalse(App.prefs.getBoolean("sp_cca_alpha_enabled", true));

        // The stored switch state comes back on the next launch, at alpha 50.
        b.setAlphaOnOff.performClick();
        // A fresh activity reads the stored switch state and comes back with alpha on at 50. The
        // colour itself returns to the default 80,140,40 rather than the one set above.
        CreateColorActivity again = open();
        assertTrue(again.binding.setAlphaOnOff.isChecked());
        assertEquals("VVV", shown(again.binding.alphaGroupSeekbar, again.binding.setAlphaOnOffLine, again.binding.alphaRadioGroupLL));
        assertEquals("50,80,140,40 #32508C28", labels(again));
    }

    @Test
    public void backgroundRadiosShowTheirPreviewAndTextDialogSetsTheText() {
        CreateColorActivity a = open();
        ActivityCreateColorBinding b = a.binding;
        // The background radios sit in the alpha group, so alpha is switched on before they are
        // used.
        b.setAlphaOnOff.performClick();
        b.alphaBgTextRadio.performClick();
        // The order is: divider line, text preview, text edit icon, image preview, image edit
        // icon. Text mode shows the first three, image mode shows the line and the two image
        // views, and none hides all five.
        assertEquals("VVVGG", shown(b.editTextImageLine, b.alphaBgTextView, b.alphaBgTextEdit, b.alphaBgImageView, b.alphaBgImageEdit));
        b.alphaBgImageRadio.performClick();
        assertEquals("VGGVV", shown(b.editTextImageLine, b.alphaBgTextView, b.alphaBgTextEdit, b.alphaBgImageView, b.alphaBgImageEdit));
        b.alphaBgNoneRadio.performClick();
        assertEquals("GGGGG", shown(b.editTextImageLine, b.alphaBgTextView, b.alphaBgTextEdit, b.alphaBgImageView, b.alphaBgImageEdit));

        b.alphaBgTextRadio.performClick();
        // Input made only of spaces counts as blank. Saving it shows the cannot-be-blank toast and
        // leaves the dialog open, so a second value can be typed into the same dialog.
        EditFieldDialog dialog = edit(b.alphaBgTextEdit, "   ");
        assertEquals(a.getString(R.string.cannot_be_blank), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.editField.setText("Behind");
        dialog.btnSave.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Behind", b.alphaBgTextView.getText().toString());
    }

    @Test
    public void galleryImageIsLoadedBehindTheColourAndUnreadableOneOnlyToasts() throws Exception {
        // AsyncTask work runs inline on the calling thread, so image decoding has finished by the
        // time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CreateColorActivity a = open();
        ActivityCreateColorBinding b = a.binding;
        b.setAlphaOnOff.performClick();
        b.alphaBgImageRadio.performClick();
        b.alphaBgImageEdit.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The gallery is opened with ACTION_PICK under request code 1657. Both results below are
        // delivered under that same code.
        assertEquals(1657, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File file = new File(a.getCacheDir(), "bg.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back through the recorded request, so the activity receives it as the
        // answer to its own pick.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) b.alphaBgImageView.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        // The 40 by 30 image keeps its width, and its centre pixel (20, 15) is still the blue it
        // was filled with.
        assertEquals(Color.BLUE, shown.getPixel(20, 15));
        assertEquals(View.VISIBLE, b.mainContentScrollView.getVisibility());

        ShadowToast.reset();
        // The Uri points to a file that was never written. Loading fails, a toast is shown, and
        // the earlier bitmap stays in place: the assertSame check proves the drawable was not
        // replaced.
        a.onActivityResult(1657, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(a.getCacheDir(), "none.png"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertSame(shown, ((BitmapDrawable) b.alphaBgImageView.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, b.mainContentScrollView.getVisibility());
    }

    @Test
    public void rgbAndHexDialogsSetTheColourAndClearEmptiesTheField() {
        CreateColorActivity a = open();
        ActivityCreateColorBinding b = a.binding;
        EditFieldDialog dialog = edit(b.editRgbColor, "10,20,30");
        assertFalse(dialog.isShowing());
        // The RGB dialog's value sets the labels and the preview and moves all three seek bars.
        // 10, 20 and 30 are 0A, 14 and 1E in hex.
        assertEquals("10,20,30 #0A141E", labels(a));
        assertEquals(Color.rgb(10, 20, 30), preview(a));
        assertEquals("10,20,30", b.seekBarRed.getProgress() + "," + b.seekBarGreen.getProgress() + "," + b.seekBarBlue.getProgress());

        b.editHexColor.performClick();
        dialog = (EditFieldDialog) ShadowDialog.getLatestDialog();
        // The hex dialog opens pre-filled with the current colour.
        assertEquals("#0A141E", dialog.editField.getText().toString());
        // The dismiss button only empties the field; the dialog stays open for new input.
        dialog.btnDismiss.performClick();
        assertEquals("", dialog.editField.getText().toString());
        assertTrue(dialog.isShowing());
        dialog.editField.setText("#FF8000");
        dialog.btnSave.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("255,128,0 #FF8000", labels(a));
        // #FF8000 sets green to 80 in hex, which is 128, so the green bar moves to 128.
        assertEquals(128, b.seekBarGreen.getProgress());
    }

    @Test
    public void dialogsAcceptOnlyTheFormOfTheCurrentAlphaMode() {
        CreateColorActivity a = open();
        ActivityCreateColorBinding b = a.binding;
        // With alpha off, RGB input needs exactly three numbers from 0 to 255. The rejected cases
        // are: 300 is out of range, two or four parts, letters, and empty input.
        for (String bad : new String[]{"300,1,1", "1,2", "1,2,3,4", "a,b,c", ""}) assertRejected(a, b.editRgbColor, bad);
        // Hex input needs a leading # and six hex digits. The rejected cases are: five digits,
        // non-hex G, a missing #, and empty input.
        for (String bad : new String[]{"#12345", "#GG0000", "FF0000", ""}) assertRejected(a, b.editHexColor, bad);

        b.setAlphaOnOff.performClick();
        // With alpha on, four parts are needed and the first one is alpha. Spaces after the commas
        // are accepted, and alpha 1 moves the alpha bar to 1.
        edit(b.editRgbColor, "1, 2, 3, 4");
        assertEquals("1,2,3,4 #01020304", labels(a));
        assertEquals(1, b.seekBarAlpha.getProgress());
        edit(b.editHexColor, "#12345678");
        // #12345678 reads as alpha 12, red 34, green 56, blue 78 in hex, which is 18, 52, 86 and
        // 120.
        assertEquals("18,52,86,120 #12345678", labels(a));
        // Three-part RGB and six-digit hex are now refused, and so are a channel of 256 and eight
        // digits without a #.
        for (String bad : new String[]{"1,2,3", "1,2,3,256"}) assertRejected(a, b.editRgbColor, bad);
        for (String bad : new String[]{"#123456", "#1234567G", "123456789"}) assertRejected(a, b.editHexColor, bad);
    }

    @Test
    public void tapCopiesAndLongPressAddsAFavouriteOnce() {
        CreateColorActivity a = open();
        ActivityCreateColorBinding b = a.binding;
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        // A tap copies that label's text and shows the "copied" toast built from it.
        b.rgbLL.performClick();
        assertEquals("80,140,40", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.copied, "80,140,40"), ShadowToast.getTextOfLatestToast());
        b.hexLL.performClick();
        assertEquals("#508C28", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Long-pressing either label saves the same colour, so the second press finds it already
        // stored. The store ends up with a single entry of type fav_type_created_solid.
        b.rgbLL.performLongClick();
        assertEquals(a.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
        b.hexLL.performLongClick();
        assertEquals(a.getString(R.string.already_in_favorites), ShadowToast.getTextOfLatestToast());
        List<FavoritesModel> favorites = FavoritesStore.companion.getFavorites();
        assertEquals(1, favorites.size());
        FavoritesModel saved = favorites.get(0);
        assertEquals("#508C28 80,140,40 fav_type_created_solid", saved.hexCode + " " + saved.rgbCode + " " + saved.type);
    }
}
