/*
 * Shows the contact form inside ContactUsActivity's container: an email field, a message field, a
 * send button and a back button. onCreateView inflates the layout and fills the binding field.
 * onViewCreated prefills the email from the stored session and attaches click and focus listeners.
 * onDestroyView clears the binding, so the binding is valid only between those two calls. The view
 * model comes from the host activity's store, and its state is collected while the fragment is
 * started.
 */
package com.brinelio.burulas.ui.contactus;

import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import pelriren.masterpass.R;

import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickListener;
import app.ui.binding.ContactFormBinding;
import app.helpers.BaseFragment;
import app.ui.input.ContactUsEmailFocusListener;
import app.ui.input.ContactUsStateCollector;
import app.ui.input.FocusHandler;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WriteUsFragment extends BaseFragment
{
    /**
     * Lazy; the three providers route store, extras and factory to the host activity, so reading
     * it before the fragment is attached throws.
     */
    public final Lazy<ContactUsViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactUsViewModel.class), new FragmentStoreProvider(this), new FragmentExtrasProvider(this), new FragmentFactoryProvider(this));

    public boolean openWriteUs;

    /**
     * Null before onCreateView and after onDestroyView; onViewCreated reads it without a check, so
     * it must be set by then.
     */
    public ContactFormBinding binding;

    public static final int DEFAULT_CODE = 0;

    public static final class Companion
    {

        /**
         * Sets openWriteUs as a plain field rather than a fragment argument, so a fragment the
         * system recreates through the no-argument constructor gets the default false.
         */
        public static WriteUsFragment newInstance()
        {
            var fragment = new WriteUsFragment();
            fragment.openWriteUs = true;
            return fragment;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view;
        // Inflated against container to get layout params, but not attached, because the fragment
        // manager adds the returned view itself.
        View inflated = inflater.inflate(2131558550, container, false);

        // id always names the last looked-up view, so the throw below reports the first one
        // missing; for example, if the message field is absent, the message names its id and
        // binding stays unset.
        var id = 2131361980;
        var backButton = (AppCompatImageButton)views.ViewBindings.findChildViewById(id, inflated);

        if(backButton != null)
        {
            id = 2131362029;
            var coordinator = (CoordinatorLayout)views.ViewBindings.findChildViewById(id, inflated);

            if(coordinator != null)
            {
                id = 2131362107;
                var emailLayout = (TextInputLayout)views.ViewBindings.findChildViewById(id, inflated);

                if(emailLayout != null)
                {
                    id = 2131362108;
                    var emailEdit = (TextInputEditText)views.ViewBindings.findChildViewById(id, inflated);

                    if(emailEdit != null)
                    {
                        id = 2131362167;
                        var linearLayout = (LinearLayoutCompat)views.ViewBindings.findChildViewById(id, inflated);

                        if(linearLayout != null)
                        {
                            id = 2131362451;
                            var messageLayout = (TextInputLayout)views.ViewBindings.findChildViewById(id, inflated);

                            if(messageLayout != null)
                            {
                                id = 2131362452;
                                var messageEdit = (TextInputEditText)views.ViewBindings.findChildViewById(id, inflated);

                                if(messageEdit != null)
                                {
                                    id = 2131362682;
                                    var sendButton = (MaterialButton)views.ViewBindings.findChildViewById(id, inflated);

                                    if(sendButton != null)
                                    {
                                        // The title is required but, like the linear layout above
                                        // it, is not kept in the binding.
                                        id = R.id.title;
                                        var title = (MaterialTextView)views.ViewBindings.findChildViewById(id, inflated);

                                        if(title != null)
                                        {
                                            var root = (ConstraintLayout)inflated;
                                            // Stored before returning, so onViewCreated, which
                                            // runs after this view is returned, can use it.
                                            binding = new ContactFormBinding(root, backButton, coordinator, emailLayout, emailEdit, messageLayout, messageEdit, sendButton);
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            view = root;
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = inflated.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the binding releases the views once the view is destroyed, while the fragment
        // itself may live on, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reads the logon result from the host's session preferences; when there is none, the
        // email field keeps its inflated content.
        LogonResult logonResult = requireBaseActivity().getPreferences().getSession().getLogonResult();
        if(logonResult != null)
        {
            var firstValue = logonResult.getEmail();
            binding.emailEdit.setText(firstValue);
        }
        binding.backButton.setOnClickListener(new ViewClickListener(8, this));
        var sendButton = binding.sendButton;
        var view2 = (View)sendButton;
        view2.setOnClickListener(new ClickDispatcher2(8, this));

        var emailEdit = binding.emailEdit;
        View.OnFocusChangeListener listener = new ContactUsEmailFocusListener(this);
        var focusListener = (View.OnFocusChangeListener)listener;
        emailEdit.setOnFocusChangeListener(focusListener);

        var messageEdit = binding.messageEdit;
        listener = new FocusHandler(0, this);
        focusListener = (View.OnFocusChangeListener)listener;
        messageEdit.setOnFocusChangeListener(focusListener);

        var coroutineUtils = this;
        // launchWhenStarted on the fragment's lifecycle runs the collector only while the fragment
        // is at least STARTED and pauses it while the fragment is stopped.
        LifecycleOwnerKt.getLifecycleScope(coroutineUtils).launchWhenStarted(new ContactUsStateCollector(this));
    }
}
