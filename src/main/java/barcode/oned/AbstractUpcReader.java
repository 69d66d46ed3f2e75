/*
 * Fixes the code length that every subclass reports at 9, because the override is final.
 */
package barcode.oned;

public abstract class AbstractUpcReader extends BarcodeReader {

    @Override
    public final int getCodeLength() {
        return 9;
    }

}
