// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.util;

/** Which user value MasterPassServices.updateUser sets. */
public enum ValueType {
    USER_ID
}
