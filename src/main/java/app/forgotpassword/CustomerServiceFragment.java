package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelio.burulas.R;

import app.helpers.BaseFragment;
import app.ui.clicks.ViewClickHandler;

/**
 * Shown over the e-mail reset form when the user can't reach the e-mail address
 * ("EmailCanNotReachFragment"): it offers a call to customer service.
 */
public final class CustomerServiceFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_email_can_not_reach, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain buttonCallCustomerService, or setting the listener fails with a
        // null pointer.
        view.findViewById(R.id.buttonCallCustomerService).setOnClickListener(new ViewClickHandler(10, this));
    }
}
