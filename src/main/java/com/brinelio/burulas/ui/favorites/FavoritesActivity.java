/*
 * Hosts the favorites screen. It inflates its layout into a binding on first use, shows that
 * layout, puts a FavoritesFragment into the binding's fragment container and wires three click
 * listeners. The binding lives in a Lazy, so every getBinding call after the first returns the
 * same views. onCreate must set the content view before the fragment transaction, because the
 * replace targets a container that exists only in the inflated layout.
 */
package com.brinelio.burulas.ui.favorites;

import app.helpers.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.FavoritesBinding;
import app.ui.binding.ToolbarBinding;

import app.favorites.removal.FavoritesFragment;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.ViewClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import views.ViewBindings;

public final class FavoritesActivity extends BaseActivity {
    // Always zero; assigned when the class is initialized.
    public static final int defaultIndex;

    /**
     * Filled by the first successful getBinding call. If a required view is missing, that call
     * throws and nothing is cached, so a later call inflates again.
     */
    private final Lazy<FavoritesBinding> binding;

    static {
        defaultIndex = 0;
    }

    public FavoritesActivity() {
        // Zero-argument function that inflates the layout and checks each required child by id,
        // returning a binding only when every one is present.
        final class BindingInflater extends Lambda<FavoritesBinding> implements Function0<FavoritesBinding> {
            @Override
            public final FavoritesBinding invoke() {
                // Inflated with no parent and attachToRoot false; setContentView attaches the root
                // afterwards. Deferring this to the Lazy keeps it out of the constructor, where
                // the activity has no window yet for getLayoutInflater.
                View view = FavoritesActivity.this.getLayoutInflater().inflate(2131558444, null, false);
                // id always holds the id being looked up, so when a lookup returns null the
                // exception names that view. For example, if the button lookup fails, id is
                // 2131361932 at the throw.
                int id = 2131361840;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(2131361840, view);
                if (imageView != null) {
                    id = 2131361932;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(2131361932, view);
                    if (button != null) {
                        id = 2131362139;
                        FragmentContainerView fragmentContainer =
                                (FragmentContainerView) ViewBindings.findChildViewById(2131362139, view);
                        if (fragmentContainer != null) {
                            id = 2131362251;
                            View toolbarView = ViewBindings.findChildViewById(2131362251, view);
                            if (toolbarView != null) {
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                id = 2131362328;
                                // These four lookups only require the views to exist; none of them
                                // is kept in the binding.
                                if ((ConstraintLayout) ViewBindings.findChildViewById(2131362328, view) != null) {
                                    id = 2131362393;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(2131362393, view) != null) {
                                        id = 2131362793;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(2131362793, view) != null) {
                                            id = 2131362794;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(2131362794, view)
                                                    != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException.
                                                return new FavoritesBinding((ConstraintLayout) view, imageView, button,
                                                        fragmentContainer, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the id still
                // set into its resource name for the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                // Arity 0 matches Function0.
                super(0);
            }
        }
        BindingInflater inflater = new BindingInflater();
        binding = LazyKt.lazy(inflater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Runs on every onCreate, including recreation with a saved state, so a new
        // FavoritesFragment replaces whatever occupies the container each time. commit schedules
        // the transaction rather than running it at once.
        FragmentTransaction beginFragmentTransaction = getSupportFragmentManager().beginTransaction().replace(getBinding().fragmentContainer.getId(), new FavoritesFragment());
        // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE
        beginFragmentTransaction.setTransition(4099);
        beginFragmentTransaction.commit();
        ((AppCompatImageButton) getBinding().toolbar.backButton).setOnClickListener(new ViewClickListener(12, this));
        getBinding().button.setOnClickListener(new ClickDispatcher2(11, this));
        getBinding().imageView.setOnClickListener(new ViewClickHandler(9, this));
    }

    /**
     * Returns the cached binding, inflating it on the first call. That first call must come after
     * the activity has its window, as it does in onCreate.
     */
    public final FavoritesBinding getBinding() {
        return this.binding.getValue();
    }
}
