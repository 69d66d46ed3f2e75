package app.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelio.burulas.R;

import app.helpers.BaseFragment;
import app.ui.clicks.AccountActionClickListener;
import app.ui.clicks.ButtonClickListener;

/**
 * Asks whether the app may use the location. The answer (true for allow) goes out as the
 * fragment result "com.brinelio.burulas.ui.permission.ask_location_permission".
 */
public final class LocationPermissionDialog extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_TRIGGER = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_permission_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // BaseFragment's own onViewCreated runs before the buttons are bound.
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share one Bundle, which carries the answer.
        Bundle bundle = new Bundle();
        // Allow and ignore use different listener classes. Both get selector 3, the same Bundle
        // and this fragment.
        view.findViewById(R.id.button_permission_granted).setOnClickListener(new AccountActionClickListener(bundle, 3, this));
        view.findViewById(R.id.button_permission_ignore).setOnClickListener(new ButtonClickListener(bundle, 3, this));
    }
}
