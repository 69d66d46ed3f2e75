/*
 * Bounded stack pool of reusable objects, which a second constructor turns into a deletion task
 * for a session's files. As a pool, items is an Object[] and size counts the filled slots: release
 * pushes and acquire pops the newest. The other form keeps a y0_2 in items and a session id in
 * size for zza. Pool methods belong to the first form and zza to the second, and mixing them can
 * end in a ClassCastException.
 */
package app.util3;

import com.google.android.play.core.assetpacks.n0_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.v0_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.x_2;
import com.google.android.play.core.assetpacks.y0_2;

public class SimplePool implements Pool, x0_2 {
    public final Object items;
    public int size;

    public SimplePool(int i) {
        if (i > 0) {
            this.items = new Object[i];
        } else {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }

    @Override
    public boolean release(Object obj) {
        boolean z;
        int i = 0;
        // Identity scan of the filled slots; a second release of an object already pooled throws,
        // rather than letting two callers acquire it.
        while (true) {
            if (i >= this.size) {
                z = false;
                break;
            } else if (((Object[]) this.items)[i] == obj) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        if (!z) {
            int i2 = this.size;
            Object[] objArr = (Object[]) this.items;
            // When the pool is full, the object is dropped and false is returned.
            if (i2 < objArr.length) {
                objArr[i2] = obj;
                this.size = i2 + 1;
                return true;
            }
            return false;
        }
        throw new IllegalStateException("Already in the pool!");
    }

    @Override
    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = (Object[]) this.items;
        Object obj = objArr[i2];
        // Clearing the slot keeps the pool from holding a reference to an object that is now in
        // use.
        objArr[i2] = null;
        this.size = i - 1;
        return obj;
    }

    @Override
    public final Object zza() {
        y0_2 sessionManager = (y0_2) this.items;
        int i = this.size;
        v0_2 session = sessionManager.b(i);
        u0_2 packState = session.c;
        int i2 = packState.d;
        // Only sessions in a terminal state may be deleted
        if (!(i2 == 5 || i2 == 6 || i2 == 4)) {
            throw new n0_2(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(i)), i);
        }
        // State 4 passes the check above, but only states 5 and 6 also remove the second path
        // below.
        if (sessionManager.a.c(packState.a, session.b, packState.b).exists()) {
            x_2.g(sessionManager.a.c(packState.a, session.b, packState.b));
        }
        u0_2 currentState = session.c;
        int i3 = currentState.d;
        if (i3 == 5 || i3 == 6) {
            if (sessionManager.a.j(currentState.a, session.b, currentState.b).exists()) {
                x_2.g(sessionManager.a.j(currentState.a, session.b, currentState.b));
            }
        }
        return null;
    }

    public SimplePool(y0_2 sessionManager, int i) {
        this.items = sessionManager;
        this.size = i;
    }
}
