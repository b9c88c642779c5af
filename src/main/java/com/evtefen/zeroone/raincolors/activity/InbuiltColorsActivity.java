/*
 * Shows a scrollable list of built-in colors as either two-color gradients or named solid colors,
 * with a banner ad below or beside the list. The activity builds two lists of (color, text) string
 * pairs when it is constructed: the solid list inline, and the gradient list from ColorPalettes.
 * It hands one list to ColorAdapter depending on an int stored under
 * "sp_ica_show_solid_or_gradient" (1 = gradient, 2 = solid, -1 = nothing stored yet). The options
 * menu rewrites that int and swaps the list. Each row parses its hex strings into a preview card
 * and RGB labels, and taps or long presses on a label pass (position, hex string) to
 * InbuiltColorItemClickHandler instances.
 */
package com.evtefen.zeroone.raincolors.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ProgressDialogActivity;
import app.binding.ActivityInbuiltColorsBinding;
import app.binding.ItemInbuiltColorBinding;
import app.binding.ToolbarBinding;
import app.ui.callbacks.InbuiltColorsBannerAdListener;
import app.util.AppUtilsKt;
import app.favorites.colors.ColorPalettes;
import ui.decoration.TopEdgeSpacingDecoration;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.ads.AdsHelper;
import com.google.android.gms.ads.AdView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;

import com.evtefen.zeroone.raincolors.listeners.InbuiltColorItemClickHandler;

/**
 * Owns the view binding, the adapter, the banner AdView and both color lists. The adapter and
 * binding are only usable after onCreate has run initializeViews, because showColors and the menu
 * callbacks dereference them.
 */
public final class InbuiltColorsActivity extends ProgressDialogActivity implements View.OnClickListener {

    /**
     * Binds (String, String) pairs to rows, reading both strings as hex colors in gradient mode,
     * or as hex code plus display name in solid mode. One showGradient flag applies to every row,
     * so the list passed with it must match that mode.
     */
    public static final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

        /**
         * Optional callback for long presses; left null, long presses are still consumed but
         * nothing is reported. It receives the adapter position and the hex string of the pressed
         * label.
         */
        public Function1<? super Pair<Integer, String>, Unit> onItemLongClickListener;
        /**
         * Optional callback for taps, with the same (position, hex string) argument as the
         * long-press one; null means taps are ignored.
         */
        public Function1<? super Pair<Integer, String>, Unit> onItemClickListener;

        public final LayoutInflater layoutInflater;
        public final Context context;
        /**
         * Read once at construction, so the row error label does not change if the configuration
         * changes while this adapter lives.
         */
        public final String errorText;
        /**
         * Adapter-owned copy of the shown pairs; submitList refills it, so later edits to the
         * caller's list do not change what is shown until it is submitted again.
         */
        public ArrayList<Pair<String, String>> colors = new ArrayList<>();
        /**
         * Decides how setSolidOrGradientColor reads every pair. It is only changed together with
         * the list in submitList, keeping the mode and the data in step.
         */
        public boolean showGradient = true;

