/*
 * Supplies fixed color data: one swatch per color family, and for a chosen family its list of
 * shades. primaryColors builds a flat list of nineteen families, and each name in it matches a
 * case label in paletteFor, so a caller can take the name of a chosen swatch and pass it straight
 * to paletteFor to get that family's shades. For every family built here, the swatch hex equals
 * the unlabeled first entry of its shade list, so the two views start on the same color. Both
 * methods build new ArrayList objects on each call, except for red, whose list comes from
 * ColorPalettes. No state is kept between calls, so the methods can be called in any order.
 */
package app.favorites;

import app.favorites.colors.ColorPalettes;
import app.model.ColorModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so results depend only on the argument passed and never
 * on earlier calls.
 */
public final class MaterialPalettes {

    /**
     * Returns nineteen entries in a fixed order, each made with the four-argument ColorModel
     * constructor with null as the third argument and 4 as the fourth; what those two values mean
     * is decided by ColorModel. A new list is built on each call, so a caller may sort or trim it
     * without changing what the next caller gets. The declared type is List, so callers cannot
     * rely on ArrayList-only methods without a cast.
     */
    public static final List<ColorModel> primaryColors() {
        ArrayList<ColorModel> list = new ArrayList<>();
        // Every name string here must match a case label in paletteFor exactly, including the
        // single space in two-word names such as "deep purple" or "blue grey"; a name changed only
        // here would reach the empty default branch in paletteFor.
        list.add(new ColorModel("red", "#F44336", null, 4));
        list.add(new ColorModel("pink", "#E91E63", null, 4));
        list.add(new ColorModel("purple", "#9C27B0", null, 4));
        list.add(new ColorModel("deep purple", "#673AB7", null, 4));
        list.add(new ColorModel("indigo", "#3F51B5", null, 4));
        list.add(new ColorModel("blue", "#2196F3", null, 4));
        list.add(new ColorModel("light blue", "#03A9F4", null, 4));
        list.add(new ColorModel("cyan", "#00BCD4", null, 4));
        list.add(new ColorModel("teal", "#009688", null, 4));
        list.add(new ColorModel("green", "#4CAF50", null, 4));
        list.add(new ColorModel("light green", "#8BC34A", null, 4));
        list.add(new ColorModel("lime", "#CDDC39", null, 4));
        list.add(new ColorModel("yellow", "#FFEB3B", null, 4));
        list.add(new ColorModel("amber", "#FFC107", null, 4));
        list.add(new ColorModel("orange", "#FF9800", null, 4));
        list.add(new ColorModel("deep orange", "#FF5722", null, 4));
        list.add(new ColorModel("brown", "#795548", null, 4));
        list.add(new ColorModel("grey", "#9E9E9E", null, 4));
        list.add(new ColorModel("blue grey", "#607D8B", null, 4));
        return list;
    }

