package com.brinelio.burulas.ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqClickListener
import app.ui.binding.FaqItemBinding
import com.brinelio.burulas.data.network.model.faq.FrequentlyAskedQuestion

/**
 * List of FAQ questions; a tap opens the answer through FaqClickListener.
 */
class FaqQuestionAdapter(
    @JvmField val questions: ArrayList<FrequentlyAskedQuestion>,
    @JvmField val listener: QuestionClickListener
) : RecyclerView.Adapter<FaqQuestionAdapter.QuestionViewHolder>() {

    /**
     * Carries the screen that handles a tapped question.
     */
    interface QuestionClickListener

    class QuestionViewHolder(val binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.binding.questionText.text = questions[position].question
        // The position is fixed when the row is bound. setQuestions rebinds every row, so it stays
        // in step with questions.
        holder.binding.root.setOnClickListener(FaqClickListener(this, position, 0))
    }

    /**
     * Replaces the contents of the list the adapter was given, so the caller's list changes too.
     * Passing questions itself would clear it before copying and leave it empty.
     */
    fun setQuestions(list: List<FrequentlyAskedQuestion>) {
        questions.clear()
        questions.addAll(list)
        // Every row is redrawn, since no difference between old and new lists is computed.
        notifyDataSetChanged()
    }
}
