package mycards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinelio.burulas.R;

import app.helpers.BaseFragment;
import app.ui.clicks.ViewClickHandler;

/**
 * Shown once over the main screen after the user's virtual card has been created. Its button
 * closes it and tells the main screen (fragment result "REQUEST_KEY_MY_CARDS").
 */
public final class MyCardsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_virtual_card_created, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button must exist in fragment_virtual_card_created, or findViewById returns null and
        // this throws.
        view.findViewById(R.id.virtual_card_created_button).setOnClickListener(new ViewClickHandler(25, this));
    }
}
