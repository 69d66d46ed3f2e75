// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.data;

/** A card saved in the user's MasterPass wallet. */
public class Card {
    private final String name;
    private final String maskedPan;

    public Card(String name, String maskedPan) {
        this.name = name;
        this.maskedPan = maskedPan;
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }
}
