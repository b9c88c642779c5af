/*
 * Supplies a two-page ViewPager2 for color extraction: page 0 builds an ExtractColorFragment and
 * page 1 an ExtractColorManualFragment. Each new fragment gets its page index under the
 * "adapter_position" argument key, and FragmentStateAdapter calls createFragment whenever a page
 * needs a fresh instance.
 */
package app.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.color.convert.ExtractColorFragment;
import app.color.convert.ExtractColorManualFragment;

import kotlin.jvm.internal.Intrinsics;

final public class ExtractColorPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Fixed at two pages; createFragment tells apart only positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int i) {
        Fragment fragment;
        Bundle bundle;
        Bundle bundle2;
        if (i != 0) {
            if (i == 1) {
                fragment = new ExtractColorManualFragment();
                bundle2 = new Bundle();
                bundle2.putInt("adapter_position", i);
                fragment.setArguments(bundle2);
                return fragment;
            }
            // Any other index also gets the ExtractColorFragment, though the page count keeps
            // indices at 0 or 1.
            fragment = new ExtractColorFragment();
            bundle = new Bundle();
        } else {
            fragment = new ExtractColorFragment();
            bundle = new Bundle();
        }
        bundle.putInt("adapter_position", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ExtractColorPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }
}
