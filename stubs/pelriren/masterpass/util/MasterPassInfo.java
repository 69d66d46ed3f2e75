// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.util;

/** The merchant settings the app hands over from its token response. */
public final class MasterPassInfo {
    private static String url = "";
    private static String clientID = "";
    private static String language = "";
    private static String macroMerchantId = "";

    private MasterPassInfo() {
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String value) {
        url = value;
    }

    public static String getClientID() {
        return clientID;
    }

    public static void setClientID(String value) {
        clientID = value;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getMacroMerchantId() {
        return macroMerchantId;
    }

    public static void setMacroMerchantId(String value) {
        macroMerchantId = value;
    }
}
