package app.helpers;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {
    /** The hosting screen, or null while the fragment is not attached to a BaseActivity. */
    public final BaseActivity getBaseActivity() {
        // Also null when the host activity is not a BaseActivity.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /** The hosting screen; throws while the fragment is not attached. */
    public final BaseActivity requireBaseActivity() {
        // Throws IllegalStateException while detached, and ClassCastException when the host is not
        // a BaseActivity.
        return (BaseActivity) requireActivity();
    }
}
