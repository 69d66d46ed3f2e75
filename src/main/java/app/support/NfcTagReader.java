/*
 * Reads the NFC tag carried by an intent and turns its id into an upper-case hex string in uid.
 * The constructor does all the work. It picks one of four tech types from the tag's tech list,
 * copies the tag id into the array for that type, sets found, then formats uid from that array.
 * Callers read the public fields after construction. When none of the four techs is listed, found
 * stays false, techType stays -1 and uid stays empty.
 */
package app.support;

import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.NfcA;
import android.os.Parcelable;

import java.util.Locale;

public final class NfcTagReader {
    public Intent intent;
    /**
     * True only when techType ended in 0 to 3 and an id array was filled.
     */
    public boolean found;
    /**
     * 0 for MIFARE Classic, 1 for MIFARE Ultralight, 2 for IsoDep, 3 for NfcA, or -1 when none was
     * listed.
     */
    public Integer techType;
    public String uid;

    /**
     * Id for the IsoDep and NfcA types; Classic and Ultralight use their own arrays, and the
     * arrays for types not found stay null.
     */
    public byte[] nfcId;

    public byte[] classicId;

    public byte[] ultralightId;

    /**
     * All fields are set here from the intent; the constructor reads the intent once and does not
     * read it again.
     */
    public NfcTagReader(Intent intent) {
        this.intent = intent;
        this.found = false;
        this.techType = -1;
        this.uid = "";
        String classicName = MifareClassic.class.getName();
        String ultralightName = MifareUltralight.class.getName();
        String isoDepName = IsoDep.class.getName();
        String nfcAName = NfcA.class.getName();
        Intent tagIntent = this.intent;
        // The intent must carry a Tag under the android.nfc.extra.TAG extra; without it, tag is
        // null and getTechList throws a NullPointerException.
        Parcelable parcelableExtra = tagIntent.getParcelableExtra("android.nfc.extra.TAG");
        Tag tag = (Tag) parcelableExtra;
        // Each match overwrites techType, so the last of the four techs in list order decides. A
        // tag listing NfcA then MifareClassic ends as type 0, and one listing MifareClassic then
        // NfcA ends as type 3.
        for (String tech : tag.getTechList()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(tech, classicName)) {
                this.techType = 0;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tech, ultralightName)) {
                this.techType = 1;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tech, isoDepName)) {
                this.techType = 2;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(tech, nfcAName)) {
                this.techType = 3;
            }
        }
        Integer type = this.techType;
        // The range check passes only for a value set in the loop above.
        if (type.intValue() > -1 && type.intValue() < 4) {
            int intValue = type.intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue == 3) {
                            this.nfcId = tag.getId();
                            // Types 2 and 3 share nfcId, so only techType tells them apart after
                            // construction.
                            this.found = true;
                        }
                    } else {
                        this.nfcId = tag.getId();
                        this.found = true;
                    }
                } else {
                    this.ultralightId = tag.getId();
                    this.found = true;
                }
            } else {
                this.classicId = tag.getId();
                this.found = true;
            }
        }
        // The uid is the id bytes as two-digit hex, upper-cased; 4-byte ids are padded with "000000".
        if (this.found) {
            // Each of the four branches runs the same conversion on its own array, so a change to
            // the uid format has to be made in all of them.
            int intValue2 = type.intValue();
            if (intValue2 != 0) {
                if (intValue2 != 1) {
                    if (intValue2 != 2) {
                        if (intValue2 == 3) {
                            byte[] id = this.nfcId;
                            int length = id.length;
                            String[] hexParts = new String[length];
                            int idLength = id.length;
                            String hex = "";
                            for (int i = 0; i < idLength; i++) {
                                // Bytes are signed, so toHexString gives one or two digits for 0
                                // to 127 and eight digits for a negative byte. 0x0A gives "a",
                                // 0x3F gives "3f", and (byte) 0xC4 gives "ffffffc4".
                                hexParts[i] = Integer.toHexString(Integer.valueOf(String.valueOf(id[i])).intValue());
                            }
                            for (int i = 0; i < length; i++) {
                                String part = hexParts[i];
                                int partLength = part.length();
                                // A single digit gets a leading zero, two digits are used as they
                                // are, and eight digits keep only the last two, so each byte adds
                                // exactly two characters. Id bytes 04 A1 C4 give "04a1c4".
                                if (partLength != 1) {
                                    if (partLength != 2) {
                                        if (partLength == 8) {
                                            StringBuilder builder = new StringBuilder(hex);
                                            StringBuilder appended = builder.append(hexParts[i].charAt(6));
                                            hex = appended.append(hexParts[i].charAt(7)).toString();
                                        }
                                    } else {
                                        hex = new StringBuilder(hex).append(hexParts[i]).toString();
                                    }
                                } else {
                                    hex = hex + "0" + hexParts[i];
                                }
                            }
                            // A 4-byte id gives 8 hex characters, padded to 14 with six zeros; a
                            // 7-byte id already gives 14 and is left unpadded.
                            String padded = length == 4 ? hex.concat("000000") : hex;
                            Locale locale = Locale.getDefault();
                            String upperCase = padded.toUpperCase(locale);
                            this.uid = upperCase;
                        }
                    } else {
                        // Same conversion for IsoDep, reading nfcId.
                        byte[] id = this.nfcId;
                        int length = id.length;
                        String[] hexParts = new String[length];
                        int idLength = id.length;
                        String hex = "";
                        for (int i = 0; i < idLength; i++) {
                            hexParts[i] = Integer.toHexString(Integer.valueOf(String.valueOf(id[i])).intValue());
                        }
                        for (int i = 0; i < length; i++) {
                            String part = hexParts[i];
                            int partLength = part.length();
                            if (partLength != 1) {
                                if (partLength != 2) {
                                    if (partLength == 8) {
                                        StringBuilder builder = new StringBuilder(hex);
                                        StringBuilder appended = builder.append(hexParts[i].charAt(6));
                                        hex = appended.append(hexParts[i].charAt(7)).toString();
                                    }
                                } else {
                                    hex = new StringBuilder(hex).append(hexParts[i]).toString();
                                }
                            } else {
                                hex = hex + "0" + hexParts[i];
                            }
                        }
                        String padded = length == 4 ? hex.concat("000000") : hex;
                        Locale locale = Locale.getDefault();
                        String upperCase = padded.toUpperCase(locale);
                        this.uid = upperCase;
                    }
                } else {
                    // Same conversion for Ultralight, reading ultralightId.
                    byte[] id = this.ultralightId;
                    int length = id.length;
                    String[] hexParts = new String[length];
                    int idLength = id.length;
                    String hex = "";
                    for (int i = 0; i < idLength; i++) {
                        hexParts[i] = Integer.toHexString(Integer.valueOf(String.valueOf(id[i])).intValue());
                    }
                    for (int i = 0; i < length; i++) {
                        String part = hexParts[i];
                        int partLength = part.length();
                        if (partLength != 1) {
                            if (partLength != 2) {
                                if (partLength == 8) {
                                    StringBuilder builder = new StringBuilder(hex);
                                    StringBuilder appended = builder.append(hexParts[i].charAt(6));
                                    hex = appended.append(hexParts[i].charAt(7)).toString();
                                }
                            } else {
                                hex = new StringBuilder(hex).append(hexParts[i]).toString();
                            }
                        } else {
                            hex = hex + "0" + hexParts[i];
                        }
                    }
                    String padded = length == 4 ? hex.concat("000000") : hex;
                    Locale locale = Locale.getDefault();
                    String upperCase = padded.toUpperCase(locale);
                    this.uid = upperCase;
                }
            } else {
                // Same conversion for Classic, reading classicId.
                byte[] id = this.classicId;
                int length = id.length;
                String[] hexParts = new String[length];
                int idLength = id.length;
                String hex = "";
                for (int i = 0; i < idLength; i++) {
                    hexParts[i] = Integer.toHexString(Integer.valueOf(String.valueOf(id[i])).intValue());
                }
                for (int i = 0; i < length; i++) {
                    String part = hexParts[i];
                    int partLength = part.length();
                    if (partLength != 1) {
                        if (partLength != 2) {
                            if (partLength == 8) {
                                StringBuilder builder = new StringBuilder(hex);
                                StringBuilder appended = builder.append(hexParts[i].charAt(6));
                                hex = appended.append(hexParts[i].charAt(7)).toString();
                            }
                        } else {
                            hex = new StringBuilder(hex).append(hexParts[i]).toString();
                        }
                    } else {
                        hex = hex + "0" + hexParts[i];
                    }
                }
                String padded = length == 4 ? hex.concat("000000") : hex;
                Locale locale = Locale.getDefault();
                String upperCase = padded.toUpperCase(locale);
                this.uid = upperCase;
            }
        }
    }
}
