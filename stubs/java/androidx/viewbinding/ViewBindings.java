/*
 * Stand-in for androidx.viewbinding.ViewBindings, which no registry here serves: the generated
 * bindings look up each of their views with findChildViewById.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for the view with the given id below the root: each direct child of the root (when the
     * root is a ViewGroup) is searched with its whole subtree, in child order. The root itself is
     * not matched; the bindings take the root from the inflate call.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
