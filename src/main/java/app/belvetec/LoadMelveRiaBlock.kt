package app.belvetec

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel
import com.brinelio.burulas.ui.melveria.DealerCenterViewModel

suspend fun loadMelveRiaBlock(
    melveRia: ArrayList<DealerCenterModel>,
    viewModel: DealerCenterViewModel,
    dealerCenterTypes: ArrayList<MelveRiaTypeModel>
) {
    // Keeps dealers whose type id matches an active type. The order follows melveRia.
    val filteredDealers = ArrayList<DealerCenterModel?>()
    for (dealerCenter in melveRia) {
        for (type in dealerCenterTypes) {
            if (type.dealerTypeId == dealerCenter.dealerTypeId && type.active!!) {
                filteredDealers.add(dealerCenter)
            }
        }
    }
    viewModel.uiState.send(MelveRiaState.FilteredMelveRia(filteredDealers))
}
