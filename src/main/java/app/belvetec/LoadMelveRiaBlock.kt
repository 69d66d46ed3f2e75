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

/**
 * The block the dealer filter sheet launches (see ViewClickHandler): shows the dealers of the picked types.
 */
class LoadMelveRiaBlock(private val melveRia: ArrayList<DealerCenterModel>, private val viewModel: DealerCenterViewModel, private val dealerCenterTypes: ArrayList<MelveRiaTypeModel>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(melveRia: ArrayList<DealerCenterModel>, viewModel: DealerCenterViewModel, dealerCenterTypes: ArrayList<MelveRiaTypeModel>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(melveRia, viewModel, dealerCenterTypes)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadMelveRiaBlock(melveRia, viewModel, dealerCenterTypes)
    }
}
