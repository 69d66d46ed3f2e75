package app.dealers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.addcard.ActionClickListener
import app.belvetec.MelveRiaResultCallback
import app.ui.clicks.ClickHandler
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView

/**
 * The sheet of one top-up dealer: its name, type, address and phone, a button that opens the way
 * to it in Google Maps and a close button.
 */
class DismissibleDialog : BottomSheetDialogFragment() {

    /**
     * Read only in onViewCreated, so it must be set before the sheet's view is made; show(manager,
     * model) does this.
     */
    @JvmField
    var dealerCenter: DealerCenterModel? = null

    /** Set by the dealers screen before each show; the way button goes through its context. */
    @JvmField
    var resultCallback: MelveRiaResultCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_dealer_center_route_direction_modal_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a dealer, the four texts keep whatever the layout holds; the two buttons are
        // wired either way.
        dealerCenter?.let { dealer ->
            view.findViewById<MaterialTextView>(R.id.title_text)!!.text = dealer.description
            view.findViewById<MaterialTextView>(R.id.dealer_type_description)!!.text = dealer.dealerTypeDescription
            view.findViewById<MaterialTextView>(R.id.body_text)!!.text = dealer.address
            view.findViewById<MaterialTextView>(R.id.dealer_text)!!.text = dealer.phone
        }
        view.findViewById<View>(R.id.close_button)!!.setOnClickListener(ActionClickListener(5, this))
        view.findViewById<View>(R.id.continue_button)!!.setOnClickListener(ClickHandler(9, this))
    }

    /**
     * Sets the dealer before showing so that onViewCreated can fill the texts; the sheet is added
     * under the tag "DealerCenterBottomSheet".
     */
    fun show(manager: FragmentManager, model: DealerCenterModel) {
        dealerCenter = model
        show(manager, "DealerCenterBottomSheet")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
