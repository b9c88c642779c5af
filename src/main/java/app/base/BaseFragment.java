package app.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that calls onViewDestroyed from its onDestroyView override.
 */
public class BaseFragment extends Fragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void onViewDestroyed() {
    }
}
