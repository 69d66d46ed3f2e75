package com.brinelio.burulas.ui.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.CoroutineScopeProvider
import com.brinelio.burulas.data.network.model.faq.FrequentlyAskedQuestion
import contact.SupportApi
import data.result.Result2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Loads and searches the frequently asked questions through the support repository.
 */
class FaqViewModel(
    private val repository: SupportApi,
    private val dispatchers: CoroutineScopeProvider
) : ViewModel() {

    /**
     * No replay: a list emitted while nothing collects is dropped.
     */
    val faqs = MutableSharedFlow<List<FrequentlyAskedQuestion>>()

    val toggleState = MutableSharedFlow<FaqToggleState>()

    /**
     * A null query loads every question.
     */
    fun loadQuestions(query: String?) {
        viewModelScope.launch(dispatchers.createScope()) {
            // The state goes out before the request, so the screen switches mode before results
            // arrive.
            toggleState.emit(FaqToggleState.Collapsed)
            // A null query becomes the empty query.
            fetch(query.orEmpty())
        }
    }

    fun search(query: String) {
        viewModelScope.launch(dispatchers.createScope()) {
            toggleState.emit(FaqToggleState.Expanded)
            fetch(query)
        }
    }

    private suspend fun fetch(query: String) {
        // A failed request shows an empty list, the same as a search with no matches.
        when (val result = repository.getFaq(query)) {
            is Result2.Success -> faqs.emit(result.responseData.faqList)
            is Result2.Error -> faqs.emit(emptyList())
        }
    }
}
