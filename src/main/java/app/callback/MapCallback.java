package app.callback;

import f.c;

public interface  MapCallback{
    /**
     * The second type is a wildcard, so callers may pass any value type alongside the String.
     */
    void onMapped(c<String,? extends Object> pair);
}
