/*
 * Reads UPC-E rows. decodeMiddle decodes six digits, each in L or reversed form, and uses which
 * digits were reversed to recover both the number system and the check digit, for 8 characters in
 * all. checkChecksum expands those 8 characters to UPC-A with convertToUpcA before validating
 * them, and findEndGuard looks for a six-run guard right after the digits.
 */
package barcode.oned;

import barcode.common.BitRow;
import barcode.core.BarcodeFormat;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class UpceReader extends UpcEanReader {

    /**
     * The pattern that marks the middle, and end, of a UPC-E pattern.
     * There is no "second half" to a UPC-E barcode.
     */
    public static final int[] endGuard2 = {1, 1, 1, 1, 1, 1};

    // For an UPC-E barcode, the final digit is represented by the parities used
    // to encode the middle six digits, according to the table below.
    public static final int[][] parityPatterns = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    /**
     * Scratch run widths used by decodeMiddle and zeroed at the start of each call.
     */
    public final int[] counters = new int[4];


    /**
     * Expands according to the last of the six middle digits. upce needs at least 7 characters,
     * and a check digit at index 7 is copied when present. Example: 01234505 has middle 123450
     * ending in 0 and becomes 0, 12, 0, 0000, 345, 5, that is 012000003455. A last digit of 3
     * gives 123 00000 45, 4 gives 1234 00000 5, and 5 to 9 keep all five digits, add 0000 and end
     * with that digit.
     */
    public static String convertToUpcA(String upce) {
        char[] upceChars = new char[6];
        upce.getChars(1, 7, upceChars, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        char lastChar = upceChars[5];
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            case '3':
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            case '4':
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            default:
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
        }
        // Only append check digit in conversion if supplied
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }

    @Override
    public final boolean checkChecksum(String s) throws FormatException {
        return UpcEanReader.isValidChecksum(convertToUpcA(s));
    }

    @Override
    public final int[] findEndGuard(int rowOffset, BitRow row) throws NotFoundException {
        return UpcEanReader.findGuardPattern(row, rowOffset, true, endGuard2, new int[endGuard2.length]);
    }

    @Override
    public final int decodeMiddle(BitRow row, int[] startRange, StringBuilder result) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];
        int lgPatternFound = 0;

        // Each digit moves rowOffset forward by the total width of its four runs. A
        // reversed-pattern match at digit x sets bit 5 - x, so the first digit is the highest bit.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = decodeDigit(row, counters, rowOffset, lAndGPatterns);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }

        // the parity pattern gives the number system (prepended) and the check digit (appended)
        for (int numSys = 0; numSys <= 1; numSys++) {
            // Row 1 holds the 6-bit complements of row 0; for example, 56 and 7 sum to 63. With
            // the first three digits reversed, 32 + 16 + 8 = 56 matches row 0, column 0, giving
            // number system 0 and check digit 0. If no entry matches, NotFoundException is thrown.
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == parityPatterns[numSys][d]) {
                    result.insert(0, (char) ('0' + numSys));
                    result.append((char) ('0' + d));
                    return rowOffset;
                }
            }
        }
        throw NotFoundException.c;
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }
}
