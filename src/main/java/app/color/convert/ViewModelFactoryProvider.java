/*
 * Supplies the factory that the fragment's lazy view-model lookup hands to ViewModelProvider,
 * built from the host activity's Application. invoke must only run while the fragment is attached,
 * because requireActivity throws otherwise.
 */
package app.color.convert;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment hostFragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.hostFragment = fragment;
    }

    public final ViewModelProvider.Factory invoke() {
        ComponentActivity requireActivity = this.hostFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // getInstance hands back one process-wide factory, created on first use from the
        // Application passed in.
        ViewModelProvider.Factory defaultViewModelProviderFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity.getApplication());
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
