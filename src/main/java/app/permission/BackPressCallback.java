/*
 * Back-press handler for MyPermissionsActivity: it pops the fragment back stack while any fragment
 * is attached, and finishes the activity once none remain.
 */
package app.permission;

import androidx.activity.OnBackPressedCallback;

import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends OnBackPressedCallback {

    public final MyPermissionsActivity activity;

    @Override
    public final void handleOnBackPressed() {
        Collection fragments = activity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        if (!fragments.isEmpty())
            activity.getSupportFragmentManager().popBackStack();
        else {
            activity.finish();
        }
    }

    public BackPressCallback(MyPermissionsActivity myPermissionsActivity) {
        // Passing true enables the callback at construction, so it takes over back presses as soon
        // as it is registered.
        super(true);
        this.activity = myPermissionsActivity;
    }
}
