/*
 * One callback class whose behavior depends on the kind passed at construction, shared across
 * three interfaces. As an activity-result callback, it only logs the boolean permission result.
 * Its apply method either wraps a throwable in a timeout error, reads one long from a cursor, or
 * joins the cursor's blob rows into one array. Its key parser turns a serialized AES-EAX key (kind
 * 4) or AES-CMAC key (any other kind) into a key object, after checking the type URL, the version
 * and the sizes.
 */
package app.helpers;

import android.database.Cursor;
import android.util.Log;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.crypto.tink.internal.u_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

import o6.s_2;

import oa.i0_2;

public final class SwitchCallback implements androidx.activity.result.ActivityResultCallback, s_2.a_2, com.google.crypto.tink.internal.b_2.a_2 {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void d(Object obj) {
        Boolean it = (Boolean) obj;
        // Logs only; the result changes no state, and kind is not consulted here.
        Log.d("BaseActivity", "requestPermissionLauncher permission result : " + it);
    }

    @Override // o6.s_2.a_2
    public final Object apply(Object obj) {
        // Every kind other than 1 and 2, kind 4 included, treats the argument as a cursor of blob
        // rows.
        switch (this.kind) {
            case 1: {
                Throwable ex = (Throwable) obj;
                d6.b_2 ignored = s_2.f;
                // Always throws; the given throwable becomes the cause, so its stack trace is
                // kept.
                throw new SynchronizationException("Timed out while trying to open db.", ex);
            }
            case 2: {
                Cursor cursor = (Cursor) obj;
                d6.b_2 ignored = s_2.f;
                // Only the first column of the first row is read; an empty cursor yields null
                // rather than zero.
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            }
            default: {
                Cursor cursor2 = (Cursor) obj;
                d6.b_2 ignored = s_2.f;
                ArrayList arrayList = new ArrayList();
                // Works in two passes: first every row's blob is collected and the lengths summed,
                // then the blobs are copied into one array of that exact size. Rows of 3 and 5
                // bytes give an 8-byte result, copied at offsets 0 and 3; a cursor with no rows
                // gives an empty array.
                int totalLength = 0;
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            }
        }
    }

    @Override // com.google.crypto.tink.internal.b_2.a_2
    public final ca.e_2 a(u_2 keySerialization) throws GeneralSecurityException {
        // Only kind 4 parses AES-EAX keys; every other kind goes to the AES-CMAC branch.
        switch (this.kind) {
            case 4: {
                com.google.crypto.tink.internal.s_2 serialization = (com.google.crypto.tink.internal.s_2) keySerialization;
                com.google.crypto.tink.internal.m_2 ignored = da.j_2.a;
                // A type URL mismatch throws IllegalArgumentException, which is outside the
                // GeneralSecurityException family this method declares.
                if (serialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        oa.i_2 keyProto = oa.i_2.M(serialization.c, com.google.crypto.tink.shaded.protobuf.i_2.a());
                        // A nonzero K() is rejected with the version message. An accepted key must
                        // then have 16, 24 or 32 key bytes and an IV size of 12 or 16.
                        if (keyProto.K() == 0) {
                            Integer keySize = keyProto.I().size();
                            if (keySize.intValue() == 16 || keySize.intValue() == 24 || keySize.intValue() == 32) {
                                Integer ivSize = keyProto.J().H();
                                if (ivSize.intValue() == 12 || ivSize.intValue() == 16) {
                                    // The tag size is fixed at 16 bytes here and is not read from
                                    // the serialized key.
                                    Integer tagSizeBytes = 16;
                                    i0_2 outputPrefixType = serialization.e;
                                    da.i_2.a_2 variant;
                                    // Output prefix ordinals map as follows: 1 goes to b, 2 and 4
                                    // go to c, and 3 goes to d. Any other ordinal, such as 0,
                                    // throws.
                                    int ordinal = outputPrefixType.ordinal();
                                    if (ordinal == 1) {
                                        variant = da.i_2.a_2.b;
                                    } else if (ordinal == 2) {
                                        variant = da.i_2.a_2.c;
                                    } else if (ordinal == 3) {
                                        variant = da.i_2.a_2.d;
                                    } else {
                                        if (ordinal != 4) {
                                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.c());
                                        }
                                        variant = da.i_2.a_2.c;
                                    }
                                    if (keySize == null) {
                                        throw new GeneralSecurityException("Key size is not set");
                                    }
                                    if (ivSize == null) {
                                        throw new GeneralSecurityException("IV size is not set");
                                    }
                                    if (tagSizeBytes == null) {
                                        throw new GeneralSecurityException("Tag size is not set");
                                    }
                                    da.i_2 parameters = new da.i_2(keySize, ivSize, tagSizeBytes, variant);
                                    da.g_2.a_2 builder = new da.g_2.a_2();
                                    builder.a_5 = parameters;
                                    // The parameters, the wrapped key bytes and serialization.f go
                                    // into the builder, whose a() returns the key object.
                                    byte[] keyBytes = keyProto.I().o();
                                    builder.b = new f1.u_2(ra.a_2.a(keyBytes));
                                    builder.c = serialization.f;
                                    return builder.a();
                                }
                                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                            }
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (InvalidProtocolBufferException unused) {
                        throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
            }
            default: {
                com.google.crypto.tink.internal.s_2 serialization = (com.google.crypto.tink.internal.s_2) keySerialization;
                com.google.crypto.tink.internal.m_2 ignored = ka.d_2.a_5;
                if (serialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        oa.a_2 keyProto = oa.a_2.M(serialization.c, com.google.crypto.tink.shaded.protobuf.i_2.a());
                        // Unlike the EAX branch, sizes are not checked here: they are handed to
                        // the parameters builder as they are.
                        if (keyProto.K() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        ka.c_2.a_2 parametersBuilder = new ka.c_2.a_2();
                        parametersBuilder.b(keyProto.I().size());
                        parametersBuilder.c(keyProto.J().H());
                        parametersBuilder.c = ka.d_2.a(serialization.e);
                        ka.c_2 parameters = parametersBuilder.a();
                        ka.a_2.a_3 builder = new ka.a_2.a_3();
                        builder.a_5 = parameters;
                        byte[] keyBytes = keyProto.I().o();
                        builder.b = new f1.u_2(ra.a_2.a(keyBytes));
                        builder.c = serialization.f;
                        return builder.a();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException unused) {
                        throw new GeneralSecurityException("Parsing AesCmacKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
            }
        }
    }
}
