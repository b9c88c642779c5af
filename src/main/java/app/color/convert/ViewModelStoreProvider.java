/*
 * Supplies the host activity's ViewModelStore to the fragment's lazy view-model lookup, so view
 * models obtained through it are scoped to the activity and outlive the fragment's view. invoke
 * must only run while the fragment is attached, because requireActivity throws otherwise.
 */
package app.color.convert;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment hostFragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.hostFragment = fragment;
    }

    public final ViewModelStore invoke() {
        ComponentActivity requireActivity = this.hostFragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
