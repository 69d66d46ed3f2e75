// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.util;

/** Codes of InternalError. */
public enum InternalErrorCodes {
    E000("E000", "Beklenmeyen bir hata oluştu.");

    private final String name;
    private final String value;

    InternalErrorCodes(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
