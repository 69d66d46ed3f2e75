/*
 * Forwards either a plain string or a MasterPassEditText's raw text to one MasterPassCrypto
 * instance's getEncData and returns its result.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

class EncryptionHelper {
    public MasterPassCrypto masterpassCrypto = new MasterPassCrypto();

    public EncryptionHelper() {
    }

    public String getEncData(MasterPassEditText text) throws Exception {
        return masterpassCrypto.getEncData(text.getRawText());
    }

    public String getEncData(String text) throws Exception {
        return masterpassCrypto.getEncData(text);
    }
}
