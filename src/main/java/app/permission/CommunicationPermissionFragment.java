/*
 * Shows two checkable options plus back, save and two policy-link controls, and keeps their
 * on-screen state in step with two Boolean fields. The constructor prepares a view model that is
 * created lazily and scoped to this fragment. onCreateView inflates the layout and builds the
 * binding, failing fast on any missing child. onViewCreated resets both options to unchecked,
 * wires the buttons and starts a state collector. Every UI method reads the shared binding, which
 * exists only between onCreateView and onDestroyView, so those methods must be called in that
 * window. Each toggle method updates its image, field and click listener together.
 */
package app.permission;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import app.addcard.DialogActionClickListener;
import app.addcard.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.ViewClickHandler;
import app.ui.clicks.MenuClickListener;
import app.ui.clicks.ViewClickListener;
import app.ui.binding.CommunicationPermissionsBinding;
import views.ViewUtils;

import pelriren.masterpass.R;

import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Its base class injects members in onAttach, so injected fields are ready before onCreateView
 * runs.
 */
public final class CommunicationPermissionFragment extends InjectableFragment {
    /** Always 0; the click listeners read it. */
    public static final int DEFAULT_VALUE = 0;

    public static final int REQUEST_CODE = 0;

    /**
     * The view model is created on the first read of its value, not here; that read needs the
     * fragment attached, since the fragment's ViewModelStore is unavailable before then.
     */
    public final ViewModelLazy<CommunicationPermissionsViewModel> viewModel;

