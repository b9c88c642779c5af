/*
 * Comparator that orders strings ignoring case, shared through one static instance.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

final public class CaseInsensitiveComparator<T> implements Comparator {
    public static final CaseInsensitiveComparator instance = new CaseInsensitiveComparator<>();

    @Override
    public int compare(Object t, Object t1) {
        String s1 = (String) t;
        String s2 = (String) t1;
        if (s2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A null first argument compares as the text "null"; a null second argument throws above.
        return String.valueOf(s1).compareToIgnoreCase(s2);
    }
}
