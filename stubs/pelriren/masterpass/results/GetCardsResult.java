// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.results;

import java.util.List;

import pelriren.masterpass.data.Card;

/** The cards of the user's wallet. */
public class GetCardsResult {
    private final List<Card> cards;

    public GetCardsResult(List<Card> cards) {
        this.cards = cards;
    }

    public List<Card> getCards() {
        return cards;
    }
}
