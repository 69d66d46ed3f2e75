/*
 * Routes several UI callbacks to the object passed at construction, casting owner to the type each
 * callback expects. A permission result goes to BaseActivity, a dealer marker click to
 * MelveRiaActivity, and a reload to RouteMapActivity. Fragment results go to
 * ForgotPasswordActivity for kind 3 and to MainActivity otherwise. Only onFragmentResult consults
 * kind, so pairing an owner with the wrong callback fails with ClassCastException.
 */
package app.helpers;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentResultListener;

import app.cards.flow.CardSummaryAdapter;
import app.ui.binding.BottomNavigationBinding;
import app.ui.binding.ItemBinding;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.profile.ProfessionAdapter;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.routesearch.RouteAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class SwitchListener implements androidx.activity.result.ActivityResultCallback, CardSummaryAdapter.CardSummaryListener, com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener<com.brinelio.burulas.ui.melveria.cluster.DealerItem>, FragmentResultListener, ProfessionAdapter.OnItemClickListener, Reloadable, RouteAdapter.RouteClickListener {
    public final int kind;
    public final Object owner;

    public SwitchListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity activity = (BaseActivity) this.owner;
        Boolean isGranted = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isGranted, "it");
        // A denied permission is ignored; a granted one calls requestLocationPermission with null.
        if (isGranted.booleanValue()) {
            activity.requestLocationPermission(null);
        }
    }

    /** The top-up dealers map (kind 2): a dealer's marker opens its sheet. */
    @Override
    public final boolean onClusterItemClick(com.brinelio.burulas.ui.melveria.cluster.DealerItem item) {
        com.brinelio.burulas.ui.melveria.MelveRiaActivity activity = (com.brinelio.burulas.ui.melveria.MelveRiaActivity) this.owner;
        activity.onDealerClick(item.dealerCenter);
        // Returning true marks the click as consumed, so the cluster manager skips its default
        // marker handling.
        return true;
    }

    @Override // FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 3: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) this.owner;
                int defaultIndex = ForgotPasswordActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // The hash comparison is a quick pre-check and equals confirms the key; any other
                // request key is ignored.
                if (requestKey.hashCode() == -1672463984 && requestKey.equals("result_date_picker_date")) {
                    String string = result.getString("bundle_date_picker_date");
                    // A missing date string, or an input layout without an edit text, leaves the
                    // field unchanged.
                    if (string != null) {
                        TextView editText = activity.getBinding().dateInputLayout.getEditText();
                        if (editText != null) {
                            editText.setText(string);
                        }
                    }
                    return;
                }
                return;
            }
            // Any kind other than 3 ends up here and ignores both the key and the bundle: every
            // fragment result switches the bottom navigation to the cards tab.
            default: {
                MainActivity activity = (MainActivity) this.owner;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
                ItemBinding binding = activity.binding;
                // Throws if the activity's binding has not been set yet, so results must arrive
                // after the view is bound.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BottomNavigationView) ((BottomNavigationBinding) binding.header).bottomNavigation).setSelectedItemId(R.id.action_cards);
                return;
            }
        }
    }

    @Override
    public final void reload() {
        RouteMapActivity activity = (RouteMapActivity) this.owner;
        int none = RouteMapActivity.NONE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Delegates straight to the route map activity's refresh.
        activity.refresh();
    }
}
