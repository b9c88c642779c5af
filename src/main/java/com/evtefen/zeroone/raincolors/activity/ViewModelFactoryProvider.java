/*
 * Each invoke returns the AndroidViewModelFactory for the activity's application;
 * ExtractColorActivity's lazy viewModel calls it together with ViewModelStoreProvider when
 * building its ViewModelProvider.
 */
package com.evtefen.zeroone.raincolors.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModel factory lazily, when the activity's view model is first needed.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // getInstance keeps one factory per process, so repeated calls return the same object.
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
