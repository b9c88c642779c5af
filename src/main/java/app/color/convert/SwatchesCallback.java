/*
 * Receives the palette generated from an image and turns its swatches into hex ColorModel entries
 * for the extraction fragment's color list. The list starts with a black entry, followed by one
 * hex entry per swatch in the order the palette returns them, and it replaces the adapter's data
 * before the list scrolls back to the top. A null palette shows the generic failure toast instead.
 */
package app.color.convert;

import android.graphics.Color;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import app.binding.FragmentExtractColorAutomaticBinding;

import app.model.ColorModel;

import app.util.AppUtilsKt;

import app.color.ColorUtils;

import com.evtefen.zeroone.raincolors.R;

import java.util.ArrayList;
import java.util.List;

public final class SwatchesCallback implements Palette.PaletteAsyncListener {
    public final ExtractColorFragment owner;

    @Override
    public void onGenerated(Palette palette) {
        Fragment owner;
        String message;
        if (palette != null) {
            List<Palette.Swatch> swatches = palette.getSwatches();
            ArrayList<ColorModel> colors = new ArrayList<>();
            colors.add(new ColorModel("#000000"));
            for (Palette.Swatch swatch : swatches) {
                Color.alpha(swatch.getRgb());
                int red = Color.red(swatch.getRgb());
                int green = Color.green(swatch.getRgb());
                int blue = Color.blue(swatch.getRgb());
                // Alpha is dropped and only red, green and blue go into the hex string; for
                // example, swatch 0xFF3366CC gives rgbToHex(51, 102, 204).
                String hexColor = ColorUtils.rgbToHex(ExtractColorFragment.contextOf(this.owner), red, green, blue);
                colors.add(new ColorModel(hexColor));
            }
            ExtractColorFragment.ColorsAdapter colorsAdapter = this.owner.colorsAdapter;
            // The adapter gets the whole new list at once, so the previous image's colors are
            // replaced rather than appended to.
            colorsAdapter.setColors(colors);
            if (colors.size() != 0) {
                if (!(colors.size() > 0)) {
                    return;
                }
                FragmentExtractColorAutomaticBinding listScreenBinding = this.owner.binding;
                // Scrolling to position 0 puts the black entry at the top once the new data is
                // shown.
                listScreenBinding.colorsRecyclerView.scrollToPosition(0);
                return;
            }
            owner = this.owner;
            message = "No color found";
        } else {
            owner = this.owner;
            message = owner.getResources().getString(R.string.something_went_wrong);
        }
        // The failure paths share this toast, and the message is chosen in the branches above.
        AppUtilsKt.showFragmentToast(owner, message, Toast.LENGTH_SHORT);
    }

    public SwatchesCallback(ExtractColorFragment extractColorFragment) {
        this.owner = extractColorFragment;
    }
}
