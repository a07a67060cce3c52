/*
 * Stand-in for the fragment-visibility library (cc.taylorzhang.fragmentvisibility), which no
 * registry here serves: a Fragment that follows whether it is visible to the user (resumed and
 * not hidden) and reports each time it becomes visible again after the first time.
 */
package cc.taylorzhang.fragmentvisibility;

import androidx.fragment.app.Fragment;

public class VisibilityFragment extends Fragment {

    private boolean visible = false;
    private boolean shownBefore = false;

    /**
     * Called when the fragment becomes visible again, every time except the first.
     */
    public void onVisibleExceptFirst() {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility(!hidden && isResumed());
    }

    private void updateVisibility(boolean nowVisible) {
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (visible) {
            if (shownBefore) {
                onVisibleExceptFirst();
            }
            shownBefore = true;
        }
    }
}