    // Shades of the named color; unknown names give an empty list.
    public static final ArrayList<ColorModel> paletteFor(String colorKey) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive:
        // "Blue" or "blue " reaches the default branch. A null colorKey throws
        // NullPointerException at this switch instead of reaching default.
        switch (colorKey) {
            // Every branch ends in a return, so there is no fall-through and the order of the
            // cases has no effect on the result.
            case "red" :
                // Red is the only family whose shades are not listed in this method. Its contents,
                // its size, and whether the same list object is handed out on each call are all
                // set in ColorPalettes, so a caller that edits the returned list should not assume
                // the red branch behaves like the others.
                return ColorPalettes.Companion.getRedShades();
            case "blue" : {
                // Each inline branch declares its own list inside braces, which lets every case
                // reuse the name list without clashing with the other cases.
                ArrayList<ColorModel> list = new ArrayList<>();
                // The first entry has an empty label and repeats the 500 hex, so the base color
                // appears twice. For blue, index 0 is the unlabeled #2196F3 and index 6 is "500"
                // with the same #2196F3. Code that removes duplicates by hex would drop one of the
                // two, and code that shows labels must handle the empty one.
                list.add(new ColorModel(colorKey, "#2196F3", ""));
                // The numbered labels run from 50, the lightest hex, to 900, the darkest, followed
                // by the accents A100, A200, A400 and A700. Blue therefore has 15 entries: 1 base,
                // 10 numbered and 4 accents, with A700 last at index 14.
                list.add(new ColorModel(colorKey, "#E3F2FD", "50"));
                list.add(new ColorModel(colorKey, "#BBDEFB", "100"));
                list.add(new ColorModel(colorKey, "#90CAF9", "200"));
                list.add(new ColorModel(colorKey, "#64B5F6", "300"));
                list.add(new ColorModel(colorKey, "#42A5F5", "400"));
                list.add(new ColorModel(colorKey, "#2196F3", "500"));
                list.add(new ColorModel(colorKey, "#1E88E5", "600"));
                list.add(new ColorModel(colorKey, "#1976D2", "700"));
                list.add(new ColorModel(colorKey, "#1565C0", "800"));
                list.add(new ColorModel(colorKey, "#0D47A1", "900"));
                list.add(new ColorModel(colorKey, "#82B1FF", "A100"));
                list.add(new ColorModel(colorKey, "#448AFF", "A200"));
                list.add(new ColorModel(colorKey, "#2979FF", "A400"));
                // Each branch passes its last shade to AppUtils.addColorModel together with the
                // list, instead of calling list.add as the earlier lines do. The list is returned
                // immediately afterwards, so whatever that call does to the list is exactly what
                // the caller receives.
                AppUtils.addColorModel(colorKey, "#2962FF", "A700", list);
                return list;
            }
            // The key has a space in it, so "light blue" matches here while "lightblue" or
            // "light_blue" reaches the default branch. The layout is the same 15 entries as blue.
            case "light blue" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#03A9F4", ""));
                list.add(new ColorModel(colorKey, "#E1F5FE", "50"));
                list.add(new ColorModel(colorKey, "#B3E5FC", "100"));
                list.add(new ColorModel(colorKey, "#81D4FA", "200"));
                list.add(new ColorModel(colorKey, "#4FC3F7", "300"));
                list.add(new ColorModel(colorKey, "#29B6F6", "400"));
                list.add(new ColorModel(colorKey, "#03A9F4", "500"));
                list.add(new ColorModel(colorKey, "#039BE5", "600"));
                list.add(new ColorModel(colorKey, "#0288D1", "700"));
                list.add(new ColorModel(colorKey, "#0277BD", "800"));
                list.add(new ColorModel(colorKey, "#01579B", "900"));
                list.add(new ColorModel(colorKey, "#80D8FF", "A100"));
                list.add(new ColorModel(colorKey, "#40C4FF", "A200"));
                list.add(new ColorModel(colorKey, "#00B0FF", "A400"));
                AppUtils.addColorModel(colorKey, "#0091EA", "A700", list);
                return list;
            }
            // Cyan uses the 15-entry layout, so paletteFor("cyan").get(6) is the "500" entry
            // #00BCD4, the same hex as get(0).
            case "cyan" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#00BCD4", ""));
                list.add(new ColorModel(colorKey, "#E0F7FA", "50"));
                list.add(new ColorModel(colorKey, "#B2EBF2", "100"));
                list.add(new ColorModel(colorKey, "#80DEEA", "200"));
                list.add(new ColorModel(colorKey, "#4DD0E1", "300"));
                list.add(new ColorModel(colorKey, "#26C6DA", "400"));
                list.add(new ColorModel(colorKey, "#00BCD4", "500"));
                list.add(new ColorModel(colorKey, "#00ACC1", "600"));
                list.add(new ColorModel(colorKey, "#0097A7", "700"));
                list.add(new ColorModel(colorKey, "#00838F", "800"));
                list.add(new ColorModel(colorKey, "#006064", "900"));
                list.add(new ColorModel(colorKey, "#84FFFF", "A100"));
                list.add(new ColorModel(colorKey, "#18FFFF", "A200"));
                list.add(new ColorModel(colorKey, "#00E5FF", "A400"));
                AppUtils.addColorModel(colorKey, "#00B8D4", "A700", list);
                return list;
            }
            // Grey has no accent shades. After 900 it adds "white" (#FFFFFF) and then "black"
            // (#000000), which gives 13 entries. Code that assumes every label after 900 starts
            // with "A", or that the list always holds 15 entries, would misread these two.
            case "grey" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#9E9E9E", ""));
                list.add(new ColorModel(colorKey, "#FAFAFA", "50"));
                list.add(new ColorModel(colorKey, "#F5F5F5", "100"));
                list.add(new ColorModel(colorKey, "#EEEEEE", "200"));
                list.add(new ColorModel(colorKey, "#E0E0E0", "300"));
                list.add(new ColorModel(colorKey, "#BDBDBD", "400"));
                list.add(new ColorModel(colorKey, "#9E9E9E", "500"));
                list.add(new ColorModel(colorKey, "#757575", "600"));
                list.add(new ColorModel(colorKey, "#616161", "700"));
                list.add(new ColorModel(colorKey, "#424242", "800"));
                list.add(new ColorModel(colorKey, "#212121", "900"));
                list.add(new ColorModel(colorKey, "#FFFFFF", "white"));
                // For grey the entry passed to AppUtils.addColorModel is "black", not an accent,
                // because black is the last shade in this branch.
                AppUtils.addColorModel(colorKey, "#000000", "black", list);
                return list;
            }
            // Lime uses the 15-entry layout. Its base #CDDC39 matches the lime swatch in
            // primaryColors.
            case "lime" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#CDDC39", ""));
                list.add(new ColorModel(colorKey, "#F9FBE7", "50"));
                list.add(new ColorModel(colorKey, "#F0F4C3", "100"));
                list.add(new ColorModel(colorKey, "#E6EE9C", "200"));
                list.add(new ColorModel(colorKey, "#DCE775", "300"));
                list.add(new ColorModel(colorKey, "#D4E157", "400"));
                list.add(new ColorModel(colorKey, "#CDDC39", "500"));
                list.add(new ColorModel(colorKey, "#C0CA33", "600"));
                list.add(new ColorModel(colorKey, "#AFB42B", "700"));
                list.add(new ColorModel(colorKey, "#9E9D24", "800"));
                list.add(new ColorModel(colorKey, "#827717", "900"));
                list.add(new ColorModel(colorKey, "#F4FF81", "A100"));
                list.add(new ColorModel(colorKey, "#EEFF41", "A200"));
                list.add(new ColorModel(colorKey, "#C6FF00", "A400"));
                AppUtils.addColorModel(colorKey, "#AEEA00", "A700", list);
                return list;
            }
            // Pink uses the 15-entry layout, with the base #E91E63 repeated as "500" at index 6.
            case "pink" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#E91E63", ""));
                list.add(new ColorModel(colorKey, "#FCE4EC", "50"));
                list.add(new ColorModel(colorKey, "#F8BBD0", "100"));
                list.add(new ColorModel(colorKey, "#F48FB1", "200"));
                list.add(new ColorModel(colorKey, "#F06292", "300"));
                list.add(new ColorModel(colorKey, "#EC407A", "400"));
                list.add(new ColorModel(colorKey, "#E91E63", "500"));
                list.add(new ColorModel(colorKey, "#D81B60", "600"));
                list.add(new ColorModel(colorKey, "#C2185B", "700"));
                list.add(new ColorModel(colorKey, "#AD1457", "800"));
                list.add(new ColorModel(colorKey, "#880E4F", "900"));
                list.add(new ColorModel(colorKey, "#FF80AB", "A100"));
                list.add(new ColorModel(colorKey, "#FF4081", "A200"));
                list.add(new ColorModel(colorKey, "#F50057", "A400"));
                AppUtils.addColorModel(colorKey, "#C51162", "A700", list);
                return list;
            }
            // Teal uses the 15-entry layout. Its four accent hexes follow 900 at indexes 11 to 14.
            case "teal" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#009688", ""));
                list.add(new ColorModel(colorKey, "#E0F2F1", "50"));
                list.add(new ColorModel(colorKey, "#B2DFDB", "100"));
                list.add(new ColorModel(colorKey, "#80CBC4", "200"));
                list.add(new ColorModel(colorKey, "#4DB6AC", "300"));
                list.add(new ColorModel(colorKey, "#26A69A", "400"));
                list.add(new ColorModel(colorKey, "#009688", "500"));
                list.add(new ColorModel(colorKey, "#00897B", "600"));
                list.add(new ColorModel(colorKey, "#00796B", "700"));
                list.add(new ColorModel(colorKey, "#00695C", "800"));
                list.add(new ColorModel(colorKey, "#004D40", "900"));
                list.add(new ColorModel(colorKey, "#A7FFEB", "A100"));
                list.add(new ColorModel(colorKey, "#64FFDA", "A200"));
                list.add(new ColorModel(colorKey, "#1DE9B6", "A400"));
                AppUtils.addColorModel(colorKey, "#00BFA5", "A700", list);
                return list;
            }
            // Amber uses the 15-entry layout, and its base matches the amber swatch #FFC107.
            case "amber" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#FFC107", ""));
                list.add(new ColorModel(colorKey, "#FFF8E1", "50"));
                list.add(new ColorModel(colorKey, "#FFECB3", "100"));
                list.add(new ColorModel(colorKey, "#FFE082", "200"));
                list.add(new ColorModel(colorKey, "#FFD54F", "300"));
                list.add(new ColorModel(colorKey, "#FFCA28", "400"));
                list.add(new ColorModel(colorKey, "#FFC107", "500"));
                list.add(new ColorModel(colorKey, "#FFB300", "600"));
                list.add(new ColorModel(colorKey, "#FFA000", "700"));
                list.add(new ColorModel(colorKey, "#FF8F00", "800"));
                list.add(new ColorModel(colorKey, "#FF6F00", "900"));
                list.add(new ColorModel(colorKey, "#FFE57F", "A100"));
                list.add(new ColorModel(colorKey, "#FFD740", "A200"));
                list.add(new ColorModel(colorKey, "#FFC400", "A400"));
                AppUtils.addColorModel(colorKey, "#FFAB00", "A700", list);
                return list;
            }
            // Orange is a separate key from "deep orange"; each spelling reaches only its own
            // case, because matching is on the whole string.
            case "orange" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#FF9800", ""));
                list.add(new ColorModel(colorKey, "#FFF3E0", "50"));
                list.add(new ColorModel(colorKey, "#FFE0B2", "100"));
                list.add(new ColorModel(colorKey, "#FFCC80", "200"));
                list.add(new ColorModel(colorKey, "#FFB74D", "300"));
                list.add(new ColorModel(colorKey, "#FFA726", "400"));
                list.add(new ColorModel(colorKey, "#FF9800", "500"));
                list.add(new ColorModel(colorKey, "#FB8C00", "600"));
                list.add(new ColorModel(colorKey, "#F57C00", "700"));
                list.add(new ColorModel(colorKey, "#EF6C00", "800"));
                list.add(new ColorModel(colorKey, "#E65100", "900"));
                list.add(new ColorModel(colorKey, "#FFD180", "A100"));
                list.add(new ColorModel(colorKey, "#FFAB40", "A200"));
                list.add(new ColorModel(colorKey, "#FF9100", "A400"));
                AppUtils.addColorModel(colorKey, "#FF6D00", "A700", list);
                return list;
            }
            // Brown stops at 900 and has no accent shades, so it holds 11 entries, and here "900"
            // is the entry passed to AppUtils.addColorModel. Code that jumps straight to an accent
            // position, such as index 11 for A100 in the 15-entry families, would go out of bounds
            // for this list.
            case "brown" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#795548", ""));
                list.add(new ColorModel(colorKey, "#EFEBE9", "50"));
                list.add(new ColorModel(colorKey, "#D7CCC8", "100"));
                list.add(new ColorModel(colorKey, "#BCAAA4", "200"));
                list.add(new ColorModel(colorKey, "#A1887F", "300"));
                list.add(new ColorModel(colorKey, "#8D6E63", "400"));
                list.add(new ColorModel(colorKey, "#795548", "500"));
                list.add(new ColorModel(colorKey, "#6D4C41", "600"));
                list.add(new ColorModel(colorKey, "#5D4037", "700"));
                list.add(new ColorModel(colorKey, "#4E342E", "800"));
                AppUtils.addColorModel(colorKey, "#3E2723", "900", list);
                return list;
            }
            // Green uses the 15-entry layout; "light green" has its own case below and shares no
            // entries with this one.
            case "green" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#4CAF50", ""));
                list.add(new ColorModel(colorKey, "#E8F5E9", "50"));
                list.add(new ColorModel(colorKey, "#C8E6C9", "100"));
                list.add(new ColorModel(colorKey, "#A5D6A7", "200"));
                list.add(new ColorModel(colorKey, "#81C784", "300"));
                list.add(new ColorModel(colorKey, "#66BB6A", "400"));
                list.add(new ColorModel(colorKey, "#4CAF50", "500"));
                list.add(new ColorModel(colorKey, "#43A047", "600"));
                list.add(new ColorModel(colorKey, "#388E3C", "700"));
                list.add(new ColorModel(colorKey, "#2E7D32", "800"));
                list.add(new ColorModel(colorKey, "#1B5E20", "900"));
                list.add(new ColorModel(colorKey, "#B9F6CA", "A100"));
                list.add(new ColorModel(colorKey, "#69F0AE", "A200"));
                list.add(new ColorModel(colorKey, "#00E676", "A400"));
                AppUtils.addColorModel(colorKey, "#00C853", "A700", list);
                return list;
            }
            // Yellow uses the 15-entry layout, with the base #FFEB3B at both index 0 and index 6.
            case "yellow" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#FFEB3B", ""));
                list.add(new ColorModel(colorKey, "#FFFDE7", "50"));
                list.add(new ColorModel(colorKey, "#FFF9C4", "100"));
                list.add(new ColorModel(colorKey, "#FFF59D", "200"));
                list.add(new ColorModel(colorKey, "#FFF176", "300"));
                list.add(new ColorModel(colorKey, "#FFEE58", "400"));
                list.add(new ColorModel(colorKey, "#FFEB3B", "500"));
                list.add(new ColorModel(colorKey, "#FDD835", "600"));
                list.add(new ColorModel(colorKey, "#FBC02D", "700"));
                list.add(new ColorModel(colorKey, "#F9A825", "800"));
                list.add(new ColorModel(colorKey, "#F57F17", "900"));
                list.add(new ColorModel(colorKey, "#FFFF8D", "A100"));
                list.add(new ColorModel(colorKey, "#FFFF00", "A200"));
                list.add(new ColorModel(colorKey, "#FFEA00", "A400"));
                AppUtils.addColorModel(colorKey, "#FFD600", "A700", list);
                return list;
            }
            // The two-word key needs its single space to match; the layout is the usual 15
            // entries.
            case "light green" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#8BC34A", ""));
                list.add(new ColorModel(colorKey, "#F1F8E9", "50"));
                list.add(new ColorModel(colorKey, "#DCEDC8", "100"));
                list.add(new ColorModel(colorKey, "#C5E1A5", "200"));
                list.add(new ColorModel(colorKey, "#AED581", "300"));
                list.add(new ColorModel(colorKey, "#9CCC65", "400"));
                list.add(new ColorModel(colorKey, "#8BC34A", "500"));
                list.add(new ColorModel(colorKey, "#7CB342", "600"));
                list.add(new ColorModel(colorKey, "#689F38", "700"));
                list.add(new ColorModel(colorKey, "#558B2F", "800"));
                list.add(new ColorModel(colorKey, "#33691E", "900"));
                list.add(new ColorModel(colorKey, "#CCFF90", "A100"));
                list.add(new ColorModel(colorKey, "#B2FF59", "A200"));
                list.add(new ColorModel(colorKey, "#76FF03", "A400"));
                AppUtils.addColorModel(colorKey, "#64DD17", "A700", list);
                return list;
            }
            // Deep orange uses the 15-entry layout, and its base #FF5722 matches the primaryColors
            // swatch of the same name.
            case "deep orange" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#FF5722", ""));
                list.add(new ColorModel(colorKey, "#FBE9E7", "50"));
                list.add(new ColorModel(colorKey, "#FFCCBC", "100"));
                list.add(new ColorModel(colorKey, "#FFAB91", "200"));
                list.add(new ColorModel(colorKey, "#FF8A65", "300"));
                list.add(new ColorModel(colorKey, "#FF7043", "400"));
                list.add(new ColorModel(colorKey, "#FF5722", "500"));
                list.add(new ColorModel(colorKey, "#F4511E", "600"));
                list.add(new ColorModel(colorKey, "#E64A19", "700"));
                list.add(new ColorModel(colorKey, "#D84315", "800"));
                list.add(new ColorModel(colorKey, "#BF360C", "900"));
                list.add(new ColorModel(colorKey, "#FF9E80", "A100"));
                list.add(new ColorModel(colorKey, "#FF6E40", "A200"));
                list.add(new ColorModel(colorKey, "#FF3D00", "A400"));
                AppUtils.addColorModel(colorKey, "#DD2C00", "A700", list);
                return list;
            }
            // Blue grey, like brown, has no accents and ends at 900 with 11 entries. Together with
            // brown and grey, this is one of three families whose size differs from the common 15.
            case "blue grey" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#607D8B", ""));
                list.add(new ColorModel(colorKey, "#ECEFF1", "50"));
                list.add(new ColorModel(colorKey, "#CFD8DC", "100"));
                list.add(new ColorModel(colorKey, "#B0BEC5", "200"));
                list.add(new ColorModel(colorKey, "#90A4AE", "300"));
                list.add(new ColorModel(colorKey, "#78909C", "400"));
                list.add(new ColorModel(colorKey, "#607D8B", "500"));
                list.add(new ColorModel(colorKey, "#546E7A", "600"));
                list.add(new ColorModel(colorKey, "#455A64", "700"));
                list.add(new ColorModel(colorKey, "#37474F", "800"));
                AppUtils.addColorModel(colorKey, "#263238", "900", list);
                return list;
            }
            // Purple uses the 15-entry layout; "deep purple" is a distinct key handled in the next
            // case.
            case "purple" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#9C27B0", ""));
                list.add(new ColorModel(colorKey, "#F3E5F5", "50"));
                list.add(new ColorModel(colorKey, "#E1BEE7", "100"));
                list.add(new ColorModel(colorKey, "#CE93D8", "200"));
                list.add(new ColorModel(colorKey, "#BA68C8", "300"));
                list.add(new ColorModel(colorKey, "#AB47BC", "400"));
                list.add(new ColorModel(colorKey, "#9C27B0", "500"));
                list.add(new ColorModel(colorKey, "#8E24AA", "600"));
                list.add(new ColorModel(colorKey, "#7B1FA2", "700"));
                list.add(new ColorModel(colorKey, "#6A1B9A", "800"));
                list.add(new ColorModel(colorKey, "#4A148C", "900"));
                list.add(new ColorModel(colorKey, "#EA80FC", "A100"));
                list.add(new ColorModel(colorKey, "#E040FB", "A200"));
                list.add(new ColorModel(colorKey, "#D500F9", "A400"));
                AppUtils.addColorModel(colorKey, "#AA00FF", "A700", list);
                return list;
            }
            // Deep purple uses the 15-entry layout, with A700 (#6200EA) as its last entry at index
            // 14.
            case "deep purple" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#673AB7", ""));
                list.add(new ColorModel(colorKey, "#EDE7F6", "50"));
                list.add(new ColorModel(colorKey, "#D1C4E9", "100"));
                list.add(new ColorModel(colorKey, "#B39DDB", "200"));
                list.add(new ColorModel(colorKey, "#9575CD", "300"));
                list.add(new ColorModel(colorKey, "#7E57C2", "400"));
                list.add(new ColorModel(colorKey, "#673AB7", "500"));
                list.add(new ColorModel(colorKey, "#5E35B1", "600"));
                list.add(new ColorModel(colorKey, "#512DA8", "700"));
                list.add(new ColorModel(colorKey, "#4527A0", "800"));
                list.add(new ColorModel(colorKey, "#311B92", "900"));
                list.add(new ColorModel(colorKey, "#B388FF", "A100"));
                list.add(new ColorModel(colorKey, "#7C4DFF", "A200"));
                list.add(new ColorModel(colorKey, "#651FFF", "A400"));
                AppUtils.addColorModel(colorKey, "#6200EA", "A700", list);
                return list;
            }
            // Indigo is the last named case and uses the 15-entry layout, with its base #3F51B5
            // repeated as "500".
            case "indigo" : {
                ArrayList<ColorModel> list = new ArrayList<>();
                list.add(new ColorModel(colorKey, "#3F51B5", ""));
                list.add(new ColorModel(colorKey, "#E8EAF6", "50"));
                list.add(new ColorModel(colorKey, "#C5CAE9", "100"));
                list.add(new ColorModel(colorKey, "#9FA8DA", "200"));
                list.add(new ColorModel(colorKey, "#7986CB", "300"));
                list.add(new ColorModel(colorKey, "#5C6BC0", "400"));
                list.add(new ColorModel(colorKey, "#3F51B5", "500"));
                list.add(new ColorModel(colorKey, "#3949AB", "600"));
                list.add(new ColorModel(colorKey, "#303F9F", "700"));
                list.add(new ColorModel(colorKey, "#283593", "800"));
                list.add(new ColorModel(colorKey, "#1A237E", "900"));
                list.add(new ColorModel(colorKey, "#8C9EFF", "A100"));
                list.add(new ColorModel(colorKey, "#536DFE", "A200"));
                list.add(new ColorModel(colorKey, "#3D5AFE", "A400"));
                AppUtils.addColorModel(colorKey, "#304FFE", "A700", list);
                return list;
            }
            // Any key without a case, including an empty string or a name spelled differently from
            // primaryColors, lands here. It gets a new, empty list rather than null and nothing is
            // thrown, so callers can loop over the result or check isEmpty without a null check.
            default : {
                ArrayList<ColorModel> list = new ArrayList<>();
                return list;
            }
        }
    }
}
