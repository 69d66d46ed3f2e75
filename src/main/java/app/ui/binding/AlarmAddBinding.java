/*
 * Holds three parts of one screen together: its root layout, an auto-complete input, and a nested
 * ToolbarBinding stored as lock. The constructor only assigns them.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AlarmAddBinding {
   public final ConstraintLayout root;
   public final AppCompatAutoCompleteTextView input;
   public final ToolbarBinding lock;

   public AlarmAddBinding(ConstraintLayout root, AppCompatAutoCompleteTextView input, ToolbarBinding lock) {
      this.root = root;
      this.input = input;
      this.lock = lock;
   }
}
