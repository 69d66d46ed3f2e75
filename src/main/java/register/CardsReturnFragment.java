package register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.helpers.BaseActivity;
import app.helpers.BaseFragment;
import app.ui.clicks.ViewClickListener;

/**
 * Shown over the password screen once after a registration succeeds; its button returns to the
 * main screen.
 */
public final class CardsReturnFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_registration_success
        return inflater.inflate(2131558540, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set after super, once the inflated view exists. A missing button id
        // makes findViewById return null and this throws.
        view.findViewById(2131361961).setOnClickListener(new ViewClickListener(23, this));
    }

    /**
     * requireActivity throws IllegalStateException when detached, and the cast throws if the host
     * is not a BaseActivity.
     */
    public final BaseActivity getHostActivity() {
        return (BaseActivity) requireActivity();
    }
}
