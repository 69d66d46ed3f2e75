package types;

/**
 * The part of the app a user asked for before logging in or entering the password; the password
 * screen hands it back so MainActivity can go on there. MainActivity reads the first three by
 * ordinal: the cards tab, QR reading and favorites.
 */
public enum AccountSection {
    /**
     * MainActivity reads CARDS, QR and FAVORITE as ordinals 0, 1 and 2. Insert new constants only
     * after them.
     */
    CARDS,
    QR,
    FAVORITE,
    OTHER,
    PROFILE,
    BANK_CARDS,
    ALARM,
    PERMISSION,
    CHANGE_PASSWORD
}
