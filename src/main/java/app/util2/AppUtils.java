package app.util2;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ColorModel;

import b.d.b.a.b.l.d;
import b.d.b.a.e.a.i42;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    public static int addLength(String method, int length) {
        // String.valueOf turns null into "null", so a null method adds 4; for example, null with
        // length 10 gives 14.
        return String.valueOf(method).length() + length;
    }

    public static RemoteException remoteError(String name, Throwable throwable) {
        d.c(name, throwable);
        return new RemoteException();
    }

    public static b.d.b.a.c.a readBinder(Parcel parcel) {
        b.d.b.a.c.a wrapper = b.d.b.a.c.a.a_2.a(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not read from or reuse it after this call.
        parcel.recycle();
        return wrapper;
    }

    public static String buildString(int length, String text, int value) {
        // length is only the initial capacity. A smaller value just lets the builder grow and
        // never truncates the result.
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

    public static String appendCount(RecyclerView recyclerView, StringBuilder builder) {
        // The caller's builder is changed in place as well as being converted to a string.
        builder.append(recyclerView.k());
        return builder.toString();
    }

    public static String concatUri(String text, Uri uri) {
        // A null uri is appended as the text "null".
        return text + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        // The builder keeps the appended text, so repeated calls on the same builder accumulate.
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

    public static void putVerified(String first, String second, i42 checked, String message, LinkedHashMap map, String key, i42 entry) {
        d.b(first, second);
        d.b(checked, message);
        map.put(key, entry);
    }

    /**
     * The list is a raw type, so it accepts a ColorModel whatever element type the caller
     * declared.
     */
    public static void addColorModel(String name, String value, String shade, ArrayList list) {
        list.add(new ColorModel(name, value, shade));
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        // The message is the builder's whole contents, including anything already in it before the
        // fragment was appended.
        Log.d(tag, builder.toString());
    }
}
