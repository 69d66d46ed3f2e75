/*
 * Decodes one scanned row of a UPC or EAN barcode. decodeRow finds the start guard and hands off
 * to decodeRowWithExtension, which has the subclass's decodeMiddle read the digits. It then finds
 * the end guard, checks the quiet zone after it, and validates length and checksum. Next it tries
 * to read an add-on extension and, for EAN-13 and UPC-A, looks up a country from the first three
 * digits. The decodedText builder and the prefix table are reused on every call, so concurrent
 * decodes on one reader would share that state.
 */
package barcode.oned;

import app.registry.CountryPrefixTable;
import barcode.common.BitRow;
import barcode.core.BarcodeFormat;
import barcode.core.BarcodeResult;
import barcode.core.DecodeHintType;
import barcode.core.ResultMetadataType;
import barcode.core.ResultPoint;
import barcode.core.ResultPointCallback;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class UpcEanReader extends OneDReader {

    /**
     * Module widths of the three-run guard. The default findEndGuard also searches for this same
     * pattern at the right end.
     */
    public static final int[] startGuard = {1, 1, 1};

    public static final int[] middleGuard = {1, 1, 1, 1, 1};

    public static final int[] endGuard = {1, 1, 1, 1, 1, 1};

    /**
     * Widths of the four runs that encode each digit 0 to 9 in L form; each row adds up to 7
     * modules.
     */
    public static final int[][] lPatterns = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, // 0-3
            {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2} // 4-9
    };

    /**
     * Reused for every row: decodeRowWithExtension empties it, decodeMiddle appends to it, and its
     * contents are copied to a String before the next use.
     */
    public final StringBuilder decodedText = new StringBuilder(20);

    public final UpcEanExtensionReader extensionReader = new UpcEanExtensionReader();
    public final CountryPrefixTable countryPrefixes = new CountryPrefixTable(4);


    /**
     * Indices 0 to 9 hold the L patterns and 10 to 19 hold the same widths reversed. A match at
     * index i therefore means digit i % 10, and i >= 10 marks the reversed form. For example,
     * digit 0's {3, 2, 1, 1} appears again as {1, 1, 2, 3} at index 10.
     */
    public static final int[][] lAndGPatterns;

    static {
        lAndGPatterns = new int[20][];
        System.arraycopy(lPatterns, 0, lAndGPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = lPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < reversedWidths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            lAndGPatterns[i] = reversedWidths;
        }
    }

    /**
     * Treats the last character as the check digit and compares it with the digit computed from
     * the rest. An empty string returns false. A non-digit check character gives -1 from
     * Character.digit and never matches, while a non-digit anywhere else makes
     * calculateChecksumDigit throw FormatException.
     */
    public static boolean isValidChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }

        int check = Character.digit(s.charAt(length - 1), 10);
        return calculateChecksumDigit(s.subSequence(0, length - 1)) == check;
    }

    /**
     * recordPattern reads the run widths at rowOffset into counters, and the method returns the
     * index of the pattern whose variance is lowest and under 0.48. A later pattern replaces the
     * best only if its variance is strictly lower, so ties keep the earlier index. With
     * lAndGPatterns the index can be 10 to 19, which callers reduce with % 10. If no pattern comes
     * under the limit, it throws NotFoundException.
     */
    public static int decodeDigit(BitRow row,
                                   int[] counters,
                                   int rowOffset,
                                   int[][] patterns) throws NotFoundException {
        OneDReader.recordPattern(rowOffset, row, counters);
        float bestVariance = 0.48F; // worst variance we'll accept
        int bestMatch = -1;
        int max = patterns.length;
        for (int i = 0; i < max; i++) {
            float variance = OneDReader.patternMatchVariance(counters, patterns[i], 0.7F);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        } else {
            throw NotFoundException.c;
        }
    }

    /**
     * Slides a window of pattern.length runs along the row and returns {start, end} for the first
     * window that matches pattern with variance under 0.48. end is the first pixel after the
     * window's last run. counters is the caller's scratch array; it needs pattern.length slots,
     * all zero at the start. Reaching the row's size without a match throws NotFoundException.
     */
    public static int[] findGuardPattern(BitRow row,
                                        int rowOffset,
                                        boolean whiteFirst,
                                        int[] pattern,
                                        int[] counters) throws NotFoundException {
        int width = row.size;
        rowOffset = whiteFirst ? row.getNextSet(rowOffset) : row.getNextUnset(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            // A pixel of the expected color lengthens the current run. A color change either
            // completes the window or opens the next run.
            if (row.get(x) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (OneDReader.patternMatchVariance(counters, pattern, 0.7F) < 0.48F) {
                        return new int[]{patternStart, x};
                    }
                    // On a miss, the first two runs, which have opposite colors, are dropped so
                    // the window still starts on the same color. For example, counters {4, 2, 3}
                    // move patternStart forward by 6 and become {3, 1, 0} once the new run is
                    // opened below.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.c;
    }

    /**
     * Repeats findGuardPattern until it finds a guard with a clear quiet zone before it, resuming
     * each search at the end of the guard it just rejected. A guard closer to the left edge than
     * its own width gives a negative quietStart, so more stays true and that guard is skipped too.
     * The loop ends only on success or when findGuardPattern throws at the end of the row.
     */
    public static int[] findStartGuard(BitRow row) throws NotFoundException {
        boolean more = true;
        int[] startRange = null;
        int nextStart = 0;
        int[] counters = new int[startGuard.length];
        while (more) {
            Arrays.fill(counters, 0, startGuard.length, 0);
            startRange = findGuardPattern(row, nextStart, false, startGuard, counters);
            int start = startRange[0];
            nextStart = startRange[1];
            // the quiet zone before the guard must be as wide as the guard itself
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0) {
                more = !row.isRange(quietStart, start);
            }
        }
        return startRange;
    }

    /**
     * Weights the digits from the right alternately by 3 and 1, starting with 3 on the last
     * character, and returns the digit that brings the total to a multiple of 10. Example for
     * 03600029145: the weight-3 digits 5, 1, 2, 0, 6, 0 sum to 14, which becomes 42. The remaining
     * digits 4, 9, 0, 0, 3 add 16, for a total of 58, and (1000 - 58) % 10 = 2. Any non-digit
     * character throws FormatException.
     */
    public static int calculateChecksumDigit(CharSequence s) throws FormatException {
        int result = 0;
        for (int i = s.length() - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            result += digit;
        }
        result *= 3;
        for (int i = s.length() - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            result += digit;
        }
        return (1000 - result) % 10;
    }

    /**
     * Searches from the end of the digits for the same three-run pattern as the start guard, with
     * whiteFirst false and new counters on each call. UpceReader overrides this method.
     */
    public int[] findEndGuard(int rowOffset, BitRow row) throws NotFoundException {
        int[] counters = new int[startGuard.length];
        return findGuardPattern(row, rowOffset, false, startGuard, counters);
    }

    /**
     * Tells decodeRowWithExtension which format to put on the result; EAN_13 and UPC_A also turn
     * on the country lookup.
     */
    public abstract BarcodeFormat getBarcodeFormat();




    /**
     * startGuardRange must be the {start, end} pair returned by findStartGuard. Besides what the
     * guard searches and decodeMiddle throw, text shorter than 8 characters throws
     * FormatException. A failed checkChecksum throws ChecksumException, and an extension length
     * missing from the allowed list throws NotFoundException.
     */
    public BarcodeResult decodeRowWithExtension(int rowNumber,
                                       BitRow row,
                                       int[] startGuardRange,
                                       Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {

        // The callback hint is optional. When present, it is told three points in order: the
        // centre of the start guard, the end of the digits and the centre of the end guard.
        ResultPointCallback resultPointCallback = hints == null ? null :
                (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint(
                    (float) (startGuardRange[0] + startGuardRange[1]) / 2.0f, rowNumber));
        }

        // decodedText is shared instance state, so it is emptied before decodeMiddle appends this
        // row's digits.
        StringBuilder result = decodedText;
        result.setLength(0);
        // decodeMiddle returns the offset just past the last digit, which is where the end guard
        // search begins.
        int endStart = decodeMiddle(row, startGuardRange, result);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint(endStart, rowNumber));
        }

        int[] endRange = findEndGuard(endStart, row);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint(
                    (float) (endRange[0] + endRange[1]) / 2.0f, rowNumber));
        }


        // the quiet zone after the end guard must be as wide as the guard itself
        endStart = endRange[1];
        // For an end guard at {100, 106}, the span checked for a clear quiet zone runs from 106 to
        // 112. A span that reaches the row's size is rejected.
        int end = endStart - endRange[0] + endStart;
        if (end >= row.size || !row.isRange(endStart, end)) {
            throw NotFoundException.c;
        }


        String resultString = result.toString();
        // The only subclass shown here, UpceReader, always produces 8 characters, so anything
        // shorter is not a complete code.
        if (resultString.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        // checkChecksum can be overridden; UpceReader expands its text to UPC-A before checking.
        if (!checkChecksum(resultString)) {
            throw ChecksumException.getChecksumInstance();
        }

        // The two result points are the centres of the start and end guards on this row.
        float left = (float) (startGuardRange[1] + startGuardRange[0]) / 2.0f;
        float right = (float) (endRange[1] + endRange[0]) / 2.0f;
        BarcodeFormat format = getBarcodeFormat();
        BarcodeResult decodeResult = new BarcodeResult(resultString,
                null, // no natural byte representation for these barcodes
                new ResultPoint[]{
                        new ResultPoint(left, (float) rowNumber),
                        new ResultPoint(right, (float) rowNumber),
                },
                format);

        int extensionLength = 0;

        // The add-on is optional. The extension reader starts at the end guard's right edge, and
        // any ReaderException it throws is swallowed, leaving extensionLength at 0 and no
        // extension metadata on the result.
        try {
            BarcodeResult extensionResult = extensionReader.decodeRow(rowNumber, endRange[1], row);
            decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.text);
            decodeResult.putAllMetadata(extensionResult.resultMetadata);
            ResultPoint[] extensionPoints = extensionResult.resultPoints;
            ResultPoint[] resultPoints = decodeResult.resultPoints;
            // Extension points are appended after the two guard centres, or used on their own when
            // the main result has none.
            if (resultPoints == null) {
                decodeResult.resultPoints = extensionPoints;
            } else if (extensionPoints != null && extensionPoints.length > 0) {
                ResultPoint[] combinedPoints = new ResultPoint[resultPoints.length + extensionPoints.length];
                System.arraycopy(resultPoints, 0, combinedPoints, 0, resultPoints.length);
                System.arraycopy(extensionPoints, 0, combinedPoints, resultPoints.length, extensionPoints.length);
                decodeResult.resultPoints = combinedPoints;
            }
            extensionLength = extensionResult.text.length();
        } catch (ReaderException re) {
            // continue
        }

        // When this hint is present, the extension length must appear in it. For example, {2, 5}
        // rejects a row with no add-on because 0 is not listed, so include 0 to accept codes
        // without one.
        int[] allowedExtensions = hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
        if (allowedExtensions != null) {
            boolean valid = false;
            for (int length : allowedExtensions) {
                if (extensionLength == length) {
                    valid = true;
                    break;
                }
            }
            if (!valid) {
                throw NotFoundException.c;
            }
        }

        // Only EAN-13 and UPC-A get a country. The first three digits are parsed as a number, so
        // 036 becomes 36.
        if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
            CountryPrefixTable lookup = countryPrefixes;
            lookup.clear();
            int firstThree = Integer.parseInt(resultString.substring(0, 3));
            String country = null;

            // ranges are sorted ascending; each holds a single prefix or a start and end prefix
            for (int i = 0, length = ((List<?>) lookup.ranges).size(); i < length; i++) {
                int[] range = (int[]) ((List<?>) lookup.ranges).get(i);
                int start = range[0];
                if (firstThree < start) {
                    break;
                }
                int end2 = range.length == 1 ? start : range[1];
                // ranges and countries are parallel by index. For example, with a range {30, 39}
                // at index i, 36 is past the start and at most 39, so the country at index i is
                // taken.
                if (firstThree <= end2) {
                    country = (String) ((List<?>) lookup.countries).get(i);
                    break;
                }
            }

            if (country != null) {
                decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, country);
            }
        }

        return decodeResult;

    }

    /**
     * Each format implements this method: it appends the digits found after startRange[1] to
     * resultString and returns the offset just after the last digit.
     */
    public abstract int decodeMiddle(BitRow row,
                                        int[] startRange,
                                        StringBuilder resultString) throws NotFoundException;

    @Override
    public BarcodeResult decodeRow(int rowNumber,
                                   BitRow row,
                                   Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // If findStartGuard throws, decoding stops before any digits are read.
        return decodeRowWithExtension(rowNumber, row, findStartGuard(row), hints);
    }


    /**
     * The default checksum rule. Subclasses whose text is not a plain digits-plus-check string
     * override it.
     */
    public boolean checkChecksum(String s) throws FormatException {
        return isValidChecksum(s);
    }
}
