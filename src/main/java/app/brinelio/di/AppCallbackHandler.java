/*
 * Implements several unrelated callbacks in one class: parsing serialized Tink keys, a SQLite
 * query for transport contexts, a Maps SDK renderer log, and two Play services task callbacks.
 * Only method a reads kind; the other methods behave the same for every instance. Callers must
 * pass kind 5 to parse ChaCha20Poly1305 keys, and any other value makes a parse HMAC keys.
 */
package app.brinelio.di;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brinelio.burulas.BursaApplication;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.util.List;

import oa.i0_2;
import ui.main.listeners.QueryMapper;

public final class AppCallbackHandler implements o6.s_2.a_2, TextInputLayout.f_2, com.google.crypto.tink.internal.b_2.a_2, com.google.android.gms.tasks.Continuation, u8.f_2 {
    // Selects which of the combined callbacks this instance performs.
    public final int kind;

    @Override
    public final ca.e_2 a(com.google.crypto.tink.internal.u_2 parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 5:
                com.google.crypto.tink.internal.s_2 liteProto = (com.google.crypto.tink.internal.s_2) parameters;
                com.google.crypto.tink.internal.m_2 protoSerialization = da.v_2.a;
                // A mismatched type URL throws IllegalArgumentException, not
                // GeneralSecurityException, because the check sits outside the try.
                if (!liteProto.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    oa.r_2 keyProto = oa.r_2.K(liteProto.c, com.google.crypto.tink.shaded.protobuf.i_2.a());
                    if (keyProto.I() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Map the output prefix type onto the key variant.
                    i0_2 outputPrefixType = liteProto.e;
                    // Ordinals 1 to 4 are accepted, and 2 and 4 give the same variant. Ordinal 0
                    // or anything above 4 throws. For example, ordinal 3 yields da.u_2.a_2.d.
                    int ordinal = outputPrefixType.ordinal();
                    da.u_2.a_2 variant;
                    if (ordinal == 1) {
                        variant = da.u_2.a_2.b;
                    } else if (ordinal == 2) {
                        variant = da.u_2.a_2.c;
                    } else if (ordinal == 3) {
                        variant = da.u_2.a_2.d;
                    } else if (ordinal == 4) {
                        variant = da.u_2.a_2.c;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.c());
                    }
                    byte[] keyBytes = keyProto.H().o();
                    return da.s_2.j(variant, new f1.u_2(ra.a_2.a(keyBytes)), liteProto.f);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            default:
                com.google.crypto.tink.internal.s_2 liteProto2 = (com.google.crypto.tink.internal.s_2) parameters;
                com.google.crypto.tink.internal.m_2 protoSerialization2 = ka.j_2.a_5;
                // The same exact type URL check, again outside the try.
                if (!liteProto2.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    oa.v_2 keyProto2 = oa.v_2.N(liteProto2.c, com.google.crypto.tink.shaded.protobuf.i_2.a());
                    if (keyProto2.L() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    ka.i_2.a_2 parametersBuilder = new ka.i_2.a_2();
                    // The size set here is the length of the same byte string whose bytes are read
                    // again below as the key material.
                    parametersBuilder.a = keyProto2.J().size();
                    parametersBuilder.b = keyProto2.K().J();
                    parametersBuilder.c = ka.j_2.a(keyProto2.K().I());
                    parametersBuilder.d = ka.j_2.b(liteProto2.e);
                    ka.i_2 hmacParams = parametersBuilder.a();
                    ka.g_2.a_2 keyBuilder = new ka.g_2.a_2();
                    keyBuilder.a_5 = hmacParams;
                    byte[] keyBytes = keyProto2.J().o();
                    keyBuilder.b = new f1.u_2(ra.a_2.a(keyBytes));
                    keyBuilder.c = liteProto2.f;
                    return keyBuilder.a();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
        }
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        d6.b_2 encoding = o6.s_2.f;
        // Selects each transport context that has at least one matching row in events. distinct
        // returns each context once, and contexts with no events are left out.
        return (List) o6.s_2.v(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new QueryMapper(1));
    }

    public final void onMapsSdkInitialized(l8.c_2.a_2 it) {
        int defaultValue = BursaApplication.defaultValue;
        // Fails fast with an exception before logging if the initialization result is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Log.d("BursaApplication", "MapsInitializer initialize --> Renderer : " + it.name());
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        Object ignored = qb.m_2.c;
        // Ignores the task outcome and always returns the boxed integer 403.
        return 403;
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        // The cast throws ClassCastException for any other argument type. The value is not
        // otherwise used.
        com.google.firebase.remoteconfig.internal.a_2.a_3 result = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        return u8.j_2.e(null);
    }

    public AppCallbackHandler(int i) {
        this.kind = i;
    }
}
