/*
 * Screen with two tabs that switch a pager between pages 0 and 1, and a banner ad below. onCreate
 * inflates the binding, routes the back icon and both tab labels to onClick, starts the ad load
 * and shows page 0. Each tab click moves the pager and repaints both indicator views through
 * updateTabSelection. The ad view follows the activity's resume, pause and destroy calls.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.ProgressDialogActivity;
import app.binding.ActivityConvertColorBinding;
import app.ui.adapters.ConvertColorPagerAdapter;
import app.ui.callbacks.ConvertColorAdListener;
import app.util.AppUtilsKt;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;
import com.google.android.gms.ads.AdView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertColorActivity extends ProgressDialogActivity implements View.OnClickListener {

    public ActivityConvertColorBinding binding;
    public AdView adView;
    public ConvertColorPagerAdapter viewPagerAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsHelper.setStatusBarColor(this, "#FFFFFF");

        binding = ActivityConvertColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar.toolbarView);

        // Set title to toolbar.
        binding.toolbar.toolbarTitle.setText(getString(R.string.rgb_hex_converter));

        // All three views share this activity as their click listener, and onClick tells them
        // apart by identity.
        final View[] clickArray = new View[]{binding.toolbar.toolbarBackIcon, binding.tabRgbToHexTv, binding.tabHexToRgbTv};
        AdsHelper.setOnClickListeners(this, CollectionsKt.listOf(clickArray));

        // Add the banner ad to its container and start loading it.
        adView = new AdView(this);
        // The adaptive size is measured against adViewLL, the same container the view is added to.
        // loadAd runs only after the unit id and size are set.
        binding.adViewLL.addView(adView);
        adView.setAdListener(new ConvertColorAdListener(this));
        final String bannerId = getString(R.string.convert_color_banner_id);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(AdsHelper.getAdaptiveAdSize(this, binding.adViewLL));
        adView.loadAd(AdsHelper.getAdRequest(this));

        viewPagerAdapter = new ConvertColorPagerAdapter(this);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is turned off, so the page changes only through the tab clicks handled in
        // onClick.
        binding.viewPager.setUserInputEnabled(false);

        // Starts on page 0 with the RGB-to-hex indicator highlighted, the same state the first tab
        // click produces.
        binding.viewPager.setCurrentItem(0, true);
        updateTabSelection(true);
    }

    /**
     * true highlights the RGB-to-hex indicator and clears the hex-to-RGB one, and false does the
     * reverse. Fresh drawables are built on every call, so each view gets its own instance.
     */
    public final void updateTabSelection(final boolean isSelected) {
        final float cornerPx = AppUtilsKt.getDp8Px(this);
        final GradientDrawable selected = new GradientDrawable();
        selected.setShape(GradientDrawable.RECTANGLE);

        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded by cornerPx.
        final float[] radii = new float[]{cornerPx, cornerPx, cornerPx, cornerPx, 0, 0, 0, 0};
        selected.setCornerRadii(radii);
        selected.setColor(ContextCompat.getColor(this, R.color.colorPrimary));

        final GradientDrawable unSelected = new GradientDrawable();
        unSelected.setShape(GradientDrawable.RECTANGLE);
        unSelected.setCornerRadii(radii);
        unSelected.setColor(ContextCompat.getColor(this, R.color.transparent));

        if (isSelected) {
            binding.tabSelectionViewRgbToHex.setBackground(selected);
            binding.tabSelectionViewHexToRgb.setBackground(unSelected);
        } else {
            binding.tabSelectionViewRgbToHex.setBackground(unSelected);
            binding.tabSelectionViewHexToRgb.setBackground(selected);
        }
    }

    @Override
    public void onClick(final View v) {
        // A click from any view other than these three is ignored.
        if (Intrinsics.areEqual(v, binding.toolbar.toolbarBackIcon)) {
            finish();
        } else if (Intrinsics.areEqual(v, binding.tabRgbToHexTv)) {
            binding.viewPager.setCurrentItem(0, true);
            updateTabSelection(true);
        } else if (Intrinsics.areEqual(v, binding.tabHexToRgbTv)) {
            binding.viewPager.setCurrentItem(1, true);
            updateTabSelection(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and destroyed before super.onDestroy, the reverse
        // of resume, which follows super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
