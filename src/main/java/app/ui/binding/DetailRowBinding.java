/*
 * Binds a row whose root is a ConstraintLayout to its title and subtitle text views. bind checks
 * for a required LinearLayoutCompat and both text views, and fails with the resource name of the
 * first one missing. The two text views are exposed twice, as titleText/subtitleText and as
 * label/value.
 */
package app.ui.binding;

import views.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class DetailRowBinding {
   public final int kind;
   public final ConstraintLayout rootLayout;
   public final View titleText;
   public final View subtitleText;
   /** The dialogs read the title and subtitle views under these names too. */
   public final View label;
   public final View value;

   public final ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Every kind returns the same rootLayout, so this gives the same result as getRoot.
    */
   public final ConstraintLayout getRootLayout() {
      switch (this.kind) {
         case 0:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }

   public static DetailRowBinding bind(View view) {
      // id always holds the view currently being looked up, so when a lookup returns null, the
      // exception after the if-chain names that view.
      int id = 2131362353;
      // The LinearLayoutCompat is only checked for presence; the binding does not keep it.
      if ((LinearLayoutCompat) ViewLookup.findChildViewById(2131362353, view) != null) {
         id = 2131362800;
         MaterialTextView title_text = (MaterialTextView) ViewLookup.findChildViewById(2131362800, view);
         if (title_text != null) {
            id = 2131362831;
            MaterialTextView subtitle_text = (MaterialTextView) ViewLookup.findChildViewById(2131362831, view);
            if (subtitle_text != null) {
               // bind always produces kind 1.
               return new DetailRowBinding((ConstraintLayout) view, title_text, subtitle_text, 1);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public DetailRowBinding(ConstraintLayout root, View title_text, View subtitle_text, int kind) {
      this.kind = kind;
      this.rootLayout = root;
      this.titleText = title_text;
      this.subtitleText = subtitle_text;
      this.label = title_text;
      this.value = subtitle_text;
   }
}
