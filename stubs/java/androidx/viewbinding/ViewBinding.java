/*
 * Stand-in for androidx.viewbinding (the ViewBinding interface), which no registry here serves:
 * every generated binding class of the project implements it and exposes its root view.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    View getRoot();
}
