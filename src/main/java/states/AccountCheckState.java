package states;

/**
 * What the MasterPass account check found: the wallet is linked and has cards (Cards), the user
 * has an account not yet linked to this app (Start), there is no account (Retry), or anything else
 * (Error). Each state is a single instance.
 */
public abstract class AccountCheckState {
    /**
     * Every state has one shared instance and carries no data, so compare with instanceof or with
     * the INSTANCE.
     */
    public static final class Cards extends AccountCheckState {
        public static final Cards INSTANCE = new Cards();
    }

    public static final class Start extends AccountCheckState {
        public static final Start INSTANCE = new Start();
    }

    public static final class Retry extends AccountCheckState {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Error extends AccountCheckState {
        public static final Error INSTANCE = new Error();
    }
}
