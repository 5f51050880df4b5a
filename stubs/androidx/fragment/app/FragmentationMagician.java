// Stand-in for Fragmentation's FragmentationMagician (androidx.fragment.app), written from the
// project's callers: lists the fragments that a FragmentManager holds.
package androidx.fragment.app;

import java.util.List;

public class FragmentationMagician {
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }
}