        /**
         * The context serves three purposes: it supplies the inflater, the error string, and the
         * resources used for the card corner radius in each holder.
         */
        public ColorAdapter(Context context) {
            super();
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
            errorText = context.getString(R.string.error);
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        /**
         * Replaces the whole list and mode at once. A full notifyDataSetChanged is used because
         * switching mode changes how every row reads its pair, not just which rows exist.
         */
        public final void submitList(ArrayList<Pair<String, String>> list, boolean showGradient) {
            this.showGradient = showGradient;
            // Clearing first and then copying means the adapter never shares the caller's list
            // object; submitting an empty list leaves zero rows.
            colors.clear();
            colors.addAll(list);
            // Every bound row is redrawn, so visible rows pick up the new showGradient value as
            // well as the new pairs.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row view itself; passing the
            // parent still lets the layout params from the item XML apply.
            ItemInbuiltColorBinding binding = ItemInbuiltColorBinding.inflate(layoutInflater, parent, false);
            return new ColorViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
            // All drawing is delegated to bind, which in turn calls setSolidOrGradientColor with
            // the adapter's current mode.
            holder.bind(colors.get(position));
        }

        /*
         ****************************** Private Methods **********************************
        */

        private void setSolidOrGradientColor(@NonNull ColorViewHolder holder, Pair<String, String> pair) {
            // Every parse happens inside the try, so a pair whose strings Color.parseColor rejects
            // (it throws IllegalArgumentException for unknown formats) falls back to a white
            // preview and the error text instead of crashing the list.
            try {
                // The label containers' visibility is set before parsing, so each mode's layout is
                // chosen even for rows that then fail to parse.
                if (showGradient) {
                    AppUtilsKt.setGone(holder.solidColorCodeLL);
                    AppUtilsKt.setVisible(holder.gradientColorCodeLL);

                    // In gradient mode both strings must be colors: getFirst becomes the left end
                    // and getSecond the right end of the preview.
                    int leftColorValue = Color.parseColor(pair.getFirst());
                    int rightColorValue = Color.parseColor(pair.getSecond());
                    int leftR_Value = Color.red(leftColorValue);// returns the red value
                    int leftG_Value = Color.green(leftColorValue);// returns the green value
                    int leftB_Value = Color.blue(leftColorValue);// returns the blue value
                    int rightR_Value = Color.red(rightColorValue);// returns the red value
                    int rightG_Value = Color.green(rightColorValue);// returns the green value
                    int rightB_Value = Color.blue(rightColorValue);// returns the blue value
                    // Each gradient label is the hex code, a newline, then its channels, passed
                    // through toAllCaps; for example "#FF0000" gives "#FF0000\n255,0,0".
                    holder.leftColor.setText(AppUtilsKt.toAllCaps(pair.getFirst() + "\n" + leftR_Value + "," + leftG_Value + "," + leftB_Value));
                    holder.rightColor.setText(AppUtilsKt.toAllCaps(pair.getSecond() + "\n" + rightR_Value + "," + rightG_Value + "," + rightB_Value));
                    holder.setGradientBackground(holder.colorPreview, leftColorValue, rightColorValue);

                } else {

                    // In solid mode getSecond is a display name, not a color, so only getFirst is
                    // parsed.
                    AppUtilsKt.setVisible(holder.solidColorCodeLL);
                    AppUtilsKt.setGone(holder.gradientColorCodeLL);

                    int colorValue = Color.parseColor(pair.getFirst());
                    String colorName = pair.getSecond();
                    int red_Value = Color.red(colorValue);// returns the red value
                    int green_Value = Color.green(colorValue);// returns the green value
                    int blue_Value = Color.blue(colorValue);// returns the blue value
                    // For ("#CD5C5C", "Indian Red") this yields "Indian Red\n#CD5C5C  &
                    // 205,92,92", since CD, 5C and 5C are 205, 92 and 92.
                    holder.solidColorText.setText(colorName + "\n" + pair.getFirst() + "  &  " + red_Value + "," + green_Value + "," + blue_Value);
                    // Passing the same color as both ends makes the gradient drawable a flat fill
                    // while keeping the same rounded corners as gradient rows.
                    holder.setGradientBackground(holder.colorPreview, colorValue, colorValue);
                }

            } catch (Exception ex) {
                // The fallback preview is pure white, and the message goes into leftColor
                // whichever mode failed.
                int whiteColor = Color.parseColor("#FFFFFF");
                holder.setGradientBackground(holder.colorPreview, whiteColor, whiteColor);
                holder.leftColor.setText(errorText);
                // rightColor is hidden here, and no other line in this adapter makes it visible
                // again.
                AppUtilsKt.setGone(holder.rightColor);
            }
        }


        /* ************* */
        /*  View Holder  */
        /* ************* */
        public final class ColorViewHolder extends RecyclerView.ViewHolder {
            /**
             * Inner (non-static) holder, so its listeners read the adapter's current callbacks and
             * colors at click time rather than the values present when the row was created.
             */
            public final CardView colorPreview;
            public final LinearLayout gradientColorCodeLL;
            public final TextView leftColor;
            public final TextView rightColor;
            public final LinearLayout solidColorCodeLL;
            public final TextView solidColorText;

            public ColorViewHolder(@NonNull ItemInbuiltColorBinding binding) {
                super(binding.getRoot());

                colorPreview = binding.colorPreview;
                solidColorCodeLL = binding.solidColorCodeLL;
                solidColorText = binding.solidColorText;
                gradientColorCodeLL = binding.gradientColorCodeLL;
                leftColor = binding.leftColor;
                rightColor = binding.rightColor;

                // getAdapterPosition returns NO_POSITION while the row is being removed or data is
                // pending layout; those taps are dropped so colors.get is never called with -1.
                solidColorText.setOnClickListener(v -> {
                    // Check whether the position is valid or not
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Function1<? super Pair<Integer, String>, Unit> function = onItemClickListener;
                        if (function != null) {
                            // The solid-name label and the left label both report getFirst, which
                            // is the hex code in solid mode and the left color in gradient mode.
                            function.invoke(new Pair<>(position,
                                    colors.get(position).getFirst()
                            ));
                        }
                    }
                });
                leftColor.setOnClickListener(v -> {
                    // Check whether the position is valid or not
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Function1<? super Pair<Integer, String>, Unit> function = onItemClickListener;
                        if (function != null) {
                            function.invoke(new Pair<>(position,
                                    colors.get(position).getFirst()
                            ));
                        }
                    }
                });
                // The right label reports getSecond, the right-hand gradient color.
                rightColor.setOnClickListener(v -> {
                    // Check whether the position is valid or not
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Function1<? super Pair<Integer, String>, Unit> function = onItemClickListener;
                        if (function != null) {
                            function.invoke(new Pair<>(position,
                                    colors.get(position).getSecond()
                            ));
                        }
                    }
                });

