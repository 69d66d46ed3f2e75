/*
 * Hosts the profile screen. It inflates the profile layout lazily into a binding, gets a
 * ProfileViewModel from the activity's store through three provider functions, and wires the
 * toolbar back button and the edit-phone button to click dispatchers. onCreate shows the progress
 * overlay first, then starts two lifecycle-bound collectors, one for professions and one for UI
 * state. The first getBinding call, inside setContentView, is what triggers inflation.
 */
package com.brinelio.burulas.ui.profile;

import androidx.lifecycle.LifecycleOwnerKt;

import app.addcard.ActionClickListener;
import app.addcard.DialogActionClickListener;
import app.helpers.BaseActivity;
import app.ui.binding.ActivityProfileBinding;
import app.ui.binding.ToolbarBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.data.network.model.profession.SetUserProfessionRequest;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import profile.flow.ProfessionsCollector;
import profile.flow.UiStateCollector;

import views.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProfileActivity extends BaseActivity {
   /**
    * Inflation runs once, on the first getBinding; later calls return the same binding, so every
    * view refers to the content set in onCreate.
    */
   public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater());
   
   
   /**
    * The view model is built on the first getViewModel, using this activity's store, default
    * factory and creation extras; because it lives in the activity's store, the same instance
    * comes back after a configuration change.
    */
   public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
   
   public final ActivityProfileBinding getBinding() {
      return (ActivityProfileBinding)this.bindingLazy.getValue();
   }

   public final ProfileViewModel getViewModel() {
      return (ProfileViewModel)this.viewModelLazy.getValue();
   }

   /**
    * The profession picked in the list, sent when the save button is tapped.
    */
   public long selectedProfessionId;
   
   public SetUserProfessionRequest professionRequest = new SetUserProfessionRequest("");
   
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      CoordinatorLayout progressBar = this.getBinding().profileProgressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.profileProgressBar");
      // The progress overlay starts visible, and nothing in onCreate hides it again.
      progressBar.setVisibility(View.VISIBLE);
      ((AppCompatImageButton)this.getBinding().toolbar.backButton).setOnClickListener(new ActionClickListener(15, this));
      this.getBinding().editPhoneButton.setOnClickListener(new DialogActionClickListener(17, this));
      // launchWhenStarted suspends these blocks while the activity is below the started state and
      // cancels them when the lifecycle is destroyed, so the collectors do not run against a
      // stopped screen.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ProfessionsCollector(this));
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new UiStateCollector(this));
   }
   
   /**
    * Inflates the profile layout and binds its views, failing on the first missing view.
    */
   final class BindingInflater extends Lambda implements Function0 {
      public BindingInflater() {
         super(0);
      }
      
      @Override
      public final Object invoke() {
         // The layout is inflated without a parent, and its root view later becomes the binding
         // root, cast to ConstraintLayout.
         View view = ProfileActivity.this.getLayoutInflater().inflate(2131558459, null, false);
         // id always holds the view about to be looked up, and each nested step overwrites it just
         // before its lookup, so when a lookup returns null the exception below names exactly that
         // view.
         int id = 2131361911;
         MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(2131361911, view);
         if (infoText != null) {
            id = 2131361914;
            // This view and the final title are only checked for presence; they are not passed
            // into the binding.
            if ((MaterialTextView) ViewBindings.findChildViewById(2131361914, view) != null) {
               id = 2131361942;
               MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(2131361942, view);
               if (button != null) {
                  id = 2131362197;
                  View toolbarView = ViewBindings.findChildViewById(2131362197, view);
                  if (toolbarView != null) {
                     // The toolbar gets its own binding, which is how onCreate reaches the back
                     // button through binding.toolbar.
                     ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                     id = 2131362218;
                     MaterialTextView mailText = (MaterialTextView) ViewBindings.findChildViewById(2131362218, view);
                     if (mailText != null) {
                        id = 2131362402;
                        MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(2131362402, view);
                        if (nameText != null) {
                           id = 2131362495;
                           MaterialTextView phoneText = (MaterialTextView) ViewBindings.findChildViewById(2131362495, view);
                           if (phoneText != null) {
                              id = 2131362526;
                              ProfessionButton professionButton = (ProfessionButton) ViewBindings.findChildViewById(2131362526, view);
                              if (professionButton != null) {
                                 id = 2131362560;
                                 MaterialTextView professionText = (MaterialTextView) ViewBindings.findChildViewById(2131362560, view);
                                 if (professionText != null) {
                                    id = 2131362578;
                                    CoordinatorLayout progressBar = (CoordinatorLayout) ViewBindings.findChildViewById(2131362578,
                                          view);
                                    if (progressBar != null) {
                                       id = 2131362636;
                                       MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(2131362636,
                                             view);
                                       if (actionButton != null) {
                                          id = pelriren.masterpass.R.id.title;
                                          if ((MaterialTextView) ViewBindings.findChildViewById(pelriren.masterpass.R.id.title,
                                                view) != null) {
                                             // Reached only when every lookup succeeded; the
                                             // binding receives the root, nine views and the
                                             // toolbar binding.
                                             return new ActivityProfileBinding((ConstraintLayout) view, infoText, button,
                                                   toolbarBinding, mailText, nameText, phoneText, professionButton,
                                                   professionText, progressBar, actionButton);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Example: if every view up to the phone text is found but the profession button is
         // missing, id was last set just before that lookup, so the message names the profession
         // button's resource.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
   
   public static final int DEFAULT_ID = 0;
   
}
