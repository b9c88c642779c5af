/*
 * Static string-building and small list and logging helpers that hold no state. Each buildString
 * overload presizes a StringBuilder to the given capacity and appends its arguments in order.
 * Other helpers concatenate text with a Uri or Fragment, append an XML parser's position
 * description, or add a ColorModel to a raw list.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.model.ColorModel;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * Returns the character count of method plus length. A null method counts as 4, because
     * String.valueOf turns it into "null".
     */
    public static int addLength(String method, int length) {
        return String.valueOf(method).length() + length;
    }

    public static String buildString(int length, String text, int value) {
        // The length argument only sets the initial capacity and does not cap the output. For
        // example, ("id=", 5) produces "id=5".
        return new StringBuilder(length).append(text).append(value).toString();
    }

    public static String buildString(int length, String first, int second, String third, int fourth) {
        return new StringBuilder(length).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String buildString(int length, String first, String second) {
        return new StringBuilder(length).append(first).append(second).toString();
    }

    public static String buildString(int length, String first, String second, String third) {
        return new StringBuilder(length).append(first).append(second).append(third).toString();
    }

    public static String concatUri(String text, Uri uri) {
        // Uses the Uri's toString. A null uri appends the text "null".
        return text + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        // Appends onto the caller's builder, so those additions remain in it after the call, and
        // its whole contents are returned, not just the two new strings.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(int length, String first, String second, String third, String fourth) {
        return new StringBuilder(length).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void addColorModel(String name, String value, String shade, ArrayList list) {
        // Because the list is raw, any list is accepted. The new ColorModel is added at the end
        // with all three fields set.
        list.add(new ColorModel(name, value, shade));
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        // The fragment is appended through its toString before the whole builder is logged at
        // debug level under tag. The builder keeps that addition afterwards.
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }
}
