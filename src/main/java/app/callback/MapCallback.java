/*
 * Receives a string-keyed pair of data, and onResult by default just forwards it to
 * onDataReceived.
 */
package app.callback;

import kotlin.Pair;

public interface  MapCallback{
    void onDataReceived(Pair<String,? extends Object> pair);

    default void onResult(Pair<String,? extends Object> pair) {
        onDataReceived(pair);
    }
}
