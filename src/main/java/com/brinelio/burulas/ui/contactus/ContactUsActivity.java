/*
 * Shows a contact screen with call-us and write-us rows and a fragment container. onCreate reads a
 * Boolean intent extra: when it is true, WriteUsFragment is placed in the container at once and
 * pushed on the back stack; otherwise the write-us row gets a click listener. The call-us row, the
 * toolbar back button and a lifecycle-bound back-press callback are wired in every case.
 * onRequestPermissionsResult handles request code 1 by either starting a phone call or showing a
 * toast.
 */
package com.brinelio.burulas.ui.contactus;

import views.ViewBindings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import pelriren.masterpass.R;

import com.google.android.material.textview.MaterialTextView;

import app.addcard.ActionClickListener;
import app.ui.clicks.ClickHandler;
import app.ui.clicks.ViewClickHandler;
import databinding.ContactUsBinding;
import app.ui.binding.ToolbarBinding;
import app.helpers.BaseActivity;
import app.ui.input.ContactUsBackHandler;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContactUsActivity extends BaseActivity
{

    public final Lazy binding;

    public static final int DEFAULT_CODE = 0;


    public ContactUsActivity()
    {
        super();
        // Assigned in the constructor, but inflation waits until getBinding is first called in
        // onCreate, when the layout inflater is usable.
        binding = LazyKt.lazy(new ContactUsBindingInflater());
    }

    // Inflates the layout and binds its required views
    private final class ContactUsBindingInflater extends Lambda implements Function0
    {
        ContactUsBindingInflater()
        {
            super(0);
        }

        @Override
        public final Object invoke()
        {
            View inflated = ContactUsActivity.this.getLayoutInflater().inflate(2131558439, null, false);

            // id tracks the last looked-up view, so a failed lookup falls through to the throw
            // naming that view; for example, if only the write-us row is missing, the message
            // names its id.
            var id = 2131361979;
            var callUsLayout = (LinearLayoutCompat)views.ViewBindings.findChildViewById(id, inflated);

            if(callUsLayout != null)
            {
                id = 2131362168;
                var fragmentContainer = (FragmentContainerView)views.ViewBindings.findChildViewById(id, inflated);

                if(fragmentContainer != null)
                {
                    id = 2131362197;
                    var toolbarView = views.ViewBindings.findChildViewById(id, inflated);

                    if(toolbarView != null)
                    {
                        var toolbar = ToolbarBinding.bind(toolbarView);
                        // The title must exist but is not stored in the binding.
                        id = R.id.title;

                        if((MaterialTextView)views.ViewBindings.findChildViewById(id, inflated) != null)
                        {
                            id = 2131362948;
                            var writeUsLayout = (LinearLayoutCompat)views.ViewBindings.findChildViewById(id, inflated);

                            if(writeUsLayout != null)
                            {
                                return new ContactUsBinding((ConstraintLayout)inflated, callUsLayout, fragmentContainer, toolbar, writeUsLayout);
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; the resource name of the last tried id goes into
            // the message.
            String resName = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    public final ContactUsBinding getBinding()
    {
        return (ContactUsBinding)binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Serializable openWriteUsExtra;
        // From API 33 the typed getSerializableExtra overload is used. Older versions use the
        // untyped call and keep the value only if it is a Boolean, so a wrong-typed extra becomes
        // null.
        if(Build.VERSION.SDK_INT >= 33)
        {
            openWriteUsExtra = intent.getSerializableExtra("intent_open_write_us", Boolean.class);
        }
        else
        {
            Serializable rawExtra = intent.getSerializableExtra("intent_open_write_us");
            openWriteUsExtra = (Boolean)(!(rawExtra instanceof Boolean) ? null : rawExtra);
        }
        var hasValue = (Boolean)openWriteUsExtra;

        // areEqual treats a null extra and a false extra alike, so the fragment opens only for an
        // explicit true; a missing extra takes the else branch.
        if(Intrinsics.areEqual(hasValue, Boolean.TRUE))
        {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            int containerId = getBinding().fragmentContainer.getId();
            int fragmentCode = WriteUsFragment.DEFAULT_CODE;
            // replace puts the fragment in the container, and addToBackStack records the
            // transaction under that name, so a back press can reverse it.
            fragmentTransaction.replace(containerId, WriteUsFragment.Companion.newInstance());
            fragmentTransaction.addToBackStack("WriteUsFragment");
            fragmentTransaction.commit();
        }
        else
            getBinding().writeUsLayout.setOnClickListener(new ActionClickListener(3, this));
        // The call-us row is wired in both cases; the write-us row gets a listener only when the
        // fragment was not opened.
        getBinding().callUsLayout.setOnClickListener(new ViewClickHandler(5, this));

        var toolbar = getBinding().toolbar;
        var binding = (ToolbarBinding)toolbar;
        var view = (View)binding.backButton;
        view.setOnClickListener(new ClickHandler(7, this));
        var handler = new ContactUsBackHandler(this);
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is dropped when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, handler);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass call above.
        if(requestCode != 1)
            return;
        // An empty result array counts as denied; the short-circuit in the next line then never
        // reads grantResults[0], so no index exception is thrown.
        var permissionGranted = true ^ (grantResults.length == 0);
        // 0 is PERMISSION_GRANTED, so any other first result means denied; for example,
        // grantResults of {-1} gives permissionGranted true but permissionDenied also true.
        var permissionDenied = !permissionGranted || (grantResults[0] != 0);
        if(permissionDenied)
        {
            // Duration 0 is Toast.LENGTH_SHORT; the text comes from a string resource.
            Toast.makeText(this, getString(2131952112), 0).show();
        }
        else
        {
            // ACTION_CALL dials directly and needs the call permission that this branch has just
            // confirmed.
            var intent = new Intent("android.intent.action.CALL", Uri.parse("tel:+90 (555) 555 55 55"));
            startActivity(intent);
        }
    }

}
