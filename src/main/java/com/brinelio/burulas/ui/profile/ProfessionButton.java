package com.brinelio.burulas.ui.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher;

import com.brinelio.burulas.data.network.model.profession.Profession;
import com.google.android.material.button.MaterialButton;

import views.ViewUtils;

import app.helpers.SwitchListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Dropdown-style button whose container expands or collapses; views other than the button are
 * looked up on attach, so those fields stay null until then.
 */
public
final class ProfessionButton extends FrameLayout {

   public View root = null;
   public ConstraintLayout container = null;
   public MaterialButton button = null;
   public AppCompatImageView arrowIcon = null;
   /**
    * Starts at 1; reset() puts it back to 1, which differs from DEFAULT_STATE.
    */
   public int state = 1;
   public OnProfessionClickListener professionClickListener = null;
   /** The names the button's click uses for arrowIcon and container (set with them on attach). */
   public View arrowView = null;
   public View contentView = null;
   

   
   /**
    * Throws through Intrinsics.c if the inflated root is missing.
    */
   private final View getRoot() {
      View root = this.root;
      Intrinsics.checkNotNull(root);
      
      return root;
   }
   
   /**
    * Disabling first collapses the dropdown, so a disabled button never stays open.
    */
   public final void setEnable(boolean enable) {
      if (!enable)
         this.reset();
      
      View button = this.button;
      if (button != null) {
         button.setEnabled(enable);
      }
   }
   
   public final void setText(String selectedName) {
      Intrinsics.checkNotNullParameter(selectedName, "selectedName");
      MaterialButton button = this.button;
      if (button != null) {
         button.setText(selectedName);
      }
   }
   
   public final void setProfessionClick(ProfessionButton.OnProfessionClickListener clickListener) {
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.professionClickListener = clickListener;
   }
   
   /** The click's name for reset: closes the dropdown. */
   public final void collapse() {
      reset();
   }

   /**
    * Maps state to the click's branch: 0 for closed (1), which opens it; 1 for open (2), which
    * closes it.
    */
   public static final class ProfessionStateHelper {
      private ProfessionStateHelper() {
      }

      public static int ordinal(int state) {
         return state - 1;
      }
   }

   public final void reset() {
      AppCompatImageView arrowIcon = this.arrowIcon;
      if (arrowIcon != null) {
         arrowIcon.setRotation(0.0F);
      }
      
      ConstraintLayout container = this.container;
      if (container != null) {
         // State is only reset when the container exists; before attach only the arrow rotation is
         // cleared.
         this.state = 1;
         
         ViewUtils.hide(container);
      }
   }
   
   /**
    * Inflates into this view with attachToRoot true, so the children become direct descendants
    * searchable by findViewById.
    */
   public ProfessionButton(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      LayoutInflater inflater = LayoutInflater.from(context);
      this.root = inflater.inflate(
         2131558481,
         this,
         true);
      // Found now too, so a profession text that arrives before attach is not lost.
      this.button = (MaterialButton)this.findViewById(2131361930);
   }
   
   /**
    * Child lookups happen here (the button also in the constructor); other calls made before
    * attach find null fields and do nothing.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.container = (ConstraintLayout)this.findViewById(
         2131362032);
      this.button = (MaterialButton)this.findViewById(
         2131361930);
      this.arrowIcon = (AppCompatImageView)this.findViewById(
         2131361890
      );
      this.arrowView = this.arrowIcon;
      this.contentView = this.container;
      View button = this.button;
      if (button != null) {
         button.setOnClickListener(new ClickDispatcher(17, this));
      }
   }
   
   
   @SuppressLint({"SetTextI18n"})
   public final void setFields(List<Profession> professionList) {
      Intrinsics.checkNotNullParameter(professionList, "professionList");
      RecyclerView recyclerView = (RecyclerView)this.getRoot().findViewById(2131362370);
      // Orientation 1 gives a vertical list.
      recyclerView.setLayoutManager(new LinearLayoutManager(
            recyclerView.getContext(), 1, false));
      SwitchListener itemClickListener = new SwitchListener(5, this);
      recyclerView.setAdapter(new ProfessionAdapter(professionList, itemClickListener));
   }
   
   public interface OnProfessionClickListener {
      void onProfessionClick(Profession profession);
   }
   
   public static final int DEFAULT_STATE = 0;
   
}