                /* Long click listener */
                solidColorText.setOnLongClickListener(v -> {
                    // Check whether the position is valid or not
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Function1<? super Pair<Integer, String>, Unit> function = onItemLongClickListener;
                        if (function != null) {
                            function.invoke(new Pair<>(position,
                                    colors.get(position).getFirst()
                            ));
                        }
                    }
                    // Returning true consumes the long press so the same gesture does not also
                    // fire the tap listener, even when no long-press callback is set.
                    return true;
                });
                leftColor.setOnLongClickListener(v -> {
                    // Check whether the position is valid or not
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Function1<? super Pair<Integer, String>, Unit> function = onItemLongClickListener;
                        if (function != null) {
                            function.invoke(new Pair<>(position,
                                    colors.get(position).getFirst()
                            ));
                        }
                    }
                    return true;
                });
                rightColor.setOnLongClickListener(v -> {
                    // Check whether the position is valid or not
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Function1<? super Pair<Integer, String>, Unit> function = onItemLongClickListener;
                        if (function != null) {
                            function.invoke(new Pair<>(position,
                                    colors.get(position).getSecond()
                            ));
                        }
                    }
                    return true;
                });
            }

            /**
             * Kept as the single binding entry point so the adapter's showGradient decides how the
             * pair is read.
             */
            void bind(Pair<String, String> pair) {
                setSolidOrGradientColor(this, pair);
            }

            public final void setGradientBackground(CardView cardView, int leftColor, int rightColor) {
                // LEFT_RIGHT with a two-color array draws leftColor at the card's left edge,
                // blending linearly to rightColor at the right.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{leftColor,
                                rightColor
                        });
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // The card's own rounded background is replaced by this drawable, so the corner
                // radius is set here to keep the preview rounded.
                gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.cardview_corners_listing));
                cardView.setBackground(gradientDrawable);
            }

        }
    }

    /**
     * Filled by the instance initializer below, which runs before any constructor body, so the
     * list is complete before onCreate.
     */
    public final ArrayList<Pair<String, String>> solidColors = new ArrayList<>();
    /**
     * Final and assigned only in the initializer; whatever ColorPalettes returns is what gradient
     * mode shows.
     */
    public final ArrayList<Pair<String, String>> gradientColors;

    {
        // Solid colors: hex code and name
        {
            // Pairs are (hex code, display name), grouped by hue. Some codes repeat under two
            // names, such as #FF00FF for Fuchsia and Magenta and #00FFFF for Aqua and Cyan, so
            // those appear as two rows with identical previews.
            ArrayList<Pair<String, String>> namedSolidColors = new ArrayList<>(Arrays.asList(
                    ////////////////// RED //////////////////
                    new Pair<>("#CD5C5C", "Indian Red"),
                    new Pair<>("#F08080", "Light Coral"),
                    new Pair<>("#FA8072", "Salmon"),
                    new Pair<>("#E9967A", "Dark Salmon"),
                    new Pair<>("#FFA07A", "Light Salmon"),
                    new Pair<>("#DC143C", "Crimson"),
                    new Pair<>("#FF0000", "Red"),
                    new Pair<>("#B22222", "Fire Brick"),
                    new Pair<>("#8B0000", "Dark Red"),
                    ////////////////// PINK //////////////////
                    new Pair<>("#FFC0CB", "Pink"),
                    new Pair<>("#FFB6C1", "Light Pink"),
                    new Pair<>("#FF69B4", "Hot Pink"),
                    new Pair<>("#FF1493", "Deep Pink"),
                    new Pair<>("#C71585", "Medium Violet Red"),
                    new Pair<>("#DB7093", "Pale Violet Red"),
                    ////////////////// ORANGE //////////////////
                    new Pair<>("#FF7F50", "Coral"),
                    new Pair<>("#FF6347", "Tomato"),
                    new Pair<>("#FF4500", "Orange Red"),
                    new Pair<>("#FF8C00", "Dark Orange"),
                    new Pair<>("#FFA500", "Orange"),
                    ////////////////// YELLOW //////////////////
                    new Pair<>("#FFD700", "Gold"),
                    new Pair<>("#FFFF00", "Yellow"),
                    new Pair<>("#FFFFE0", "Light Yellow"),
                    new Pair<>("#FFFACD", "Lemon Chiffon"),
                    new Pair<>("#FAFAD2", "Light Goldenrod Yellow"),
                    new Pair<>("#FFEFD5", "Papaya Whip"),
                    new Pair<>("#FFE4B5", "Moccasin"),
                    new Pair<>("#FFDAB9", "Peach Puff"),
                    new Pair<>("#EEE8AA", "Pale Goldenrod"),
                    new Pair<>("#F0E68C", "Khaki"),
                    new Pair<>("#BDB76B", "Dark Khaki"),
                    ////////////////// PURPLE //////////////////
                    new Pair<>("#E6E6FA", "Lavender"),
                    new Pair<>("#D8BFD8", "Thistle"),
                    new Pair<>("#DDA0DD", "Plum"),
                    new Pair<>("#EE82EE", "Violet"),
                    new Pair<>("#DA70D6", "Orchid"),
                    new Pair<>("#FF00FF", "Fuchsia"),
                    new Pair<>("#FF00FF", "Magenta"),
                    new Pair<>("#BA55D3", "Medium Orchid"),
                    new Pair<>("#9370DB", "Medium Purple"),
                    new Pair<>("#8A2BE2", "Blue Violet"),
                    new Pair<>("#9400D3", "Dark Violet"),
                    new Pair<>("#9932CC", "Dark Orchid"),
                    new Pair<>("#8B008B", "Dark Magenta"),
                    new Pair<>("#800080", "Purple"),
                    new Pair<>("#663399", "Rebecca Purple"),
                    new Pair<>("#4B0082", "Indigo"),
                    new Pair<>("#7B68EE", "Medium Slate Blue"),
                    new Pair<>("#6A5ACD", "Slate Blue"),
                    new Pair<>("#483D8B", "Dark Slate Blue"),
                    ////////////////// GREEN //////////////////
                    new Pair<>("#ADFF2F", "Green Yellow"),
                    new Pair<>("#7FFF00", "Chartreuse"),
                    new Pair<>("#7CFC00", "Lawn Green"),
                    new Pair<>("#00FF00", "Lime"),
                    new Pair<>("#32CD32", "Lime Green"),
                    new Pair<>("#98FB98", "Pale Green"),
                    new Pair<>("#90EE90", "Light Green"),
                    new Pair<>("#00FA9A", "Medium Spring Green"),
                    new Pair<>("#00FF7F", "Spring Green"),
                    new Pair<>("#3CB371", "Medium Sea Green"),
                    new Pair<>("#2E8B57", "Sea Green"),
                    new Pair<>("#228B22", "Forest Green"),
                    new Pair<>("#008000", "Green"),
                    new Pair<>("#006400", "Dark Green"),
                    new Pair<>("#9ACD32", "Yellow Green"),
                    new Pair<>("#6B8E23", "Olive Drab"),
                    new Pair<>("#808000", "Olive"),
                    new Pair<>("#556B2F", "Dark Olive Green"),
                    new Pair<>("#66CDAA", "Medium Aquamarine"),
                    new Pair<>("#8FBC8F", "Dark Sea Green"),
                    new Pair<>("#20B2AA", "Light Sea Green"),
                    new Pair<>("#008B8B", "Dark Cyan"),
                    new Pair<>("#008080", "Teal"),
                    ////////////////// BLUE //////////////////
                    new Pair<>("#00FFFF", "Aqua"),
                    new Pair<>("#00FFFF", "Cyan"),
                    new Pair<>("#E0FFFF", "Light Cyan"),
                    new Pair<>("#AFEEEE", "Pale Turquoise"),
                    new Pair<>("#7FFFD4", "Aquamarine"),
                    new Pair<>("#40E0D0", "Turquoise"),
                    new Pair<>("#48D1CC", "Medium Turquoise"),
                    new Pair<>("#00CED1", "Dark Turquoise"),
                    new Pair<>("#5F9EA0", "Cadet Blue"),
                    new Pair<>("#4682B4", "Steel Blue"),
                    new Pair<>("#B0C4DE", "Light Steel Blue"),
                    new Pair<>("#B0E0E6", "Powder Blue"),
                    new Pair<>("#ADD8E6", "Light Blue"),
                    new Pair<>("#87CEEB", "Sky Blue"),
                    new Pair<>("#87CEFA", "Light Sky Blue"),
                    new Pair<>("#00BFFF", "Deep Sky Blue"),
                    new Pair<>("#1E90FF", "Dodger Blue"),
                    new Pair<>("#6495ED", "Cornflower Blue"),
                    new Pair<>("#4169E1", "Royal Blue"),
                    new Pair<>("#0000FF", "Blue"),
                    new Pair<>("#0000CD", "Medium Blue"),
                    new Pair<>("#00008B", "Dark Blue"),
                    new Pair<>("#000080", "Navy"),
                    new Pair<>("#191970", "Midnight Blue"),
                    ////////////////// BROWN //////////////////
                    new Pair<>("#FFF8DC", "Cornsilk"),
                    new Pair<>("#FFEBCD", "Blanched Almond"),
                    new Pair<>("#FFE4C4", "Bisque"),
                    new Pair<>("#FFDEAD", "Navajo White"),
                    new Pair<>("#F5DEB3", "Wheat"),
                    new Pair<>("#DEB887", "Burly Wood"),
                    new Pair<>("#D2B48C", "Tan"),
                    new Pair<>("#BC8F8F", "Rosy Brown"),
                    new Pair<>("#F4A460", "Sandy Brown"),
                    new Pair<>("#DAA520", "Goldenrod"),
                    new Pair<>("#B8860B", "Dark Goldenrod"),
                    new Pair<>("#CD853F", "Peru"),
                    new Pair<>("#D2691E", "Chocolate"),
                    new Pair<>("#8B4513", "Saddle Brown"),
                    new Pair<>("#A0522D", "Sienna"),
                    new Pair<>("#A52A2A", "Brown"),
                    new Pair<>("#800000", "Maroon"),
                    ////////////////// TINT //////////////////
                    new Pair<>("#FFFFFF", "White"),
                    new Pair<>("#FFFAFA", "Snow"),
                    new Pair<>("#F0FFF0", "Honeydew"),
                    new Pair<>("#F5FFFA", "Mint Cream"),
                    new Pair<>("#F0FFFF", "Azure"),
                    new Pair<>("#F0F8FF", "Alice Blue"),
                    new Pair<>("#F8F8FF", "Ghost White"),
                    new Pair<>("#F5F5F5", "White Smoke"),
                    new Pair<>("#FFF5EE", "Seashell"),
                    new Pair<>("#F5F5DC", "Beige"),
                    new Pair<>("#FDF5E6", "Old Lace"),
                    new Pair<>("#FFFAF0", "Floral White"),
                    new Pair<>("#FFFFF0", "Ivory"),
                    new Pair<>("#FAEBD7", "Antique White"),
                    new Pair<>("#FAF0E6", "Linen"),
                    new Pair<>("#FFF0F5", "Lavender Blush"),
                    new Pair<>("#FFE4E1", "Misty Rose"),
                    ////////////////// SHADES //////////////////
                    new Pair<>("#DCDCDC", "Gainsboro"),
                    new Pair<>("#D3D3D3", "Light Grey"),
                    new Pair<>("#C0C0C0", "Silver"),
                    new Pair<>("#A9A9A9", "Dark Grey"),
                    new Pair<>("#808080", "Grey"),
                    new Pair<>("#696969", "Dim Grey"),
                    new Pair<>("#778899", "Light Slate Grey"),
                    new Pair<>("#708090", "Slate Grey"),
                    new Pair<>("#2F4F4F", "Dark Slate Grey"),
                    new Pair<>("#000000", "Black")
            ));
            // Copied into the final field rather than assigned, since solidColors was already
            // initialized at its declaration.
            solidColors.addAll(namedSolidColors);
        }

        // Supplies the gradient pairs, each of which setSolidOrGradientColor parses as two colors.
        gradientColors = ColorPalettes.Companion.getInbuiltGradientColors();
    }

    /*
     ****************************** Variables **********************************
    */
    public ColorAdapter colorAdapter;
    public ActivityInbuiltColorsBinding binding;
    public AdView adView;

    /*
     ****************************** Overridden Methods **********************************
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the status bar to white before the content view exists; the toolbar overflow icon
        // is later tinted dark to stay visible on light backgrounds.
        AdsHelper.setStatusBarColor(this, "#FFFFFF");

        LayoutInflater layoutInflater = getLayoutInflater();
        // The binding must be stored before initializeViews, which reads the toolbar, recycler
        // view and ad container from it.
        binding = ActivityInbuiltColorsBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());

        initializeViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /*
         * Inflate the menu;
         * this adds items to the action bar if it is present.
         */
        getMenuInflater().inflate(R.menu.inbuilt_color_activity_menu, menu);
        // Returning true makes the inflated menu visible; onPrepareOptionsMenu then sets which
        // item is checked.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Get the SharedPreferences value every time before showing the menu.
        int showGradientOrSolid = AppUtilsKt.getSharedInt(this,
                "sp_ica_show_solid_or_gradient"
                , -1);

        // Runs before every menu display, so the checked item follows the stored int even if it
        // changed since the menu was created. A stored value other than -1, 1 or 2 checks nothing.
        switch (showGradientOrSolid) {
            // Nothing stored yet: gradient is checked and 1 is written, matching the default that
            // initializeViews already showed.
            case -1:
                if (menu != null) {
                    final MenuItem gradientMenuItem = menu.findItem(R.id.show_gradient);
                    if (gradientMenuItem != null) gradientMenuItem.setChecked(true);
                }
                // Default set to gradient
                int showGradient = 1;
                // Unlike the other cases, the default is stored even when menu is null.
                AppUtilsKt.putSharedInt(showGradient, "sp_ica_show_solid_or_gradient");

                break;
            case 1:
                // With no menu there is nothing to check, and the stored value is already correct.
                if (menu == null) break;
                final MenuItem gradientMenuItem = menu.findItem(R.id.show_gradient);
                if (gradientMenuItem != null) gradientMenuItem.setChecked(true);

                break;
            case 2:
                if (menu == null) break;
                final MenuItem solidMenuItem = menu.findItem(R.id.show_solid);
                if (solidMenuItem != null) solidMenuItem.setChecked(true);

                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both menu items store the chosen mode before swapping the list, so a later
        // onPrepareOptionsMenu or a fresh launch shows the same mode.
        int id = item.getItemId();

        switch (id) {
            case R.id.show_gradient:
                // set to gradient
                item.setChecked(true);
                // 1 means gradient, the same code the launch switch maps to showColors(true).
                int showGradient = 1;
                AppUtilsKt.putSharedInt(showGradient, "sp_ica_show_solid_or_gradient");

                showColors(true);
                break;
            case R.id.show_solid:
                // set to solid
                item.setChecked(true);
                // 2 means solid, mapped to showColors(false) at launch.
                int showSolid = 2;
                AppUtilsKt.putSharedInt(showSolid, "sp_ica_show_solid_or_gradient");

                showColors(false);
                break;
            default:
                // Items other than the two mode items go to the default handling.
                return super.onOptionsItemSelected(item);
        }

        // Returning true marks the selection as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back icon is handled, and it closes the activity; clicks on any other
        // view reaching this listener do nothing.
        if (v == binding.toolbar.backIcon) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is created in showBannerAd during onCreate; the null check covers a destroy
        // arriving before that ran.
        if (adView != null) {
            adView.destroy();
        }
        // The ad is destroyed before the activity's own teardown so it stops its work while the
        // activity is still valid.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause stops ad refresh while the activity is leaving the
        // foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming only after super.onResume restarts the ad once the activity is fully in the
        // foreground.
        if (adView != null) {
            adView.resume();
        }
    }

    /*
     ****************************** Helper Methods **********************************
    */
    private void initializeViews() {
        // Order matters: setSupportActionBar must run before the menu callbacks can use the
        // toolbar, and the adapter is filled by showColors before it is attached, so the first
        // layout already has its rows.
        ToolbarBinding toolbarBinding = binding.toolbar;
        Toolbar toolbar = toolbarBinding.toolbar;
        setSupportActionBar(toolbar);

        // Toolbar
        TextView titleToolbar = toolbarBinding.toolbarTitle;
        titleToolbar.setText(getString(R.string.inbuilt_color));
        Toolbar toolbarView = toolbarBinding.toolbar;
        AppUtilsKt.setOverflowIconColor(toolbarView, "#B3000000");

        // Passes this activity and a one-element list containing the toolbar back icon to
        // AdsHelper.setOnClickListeners; onClick is the matching handler.
        AdsHelper.setOnClickListeners(this, CollectionsKt.listOf(binding.toolbar.toolbarBackIcon));

        // Banner Ad
        showBannerAd();

        // Shared Preferences
        this.colorAdapter = new ColorAdapter(InbuiltColorsActivity.this);
        // Two handler instances, built with 0 and with 1, are used for taps and for long presses
        // respectively.
        colorAdapter.onItemClickListener = new InbuiltColorItemClickHandler(0, this);
        colorAdapter.onItemLongClickListener = new InbuiltColorItemClickHandler(1, this);
        // -1 is passed as the fallback so a first launch can be told apart from a stored choice.
        int showGradientOrSolid = AppUtilsKt.getSharedInt(InbuiltColorsActivity.this,
                "sp_ica_show_solid_or_gradient"
                , -1);
        // Maps 1 to gradient and 2 to solid. -1 shows gradient and stores 1, so the menu then
        // reads the same value. Any other stored value submits nothing, leaving the list empty.
        switch (showGradientOrSolid) {
            case -1:
                showColors(true);
                // Default set to gradient
                int showGradient = 1;
                AppUtilsKt.putSharedInt(showGradient, "sp_ica_show_solid_or_gradient");
                break;
            case 1:
                showColors(true);
                break;
            case 2:
                showColors(false);
                break;
        }

        // RecyclerView
        int recycler_view_item_padding = (int) this.getResources().getDimension(R.dimen.dp_sixteen);
        // Spacing comes from the dp_sixteen dimension, converted from dimension to whole pixels by
        // the int cast, for example 16dp at density 2.0 gives 32.
        TopEdgeSpacingDecoration topEdgeSpacingDecoration = new TopEdgeSpacingDecoration(recycler_view_item_padding, true);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(topEdgeSpacingDecoration);
        // A vertical, non-reversed layout, so position 0 is at the top where showColors scrolls.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Attached last; the adapter already holds the chosen list, so no further notify is
        // needed.
        recyclerView.setAdapter(colorAdapter);
    }

    /**
     * The list for the given mode is passed together with its matching flag, so pairs are never
     * read in the wrong mode.
     */
    public final void showColors(boolean shouldGradient) {
        if (shouldGradient) {
            // The gradient list's pairs are read as two colors per row, the solid list's as hex
            // code and name.
            colorAdapter.submitList(gradientColors, true);
        } else {
            colorAdapter.submitList(solidColors, false);
        }
        // After a mode switch the new list starts at its first row instead of keeping the old
        // list's scroll offset.
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Builds the banner in code and adds it to adViewLL. Ad unit and size must be set before
     * loadAd, because an AdView cannot load without them; the listener is attached before loading
     * so the result of this first request is delivered to it.
     */
    private void showBannerAd() {
        adView = new AdView(this);
        // The view is added before sizing because the adaptive size is computed from the adViewLL
        // container.
        binding.adViewLL.addView(adView);
        adView.setAdListener(new InbuiltColorsBannerAdListener(this));

        String adUnitId = getString(R.string.inbuilt_color_banner_id);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdsHelper.getAdaptiveAdSize(this, binding.adViewLL));
        // A single load request; later refreshes follow the pause, resume and destroy calls in the
        // lifecycle methods above.
        adView.loadAd(AdsHelper.getAdRequest(this));
    }

}
