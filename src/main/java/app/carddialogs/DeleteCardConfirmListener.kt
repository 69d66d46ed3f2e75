package app.carddialogs

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardRequest
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity
import com.brinelio.burulas.ui.cardinformation.deleteCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "delete" answer of the delete-card question: deletes the card with this number; the outcome
 * comes back through the screen's state flow.
 */
class DeleteCardConfirmListener(
    private val activity: CardInformationActivity,
    private val cardNo: String,
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel.value
        // Runs on the IO dispatcher in the view model's scope, so the delete outlives the dialog
        // and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.deleteCard(DeleteCardRequest(cardNo))
        }
    }
}

/**
 * The "cancel" answer of the delete-card question: nothing happens.
 */
object DeleteCardCancelListener : () -> Unit {
    override fun invoke() {
    }
}
