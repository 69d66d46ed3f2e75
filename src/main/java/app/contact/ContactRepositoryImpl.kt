/*
 * Implements SupportApi on top of ApiService. Each method calls one service endpoint and turns its
 * ApiResult into a Result2. FAQ search and the contact form do this through the shared
 * handleApiResult extension. Lost-property submission maps the result by hand instead.
 */
package app.contact

import app.network.ApiService
import contact.SupportApi
import com.brinelio.burulas.data.network.model.contact.ContactForm
import com.brinelio.burulas.data.network.model.contact.ContactFormResponse
import com.brinelio.burulas.data.network.model.faq.GetFaqResponse
import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundRequest
import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundResponse
import data.result.Result2
import data.result.handleApiResult
import result.ApiResult

class ContactRepositoryImpl(private val service: ApiService): SupportApi {
    override suspend fun getFaq(query: String): Result2<GetFaqResponse> {
        return service.searchFaq(query).handleApiResult()
    }

    override suspend fun submitLostAndFound(request: LostAndFoundRequest): Result2<LostAndFoundResponse> {
        // Lost-property results are mapped explicitly. An ApiError keeps only its exception's
        // message. An ApiException2 also passes its messageCode into Result2.Error. A success
        // wraps the response data.
        return when (val result = service.submitLostProperty(request)) {
            is ApiResult.ApiError -> Result2.Error(result.exception.message)
            is ApiResult.ApiException2 -> Result2.Error(result.message,result.messageCode)
            is ApiResult.ApiSuccess -> Result2.Success(result.data)
        }
    }

    override suspend fun sendContactForm(form: ContactForm): Result2<ContactFormResponse> {
        return service.submitContactForm(form).handleApiResult()
    }
}
