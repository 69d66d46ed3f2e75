/*
 * Builds one object from nine dependencies, each held as a w9.Provider that is only called when
 * get runs. Because get calls the providers each time, every call creates a new instance from
 * whatever those providers return at that moment; this class caches nothing.
 */
package app.ui.binding;

public final class PaymentDataProvider implements w9.Provider {

    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;
    public final Object sixthProvider;
    public final Object seventhProvider;
    public final Object eighthProvider;
    public final Object ninthProvider;

    /**
     * The fields are typed Object, so an argument of the wrong type is only found when get casts
     * it to w9.Provider and fails with a ClassCastException.
     */
    public PaymentDataProvider(Object provider, Object provider2, Object provider3, Object provider4, Object provider5, Object provider6, Object provider7, Object provider8, Object provider9) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
    }

    /**
     * Java evaluates arguments from left to right, so the first provider is resolved before the
     * third, and so on, while the second is wrapped without being called. Each result is cast to
     * the parameter type that the constructor needs.
     */
    @Override
    public final Object get() {
        // the second dependency is handed over lazily, the others are resolved now
        return new com.google.android.play.core.assetpacks.o0_2(
                (com.google.android.play.core.assetpacks.y0_2) ((w9.Provider) this.firstProvider).get(),
                w9.Providers.lazy((w9.Provider) this.secondProvider),
                (com.google.android.play.core.assetpacks.k0_2) ((w9.Provider) this.thirdProvider).get(),
                (com.google.android.play.core.assetpacks.y1_2) ((w9.Provider) this.fourthProvider).get(),
                (com.google.android.play.core.assetpacks.j1_2) ((w9.Provider) this.fifthProvider).get(),
                (com.google.android.play.core.assetpacks.l1_2) ((w9.Provider) this.sixthProvider).get(),
                (com.google.android.play.core.assetpacks.p1_2) ((w9.Provider) this.seventhProvider).get(),
                (com.google.android.play.core.assetpacks.r1_2) ((w9.Provider) this.eighthProvider).get(),
                (com.google.android.play.core.assetpacks.a1_2) ((w9.Provider) this.ninthProvider).get());
    }
}
