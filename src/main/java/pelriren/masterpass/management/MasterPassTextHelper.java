/*
 * Reads a MasterPassEditText through getRawText and writes it through setText, passing values
 * unchanged.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;

class MasterPassTextHelper {
    public MasterPassTextHelper() {
    }

    public String getText(MasterPassEditText text) {
        return text.getRawText();
    }

    public void setText(MasterPassEditText text, String str) {
        text.setText(str);
    }
}
