/*
 * Binds each received profession list to the profession input, and wires profession selection and
 * saving through the activity's selectedProfessionId.
 */
package profile.flow

import android.view.View
import com.brinelio.burulas.data.network.model.profession.Profession
import com.brinelio.burulas.ui.profile.ProfileActivity
import kotlinx.coroutines.flow.FlowCollector

class ProfessionListSink(private val activity: ProfileActivity) : FlowCollector<List<Profession>> {
    override suspend fun emit(value: List<Profession>) {
        val list = value
        if (list.isNotEmpty()) {
            activity.binding.professionInput.setFields(list)
            activity.binding.professionInput.setProfessionClick {
                // The save button is shown only from a profession pick, so the id it sends has
                // been set by this handler.
                activity.binding.saveButton.visibility = View.VISIBLE
                activity.selectedProfessionId = it.professionId.toLong()
            }
            activity.binding.saveButton.setOnClickListener {
                // The id is stored as a Long but narrowed back to an Int for the view model call,
                // using the last pick at the moment of the click.
                activity.viewModel.setProfession(activity.selectedProfessionId.toInt())
            }
        }
    }
}