    public CommunicationPermissionFragment() {
        // The owner chain is FragmentProvider then OwnerProvider, so the view model owner is this
        // fragment itself; one Lazy feeds the store, extras and factory producers so all three see
        // the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE uses no locking; concurrent first reads could each compute the owner, which still
        // gives one answer because every computation returns this same fragment.
        Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy<CommunicationPermissionsViewModel>) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommunicationPermissionsViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
    }

    /**
     * Null until onViewCreated sets both to FALSE; afterwards each mirrors its option's check
     * image.
     */
    public Boolean firstChecked;
    public Boolean secondChecked;
    /**
     * Set in onCreateView and cleared in onDestroyView; the methods below dereference it without a
     * null check, so calling them outside that window throws a NullPointerException.
     */
    public CommunicationPermissionsBinding binding;

    /**
     * Only an exact TRUE selects the checked branch, so null behaves like FALSE:
     * updateFirstToggle(null) shows the unchecked image and stores FALSE, never null.
     */
    public final void updateFirstToggle(Boolean isChecked) {
        if (Intrinsics.areEqual(isChecked, Boolean.TRUE)) {
            // The checked and unchecked branches differ in image resource and listener class; the
            // second option uses the same pair of images.
            binding.firstCheckImage.setImageResource(2131231046);
            firstChecked = Boolean.TRUE;
            // The listener is swapped with the state, so the next tap runs the handler that
            // flips the current state rather than checking a flag.
            binding.firstCheckLayout.setOnClickListener(new ViewClickHandler(16, this));
        } else {
            binding.firstCheckImage.setImageResource(2131231048);
            firstChecked = Boolean.FALSE;
            // Either way the new listener replaces the previous one, since a view holds one click
            // listener at a time.
            binding.firstCheckLayout.setOnClickListener(new ClickHandler(16, this));
        }
    }

    /**
     * Mirrors updateFirstToggle for the second option with its own field, image and listener pair,
     * so the two options change independently of each other.
     */
    public final void updateSecondToggle(Boolean isChecked) {
        if (Intrinsics.areEqual(isChecked, Boolean.TRUE)) {
            binding.secondCheckImage.setImageResource(2131231046);
            secondChecked = Boolean.TRUE;
            binding.secondCheckLayout.setOnClickListener(new ActionClickListener(10, this));
        } else {
            binding.secondCheckImage.setImageResource(2131231048);
            secondChecked = Boolean.FALSE;
            binding.secondCheckLayout.setOnClickListener(new DialogActionClickListener(10, this));
        }
    }

    /**
     * Shows both the save button and its approval text together after a change, so neither is
     * left showing alone; a save hides them again (PermissionStateCollector).
     */
    public final void showSaveControls() {
        // checkNotNullExpressionValue throws a NullPointerException naming the expression if a
        // bound view is missing, before that view is shown.
        MaterialButton materialButton = binding.saveButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.saveButton");
        ViewUtils.show(materialButton);

        MaterialTextView contractText = binding.approveText;
        Intrinsics.checkNotNullExpressionValue(contractText, "binding.approveText");
        ViewUtils.show(contractText);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would make that later add fail.
        View root = inflater.inflate(2131558521, container, false);
        // Every required child is looked up in turn; the first missing id is reported below.
        int i10 = 2131361885;
        MaterialTextView materialTextView = (MaterialTextView) views.ViewBindings.findChildViewById(2131361885, root);
        if (materialTextView != null) {
            // i10 is assigned before each lookup, so when a lookup returns null, control drops out
            // of every enclosing if with i10 still holding that view's id.
            i10 = 2131361968;
            ConstraintLayout constraintLayout = (ConstraintLayout) views.ViewBindings.findChildViewById(2131361968, root);
            if (constraintLayout != null) {
                i10 = 2131361975;
                ConstraintLayout constraintLayout1 = (ConstraintLayout) views.ViewBindings.findChildViewById(2131361975, root);
                if (constraintLayout1 != null) {
                    i10 = 2131361980;
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) views.ViewBindings.findChildViewById(2131361980, root);
                    if (appCompatImageButton != null) {
                        i10 = 2131362213;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362213, root);
                        if (appCompatImageView != null) {
                            i10 = 2131362214;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362214, root);
                            if (appCompatImageView2 != null) {
                                i10 = 2131362216;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362216, root);
                                if (appCompatImageView3 != null) {
                                    i10 = 2131362217;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362217, root);
                                    if (appCompatImageView4 != null) {
                                        i10 = 2131362401;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362401, root);
                                        if (appCompatImageView5 != null) {
                                            i10 = 2131362403;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) views.ViewBindings.findChildViewById(2131362403, root);
                                            if (constraintLayout2 != null) {
                                                i10 = 2131362404;
                                                MaterialTextView materialTextView2 = (MaterialTextView) views.ViewBindings.findChildViewById(2131362404, root);
                                                if (materialTextView2 != null) {
                                                    i10 = 2131362405;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) views.ViewBindings.findChildViewById(2131362405, root);
                                                    if (materialTextView3 != null) {
                                                        i10 = 2131362559;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) views.ViewBindings.findChildViewById(2131362559, root);
                                                        if (appCompatImageView6 != null) {
                                                            i10 = 2131362563;
                                                            MaterialTextView materialTextView4 = (MaterialTextView) views.ViewBindings.findChildViewById(2131362563, root);
                                                            if (materialTextView4 != null) {
                                                                i10 = 2131362581;
                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views.ViewBindings.findChildViewById(2131362581, root);
                                                                if (coordinatorLayout != null) {
                                                                    i10 = 2131362636;
                                                                    MaterialButton materialButton = (MaterialButton) views.ViewBindings.findChildViewById(2131362636, root);
                                                                    if (materialButton != null) {
                                                                        i10 = 2131362692;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) views.ViewBindings.findChildViewById(
                                                                                2131362692, root);
                                                                        if (constraintLayout3 != null) {
                                                                            i10 = 2131362693;
                                                                            MaterialTextView materialTextView5 = (MaterialTextView) views.ViewBindings.findChildViewById(
                                                                                    2131362693, root);
                                                                            if (materialTextView5 != null) {
                                                                                // The last lookup uses the generated R.id.title
                                                                                // constant instead of a literal id, but is checked
                                                                                // and reported the same way.
                                                                                i10 = R.id.title;
                                                                                MaterialTextView materialTextView6 = (MaterialTextView) views.ViewBindings.findChildViewById(
                                                                                        R.id.title, root);
                                                                                if (materialTextView6 != null) {
                                                                                    // The root is cast without a check, so the inflated
                                                                                    // layout's root element must be a ConstraintLayout
                                                                                    // or this throws a ClassCastException.
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) root;
                                                                                    this.binding = new CommunicationPermissionsBinding(
                                                                                            constraintLayout4,
                                                                                            materialTextView,
                                                                                            constraintLayout,
                                                                                            constraintLayout1,
                                                                                            appCompatImageButton,
                                                                                            appCompatImageView5,
                                                                                            constraintLayout2,
                                                                                            appCompatImageView6,
                                                                                            coordinatorLayout,
                                                                                            materialButton,
                                                                                            constraintLayout3);
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.root");
                                                                                    // The returned root becomes the fragment's view,
                                                                                    // which onViewCreated receives next.
                                                                                    return constraintLayout4;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns i10 into a package:type/entry
        // string, so a missing title view gives a message ending in id/title.
        String resourceName = root.getResources().getResourceName(i10);
        // Failing here stops view creation outright instead of leaving a binding that holds null
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree while the fragment itself may live
        // on, for example on the back stack; a new binding is made if onCreateView runs again.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both options start unchecked on every view creation, which also installs each option's
        // first click listener; this needs the binding that onCreateView has just set.
        updateFirstToggle(Boolean.FALSE);
        updateSecondToggle(Boolean.FALSE);

        // Each listener receives this fragment and holds it for as long as the view keeps the
        // listener.
        binding.backButton.setOnClickListener(new ClickDispatcher(12, this));
        binding.saveButton.setOnClickListener(new ViewClickListener(16, this));

        // Read once per view creation from remote config's currently active values; both policy
        // listeners capture this string, so a later config activation is not seen until the view
        // is recreated.
        String kvkkUrl = FirebaseRemoteConfig.getInstance().getString("kvkk_url");

        // Both policy rows receive the same URL, each with a different numeric argument and
        // listener class.
        binding.firstPolicyLayout.setOnClickListener(new MenuClickListener(this, 3, kvkkUrl));
        binding.secondPolicyLayout.setOnClickListener(new app.ui.clicks.ActionClickListener(this, 5, kvkkUrl));

        // launchWhenStarted runs the collector only while this fragment is at least STARTED and
        // suspends it while stopped; lifecycleScope cancels it once the fragment's lifecycle is
        // destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> new PermissionStateCollector(this).collect(continuation));
    }

}
