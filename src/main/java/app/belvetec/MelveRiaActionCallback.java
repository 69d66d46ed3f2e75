package app.belvetec;

import app.helpers.Reloadable;

import clustering.ClusterController;

import com.brinelio.burulas.ui.melveria.MelveRiaActivity;

/**
 * Lets both the generic reload action and the cluster reload callback refresh the screen in the
 * same way.
 */
public final class MelveRiaActionCallback implements Reloadable, ClusterController.ReloadListener {

    public final MelveRiaActivity activity;

    public MelveRiaActionCallback(MelveRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        // A reload gets the location again and asks for the list again instead of reusing the
        // dealers already loaded.
        activity.getCurrentLocationAndListDealers();
    }
}
