/*
 * Shows a color picker over an image chosen elsewhere and displays the picked color as RGB and hex
 * text on a swatch whose text color is chosen for contrast. onAttach stores the Context,
 * onCreateView builds the view binding, and onViewCreated wires the listeners and starts observing
 * the activity-scoped ColorViewModel, whose description value is treated as the image location.
 * Until a value arrives only the guide row is visible; each new value brings in the picker and
 * code row and loads the bitmap as the picker's palette. Tapping a code text copies it to the
 * clipboard, and long-pressing it saves it as a favorite.
 */
package app.color.convert;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.binding.FragmentExtractColorManualBinding;
import app.util.AppUtilsKt;
import app.viewmodel.ColorViewModel;

import app.color.ColorUtils;
import app.helpers.FavoriteHelpers;

import com.evtefen.zeroone.raincolors.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Acts as its own click and long-click listener for the two code text views, so both handlers tell
 * the views apart by comparing the incoming view with the ones held in the current binding.
 */
public final class ExtractColorManualFragment extends BaseFragment implements View.OnClickListener, View.OnLongClickListener {
    public static final Companion Companion = new Companion(null);
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExtractColorManualFragment.class), "viewModel", "getViewModel()Lcom/evtefen/zeroone/raincolors/viewmodel/ExtractColorVM;"))};
    /**
     * Null until onCreateView assigns it; every later read checks it and throws an
     * uninitialized-property error rather than a plain NullPointerException.
     */
    public FragmentExtractColorManualBinding binding;
    /**
     * Null until onAttach; the image observer and the color listener read it and throw if it is
     * still unset.
     */
    public Context mContext;
    /**
     * Created on the first getViewModel call, not at construction, because both providers call
     * requireActivity, which throws before the fragment is attached. Because the store comes from
     * the activity, every lookup made through that activity's store gets this same ColorViewModel
     * instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(new ViewModelStoreProvider(this).invoke(), new ViewModelFactoryProvider(this).invoke()).get(ColorViewModel.class));

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    /**
     * Once the lazy value exists, every call returns that same instance.
     */
    private final ColorViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = delegatedProperties[0];
        return (ColorViewModel) lazy.getValue();
    }

    // Returns the binding, failing when it has not been set up yet
    public static final FragmentExtractColorManualBinding requireBinding(ExtractColorManualFragment fragment) {
        // The observer and color listener call this on every use instead of keeping the binding
        // from onViewCreated, so each time they read whatever the field holds at that moment.
        FragmentExtractColorManualBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("adapter_position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view to it.
        View rootView = inflater.inflate(R.layout.fragment_extract_color_manual, container, false);
        // missingId is set to each id just before that id is looked up, so whichever lookup first
        // returns null is the one named by the exception at the end; if guideTextLL is absent, for
        // example, the message ends with guideTextLL.
        String missingId = "colorCodeTextLL";
        View colorCodeTextView = rootView.findViewById(R.id.colorCodeTextLL);
        if (colorCodeTextView != null) {
            LinearLayout colorCodeTextLL = (LinearLayout) colorCodeTextView;
            missingId = "colorPickerView";
            View pickerView = rootView.findViewById(R.id.colorPickerView);
            if (pickerView != null) {
                ColorPickerView colorPickerView = (ColorPickerView) pickerView;
                missingId = "guideTextLL";
                View guideTextView = rootView.findViewById(R.id.guideTextLL);
                if (guideTextView != null) {
                    LinearLayout guideTextLL = (LinearLayout) guideTextView;
                    missingId = "hexColorTv";
                    View hexView = rootView.findViewById(R.id.hexColorTv);
                    if (hexView != null) {
                        TextView hexColorTv = (TextView) hexView;
                        missingId = "rgbColorTv";
                        View rgbView = rootView.findViewById(R.id.rgbColorTv);
                        if (rgbView != null) {
                            TextView rgbColorTv = (TextView) rgbView;
                            // The inflated root is cast to RelativeLayout, so the layout's root
                            // element must be that type or this throws ClassCastException.
                            FragmentExtractColorManualBinding viewExtractColorManualBinding = new FragmentExtractColorManualBinding((RelativeLayout) rootView, colorCodeTextLL, colorPickerView, guideTextLL, hexColorTv, rgbColorTv);
                            Intrinsics.checkExpressionValueIsNotNull(viewExtractColorManualBinding, "FragmentExtractColorManu…flater, container, false)");
                            this.binding = viewExtractColorManualBinding;
                            if (viewExtractColorManualBinding != null) {
                                return viewExtractColorManualBinding.rootView;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FragmentExtractColorManualBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // Both code text views send taps to onClick and long-presses to onLongClick on this
            // fragment.
            AppUtilsKt.setClickListeners(this, CollectionsKt.listOf(new TextView[]{viewBinding.rgbColorTv, viewBinding.hexColorTv}));
            List<TextView> views = CollectionsKt.listOf(new TextView[]{viewBinding.rgbColorTv, viewBinding.hexColorTv});
            Intrinsics.checkParameterIsNotNull(this, "$this$setOnLongClickListenerOnViews");
            Intrinsics.checkParameterIsNotNull(views, "views");
            for (TextView textView : views) {
                textView.setOnLongClickListener(this);
            }
            ColorPickerView colorPickerView = viewBinding.colorPickerView;
            Intrinsics.checkExpressionValueIsNotNull(colorPickerView, "colorPickerView");
            // Starting state before any image is delivered: picker and code row hidden, guide row
            // shown; the observer switches this around when a value arrives.
            AppUtilsKt.gone(colorPickerView);
            LinearLayout colorCodeTextLL = viewBinding.colorCodeTextLL;
            Intrinsics.checkExpressionValueIsNotNull(colorCodeTextLL, "colorCodeTextLL");
            AppUtilsKt.gone(colorCodeTextLL);
            LinearLayout guideTextLL = viewBinding.guideTextLL;
            Intrinsics.checkExpressionValueIsNotNull(guideTextLL, "guideTextLL");
            AppUtilsKt.visible(guideTextLL);
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed;
            // LiveData also hands its latest value to a newly active observer, so a recreated view
            // shows a previously chosen image straight away.
            LiveData<String> liveData = getViewModel().description;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new Observer<String>() {
                @Override
                public void onChanged(String pickedImagePath) {
                    FragmentExtractColorManualBinding currentBinding = requireBinding(ExtractColorManualFragment.this);
                    ColorPickerView pickerView = currentBinding.colorPickerView;
                    Intrinsics.checkExpressionValueIsNotNull(pickerView, "colorPickerView");
                    // Each visibility change is guarded by a check, so later deliveries leave
                    // views that were already switched alone.
                    if (AppUtilsKt.isGone(pickerView)) {
                        AppUtilsKt.visible(pickerView);
                    }
                    LinearLayout codeTextLL = currentBinding.colorCodeTextLL;
                    Intrinsics.checkExpressionValueIsNotNull(codeTextLL, "colorCodeTextLL");
                    if (AppUtilsKt.isGone(codeTextLL)) {
                        AppUtilsKt.visible(codeTextLL);
                    }
                    LinearLayout guideLL = currentBinding.guideTextLL;
                    Intrinsics.checkExpressionValueIsNotNull(guideLL, "guideTextLL");
                    if (AppUtilsKt.isVisible(guideLL)) {
                        AppUtilsKt.gone(guideLL);
                    }
                    // Any failure here, whether the Context is unset, the value is null or no
                    // bitmap could be loaded, is caught and reported through showError. The picker
                    // stays visible and keeps whatever palette it had before.
                    try {
                        Context context = mContext;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        if (pickedImagePath == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Bitmap bitmap = AppUtilsKt.getBitmapFromUri(context, pickedImagePath);
                        if (bitmap == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Resources resources = ExtractColorManualFragment.this.getResources();
                        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                        // Wrapping the bitmap with the fragment's Resources gives the drawable the
                        // screen's density for scaling.
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        requireBinding(ExtractColorManualFragment.this).colorPickerView.setPaletteDrawable(drawable);
                    } catch (Exception e) {
                        AppUtilsKt.showError(ExtractColorManualFragment.this, e);
                    }
                }
            });
            FragmentExtractColorManualBinding listenerBinding = this.binding;
            if (listenerBinding != null) {
                // fromUser is never read, so every selection, whether it came from a touch or not,
                // updates the swatch background, both texts and their text color together.
                listenerBinding.colorPickerView.setColorListener(new ColorEnvelopeListener() {
                    @Override
                    public final void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                        try {
                            Intrinsics.checkExpressionValueIsNotNull(envelope, "envelope");
                            // The array holds alpha at index 0 and red, green and blue at 1 to 3,
                            // which is why the RGB text starts at index 1.
                            int[] argb = envelope.getArgb();
                            Intrinsics.checkExpressionValueIsNotNull(argb, "envelope.argb");
                            int color = envelope.getColor();
                            // Example: hexCode FF3366CC becomes #FF3366CC and then #3366CC. A
                            // translucent value such as 803366CC keeps all eight digits as
                            // #803366CC, because only a leading #FF is matched.
                            String hexCode = envelope.getHexCode();
                            Intrinsics.checkExpressionValueIsNotNull(hexCode, "envelope.hexCode");
                            // Drop the opaque alpha component from the hex code
                            String hexColor = StringsKt.replace("#" + hexCode, "#FF", "#", false);
                            requireBinding(ExtractColorManualFragment.this).colorCodeTextLL.setBackgroundColor(color);
                            TextView rgbColorTv = requireBinding(ExtractColorManualFragment.this).rgbColorTv;
                            Intrinsics.checkExpressionValueIsNotNull(rgbColorTv, "binding.rgbColorTv");
                            // For the example above the text reads 51,102,204.
                            rgbColorTv.setText(argb[1] + "," + argb[2] + "," + argb[3]);
                            TextView hexColorTv = requireBinding(ExtractColorManualFragment.this).hexColorTv;
                            Intrinsics.checkExpressionValueIsNotNull(hexColorTv, "binding.hexColorTv");
                            hexColorTv.setText(hexColor);
                            Context context = mContext;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            // The contrasting text color comes from the hex text, not from the int
                            // color. A null result throws and is caught below after the swatch and
                            // both texts were already updated, so only their text color stays as
                            // it was.
                            Integer textColor = ColorUtils.getTextColorForBackground(context, hexColor);
                            if (textColor == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            int textColorValue = textColor;
                            requireBinding(ExtractColorManualFragment.this).rgbColorTv.setTextColor(textColorValue);
                            requireBinding(ExtractColorManualFragment.this).hexColorTv.setTextColor(textColorValue);
                        } catch (Exception e) {
                            AppUtilsKt.showError(ExtractColorManualFragment.this, e);
                        }
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // onAttach runs before onCreateView, so this is set before the view exists and before the
        // observer and listener that read it are registered.
        this.mContext = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context;
        String label;
        String str;
        FragmentExtractColorManualBinding viewBinding = this.binding;
        if (viewBinding != null) {
            if (Intrinsics.areEqual(view, viewBinding.rgbColorTv)) {
                context = this.mContext;
                if (context != null) {
                    FragmentExtractColorManualBinding textBinding = this.binding;
                    if (textBinding != null) {
                        TextView rgbColorTv = textBinding.rgbColorTv;
                        Intrinsics.checkExpressionValueIsNotNull(rgbColorTv, "binding.rgbColorTv");
                        CharSequence text = rgbColorTv.getText();
                        Intrinsics.checkExpressionValueIsNotNull(text, "binding.rgbColorTv.text");
                        str = StringsKt.trim(text).toString();
                        label = "RA_RGB_COLOR";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                FragmentExtractColorManualBinding checkBinding = this.binding;
                if (checkBinding != null) {
                    if (Intrinsics.areEqual(view, checkBinding.hexColorTv)) {
                        context = this.mContext;
                        if (context != null) {
                            FragmentExtractColorManualBinding textBinding = this.binding;
                            if (textBinding != null) {
                                TextView hexColorTv = textBinding.hexColorTv;
                                Intrinsics.checkExpressionValueIsNotNull(hexColorTv, "binding.hexColorTv");
                                CharSequence text = hexColorTv.getText();
                                Intrinsics.checkExpressionValueIsNotNull(text, "binding.hexColorTv.text");
                                str = StringsKt.trim(text).toString();
                                label = "RA_HEX_COLOR";
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        // The view matched neither code text, so there is nothing to copy.
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Only the two matched branches reach this point, and they are the only paths that
            // assign context, label and str.
            AppUtilsKt.copyToClipboard(context, label, str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        FragmentExtractColorManualBinding viewBinding = this.binding;
        if (viewBinding != null) {
            if (Intrinsics.areEqual(view, viewBinding.rgbColorTv)) {
                Context context = this.mContext;
                if (context != null) {
                    FragmentExtractColorManualBinding textBinding = this.binding;
                    if (textBinding != null) {
                        TextView rgbColorTv = textBinding.rgbColorTv;
                        Intrinsics.checkExpressionValueIsNotNull(rgbColorTv, "binding.rgbColorTv");
                        CharSequence text = rgbColorTv.getText();
                        Intrinsics.checkExpressionValueIsNotNull(text, "binding.rgbColorTv.text");
                        // The value is stored in the displayed form, such as 51,102,204.
                        FavoriteHelpers.addRgbColorToFavorites(context, StringsKt.trim(text).toString(), "fav_type_extracted_colors");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                FragmentExtractColorManualBinding checkBinding = this.binding;
                if (checkBinding != null) {
                    if (Intrinsics.areEqual(view, checkBinding.hexColorTv)) {
                        Context context = this.mContext;
                        if (context != null) {
                            FragmentExtractColorManualBinding textBinding = this.binding;
                            if (textBinding != null) {
                                TextView hexColorTv = textBinding.hexColorTv;
                                Intrinsics.checkExpressionValueIsNotNull(hexColorTv, "binding.hexColorTv");
                                CharSequence text = hexColorTv.getText();
                                Intrinsics.checkExpressionValueIsNotNull(text, "binding.hexColorTv.text");
                                // Stored as the displayed hex text, such as #3366CC, or with all
                                // eight digits when the color is not opaque.
                                FavoriteHelpers.addHexColorToFavorites(context, StringsKt.trim(text).toString(), "fav_type_extracted_colors");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // Reached both after a hex match and when the view matched neither code text.
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
