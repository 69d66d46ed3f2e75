/*
 * Single callback that hands a CardActionActivity to the component that attaches to it.
 */
package app.ui.listeners;

import com.brinelio.burulas.ui.cardaction.CardActionActivity;

public interface CardActionAttachable {

    void attachTo(CardActionActivity activity);
}
