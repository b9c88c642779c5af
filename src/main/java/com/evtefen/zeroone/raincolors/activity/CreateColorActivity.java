/*
 * Lets the user build a color from alpha, red, green and blue channel values, and shows it as a
 * preview plus an RGB string and a hex string. The four int fields hold the current channel
 * values. seekBarChangeListener copies a bar's progress into its field and calls refreshColor,
 * which rebuilds the preview drawable and both labels. updateSeekBars goes the other way and
 * pushes the fields onto the bars. A switch turns the alpha channel on or off, saves that choice
 * under a shared-preferences key and restores it in onCreate. A radio group picks which alpha
 * background views (none, text or image) are shown. onCreate must run first: it builds the binding
 * every listener dereferences and sets up the banner ad that onPause, onResume and onDestroy
 * forward to.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import app.base.ProgressDialogActivity;
import app.binding.ActivityCreateColorBinding;
import app.binding.ToolbarBinding;
import app.color.ColorUtils;
import app.dialog.EditFieldDialog;
import app.helpers.FavoriteHelpers;
import app.ui.callbacks.AlphaBgTextInputListener;
import app.ui.callbacks.CreateColorAdListener;
import app.ui.callbacks.CreateColorImageLoader;
import app.ui.callbacks.HexInputListener;
import app.ui.callbacks.RgbInputListener;
import app.util.AppUtilsKt;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;
import com.google.android.gms.ads.AdView;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own click and long-click listener. onClick and onLongClick tell views apart
 * by comparing against binding fields, so a view registered in onCreate but not matched there does
 * nothing.
 */
