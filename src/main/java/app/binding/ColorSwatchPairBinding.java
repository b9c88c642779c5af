package app.binding;

import android.widget.TextView;

import com.evtefen.zeroone.raincolors.commons.utils.viewUtils.SquareCardView;

/**
 * Holds two swatch cards and a label. The first and second swatch differ only by argument order.
 */
public final class ColorSwatchPairBinding {
  public final SquareCardView firstSwatch;
  public final SquareCardView secondSwatch;
  public final TextView label;

  public ColorSwatchPairBinding(SquareCardView firstSwatch, SquareCardView secondSwatch,
      TextView label) {
    this.firstSwatch = firstSwatch;
    this.secondSwatch = secondSwatch;
    this.label = label;
  }
}
