/*
 * Swipe-to-delete callback for a RecyclerView that draws a background and a delete icon behind a
 * row while it is swiped left. onChildDraw lets the base class move the row, then sizes both
 * drawables for the current swipe offset and draws them; subclasses supply onSwiped.
 */
package app.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeBackgroundDecoration extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
  public final Drawable deleteIcon;
  public final Drawable background;

  public SwipeBackgroundDecoration(Context context) {
    // No drag directions and left-only swipes, so rows cannot be reordered and only leftward
    // swipes register.
    super(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT);
    Intrinsics.checkNotNullParameter(context, "context");

    deleteIcon = androidx.core.content.ContextCompat.getDrawable(context, 2131231147);
    background = androidx.core.content.ContextCompat.getDrawable(context, 2131230941);
  }

  @Override
  public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    View itemView = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
    // The icon is a 50-pixel square centred vertically, with its right margin equal to its top
    // margin: a 150-pixel row gives margin 50, icon top at top + 50 and left at right - 100.
    int iconMargin = (itemView.getHeight() - 50) / 2;
    int top = itemView.getTop();
    int iconTop = ((itemView.getHeight() - 50) / 2) + top;
    if (dX < 0) {
      int iconLeft = itemView.getRight() - iconMargin - 50;
      Drawable deleteIcon = this.deleteIcon;
      if (deleteIcon != null)
        deleteIcon.setBounds(iconLeft, iconTop, iconLeft + 50, iconTop + 50);

      Drawable background = this.background;
      Intrinsics.checkNotNull(background);
      // The background runs from 90 pixels left of the row's moved edge to its right edge, full
      // row height; at dX = -200 it starts at right - 290.
      background.setBounds(itemView.getRight() + ((int) dX) - 90,
              itemView.getTop(), itemView.getRight(),
              itemView.getBottom());
    } else {
      // With no leftward offset both drawables collapse to empty bounds, so the draw calls below
      // paint nothing.
      Drawable background = this.background;
      Intrinsics.checkNotNull(background);
      background.setBounds(0, 0, 0, 0);
      Drawable deleteIcon = this.deleteIcon;
      if (deleteIcon != null) {
        deleteIcon.setBounds(0, 0, 0, 0);
      }
    }
    this.background.draw(c);
    Drawable deleteIcon = this.deleteIcon;
    if (deleteIcon != null) {
      deleteIcon.draw(c);
    }
  }

  @Override
  public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    return false;
  }
}
