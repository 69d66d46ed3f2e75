/*
 * Sends a contact form as a suspend job. It first emits FormIdle to reset the screen, then asks
 * the view model's repository to send the form. A failure emits FormNotSent with the error
 * message, and a success emits FormSent with the response's user message.
 */
package com.brinelio.burulas.ui.contactus

import com.brinelio.burulas.data.network.model.contact.ContactForm
import com.brinelio.burulas.data.network.model.contact.ContactFormResponse
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class SendContactFormCoroutine(private val viewModel: ContactUsViewModel, private val contactForm: ContactForm) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.state.emit(ContactUsState.FormIdle.INSTANCE)
    when (val responseData = viewModel.repository.sendContactForm(contactForm)) {
        is Result2.Error -> viewModel.onError(error = responseData)
        is Result2.Success -> viewModel.onSuccess(success = responseData)
    }
  }
}

private suspend fun ContactUsViewModel.onError(error: Result2.Error) {
    // A null error message is shown as an empty string.
    this.state.emit(ContactUsState.FormNotSent(error.message.orEmpty()))
}

private suspend fun ContactUsViewModel.onSuccess(success: Result2.Success<*>) {
    val message = (success.responseData as ContactFormResponse).userMessage
    this.state.emit(ContactUsState.FormSent(message))
}
