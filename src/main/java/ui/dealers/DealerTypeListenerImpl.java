/*
 * Applies checkbox changes from the dealer type list to the model objects held by the bottom
 * sheet, setting or clearing the active flag on every type whose id matches. It reads the sheet's
 * dealerTypes on each call, so it always sees the current list. A null list or an id that matches
 * nothing changes nothing.
 */
package ui.dealers;

import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel;

public final class DealerTypeListenerImpl implements DealerTypeListener {
    public final MelveRiaBottomSheet fragment;

    public DealerTypeListenerImpl(MelveRiaBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void activateDealerType(int id) {
        Iterable dealerTypes = fragment.dealerTypes;
        if (dealerTypes != null) {
            for (Object dealerType : dealerTypes) {
                MelveRiaTypeModel melveRiaTypeModel = (MelveRiaTypeModel) dealerType;
                Integer dealerTypeId = melveRiaTypeModel.getDealerTypeId();
                // getDealerTypeId returns an Integer, so it is null-checked before unboxing; an
                // entry with a null id is skipped instead of throwing.
                if (dealerTypeId != null && dealerTypeId == id) {
                    melveRiaTypeModel.setActive(true);
                }
            }
        }
    }

    @Override
    public void deactivateDealerType(int id) {
        Iterable dealerTypes = fragment.dealerTypes;
        if (dealerTypes != null) {
            for (Object dealerType : dealerTypes) {
                MelveRiaTypeModel melveRiaTypeModel = (MelveRiaTypeModel) dealerType;
                Integer dealerTypeId = melveRiaTypeModel.getDealerTypeId();
                if (dealerTypeId != null && dealerTypeId == id) {
                    melveRiaTypeModel.setActive(false);
                }
            }
        }
    }
}
