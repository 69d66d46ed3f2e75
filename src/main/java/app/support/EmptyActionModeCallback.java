/*
 * Action-mode callback that refuses every action mode: onCreateActionMode returns false, which
 * makes the framework abort creating the mode. The other callbacks do nothing beyond rejecting
 * null arguments.
 */
package app.support;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyActionModeCallback implements ActionMode.Callback {
  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(item, "item");
    return false;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(menu, "menu");
    // Returning false here is what cancels the mode, for example a text-selection toolbar, before
    // it appears.
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
    Intrinsics.checkNotNullParameter(mode, "mode");
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(menu, "menu");
    return false;
  }
}
