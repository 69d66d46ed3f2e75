package com.brinelio.burulas.ui.contactus

import com.brinelio.burulas.data.network.model.contact.ContactForm
import com.brinelio.burulas.data.network.model.contact.ContactFormResponse
import data.result.Result2

/**
 * FormIdle is emitted before sending so a previous sent or failed state is cleared.
 */
internal suspend fun ContactUsViewModel.sendContactFormCoroutine(contactForm: ContactForm) {
    this.state.emit(ContactUsState.FormIdle)
    when (val responseData = this.repository.sendContactForm(contactForm = contactForm)) {
        is Result2.Error -> this.onError(error = responseData)
        is Result2.Success -> this.onSuccess(success = responseData)
    }
}

private suspend fun ContactUsViewModel.onError(error: Result2.Error) {
    this.state.emit(ContactUsState.FormNotSent(error = error.message.orEmpty()))
}

/**
 * The cast fails with an exception if the success payload is not a ContactFormResponse.
 */
private suspend fun ContactUsViewModel.onSuccess(success: Result2.Success) {
    val message = (success.responseData as ContactFormResponse).userMessage
    this.state.emit(ContactUsState.FormSent(message = message))
}
