package com.brinelio.burulas.ui.cardtransactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.DateFormats
import app.support.MoneyFormat
import app.ui.binding.ItemRowBinding
import app.ui.clicks.ActionClickListener
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.Result

/**
 * Every transaction of a card, one row each (date and time, amount, route or kind); a click on a
 * row asks for its detail.
 */
class TransactionAdapter(
    private val transactions: List<Result>,
    @JvmField val listener: OnItemClickListener,
) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(transaction: Result)
    }

    class TransactionViewHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(ItemRowBinding.inflateWithIcon(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        val binding = holder.binding
        // The same transaction date gives both lines: the day on the first and the time on the
        // second.
        binding.value.text = DateFormats.formatDate(transaction.date, "dd-MM-yyyy") + "\n" +
            DateFormats.formatDate(transaction.date, "HH:mm")
        binding.label.text = MoneyFormat.format(transaction.amount)
        // The kind reads as the card detail's list names it (CardTransactionAdapter).
        val context = binding.root.context
        // Fixed labels cover the known types. Any other type falls back to the route name, then
        // the vehicle type, then the raw type string.
        binding.status.text = when (transaction.type) {
            "topup", "subsTopup" -> context.getString(R.string.top_up)
            "NewVirtualCard" -> context.getString(R.string.sanal_kart)
            "subsDeduction" -> context.getString(R.string.haftalik_abonman)
            else -> transaction.routeName ?: transaction.vehicleTypeDescription ?: transaction.type
        }
        // The whole row container takes the click, not just its text.
        binding.container.setOnClickListener(ActionClickListener(this, 3, transaction))
    }
}
