/*
 * A Function0 that returns the activity's own ViewModelStore, which ExtractColorActivity combines
 * with ViewModelFactoryProvider's factory in its ViewModelProvider.
 */
package com.evtefen.zeroone.raincolors.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        // super(0) declares a Kotlin Lambda with arity zero, matching Function0.
        super(0);
        this.activity = activity;
    }
}
