/*
 * Declares the card operations the app calls: adding and submitting a card, listing cards, card
 * info and detail lookups, transaction details, deletion and updates. Each method takes a
 * Continuation typed with a Result2 of its response model and returns Object. Under Kotlin's
 * coroutine convention that Object is either the result itself or the suspension marker, with the
 * result delivered later through the continuation.
 */
package cards;

import com.brinelio.burulas.data.network.model.cards.add.AddCardRequest;
import com.brinelio.burulas.data.network.model.cards.add.AddCardResponse;
import com.brinelio.burulas.data.network.model.cards.cardinfodetail.CardInfoDetailResponse;
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse;
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardRequest;
import com.brinelio.burulas.data.network.model.cards.delete.DeleteCardResponse;
import com.brinelio.burulas.data.network.model.cards.info.CardInfoResponse;
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailRequest;
import com.brinelio.burulas.data.network.model.cards.transactiondetail.TransactionDetailResponse;
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardRequest;
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardResponse;

import data.result.Result2;
import kotlin.coroutines.Continuation;

public interface CardRepository {
    /**
     * addCard and submitAddCard share request and response types; implementations decide how they
     * differ.
     */
    public Object addCard(AddCardRequest addCardRequest, Continuation<? super Result2<AddCardResponse>> continuation);

    /**
     * getUserCards and getCardList return the same response type and take no arguments besides the
     * continuation.
     */
    public Object getUserCards(Continuation<? super Result2<UserCardListResponse>> continuation);

    public Object getCardList(Continuation<? super Result2<UserCardListResponse>> continuation);

    public Object submitAddCard(AddCardRequest addCardRequest, Continuation<? super Result2<AddCardResponse>> continuation);

    /**
     * Three plain strings whose meaning the signature does not show; callers must keep the
     * implementation's order.
     */
    public Object getCardInfoDetail(String str, String str2, String str3, Continuation<? super Result2<CardInfoDetailResponse>> continuation);

    public Object getCardInfo(String str, Continuation<? super Result2<CardInfoResponse>> continuation);

    public Object getTransactionDetail(TransactionDetailRequest transactionDetailRequest, Continuation<? super Result2<TransactionDetailResponse>> continuation);

    public Object deleteCard(DeleteCardRequest deleteCardRequest, Continuation<? super Result2<DeleteCardResponse>> continuation);

    public Object updateCard(UpdateCardRequest updateCardRequest, Continuation<? super Result2<UpdateCardResponse>> continuation);
}
