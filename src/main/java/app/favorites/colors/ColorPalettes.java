/*
 * Supplies fixed color data through a companion object: a list of two-color gradient pairs written
 * as hex strings, and a list of red ColorModel entries. Each method builds a new list on every
 * call, and nothing is cached or shared between calls. A caller may therefore sort, filter or add
 * to a returned list without affecting any other caller or any later call. The outer class's
 * static redShades forwards to the companion, while the gradient list is reached through the
 * public Companion field.
 */
package app.favorites.colors;

import app.model.ColorModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorPalettes {

    public ColorPalettes() {
    }

    /**
     * Created once when the class loads. Its constructor ignores the null marker, so the instance
     * carries no state, and every list comes from the builder methods on demand.
     */
    public static final Companion Companion = new Companion(null);

    // The main screen's first list: the red palette.
    public static ArrayList<ColorModel> redShades() {
        // Static forwarder, so Java callers need not go through Companion. It hands back the
        // companion's freshly built list unchanged.
        return Companion.getRedShades();
    }

    public static final class Companion {

        /**
         * The marker parameter is never read. Passing null, as the outer class does, is all that
         * is needed to build the instance.
         */
        public Companion(DefaultConstructorMarker defaultMarker) {
        }

        /**
         * Returns the built-in gradients as Kotlin Pairs. Each pair holds two strings, a #
         * followed by six hex digits, kept in the order written in first and second.
         */
        public final ArrayList<Pair<String, String>> getInbuiltGradientColors() {

            // arrayListOf copies the array into a new ArrayList in the same order, so an index
            // matches a pair's place in the list below. Repeats are kept. For example,
            // #cc2b5e/#753a88 appears twice, and #ee9ca7/#ffdde1 appears in lowercase and again as
            // #EE9CA7/#FFDDE1, so neither an index nor the size counts distinct gradients. Letter
            // case varies too: later entries are uppercase and one mixes both. Any exact string
            // comparison, such as FavoritesStore's hexCode match, treats #93a5cf and #93A5CF as
            // different values.
            ArrayList gradientPairs = CollectionsKt.arrayListOf(
                    new Pair[] {
                            new Pair<String, String>("#4da0b0", "#d39d38"),
                            new Pair<String, String>("#5614b0", "#dbd65c"),
                            new Pair<String, String>("#114357", "#f29492"),
                            new Pair<String, String>("#6a3093", "#a044ff"),
                            new Pair<String, String>("#b24592", "#f15f79"),
                            new Pair<String, String>("#c02425", "#f0cb35"),
                            new Pair<String, String>("#c2e59c", "#64b3f4"),
                            new Pair<String, String>("#ffb75e", "#ed8f03"),
                            new Pair<String, String>("#8e0e00", "#1f1c18"),
                            new Pair<String, String>("#00c9ff", "#92fe9d"),
                            new Pair<String, String>("#fc00ff", "#00dbde"),
                            new Pair<String, String>("#2c3e50", "#3498db"),
                            new Pair<String, String>("#ccccb2", "#757519"),
                            new Pair<String, String>("#304352", "#d7d2cc"),
                            new Pair<String, String>("#ba8b02", "#181818"),
                            new Pair<String, String>("#525252", "#3d72b4"),
                            new Pair<String, String>("#004ff9", "#fff94c"),
                            new Pair<String, String>("#6a9113", "#141517"),
                            new Pair<String, String>("#f1f2b5", "#135058"),
                            new Pair<String, String>("#d1913c", "#ffd194"),
                            new Pair<String, String>("#7b4397", "#dc2430"),
                            new Pair<String, String>("#8e9eab", "#eef2f3"),
                            new Pair<String, String>("#43cea2", "#185a9d"),
                            new Pair<String, String>("#ffa17f", "#00223e"),
                            new Pair<String, String>("#d38312", "#a83279"),
                            new Pair<String, String>("#abbaab", "#ffffff"),
                            new Pair<String, String>("#83a4d4", "#b6fbff"),
                            new Pair<String, String>("#52c234", "#061700"),
                            new Pair<String, String>("#70e1f5", "#ffd194"),
                            new Pair<String, String>("#aaffa9", "#11ffbd"),
                            new Pair<String, String>("#000000", "#e74c3c"),
                            new Pair<String, String>("#f0c27b", "#4b1248"),
                            new Pair<String, String>("#ff4e50", "#f9d423"),
                            new Pair<String, String>("#add100", "#7b920a"),
                            new Pair<String, String>("#fbd3e9", "#bb377d"),
                            new Pair<String, String>("#649173", "#dbd5a4"),
                            new Pair<String, String>("#870000", "#190a05"),
                            new Pair<String, String>("#00d2ff", "#3a7bd5"),
                            new Pair<String, String>("#e6dada", "#274046"),
                            new Pair<String, String>("#215f00", "#e4e4d9"),
                            new Pair<String, String>("#c21500", "#ffc500"),
                            new Pair<String, String>("#3d7eaa", "#ffe47a"),
                            new Pair<String, String>("#085078", "#85d8ce"),
                            new Pair<String, String>("#403b4a", "#e7e9bb"),
                            new Pair<String, String>("#e52d27", "#b31217"),
                            new Pair<String, String>("#e65c00", "#f9d423"),
                            new Pair<String, String>("#cc2b5e", "#753a88"),
                            new Pair<String, String>("#ec008c", "#fc6767"),
                            new Pair<String, String>("#076585", "#ffffff"),
                            new Pair<String, String>("#acb6e5", "#86fde8"),
                            new Pair<String, String>("#ffe000", "#799f0c"),
                            new Pair<String, String>("#00416a", "#e4e5e6"),
                            new Pair<String, String>("#334d50", "#cbcaa5"),
                            new Pair<String, String>("#ff0099", "#493240"),
                            new Pair<String, String>("#544a7d", "#ffd452"),
                            new Pair<String, String>("#009fff", "#ec2f4b"),
                            new Pair<String, String>("#ed213a", "#93291e"),
                            new Pair<String, String>("#ffa69e", "#861657"),
                            new Pair<String, String>("#5f0a87", "#a4508b"),
                            new Pair<String, String>("#20bf55", "#01baef"),
                            new Pair<String, String>("#a40606", "#d98324"),
                            new Pair<String, String>("#380036", "#0cbaba"),
                            new Pair<String, String>("#e58c8a", "#eec0c6"),
                            new Pair<String, String>("#80ff72", "#7ee8fa"),
                            new Pair<String, String>("#7ee8fa", "#eec0c6"),
                            new Pair<String, String>("#9fa4c4", "#b3cdd1"),
                            new Pair<String, String>("#9e768f", "#9fa4c4"),
                            new Pair<String, String>("#8693ab", "#bdd4e7"),
                            new Pair<String, String>("#d387ab", "#e899dc"),
                            new Pair<String, String>("#b91372", "#6b0f1a"),
                            new Pair<String, String>("#f2a65a", "#772f1a"),
                            new Pair<String, String>("#233329", "#63d471"),
                            new Pair<String, String>("#29524a", "#e9bcb7"),
                            new Pair<String, String>("#a71d31", "#3f0d12"),
                            new Pair<String, String>("#009ffd", "#2a2a72"),
                            new Pair<String, String>("#5aff15", "#00b712"),
                            new Pair<String, String>("#fc575e", "#f7b42c"),
                            new Pair<String, String>("#fc575e", "#90d5ec"),
                            new Pair<String, String>("#3eadcf", "#abe9cd"),
                            new Pair<String, String>("#a88beb", "#f8ceec"),
                            new Pair<String, String>("#f1a7f1", "#fad0c4"),
                            new Pair<String, String>("#ffd8cb", "#f9d29d"),
                            new Pair<String, String>("#ff8489", "#d5adc8"),
                            new Pair<String, String>("#f9d976", "#f39f86"),
                            new Pair<String, String>("#fb7ba2", "#fce043"),
                            new Pair<String, String>("#37d5d6", "#36096d"),
                            new Pair<String, String>("#b0f3f1", "#ffcfdf"),
                            new Pair<String, String>("#f5f7fa", "#b8c6db"),
                            new Pair<String, String>("#83eaf1", "#63a4ff"),
                            new Pair<String, String>("#f6d285", "#bbf0f3"),
                            new Pair<String, String>("#9f98e8", "#aff6cf"),
                            new Pair<String, String>("#e5bdf6", "#d8dede"),
                            new Pair<String, String>("#0bab64", "#3bb78f"),
                            new Pair<String, String>("#09c6f9", "#045de9"),
                            new Pair<String, String>("#f53844", "#42378f"),
                            new Pair<String, String>("#0652c5", "#d4418e"),
                            new Pair<String, String>("#f53803", "#f5d020"),
                            new Pair<String, String>("#ffdd00", "#fbb034"),
                            new Pair<String, String>("#fe5f75", "#fc9842"),
                            new Pair<String, String>("#a5c7b7", "#5d4257"),
                            new Pair<String, String>("#19a186", "#f2cf43"),
                            new Pair<String, String>("#e61d8c", "#c7e9fb"),
                            new Pair<String, String>("#5e5c5c", "#9dc5c3"),
                            new Pair<String, String>("#e186b4", "#bdd8fe"),
                            new Pair<String, String>("#d2ccc4", "#2f4353"),
                            new Pair<String, String>("#de4daa", "#f6d327"),
                            new Pair<String, String>("#c8c85e", "#d8d8ac"),
                            new Pair<String, String>("#ffc988", "#e288f9"),
                            new Pair<String, String>("#f08efc", "#ee5166"),
                            new Pair<String, String>("#97cc04", "#2d7dd2"),
                            new Pair<String, String>("#7b0d1e", "#db7f8e"),
                            new Pair<String, String>("#ff6b6c", "#adb2d3"),
                            new Pair<String, String>("#fff200", "#003b64"),
                            new Pair<String, String>("#788cb6", "#fdb813"),
                            new Pair<String, String>("#ed008c", "#fff000"),
                            new Pair<String, String>("#ffed00", "#ff0000"),
                            new Pair<String, String>("#005238", "#ffcd00"),
                            new Pair<String, String>("#f6fc9c", "#eaf818"),
                            new Pair<String, String>("#f5f7f6", "#5ca0f2"),
                            new Pair<String, String>("#473146", "#fefdfc"),
                            new Pair<String, String>("#000000", "#ffeaa7"),
                            new Pair<String, String>("#a29bfe", "#000000"),
                            new Pair<String, String>("#000000", "#d2a813"),
                            new Pair<String, String>("#0c0c0c", "#4834d4"),
                            new Pair<String, String>("#d3d3d3", "#feca57"),
                            new Pair<String, String>("#ffafbd", "#ffc3a0"),
                            new Pair<String, String>("#2193b0", "#6dd5ed"),
                            new Pair<String, String>("#cc2b5e", "#753a88"),
                            new Pair<String, String>("#ee9ca7", "#ffdde1"),
                            new Pair<String, String>("#42275a", "#734b6d"),
                            new Pair<String, String>("#bdc3c7", "#2c3e50"),
                            new Pair<String, String>("#de6262", "#ffb88c"),
                            new Pair<String, String>("#06beb6", "#48b1bf"),
                            new Pair<String, String>("#eb3349", "#f45c43"),
                            new Pair<String, String>("#dd5e89", "#f7bb97"),
                            new Pair<String, String>("#56ab2f", "#a8e063"),
                            new Pair<String, String>("#614385", "#516395"),
                            new Pair<String, String>("#eecda3", "#ef629f"),
                            new Pair<String, String>("#eacda3", "#d6ae7b"),
                            new Pair<String, String>("#02aab0", "#00cdac"),
                            new Pair<String, String>("#d66d75", "#e29587"),
                            new Pair<String, String>("#000428", "#004e92"),
                            new Pair<String, String>("#ddd6f3", "#faaca8"),
                            new Pair<String, String>("#7b4397", "#dc2430"),
                            new Pair<String, String>("#43cea2", "#185a9d"),
                            new Pair<String, String>("#ba5370", "#f4e2d8"),
                            new Pair<String, String>("#ff512f", "#dd2476"),
                            new Pair<String, String>("#4568dc", "#b06ab3"),
                            new Pair<String, String>("#ec6f66", "#f3a183"),
                            new Pair<String, String>("#ffd89b", "#19547b"),
                            new Pair<String, String>("#3a1c71", "#ffaf7b"),
                            new Pair<String, String>("#4ca1af", "#c4e0e5"),
                            new Pair<String, String>("#ff5f6d", "#ffc371"),
                            new Pair<String, String>("#36d1dc", "#5b86e5"),
                            new Pair<String, String>("#c33764", "#1d2671"),
                            new Pair<String, String>("#141e30", "#243b55"),
                            new Pair<String, String>("#ff7e5f", "#feb47b"),
                            new Pair<String, String>("#ed4264", "#ffedbc"),
                            new Pair<String, String>("#2b5876", "#4e4376"),
                            new Pair<String, String>("#ff9966", "#ff5e62"),
                            new Pair<String, String>("#aa076b", "#61045f"),
                            new Pair<String, String>("#ff9a9e", "#fad0c4"),
                            new Pair<String, String>("#ffecd2", "#fcb69f"),
                            new Pair<String, String>("#ff9a9e", "#fecfef"),
                            new Pair<String, String>("#a1c4fd", "#c2e9fb"),
                            new Pair<String, String>("#cfd9df", "#e2ebf0"),
                            new Pair<String, String>("#fdfbfb", "#ebedee"),
                            new Pair<String, String>("#f5f7fa", "#c3cfe2"),
                            new Pair<String, String>("#667eea", "#764ba2"),
                            new Pair<String, String>("#fdfcfb", "#e2d1c3"),
                            new Pair<String, String>("#89f7fe", "#66a6ff"),
                            new Pair<String, String>("#48c6ef", "#6f86d6"),
                            new Pair<String, String>("#feada6", "#f5efef"),
                            new Pair<String, String>("#a3bded", "#6991c7"),
                            new Pair<String, String>("#13547a", "#80d0c7"),
                            new Pair<String, String>("#93a5cf", "#e4efe9"),
                            new Pair<String, String>("#434343", "#000000"),
                            new Pair<String, String>("#93a5cf", "#e4efe9"),
                            new Pair<String, String>("#ff758c", "#ff7eb3"),
                            new Pair<String, String>("#868f96", "#596164"),
                            new Pair<String, String>("#c79081", "#dfa579"),
                            new Pair<String, String>("#09203f", "#537895"),
                            new Pair<String, String>("#96deda", "#50c9c3"),
                            new Pair<String, String>("#29323c", "#485563"),
                            new Pair<String, String>("#ee9ca7", "#ffdde1"),
                            new Pair<String, String>("#1e3c72", "#2a5298"),
                            new Pair<String, String>("#ffc3a0", "#ffafbd"),
                            new Pair<String, String>("#B7F8DB", "#50A7C2"),
                            new Pair<String, String>("#2E3192", "#1BFFFF"),
                            new Pair<String, String>("#D4145A", "#FBB03B"),
                            new Pair<String, String>("#009245", "#FCEE21"),
                            new Pair<String, String>("#662D8C", "#ED1E79"),
                            new Pair<String, String>("#EE9CA7", "#FFDDE1"),
                            new Pair<String, String>("#614385", "#516395"),
                            new Pair<String, String>("#02AABD", "#00CDAC"),
                            new Pair<String, String>("#FF512F", "#DD2476"),
                            new Pair<String, String>("#FF5F6D", "#FFC371"),
                            new Pair<String, String>("#11998E", "#38EF7D"),
                            new Pair<String, String>("#C6EA8D", "#FE90AF"),
                            new Pair<String, String>("#EA8D8D", "#A890FE"),
                            new Pair<String, String>("#D8B5FF", "#1EAE98"),
                            new Pair<String, String>("#FF61D2", "#FE9090"),
                            new Pair<String, String>("#BFF098", "#6FD6FF"),
                            new Pair<String, String>("#4E65FF", "#92EFFD"),
                            new Pair<String, String>("#A9F1DF", "#FFBBBB"),
                            new Pair<String, String>("#C33764", "#1D2671"),
                            new Pair<String, String>("#93A5CF", "#E4EfE9"),
                            new Pair<String, String>("#868F96", "#596164"),
                            new Pair<String, String>("#09203F", "#537895"),
                            new Pair<String, String>("#FFECD2", "#FCB69F"),
                            new Pair<String, String>("#A1C4FD", "#C2E9FB"),
                            new Pair<String, String>("#764BA2", "#667EEA"),
                            new Pair<String, String>("#FDFCFB", "#E2D1C3")});

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TotalColorsSize = ");
            stringBuilder.append(gradientPairs.size());
            // The caller owns this list. Each call rebuilds every Pair, so code that needs the
            // gradients often can keep one result instead of calling again.
            return gradientPairs;
        }


        /**
         * Builds the red list in a fixed order: one entry with an empty third argument first, then
         * the numbered labels 50 through 900, then A100 through A700. That gives fifteen entries,
         * and index 0 and index 6 hold the same hex #F44336.
         */
        public final ArrayList<ColorModel> getRedShades() {
            ArrayList<ColorModel> arrayList = new ArrayList<>();
            // This leading entry has the same hex as the "500" entry below. Code matching by hex
            // will find two entries for #F44336, and code that shows or matches by the third
            // string must handle it being empty.
            arrayList.add(new ColorModel("red", "#F44336", ""));
            // Labels are strings, not numbers, so a text sort would reorder them: "100" comes
            // before "50" because '1' sorts below '5', and "A100" comes after "900" because 'A'
            // sorts above '9'. Only the insertion order here keeps the sequence as listed.
            arrayList.add(new ColorModel("red", "#FFEBEE", "50"));
            arrayList.add(new ColorModel("red", "#FFCDD2", "100"));
            arrayList.add(new ColorModel("red", "#EF9A9A", "200"));
            arrayList.add(new ColorModel("red", "#E57373", "300"));
            arrayList.add(new ColorModel("red", "#EF5350", "400"));
            arrayList.add(new ColorModel("red", "#F44336", "500"));
            arrayList.add(new ColorModel("red", "#E53935", "600"));
            arrayList.add(new ColorModel("red", "#D32F2F", "700"));
            arrayList.add(new ColorModel("red", "#C62828", "800"));
            arrayList.add(new ColorModel("red", "#B71C1C", "900"));
            // The A-prefixed entries are placed after all numbered ones purely by their position
            // in this method, not by any ordering of their labels.
            arrayList.add(new ColorModel("red", "#FF8A80", "A100"));
            arrayList.add(new ColorModel("red", "#FF5252", "A200"));
            arrayList.add(new ColorModel("red", "#FF1744", "A400"));
            arrayList.add(new ColorModel("red", "#D50000", "A700"));
            // A new list on each call, so removing or reordering entries in a returned list never
            // changes what the next caller receives.
            return arrayList;
        }


    }


}
