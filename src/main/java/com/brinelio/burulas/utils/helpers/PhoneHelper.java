/*
 * Normalizes Turkish-style mobile numbers into a 12-digit string that starts with "90".
 * getFormattedPhoneNumber picks a rule by length, and when the input holds non-digits it strips
 * them and retries once on the all-digit result. isPhoneValid and formatPhoneUserFriendly build on
 * that result, which is null when a number is rejected. removeCountryCode and maskPhoneNumber are
 * plain string operations on numbers that are already formatted.
 */
package com.brinelio.burulas.utils.helpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class PhoneHelper {
    private static final char PHONE_DEFAULT_FIST_CHAR = '5';
    private static final char PHONE_DEFAULT_COUNTRY_CODE_FIRST_CHAR = '9';
    private static final char PHONE_DEFAULT_COUNTRY_CODE_SECOND_CHAR = '0';
    public static final PhoneHelper INSTANCE = new PhoneHelper();

    private PhoneHelper() {
    }

    /**
     * Both masks are fixed placeholder patterns, one without and one with the country code.
     */
    public final String getMaskedPhoneNumber() {
        return "5XXXXXXXXX";
    }

    public final String getMaskedPhoneNumberWithCountryCode() {
        return "905XXXXXXXXX";
    }

    private final boolean checkPhoneNumberRegex(String phone) {
        // matches() needs the whole string to be digits, and because of the + an empty string
        // fails.
        Pattern pattern = Pattern.compile("[0-9]+");                                        // sadece sayıları kabul ediyor
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(phone, "input");
        return pattern.matcher(phone).matches();
    }

    private final boolean checkPhoneNumberFirstCharacter(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<this>");
        if (phone.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return phone.charAt(0) == PHONE_DEFAULT_FIST_CHAR;
    }

    /**
     * Neither check tests length; they are only called once the length is 11 or 12.
     */
    private final boolean checkPhoneNumberFirstIsZero(String phone) {
        return phone.charAt(0) == '0';
    }

    private final boolean checkPhoneNumberCountryCode(String phone) {
        return phone.charAt(0) == PHONE_DEFAULT_COUNTRY_CODE_FIRST_CHAR && phone.charAt(1) == PHONE_DEFAULT_COUNTRY_CODE_SECOND_CHAR;
    }

    private final String clearPhoneNumberOtherCharacter(String phone) {
        Pattern pattern = Pattern.compile("[^0-9]+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(phone, "input");
        String cleared = pattern.matcher(phone).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(cleared, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return cleared;
    }

    /**
     * Both prefixes produce the same "90..." shape: a 10-digit number starting with 5 gets "90",
     * and an 11-digit number starting with 0 gets only "9".
     */
    private final String addCountryCodeToPhone(String phone) {
        return "90" + phone;
    }

    private final String addCounterCodeOnlyFirst(String phone) {
        return "9" + phone;
    }

    /**
     * For example, "5321234567" becomes "905321234567", "05321234567" becomes "9" plus the input,
     * and "905321234567" is returned unchanged. "0532 123 45 67" has length 14, so the default
     * case strips it to the 11-digit form. Recursion happens only after stripping, and the
     * stripped string is all digits, so it stops after one level.
     */
    public final String getFormattedPhoneNumber(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        int length = phone.length();
        String formatted;

        switch (length) {
            case 0:
                formatted = null;
                return formatted;
            case 10:
                if (this.checkPhoneNumberFirstCharacter(phone)) {
                    if (this.checkPhoneNumberRegex(phone)) {
                        formatted = this.addCountryCodeToPhone(phone);
                    } else {
                        formatted = this.getFormattedPhoneNumber(this.clearPhoneNumberOtherCharacter(phone));
                    }
                } else {
                    formatted = null;
                }

                return formatted;
            case 11:
                if (this.checkPhoneNumberFirstIsZero(phone)) {
                    if (this.checkPhoneNumberRegex(phone)) {
                        formatted = this.addCounterCodeOnlyFirst(phone);
                    } else {
                        formatted = this.getFormattedPhoneNumber(this.clearPhoneNumberOtherCharacter(phone));
                    }
                } else {
                    formatted = null;
                }

                return formatted;
            case 12:
                // A 12-digit number not starting with "90" is rejected. Only strings with
                // non-digits go on to be stripped.
                if (this.checkPhoneNumberCountryCode(phone) && this.checkPhoneNumberRegex(phone)) {
                    formatted = phone;
                } else if (this.checkPhoneNumberRegex(phone)) {
                    formatted = null;
                } else {
                    formatted = this.getFormattedPhoneNumber(this.clearPhoneNumberOtherCharacter(phone));
                }

                return formatted;
            // All-digit strings of any other length are rejected, while mixed input such as
            // "532-123456" is stripped to 9 digits and then rejected.
            default:
                if (this.checkPhoneNumberRegex(phone)) {
                    formatted = null;
                    return formatted;
                }

                formatted = this.getFormattedPhoneNumber(this.clearPhoneNumberOtherCharacter(phone));
                return formatted;
        }
    }

    public final boolean isPhoneValid(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        return this.getFormattedPhoneNumber(phone) != null;
    }

    /**
     * Input shorter than 2 characters makes substring throw. "905321234567" becomes "5321234567",
     * and anything else is returned unchanged.
     */
    public final String removeCountryCode(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        String prefix = phone.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String result;
        if (Intrinsics.areEqual(prefix, "90")) {
            result = phone.substring(2);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).substring(startIndex)");
        } else {
            result = phone;
        }

        return result;
    }

    /**
     * The formatted value is always 12 digits, so with "+" it has 13 characters and the fixed
     * substring indices fit. "05321234567" gives "+90 (532) 123 45 67".
     */
    public final String formatPhoneUserFriendly(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        String formattedPhoneNumber = this.getFormattedPhoneNumber(phone);
        String result;
        if (formattedPhoneNumber != null) {
            result = "+" + formattedPhoneNumber;
            String part = result.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String countryCode = part;
            part = result.substring(3, 6);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String areaCode = part;
            part = result.substring(6, 9);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String firstGroup = part;
            part = result.substring(9, 11);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String secondGroup = part;
            part = result.substring(11, 13);
            Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            result = countryCode + " (" + areaCode + ") " + firstGroup + " " + secondGroup + " " + part;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * This keeps the first 3 and last 3 characters and puts stars in between. "905321234567"
     * becomes "905******567". Input shorter than 6 makes the repeat count negative, which Kotlin's
     * repeat rejects with an exception.
     */
    public final String maskPhoneNumber(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");


        String frontPart = phone.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(frontPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");

        String maskedExceptDigit = StringsKt.repeat("*", phone.length() - 6);

        String lastPart = phone.substring(phone.length() - 3);
        Intrinsics.checkNotNullExpressionValue(lastPart, "this as java.lang.String).substring(startIndex)");

        String maskedMobilePhone = new StringBuilder(frontPart).append(maskedExceptDigit).append(lastPart).toString();


        // endIndex is where the kept tail begins, so the second builder rebuilds the same string.
        // Once repeat has succeeded, endIndex cannot be below 3.
        int endIndex = maskedExceptDigit.length() + 3;

        Intrinsics.checkNotNullParameter(maskedMobilePhone, "<this>");
        if (endIndex < 3) {
            throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (3).");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(maskedMobilePhone, 0, 3);
            sb.append((CharSequence) maskedExceptDigit);
            sb.append(maskedMobilePhone, endIndex, maskedMobilePhone.length());
            return sb.toString();
        }
    }
}
