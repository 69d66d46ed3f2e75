/*
 * Declares the support network calls (FAQ by language, lost-and-found submission and contact form)
 * as Kotlin suspend functions seen from Java. Each method takes a Continuation as its last
 * argument and returns Object, which is either the Result2-wrapped response or Kotlin's coroutine
 * suspension marker when the call has not finished yet.
 */
package contact;

import com.brinelio.burulas.data.network.model.contact.ContactForm;
import com.brinelio.burulas.data.network.model.contact.ContactFormResponse;
import com.brinelio.burulas.data.network.model.faq.GetFaqResponse;
import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundRequest;
import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundResponse;

import data.result.Result2;

import kotlin.coroutines.Continuation;

public interface SupportApi {

    Object getFaq(
            String lang,
            Continuation<? super Result2<GetFaqResponse>> continuation
    );

    Object submitLostAndFound(
            LostAndFoundRequest entity,
            Continuation<? super Result2<LostAndFoundResponse>> continuation
    );

    Object sendContactForm(
            ContactForm entity,
            Continuation<? super Result2<ContactFormResponse>> continuation
    );
}
