/*
 * Lets the user build a two-color, left-to-right gradient from six RGB seek bars, three for each
 * end, and shows it in a card with an RGB label and a hex label for each end. onCreate binds the
 * layout by hand, wires one shared seek-bar listener, the click and long-click handlers and a
 * banner ad, then pushes the starting channel values into the bars. Each bar change stores its
 * channel in a field, records which side moved in activeSide and calls updateColors, which
 * refreshes that side's labels and cached color and redraws the gradient. Clicking a label copies
 * it to the clipboard, and long-clicking adds it to favorites.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import app.base.ProgressDialogActivity;
import app.binding.ActivityCreateGradientBinding;
import app.binding.ToolbarBinding;
import app.ui.callbacks.CreateGradientAdListener;
import app.color.ColorUtils;
import app.helpers.FavoriteHelpers;
import app.util.AppUtilsKt;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;
import com.google.android.gms.ads.AdView;

import kotlin.collections.CollectionsKt;

public final class CreateGradientActivity
  extends ProgressDialogActivity
  implements View.OnClickListener, View.OnLongClickListener
{
  /**
   * Maps the moved bar back to a channel field by comparing its view id with the ids of the six
   * bound bars. A null seekBar gives a null id, and an unknown bar matches no branch. Either way
   * no field or activeSide changes, but updateColors still runs.
   */
  public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener()
  {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
      Integer seekBarId = seekBar != null ? Integer.valueOf(seekBar.getId()) : null;
      // Reads the binding through the static accessor, so the listener needs onCreate to have
      // assigned binding first.
      ActivityCreateGradientBinding current = getBinding(CreateGradientActivity.this);
      if (seekBarId != null && seekBarId == current.seekBarRedLeft.getId())
      {
        // The progress is stored unchecked, and Color.rgb later packs it as an 8-bit channel, so
        // values are expected to stay within 0 to 255.
        redLeft = progress;
        activeSide = 1;
      }
      else if (seekBarId != null && seekBarId == current.seekBarGreenLeft.getId())
      {
        greenLeft = progress;
        activeSide = 1;
      }
      else if (seekBarId != null && seekBarId == current.seekBarBlueLeft.getId())
      {
        blueLeft = progress;
        activeSide = 1;
      }
      else if (seekBarId != null && seekBarId == current.seekBarRedRight.getId())
      {
        redRight = progress;
        activeSide = 2;
      }
      else if (seekBarId != null && seekBarId == current.seekBarGreenRight.getId())
      {
        greenRight = progress;
        activeSide = 2;
      }
      else if (seekBarId != null && seekBarId == current.seekBarBlueRight.getId())
      {
        blueRight = progress;
        activeSide = 2;
      }
      // Runs for programmatic changes as well, since fromUser is never checked.
      updateColors();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
  };
  public AdView adView;
  /**
   * Starting channels: the left end is 103,58,183 and the right end is 255,235,59. The constructor
   * packs them into leftColor and rightColor.
   */
  public int redLeft = 103;
  public int greenLeft = 58;
  public int blueLeft = 183;
  public int redRight = 255;
  public int greenRight = 235;
  public int blueRight = 59;
  // 0 until a seek bar moves, then 1 for the left color and 2 for the right one
  public int activeSide;
  /**
   * Packed ARGB colors the gradient is drawn from. updateColors recomputes only the one for the
   * active side.
   */
  public int leftColor;
  public int rightColor;
  public ActivityCreateGradientBinding binding;
  
  public CreateGradientActivity()
  {
    // Field initializers run before this body, so the channels already hold their start values.
    // For example, Color.rgb(103, 58, 183) gives 0xFF673AB7 and Color.rgb(255, 235, 59) gives
    // 0xFFFFEB3B.
    this.leftColor = Color.rgb(redLeft, greenLeft, blueLeft);
    this.rightColor = Color.rgb(redRight, greenRight, blueRight);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    AdsHelper.setStatusBarColor(this, "#FFFFFF");
    // Inflated with no parent. Its root is cast to RelativeLayout when the binding is built.
    View view = getLayoutInflater().inflate(R.layout.activity_create_gradient, null, false);
    String missingId;
    // Each required view is looked up in turn. The first missing one records its id name and
    // breaks out to the throw after the block. A successful pass returns at the end of the block,
    // so the throw is reached only through a break.
    lookup:
    {
      LinearLayout adViewLL = (LinearLayout) view.findViewById(R.id.adViewLL);
      if (adViewLL == null) {
        missingId = "adViewLL";
        break lookup;
      }
      Barrier barrierLeft = (Barrier) view.findViewById(R.id.barrierLeft);
      if (barrierLeft == null) {
        missingId = "barrierLeft";
        break lookup;
      }
      Barrier barrierRight = (Barrier) view.findViewById(R.id.barrierRight);
      if (barrierRight == null) {
        missingId = "barrierRight";
        break lookup;
      }
      TextView blueTextLeft = (TextView) view.findViewById(R.id.blueTextLeft);
      if (blueTextLeft == null) {
        missingId = "blueTextLeft";
        break lookup;
      }
      TextView blueTextRight = (TextView) view.findViewById(R.id.blueTextRight);
      if (blueTextRight == null) {
        missingId = "blueTextRight";
        break lookup;
      }
      CardView cardGradient = (CardView) view.findViewById(R.id.cardGradient);
      if (cardGradient == null) {
        missingId = "cardGradient";
        break lookup;
      }
      TextView greenTextLeft = (TextView) view.findViewById(R.id.greenTextLeft);
      if (greenTextLeft == null) {
        missingId = "greenTextLeft";
        break lookup;
      }
      TextView greenTextRight = (TextView) view.findViewById(R.id.greenTextRight);
      if (greenTextRight == null) {
        missingId = "greenTextRight";
        break lookup;
      }
      TextView hexTextColorLeft = (TextView) view.findViewById(R.id.hexTextColorLeft);
      if (hexTextColorLeft == null) {
        missingId = "hexTextColorLeft";
        break lookup;
      }
      TextView hexTextColorRight = (TextView) view.findViewById(R.id.hexTextColorRight);
      if (hexTextColorRight == null) {
        missingId = "hexTextColorRight";
        break lookup;
      }
      TextView redTextLeft = (TextView) view.findViewById(R.id.redTextLeft);
      if (redTextLeft == null) {
        missingId = "redTextLeft";
        break lookup;
      }
      TextView redTextRight = (TextView) view.findViewById(R.id.redTextRight);
      if (redTextRight == null) {
        missingId = "redTextRight";
        break lookup;
      }
      TextView rgbTextColorLeft = (TextView) view.findViewById(R.id.rgbTextColorLeft);
      if (rgbTextColorLeft == null) {
        missingId = "rgbTextColorLeft";
        break lookup;
      }
      TextView rgbTextColorRight = (TextView) view.findViewById(R.id.rgbTextColorRight);
      if (rgbTextColorRight == null) {
        missingId = "rgbTextColorRight";
        break lookup;
      }
      AppCompatSeekBar seekBarBlueLeft = (AppCompatSeekBar) view.findViewById(R.id.seekBarBlueLeft);
      if (seekBarBlueLeft == null) {
        missingId = "seekBarBlueLeft";
        break lookup;
      }
      AppCompatSeekBar seekBarBlueRight = (AppCompatSeekBar) view.findViewById(R.id.seekBarBlueRight);
      if (seekBarBlueRight == null) {
        missingId = "seekBarBlueRight";
        break lookup;
      }
      AppCompatSeekBar seekBarGreenLeft = (AppCompatSeekBar) view.findViewById(R.id.seekBarGreenLeft);
      if (seekBarGreenLeft == null) {
        missingId = "seekBarGreenLeft";
        break lookup;
      }
      AppCompatSeekBar seekBarGreenRight = (AppCompatSeekBar) view.findViewById(R.id.seekBarGreenRight);
      if (seekBarGreenRight == null) {
        missingId = "seekBarGreenRight";
        break lookup;
      }
      AppCompatSeekBar seekBarRedLeft = (AppCompatSeekBar) view.findViewById(R.id.seekBarRedLeft);
      if (seekBarRedLeft == null) {
        missingId = "seekBarRedLeft";
        break lookup;
      }
      AppCompatSeekBar seekBarRedRight = (AppCompatSeekBar) view.findViewById(R.id.seekBarRedRight);
      if (seekBarRedRight == null) {
        missingId = "seekBarRedRight";
        break lookup;
      }
      View toolbarView = view.findViewById(R.id.toolbar);
      if (toolbarView == null) {
        missingId = "toolbar";
        break lookup;
      }
      // The toolbar is bound as soon as it is found, before the two spacer views are checked.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
      View topSpaceLeft = view.findViewById(R.id.topSpaceLeft);
      if (topSpaceLeft == null) {
        missingId = "topSpaceLeft";
        break lookup;
      }
      View topSpaceRight = view.findViewById(R.id.topSpaceRight);
      if (topSpaceRight == null) {
        missingId = "topSpaceRight";
        break lookup;
      }
      // From here on the listeners and getBinding can use binding.
      binding = new ActivityCreateGradientBinding((RelativeLayout) view, adViewLL, barrierLeft, barrierRight, blueTextLeft, blueTextRight, cardGradient, greenTextLeft, greenTextRight, hexTextColorLeft, hexTextColorRight, redTextLeft, redTextRight, rgbTextColorLeft, rgbTextColorRight, seekBarBlueLeft, seekBarBlueRight, seekBarGreenLeft, seekBarGreenRight, seekBarRedLeft, seekBarRedRight, toolbarBinding, topSpaceLeft, topSpaceRight);
      setContentView(binding.rootView);
      setSupportActionBar(binding.toolbar.toolbar);
      binding.toolbar.toolbarTitle.setText(getString(R.string.create_gradient));
      // all six seek bars share one change listener
      AdsHelper.setOnSeekBarChangeListeners(this, CollectionsKt.listOf(new AppCompatSeekBar[] { binding.seekBarRedLeft, binding.seekBarGreenLeft, binding.seekBarBlueLeft, binding.seekBarRedRight, binding.seekBarGreenRight, binding.seekBarBlueRight }), seekBarListener);
      // views handled in onClick
      AdsHelper.setOnClickListeners(this, CollectionsKt.listOf(new View[] { binding.toolbar.toolbarBackIcon, binding.rgbTextColorLeft, binding.rgbTextColorRight, binding.hexTextColorLeft, binding.hexTextColorRight }));
      // views handled in onLongClick
      AdsHelper.setOnLongClickListeners(this, CollectionsKt.listOf(new TextView[] { binding.rgbTextColorLeft, binding.rgbTextColorRight, binding.hexTextColorLeft, binding.hexTextColorRight }));
      // adView stays null until this point, which is why onPause, onResume and onDestroy check it
      // before use.
      adView = new AdView(this);
      binding.adViewLL.addView(adView);
      adView.setAdListener(new CreateGradientAdListener(this));
      String bannerId = getString(R.string.create_gradient_banner_id);
      adView.setAdUnitId(bannerId);
      // The adaptive size is computed from the container that holds the banner.
      adView.setAdSize(AdsHelper.getAdaptiveAdSize(this, binding.adViewLL));
      adView.loadAd(AdsHelper.getAdRequest(this));
      // The listener is already attached, so each setProgress call that changes a bar's value
      // fires onProgressChanged. This stores the channel and sets activeSide to 1 or 2 before the
      // final updateColors call.
      binding.seekBarRedLeft.setProgress(redLeft);
      binding.seekBarGreenLeft.setProgress(greenLeft);
      binding.seekBarBlueLeft.setProgress(blueLeft);
      binding.seekBarRedRight.setProgress(redRight);
      binding.seekBarGreenRight.setProgress(greenRight);
      binding.seekBarBlueRight.setProgress(blueRight);
      // Ensures the labels and gradient are drawn even when no setProgress call changed a bar, in
      // which case activeSide is still 0 and both sides' labels are filled.
      updateColors();
      return;
    }
    // The message names the first view id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Static accessor that lets the anonymous seek-bar listener reach the activity's binding.
   */
  public static final ActivityCreateGradientBinding getBinding(CreateGradientActivity activity)
  {
    return activity.binding;
  }
  
  @Override
  public void onClick(View view)
  {
    // The back icon closes the screen. No text is copied in that case.
    if (view == binding.toolbar.toolbarBackIcon)
    {
      finish();
      return;
    }
    // The clip label defaults to RGB and switches to hex for the hex views. Any other view returns
    // without copying.
    String label = "RA_RGB_COLOR";
    TextView source;
    if (view == binding.rgbTextColorLeft)
    {
      source = binding.rgbTextColorLeft;
    }
    else if (view == binding.rgbTextColorRight)
    {
      source = binding.rgbTextColorRight;
    }
    else
    {
      label = "RA_HEX_COLOR";
      if (view == binding.hexTextColorLeft)
      {
        source = binding.hexTextColorLeft;
      }
      else if (view == binding.hexTextColorRight)
      {
        source = binding.hexTextColorRight;
      }
      else
      {
        return;
      }
    }
    // Copies the label text exactly as shown. Only the long-click path strips spaces.
    AppUtilsKt.copyToClipboard(this, label, source.getText().toString());
  }
  
  @Override
  public void onDestroy()
  {
    // Null when onCreate stopped before creating the banner.
    if (adView != null)
    {
      // release the banner
      adView.destroy();
    }
    super.onDestroy();
  }
  
  @Override
  public boolean onLongClick(View view)
  {
    // Returns true for the four color labels, which consumes the long click. It returns false for
    // any other view, so that click is not consumed.
    if (view == binding.rgbTextColorLeft)
    {
      // The two RGB labels are added as RGB, while the two hex labels further down are added as hex.
      FavoriteHelpers.addRgbColorToFavorites(this, AppUtilsKt.removeSpaces(binding.rgbTextColorLeft.getText().toString()), "fav_type_created_gradient");
      return true;
    }
    if (view == binding.rgbTextColorRight)
    {
      FavoriteHelpers.addRgbColorToFavorites(this, AppUtilsKt.removeSpaces(binding.rgbTextColorRight.getText().toString()), "fav_type_created_gradient");
      return true;
    }
    if (view == binding.hexTextColorLeft)
    {
      FavoriteHelpers.addHexColorToFavorites(this, AppUtilsKt.removeSpaces(binding.hexTextColorLeft.getText().toString()), "fav_type_created_gradient");
      return true;
    }
    if (view == binding.hexTextColorRight)
    {
      FavoriteHelpers.addHexColorToFavorites(this, AppUtilsKt.removeSpaces(binding.hexTextColorRight.getText().toString()), "fav_type_created_gradient");
      return true;
    }
    return false;
  }
  
  @Override
  public void onPause()
  {
    // The banner is paused before the superclass call. onResume resumes it after its superclass
    // call.
    if (adView != null)
    {
      // pause the banner
      adView.pause();
    }
    super.onPause();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    if (adView != null)
    {
      // resume the banner
      adView.resume();
    }
  }
  
  /**
   * Refreshes the labels and cached color only for the side in activeSide. Any value other than 0
   * or 1 falls to the default branch and is treated as the right side. Case 0 fills both sides'
   * labels but leaves leftColor and rightColor at their constructor values, which still match the
   * channels because no bar has moved yet.
   */
  public final void updateColors()
  {
    switch (activeSide)
    {
    case 0: 
      // Formats with the default locale. For example, the starting left channels give
      // "103,58,183".
      binding.rgbTextColorLeft.setText(String.format("%d,%d,%d", redLeft, greenLeft, blueLeft));
      binding.hexTextColorLeft.setText(ColorUtils.rgbToHex(this, redLeft, greenLeft, blueLeft));
      binding.rgbTextColorRight.setText(String.format("%d,%d,%d", redRight, greenRight, blueRight));
      binding.hexTextColorRight.setText(ColorUtils.rgbToHex(this, redRight, greenRight, blueRight));
      break;
    case 1: 
      binding.rgbTextColorLeft.setText(String.format("%d,%d,%d", redLeft, greenLeft, blueLeft));
      binding.hexTextColorLeft.setText(ColorUtils.rgbToHex(this, redLeft, greenLeft, blueLeft));
      // Recomputed here so the gradient below picks up the new left color. The right color keeps
      // its last cached value.
      leftColor = Color.rgb(redLeft, greenLeft, blueLeft);
      break;
    default: 
      binding.rgbTextColorRight.setText(String.format("%d,%d,%d", redRight, greenRight, blueRight));
      binding.hexTextColorRight.setText(ColorUtils.rgbToHex(this, redRight, greenRight, blueRight));
      rightColor = Color.rgb(redRight, greenRight, blueRight);
      break;
    }
    // A new drawable is built on every call. leftColor is drawn at the left edge and rightColor at
    // the right edge.
    GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { leftColor, rightColor });
    // 0 is GradientDrawable.LINEAR_GRADIENT, which gives a straight blend along the LEFT_RIGHT
    // orientation.
    gradient.setGradientType(0);
    // The corner radius comes from a dimension resource so the background's corners follow that
    // resource instead of drawing square.
    gradient.setCornerRadius(getResources().getDimension(R.dimen.cardview_corners));
    binding.cardGradient.setBackground(gradient);
  }
}
