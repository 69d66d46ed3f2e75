package app.ui.binding;

import views.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewLookup;

/**
 * One class serving several roles chosen by kind; the app uses the view binding of the toolbar
 * include (kind 0, from bind), whose back button is lock. (Its other roles were library code
 * merged in: a file lock and Play services task glue.)
 */
public final class ToolbarBinding {
   public final int kind;
   public final Object channel;
   public final Object lock;
   /** The screens read the back button under this name too. */
   public final AppCompatImageButton backButton;

   public static ToolbarBinding bind(View view) {
      AppCompatImageButton search = (AppCompatImageButton) ViewLookup.findChildViewById(2131361923, view);
      if (search == null) {
         String resourceName = view.getResources().getResourceName(2131361923);
         // The exception names the resource of the missing view, so a layout mismatch is easy to
         // spot.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new ToolbarBinding((ConstraintLayout) view, 0, search);
      }
   }

   public ToolbarBinding(Object channel, int kind, Object lock) {
      this.kind = kind;
      this.channel = channel;
      this.lock = lock;
      this.backButton = lock instanceof AppCompatImageButton ? (AppCompatImageButton) lock : null;
   }
}
