package app.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that calls onLifecycleReady from its y override.
 */
public class BaseFragment extends Fragment {
    @Override
    public void y() {
        // The flag is set before the hook runs.
        H = true;
        onLifecycleReady();
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void onLifecycleReady() {
    }
}
