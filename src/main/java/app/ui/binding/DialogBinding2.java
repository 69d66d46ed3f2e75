/*
 * One holder used in several roles, chosen by the constructor: a view binding made of a root
 * layout and a child view, a task provider paired with an alert dialog, a handle paired with a
 * string, and, through get, a provider built from two other providers. Fields a and b hold
 * different types in each role and every method casts them, so a caller must pair each method with
 * the constructor that stored the types it expects.
 */
package app.ui.binding;

import views.ViewBindings;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.assetpacks.g2_2;
import com.google.android.play.core.assetpacks.n1_2;
import com.google.android.play.core.assetpacks.x_2;

import registry.Value;
import registry.ValueRegistrar;

import handles.Handle;

import views.ViewFinder;

import inject.Provider;

import tasks.TaskProvider;

public final class DialogBinding2 implements ValueRegistrar, Provider {

    public final Object a;

    public final Object b;

    @Override
    public final Scope2 register(Value value) {
        ((Scope2) a).assign((String) b, value);
        return (Scope2) a;
    }

    public DialogBinding2(Object obj, Object obj2) {
        a = obj;
        b = obj2;
    }

    public static DialogBinding2 bind(View view) {
        // Throws NullPointerException naming the id when that child view is absent from the given
        // root.
        View viewFindChildViewById = ViewFinder.findChildViewById(2131362923, view);
        if (viewFindChildViewById != null) {
            return new DialogBinding2((ConstraintLayout) view, viewFindChildViewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362923)));
    }

    public DialogBinding2(TaskProvider taskProvider, AlertDialog alertDialog) {
        this.b = taskProvider;
        this.a = alertDialog;
    }

    public DialogBinding2(Handle handle, String str) {
        this.b = handle;
        this.a = str;
    }

    @Override
    public final Object get() {
        Context context = ((g2_2) ((Provider) this.a)).a();
        Object config = ((Provider) this.b).get();
        return new x_2(context, (n1_2) config);
    }
}