public final class CreateColorActivity extends ProgressDialogActivity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Created and assigned only in onCreate after the binding is built, which is why the lifecycle
     * methods null-check it.
     */
    public AdView adView;
    /**
     * Null until onCreate assigns it. Every listener, the static accessors and isAlphaEnabled read
     * it without a check.
     */
    public ActivityCreateColorBinding binding;
    /**
     * 255 means fully opaque. It stays 255 while the alpha switch is off and is set to 50 when the
     * switch is turned on.
     */
    public int alpha = 255;
    /**
     * Starting channel values. With alpha off these give the label "80,140,40"; updateSeekBars
     * copies them onto the bars at startup.
     */
    public int red = 80;
    public int green = 140;
    public int blue = 40;

    /**
     * Shared by all four channel bars. The bar's view id decides which field receives the new
     * progress. A bar that matches none of them changes no field but still triggers a redraw.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Boxed so that a null bar yields a null id and falls past every branch instead of
            // throwing.
            Integer seekBarId = seekBar != null ? Integer.valueOf(seekBar.getId()) : null;
            // Compared against the binding on every event, so the binding must already exist when
            // a bar first reports progress.
            if (seekBarId != null && seekBarId.intValue() == bindingOf(CreateColorActivity.this).seekBarAlpha.getId()) {
                CreateColorActivity.this.alpha = progress;
            } else if (seekBarId != null && seekBarId.intValue() == bindingOf(CreateColorActivity.this).seekBarRed.getId()) {
                CreateColorActivity.this.red = progress;
            } else if (seekBarId != null && seekBarId.intValue() == bindingOf(CreateColorActivity.this).seekBarGreen.getId()) {
                CreateColorActivity.this.green = progress;
            } else if (seekBarId != null && seekBarId.intValue() == bindingOf(CreateColorActivity.this).seekBarBlue.getId()) {
                CreateColorActivity.this.blue = progress;
            }
            // Runs for user drags and for programmatic setProgress calls alike, so updateSeekBars
            // and the alpha switch also redraw through here.
            refreshColor(CreateColorActivity.this);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };

    /**
     * Shows the views of the chosen alpha background mode and hides the rest. Each branch acts
     * only when the reported button is actually checked; otherwise it returns without touching
     * visibility.
     */
    public final RadioGroup.OnCheckedChangeListener alphaBackgroundListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            // A cleared group can report an id with no matching view. The lookup is then null,
            // checked becomes false, and no branch changes anything.
            RadioButton button = group != null ? (RadioButton) group.findViewById(checkedId) : null;
            boolean checked = button != null && button.isChecked();
            List<View> hiddenViews;
            // Text mode: shows the divider line, the text preview and its edit button, then falls
            // through to the shared setAllGone call to hide both image views.
            if (checkedId == bindingOf(CreateColorActivity.this).alphaBgTextRadio.getId()) {
                if (!checked) {
                    return;
                }
                ActivityCreateColorBinding views = bindingOf(CreateColorActivity.this);
                AppUtilsKt.setAllVisible(CollectionsKt.listOf(new View[]{views.editTextImageLine, views.alphaBgTextView, views.alphaBgTextEdit}));
                hiddenViews = CollectionsKt.listOf(new View[]{views.alphaBgImageView, views.alphaBgImageEdit});
            } else if (checkedId == bindingOf(CreateColorActivity.this).alphaBgImageRadio.getId()) {
                if (checked) {
                    ActivityCreateColorBinding views = bindingOf(CreateColorActivity.this);
                    AppUtilsKt.setAllGone(CollectionsKt.listOf(new View[]{views.alphaBgTextView, views.alphaBgTextEdit}));
                    AppUtilsKt.setAllVisible(CollectionsKt.listOf(new View[]{views.editTextImageLine, views.alphaBgImageView, views.alphaBgImageEdit}));
                }
                return;
            } else {
                // Any id other than the three radios, or an unchecked none radio, leaves
                // visibility as it is.
                if (checkedId != bindingOf(CreateColorActivity.this).alphaBgNoneRadio.getId() || !checked) {
                    return;
                }
                ActivityCreateColorBinding views = bindingOf(CreateColorActivity.this);
                // None mode hides all five background views, including the divider line shown by
                // the other two modes.
                hiddenViews = CollectionsKt.listOf(new View[]{views.editTextImageLine, views.alphaBgTextView, views.alphaBgImageView, views.alphaBgTextEdit, views.alphaBgImageEdit});
            }
            // Reached only from the text and none branches, each of which filled hiddenViews.
            AppUtilsKt.setAllGone(hiddenViews);
        }
    };

    /**
     * Turns the alpha channel on or off. It saves the choice, toggles the alpha controls, resets
     * the alpha value and the background mode, and redraws.
     */
    public final CompoundButton.OnCheckedChangeListener alphaSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Only the alpha switch is handled; events from any other compound button are ignored.
            if (button == bindingOf(CreateColorActivity.this).setAlphaOnOff) {
                if (isChecked) {
                    // Saved under the same key onCreate reads, so the next launch restores this
                    // state.
                    AppUtilsKt.putSharedBoolean(true, "sp_cca_alpha_enabled");
                    ActivityCreateColorBinding views = bindingOf(CreateColorActivity.this);
                    AppUtilsKt.setAllVisible(CollectionsKt.listOf(new View[]{views.alphaGroupSeekbar, views.setAlphaOnOffLine, views.alphaRadioGroupLL}));
                    // Turning alpha on starts at 50 of 255. Setting the bar's progress fires
                    // seekBarChangeListener, which writes the value back and redraws with the
                    // alpha-aware format.
                    CreateColorActivity.this.alpha = 50;
                    CreateColorActivity.this.binding.seekBarAlpha.setProgress(CreateColorActivity.this.alpha);
                } else {
                    AppUtilsKt.putSharedBoolean(false, "sp_cca_alpha_enabled");
                    ActivityCreateColorBinding views = bindingOf(CreateColorActivity.this);
                    AppUtilsKt.setAllGone(CollectionsKt.listOf(new View[]{views.alphaGroupSeekbar, views.setAlphaOnOffLine, views.alphaRadioGroupLL}));
                    // The field is reset at once so refreshColor and later reads see an opaque
                    // value, even before the delayed bar update runs.
                    CreateColorActivity.this.alpha = 255;
                    // The alpha bar is reset after the hide animation has had time to run
                    new Handler().postDelayed(() -> bindingOf(CreateColorActivity.this).seekBarAlpha.setProgress(CreateColorActivity.this.alpha), 300L);
                }
                // Each toggle goes back to the none background mode. If that radio is already
                // checked, no change event fires, so the two preview views are also hidden
                // directly below.
                bindingOf(CreateColorActivity.this).alphaBgNoneRadio.setChecked(true);
                ActivityCreateColorBinding views = bindingOf(CreateColorActivity.this);
                AppUtilsKt.setAllGone(CollectionsKt.listOf(new View[]{views.alphaBgTextView, views.alphaBgImageView}));
                // Called here because turning alpha off changes no bar right away, so nothing else
                // would switch the labels back to the three-channel format yet.
                refreshColor(CreateColorActivity.this);
            }
        }
    };

    /**
     * Rebuilds the preview color and both labels from the four channel fields. The switch state
     * chooses the format: with alpha on, 255,80,140,40 gives "255,80,140,40" and "#FF508C28"; with
     * alpha off, only the three color channels are used. Static so the anonymous listeners can
     * call it with the outer activity.
     */
    public static final void refreshColor(CreateColorActivity createColorActivity) {
        String rgbText;
        String hexText;
        FrameLayout frameLayout;
        ColorDrawable colorDrawable;
        // Reads the switch itself rather than the saved preference, so the labels always match
        // what the switch shows.
        if (createColorActivity.isAlphaEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append(createColorActivity.alpha);
            builder.append(',');
            builder.append(createColorActivity.red);
            builder.append(',');
            builder.append(createColorActivity.green);
            builder.append(',');
            builder.append(createColorActivity.blue);
            rgbText = builder.toString();
            int alphaValue = createColorActivity.alpha;
            int redValue = createColorActivity.red;
            int greenValue = createColorActivity.green;
            int blueValue = createColorActivity.blue;
            // Each channel becomes two lower-case hex digits with alpha first: 255, 80, 140, 40
            // give "#ff508c28". The next line upper-cases it.
            String format = String.format("#%02x%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(alphaValue), Integer.valueOf(redValue), Integer.valueOf(greenValue), Integer.valueOf(blueValue)}, 4));
            hexText = AppUtilsKt.toAllCaps(format);
            // Packs the four channels into one ARGB int, so a low alpha makes the preview
            // see-through.
            int argb = Color.argb(createColorActivity.alpha, createColorActivity.red, createColorActivity.green, createColorActivity.blue);
            frameLayout = createColorActivity.binding.colorFrame;
            colorDrawable = new ColorDrawable(argb);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(createColorActivity.red);
            builder.append(',');
            builder.append(createColorActivity.green);
            builder.append(',');
            builder.append(createColorActivity.blue);
            rgbText = builder.toString();
            // Without alpha, the hex text is built by ColorUtils from red, green and blue alone.
            hexText = ColorUtils.rgbToHex(createColorActivity, createColorActivity.red, createColorActivity.green, createColorActivity.blue);
            int rgb = Color.rgb(createColorActivity.red, createColorActivity.green, createColorActivity.blue);
            frameLayout = createColorActivity.binding.colorFrame;
            colorDrawable = new ColorDrawable(rgb);
        }
        // Set as the frame's foreground, so the color is drawn over whatever the frame's own
        // content is.
        frameLayout.setForeground(colorDrawable);
        createColorActivity.binding.rgbTextColor.setText(rgbText);
        createColorActivity.binding.hexTextColor.setText(hexText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes do nothing here.
        if (resultCode == -1 && requestCode == 1657) {
            try {
                boolean failed = false;
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // The picked image URI goes to CreateColorImageLoader with this activity,
                        // started with an empty argument array.
                        new CreateColorImageLoader(this, data).execute(new Void[0]);
                    } else {
                        failed = true;
                    }
                } else {
                    failed = true;
                }
                // A missing intent or a missing data URI both end in the same short toast.
                if (failed) {
                    String string = getString(R.string.something_went_wrong);
                    AppUtilsKt.toast(this, string, Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // Any exception from reading the result or starting the loader is handed to
                // printContextStackTrace, so it does not propagate out of the callback.
                AppUtilsKt.printContextStackTrace(this, e);
            }
        }
    }

    @Override
    public void onClick(View view) {
        String description;
        if (view != null) {
            if (view.equals(this.binding.toolbar.toolbarBackIcon)) {
                finish();
            } else if (view.equals(this.binding.rgbLL)) {
                // Copies the label's current text under the clip label "RA_RGB_COLOR", so it
                // copies whichever format the alpha switch has made active.
                AppUtilsKt.copyToClipboard(this, "RA_RGB_COLOR", this.binding.rgbTextColor.getText().toString());
            } else if (view.equals(this.binding.hexLL)) {
                AppUtilsKt.copyToClipboard(this, "RA_HEX_COLOR", this.binding.hexTextColor.getText().toString());
            } else if (view.equals(this.binding.editRgbColor)) {
                // Opens a single-line dialog pre-filled with the trimmed RGB label.
                // RgbInputListener receives both the dialog and this activity to handle the
                // entered text.
                EditFieldDialog editFieldDialog = new EditFieldDialog(this);
                editFieldDialog.setTitle("Set RGB Color");
                // The example in the hint follows the alpha switch: four numbers when alpha is on,
                // three when it is off.
                if (isAlphaEnabled()) {
                    description = "Make sure that the color should be in proper format.\nEg.: " + "234,46,90,20";
                } else {
                    description = "Make sure that the color should be in proper format.\nEg.: " + "50,240,80";
                }
                editFieldDialog.setDescription(description);
                editFieldDialog.setButtonsVisible(true, true, true);
                editFieldDialog.setDismissText("Clear");
                CharSequence rgbText = this.binding.rgbTextColor.getText();
                editFieldDialog.setEditText(StringsKt.trim(rgbText).toString());
                editFieldDialog.focusEditField();
                editFieldDialog.setSingleLine();
                editFieldDialog.moveCursorToEnd();
                // 15 characters is enough for four three-digit values and three commas, such as
                // "255,255,255,255".
                editFieldDialog.setMaxLength(15);
                editFieldDialog.setListener(new RgbInputListener(editFieldDialog, this));
                editFieldDialog.show();
            } else if (view.equals(this.binding.editHexColor)) {
                EditFieldDialog editFieldDialog = new EditFieldDialog(this);
                editFieldDialog.setTitle("Set HEX Color");
                if (isAlphaEnabled()) {
                    description = "Make sure that the color should be in proper format.\nEg.: " + "#802196F3";
                } else {
                    description = "Make sure that the color should be in proper format.\nEg.: " + "#FF5722";
                }
                editFieldDialog.setDescription(description);
                editFieldDialog.setButtonsVisible(true, true, true);
                editFieldDialog.setDismissText("Clear");
                CharSequence hexText = this.binding.hexTextColor.getText();
                editFieldDialog.setEditText(StringsKt.trim(hexText).toString());
                editFieldDialog.focusEditField();
                editFieldDialog.setSingleLine();
                editFieldDialog.moveCursorToEnd();
                // 9 characters fits a leading '#' plus eight hex digits for an ARGB value.
                editFieldDialog.setMaxLength(9);
                editFieldDialog.setListener(new HexInputListener(editFieldDialog, this));
                editFieldDialog.show();
            } else if (view.equals(this.binding.alphaBgTextEdit)) {
                // Editing the background text is allowed only while the alpha switch is on.
                if (!isAlphaEnabled()) {
                    return;
                }
                EditFieldDialog editFieldDialog = new EditFieldDialog(this);
                // 8 is View.GONE, so this dialog shows no title and no border under the title.
                editFieldDialog.titleView.setVisibility(8);
                editFieldDialog.titleBottomBorder.setVisibility(8);
                editFieldDialog.setButtonsVisible(true, true, true);
                editFieldDialog.setDismissText("Clear");
                CharSequence backgroundText = this.binding.alphaBgTextView.getText();
                editFieldDialog.setEditText(StringsKt.trim(backgroundText).toString());
                editFieldDialog.focusEditField();
                editFieldDialog.setSingleLine();
                editFieldDialog.moveCursorToEnd();
                editFieldDialog.setMaxLength(100);
                // AlphaBgTextInputListener gets the dialog and this activity; the field starts
                // with the current background text and is capped at 100 characters.
                editFieldDialog.setListener(new AlphaBgTextInputListener(editFieldDialog, this));
                editFieldDialog.show();
            } else if (view.equals(this.binding.alphaBgImageEdit)) {
                Intent intent = null;
                try {
                    intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                } catch (Exception ignored) {
                }
                // Falls back to a content chooser when the gallery pick intent is unavailable
                if (intent == null) {
                    Intent chooserTarget = new Intent();
                    chooserTarget.setType("image/*");
                    chooserTarget.setAction("android.intent.action.GET_CONTENT");
                    intent = Intent.createChooser(chooserTarget, "Select Picture");
                }
                // Starts the pick with request code 1657, which onActivityResult checks for.
                startActivityForResult(intent, 1657);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int initialAlpha;
        super.onCreate(bundle);
        AdsHelper.setStatusBarColor(this, "#FFFFFF");
        // Inflated with no parent and no attach, so the root becomes the content view through
        // setContentView further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_create_color, null, false);
        // missingId is updated before each lookup. When a lookup returns null, the nested ifs fall
        // through to the exception at the end, which names the first view not found.
        String missingId = "adViewLL";
        LinearLayout adViewLL = (LinearLayout) rootView.findViewById(R.id.adViewLL);
        if (adViewLL != null) {
            missingId = "alphaBgImageEdit";
            LinearLayout alphaBgImageEdit = (LinearLayout) rootView.findViewById(R.id.alphaBgImageEdit);
            if (alphaBgImageEdit != null) {
                missingId = "alphaBgImageRadio";
                RadioButton alphaBgImageRadio = (RadioButton) rootView.findViewById(R.id.alphaBgImageRadio);
                if (alphaBgImageRadio != null) {
                    missingId = "alphaBgImageView";
                    ImageView alphaBgImageView = (ImageView) rootView.findViewById(R.id.alphaBgImageView);
                    if (alphaBgImageView != null) {
                        missingId = "alphaBgNoneRadio";
                        RadioButton alphaBgNoneRadio = (RadioButton) rootView.findViewById(R.id.alphaBgNoneRadio);
                        if (alphaBgNoneRadio != null) {
                            missingId = "alphaBgTextEdit";
                            LinearLayout alphaBgTextEdit = (LinearLayout) rootView.findViewById(R.id.alphaBgTextEdit);
                            if (alphaBgTextEdit != null) {
                                missingId = "alphaBgTextRadio";
                                RadioButton alphaBgTextRadio = (RadioButton) rootView.findViewById(R.id.alphaBgTextRadio);
                                if (alphaBgTextRadio != null) {
                                    missingId = "alphaBgTextView";
                                    TextView alphaBgTextView = (TextView) rootView.findViewById(R.id.alphaBgTextView);
                                    if (alphaBgTextView != null) {
                                        missingId = "alphaGroupSeekbar";
                                        Group alphaGroupSeekbar = (Group) rootView.findViewById(R.id.alphaGroupSeekbar);
                                        if (alphaGroupSeekbar != null) {
                                            missingId = "alphaRadioGroup";
                                            RadioGroup alphaRadioGroup = (RadioGroup) rootView.findViewById(R.id.alphaRadioGroup);
                                            if (alphaRadioGroup != null) {
                                                missingId = "alphaRadioGroupLL";
                                                LinearLayout alphaRadioGroupLL = (LinearLayout) rootView.findViewById(R.id.alphaRadioGroupLL);
                                                if (alphaRadioGroupLL != null) {
                                                    missingId = "alphaText";
                                                    TextView alphaText = (TextView) rootView.findViewById(R.id.alphaText);
                                                    if (alphaText != null) {
                                                        missingId = "barrier";
                                                        Barrier barrier = (Barrier) rootView.findViewById(R.id.barrier);
                                                        if (barrier != null) {
                                                            missingId = "blueText";
                                                            TextView blueText = (TextView) rootView.findViewById(R.id.blueText);
                                                            if (blueText != null) {
                                                                missingId = "colorFrame";
                                                                FrameLayout colorFrame = (FrameLayout) rootView.findViewById(R.id.colorFrame);
                                                                if (colorFrame != null) {
                                                                    missingId = "editHexColor";
                                                                    ImageView editHexColor = (ImageView) rootView.findViewById(R.id.editHexColor);
                                                                    if (editHexColor != null) {
                                                                        missingId = "editRgbColor";
                                                                        ImageView editRgbColor = (ImageView) rootView.findViewById(R.id.editRgbColor);
                                                                        if (editRgbColor != null) {
                                                                            missingId = "editTextImageLine";
                                                                            View editTextImageLine = rootView.findViewById(R.id.editTextImageLine);
                                                                            if (editTextImageLine != null) {
                                                                                missingId = "greenText";
                                                                                TextView greenText = (TextView) rootView.findViewById(R.id.greenText);
                                                                                if (greenText != null) {
                                                                                    missingId = "hexLL";
                                                                                    LinearLayout hexLL = (LinearLayout) rootView.findViewById(R.id.hexLL);
                                                                                    if (hexLL != null) {
                                                                                        missingId = "hexTextColor";
                                                                                        TextView hexTextColor = (TextView) rootView.findViewById(R.id.hexTextColor);
                                                                                        if (hexTextColor != null) {
                                                                                            missingId = "mainContentScrollView";
                                                                                            ScrollView mainContentScrollView = (ScrollView) rootView.findViewById(R.id.mainContentScrollView);
                                                                                            if (mainContentScrollView != null) {
                                                                                                missingId = "redText";
                                                                                                TextView redText = (TextView) rootView.findViewById(R.id.redText);
                                                                                                if (redText != null) {
                                                                                                    missingId = "rgbLL";
                                                                                                    LinearLayout rgbLL = (LinearLayout) rootView.findViewById(R.id.rgbLL);
                                                                                                    if (rgbLL != null) {
                                                                                                        missingId = "rgbTextColor";
                                                                                                        TextView rgbTextColor = (TextView) rootView.findViewById(R.id.rgbTextColor);
                                                                                                        if (rgbTextColor != null) {
                                                                                                            missingId = "seekBarAlpha";
                                                                                                            AppCompatSeekBar seekBarAlpha = (AppCompatSeekBar) rootView.findViewById(R.id.seekBarAlpha);
                                                                                                            if (seekBarAlpha != null) {
                                                                                                                missingId = "seekBarBlue";
                                                                                                                AppCompatSeekBar seekBarBlue = (AppCompatSeekBar) rootView.findViewById(R.id.seekBarBlue);
                                                                                                                if (seekBarBlue != null) {
                                                                                                                    missingId = "seekBarGreen";
                                                                                                                    AppCompatSeekBar seekBarGreen = (AppCompatSeekBar) rootView.findViewById(R.id.seekBarGreen);
                                                                                                                    if (seekBarGreen != null) {
                                                                                                                        missingId = "seekBarRed";
                                                                                                                        AppCompatSeekBar seekBarRed = (AppCompatSeekBar) rootView.findViewById(R.id.seekBarRed);
                                                                                                                        if (seekBarRed != null) {
                                                                                                                            missingId = "setAlphaOnOff";
                                                                                                                            SwitchCompat setAlphaOnOff = (SwitchCompat) rootView.findViewById(R.id.setAlphaOnOff);
                                                                                                                            if (setAlphaOnOff != null) {
                                                                                                                                missingId = "setAlphaOnOffLine";
                                                                                                                                View setAlphaOnOffLine = rootView.findViewById(R.id.setAlphaOnOffLine);
                                                                                                                                if (setAlphaOnOffLine != null) {
                                                                                                                                    missingId = "toolbar";
                                                                                                                                    View toolbar = rootView.findViewById(R.id.toolbar);
                                                                                                                                    if (toolbar != null) {
                                                                                                                                        // The toolbar's child views are bound separately and
                                                                                                                                        // the result is stored inside the activity binding
                                                                                                                                        // as its toolbar field.
                                                                                                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                                                                                                        missingId = "topSpace";
                                                                                                                                        View topSpace = rootView.findViewById(R.id.topSpace);
                                                                                                                                        if (topSpace != null) {
                                                                                                                                            // The root is cast to RelativeLayout, so the
                                                                                                                                            // layout's root element must be that type.
                                                                                                                                            ActivityCreateColorBinding inflatedBinding = new ActivityCreateColorBinding((RelativeLayout) rootView, adViewLL, alphaBgImageEdit, alphaBgImageRadio, alphaBgImageView, alphaBgNoneRadio, alphaBgTextEdit, alphaBgTextRadio, alphaBgTextView, alphaGroupSeekbar, alphaRadioGroup, alphaRadioGroupLL, alphaText, barrier, blueText, colorFrame, editHexColor, editRgbColor, editTextImageLine, greenText, hexLL, hexTextColor, mainContentScrollView, redText, rgbLL, rgbTextColor, seekBarAlpha, seekBarBlue, seekBarGreen, seekBarRed, setAlphaOnOff, setAlphaOnOffLine, toolbarBinding, topSpace);
                                                                                                                                            this.binding = inflatedBinding;
                                                                                                                                            setContentView(inflatedBinding.getRoot());
                                                                                                                                            // setSupportActionBar needs the content view already
                                                                                                                                            // set, which is why it comes after setContentView.
                                                                                                                                            setSupportActionBar(this.binding.toolbar.toolbar);
                                                                                                                                            TextView toolbarTitle = this.binding.toolbar.toolbarTitle;
                                                                                                                                            toolbarTitle.setText(getString(R.string.create_color));
                                                                                                                                            // The ad view is created in code and added to
                                                                                                                                            // adViewLL, not declared in the layout.
                                                                                                                                            AdView bannerView = new AdView(this);
                                                                                                                                            this.adView = bannerView;
                                                                                                                                            this.binding.adViewLL.addView(bannerView);
                                                                                                                                            this.adView.setAdListener(new CreateColorAdListener(this));
                                                                                                                                            String bannerId = getString(R.string.create_color_banner_id);
                                                                                                                                            this.adView.setAdUnitId(bannerId);
                                                                                                                                            // The adaptive size is computed from the container
                                                                                                                                            // it was just added to. Unit ID and size are both
                                                                                                                                            // set before loadAd, which the Mobile Ads SDK
                                                                                                                                            // requires.
                                                                                                                                            this.adView.setAdSize(AdsHelper.getAdaptiveAdSize(this, this.binding.adViewLL));
                                                                                                                                            this.adView.loadAd(AdsHelper.getAdRequest(this));
                                                                                                                                            ActivityCreateColorBinding binding = this.binding;
                                                                                                                                            binding.alphaRadioGroup.setOnCheckedChangeListener(this.alphaBackgroundListener);
                                                                                                                                            // Listeners are registered before the saved switch
                                                                                                                                            // state is applied below. If setChecked changes the
                                                                                                                                            // switch, alphaSwitchListener therefore runs, saving
                                                                                                                                            // the preference again and resetting the background
                                                                                                                                            // mode.
                                                                                                                                            binding.setAlphaOnOff.setOnCheckedChangeListener(this.alphaSwitchListener);
                                                                                                                                            // One listener serves all four bars; it tells them
                                                                                                                                            // apart by view id.
                                                                                                                                            AdsHelper.setOnSeekBarChangeListeners(this, CollectionsKt.listOf(new AppCompatSeekBar[]{binding.seekBarAlpha, binding.seekBarRed, binding.seekBarGreen, binding.seekBarBlue}), this.seekBarChangeListener);
                                                                                                                                            // colorFrame is registered for clicks but matches no
                                                                                                                                            // branch in onClick, so tapping it does nothing.
                                                                                                                                            AdsHelper.setOnClickListeners(this, CollectionsKt.listOf(new View[]{binding.toolbar.toolbarBackIcon, binding.colorFrame, binding.rgbLL, binding.hexLL, binding.editRgbColor, binding.editHexColor, binding.alphaBgTextEdit, binding.alphaBgImageEdit}));
                                                                                                                                            // Only the two value rows take long-clicks; they add
                                                                                                                                            // the shown value to favorites.
                                                                                                                                            AdsHelper.setOnLongClickListeners(this, CollectionsKt.listOf(new LinearLayout[]{binding.rgbLL, binding.hexLL}));
                                                                                                                                            // The default false means the first launch starts
                                                                                                                                            // with alpha off and the alpha controls hidden.
                                                                                                                                            if (AppUtilsKt.getSharedBoolean(this, "sp_cca_alpha_enabled", false)) {
                                                                                                                                                SwitchCompat alphaSwitch = binding.setAlphaOnOff;
                                                                                                                                                alphaSwitch.setChecked(true);
                                                                                                                                                AppUtilsKt.setAllVisible(CollectionsKt.listOf(new View[]{binding.alphaGroupSeekbar, binding.setAlphaOnOffLine, binding.alphaRadioGroupLL}));
                                                                                                                                                initialAlpha = 50;
                                                                                                                                            } else {
                                                                                                                                                SwitchCompat alphaSwitch = binding.setAlphaOnOff;
                                                                                                                                                alphaSwitch.setChecked(false);
                                                                                                                                                AppUtilsKt.setAllGone(CollectionsKt.listOf(new View[]{binding.alphaGroupSeekbar, binding.setAlphaOnOffLine, binding.alphaRadioGroupLL}));
                                                                                                                                                initialAlpha = 255;
                                                                                                                                            }
                                                                                                                                            // Set directly as well, so the alpha value is right
                                                                                                                                            // even when setChecked above caused no change event.
                                                                                                                                            this.alpha = initialAlpha;
                                                                                                                                            RadioButton noneRadio = binding.alphaBgNoneRadio;
                                                                                                                                            // Starts in the none background mode; if this
                                                                                                                                            // changes the radio, alphaBackgroundListener hides
                                                                                                                                            // all five background views.
                                                                                                                                            noneRadio.setChecked(true);
                                                                                                                                            // Must run last: each bar whose progress changes
                                                                                                                                            // fires seekBarChangeListener, which calls
                                                                                                                                            // refreshColor to fill in the preview and labels.
                                                                                                                                            updateSeekBars();
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view was not found; the message names it through
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Static accessor used by the anonymous listeners. It returns null before onCreate has built
     * the binding.
     */
    public static final ActivityCreateColorBinding bindingOf(CreateColorActivity createColorActivity) {
        return createColorActivity.binding;
    }

    /**
     * Same result as bindingOf, for callers that hold an activity reference.
     */
    public static final ActivityCreateColorBinding accessBinding(CreateColorActivity createColorActivity) {
        return createColorActivity.binding;
    }

    /**
     * Static form of isAlphaEnabled, for code that holds only an activity reference.
     */
    public static final boolean alphaEnabledOf(CreateColorActivity createColorActivity) {
        return createColorActivity.isAlphaEnabled();
    }

    @Override
    public void onDestroy() {
        // Null if onCreate threw before the ad view was created, hence the check.
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onLongClick(View view) {
        // Long-clicks on the two value rows add the shown text, with spaces removed, to favorites
        // under the type tag "fav_type_created_solid".
        if (view != null) {
            if (view.equals(this.binding.rgbLL)) {
                FavoriteHelpers.addRgbColorToFavorites(this, AppUtilsKt.removeSpaces(this.binding.rgbTextColor.getText().toString()), "fav_type_created_solid");
                // Returning true consumes the long-press, so the row's click action (copy to
                // clipboard) does not also run.
                return true;
            } else if (view.equals(this.binding.hexLL)) {
                FavoriteHelpers.addHexColorToFavorites(this, AppUtilsKt.removeSpaces(this.binding.hexTextColor.getText().toString()), "fav_type_created_solid");
                return true;
            }
        }
        // Null views and any other view are not consumed, so normal handling proceeds.
        return false;
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause, and on resume it is resumed only after the
        // superclass has resumed.
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The switch itself, not the saved preference, decides whether alpha is in use. It needs the
     * binding, so it throws if called before onCreate has set it.
     */
    public final boolean isAlphaEnabled() {
        CompoundButton alphaSwitch = this.binding.setAlphaOnOff;
        return alphaSwitch.isChecked();
    }

    /**
     * Same value as isAlphaEnabled.
     */
    public final boolean isAlphaOn() {
        return isAlphaEnabled();
    }

    /**
     * Instance wrapper around the static refreshColor for callers holding an activity.
     */
    public final void updateColorViews() {
        refreshColor(this);
    }

    /**
     * Pushes the four channel fields onto the bars. Each setProgress that changes a bar fires
     * seekBarChangeListener, which writes the value back and redraws. A value equal to the bar's
     * current progress causes no event.
     */
    public final void updateSeekBars() {
        ActivityCreateColorBinding binding = this.binding;
        SeekBar alphaBar = binding.seekBarAlpha;
        alphaBar.setProgress(this.alpha);
        SeekBar redBar = binding.seekBarRed;
        redBar.setProgress(this.red);
        SeekBar greenBar = binding.seekBarGreen;
        greenBar.setProgress(this.green);
        SeekBar blueBar = binding.seekBarBlue;
        blueBar.setProgress(this.blue);
    }
}
