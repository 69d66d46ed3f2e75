/*
 * A bottom sheet that lists the station types given in stationTypes, with a StationTypeToggler for
 * each row and a clickable title. The caller must set stationTypes before the view is created. The
 * view binding exists only from onCreateView until onDestroy.
 */
package app.station.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.TitleListBinding
import app.ui.clicks.ClickDispatcher2
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StationTypeBottomSheet : BottomSheetDialogFragment() {

    private var _binding: TitleListBinding? = null
    /**
     * Reading this throws while _binding is null, so use it only between onCreateView and
     * onDestroy.
     */
    private val binding: TitleListBinding get() = _binding!!
    var nearStationFilterBottomSheetDialogListener: i_2? = null
    @JvmField
    var stationTypes: List<StationTypeModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with a null parent, so no container layout params apply to its
        // root.
        val rootView = layoutInflater.inflate(R.layout.title_list, null)
        _binding = TitleListBinding.bind(rootView)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the chosen types on the near-stations screen, then closes the sheet.
        binding.title.setOnClickListener(ClickDispatcher2(16, this))

        // With no types, the list gets no adapter or layout manager and stays empty.
        if (stationTypes.isNotEmpty()) {
            val adapter = StationTypeAdapter(
                stationTypes as ArrayList<StationTypeModel>,
                StationTypeToggler(this)
            )
            binding.list.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
