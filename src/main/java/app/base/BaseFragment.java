package app.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that calls onLifecycleReady from its onDestroyView override.
 */
public class BaseFragment extends Fragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onLifecycleReady();
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void onLifecycleReady() {
    }
}
