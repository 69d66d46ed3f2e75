package app.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelio.burulas.R;

import app.helpers.BaseFragment;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.MenuClickListener;

/**
 * Asks whether the app may send notifications. The answer (true for allow) goes out as the
 * fragment result "com.brinelio.burulas.ui.permission.ask_notification_permission".
 */
public final class NotificationPermissionDialog extends BaseFragment {
    public static final int INIT_TRIGGER = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_permission_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share one Bundle, which carries the answer.
        Bundle bundle = new Bundle();
        // Here the two buttons pass different selectors, 4 and 6, unlike the location dialog,
        // where both pass 3. Both share the Bundle.
        view.findViewById(R.id.button_permission_granted).setOnClickListener(new MenuClickListener(bundle, 4, this));
        view.findViewById(R.id.button_permission_ignore).setOnClickListener(new ActionClickListener(bundle, 6, this));
    }
}
