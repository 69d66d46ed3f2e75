package app.support;

import java.util.Locale;

/**
 * The money text the screens show: amounts come from the server in kuruş (1/100 lira) and are
 * shown in lira with two decimals, e.g. 1250 as ₺12,50. A missing amount shows as zero.
 */
public final class MoneyFormat {
    private static final Locale TURKISH = new Locale("tr", "TR");

    private MoneyFormat() {
    }

    public static String format(Integer kurus) {
        // Dividing by 100.0, not 100, keeps the kuruş: 1250 gives 12.5, not 12.
        return format(Double.valueOf((kurus != null ? kurus : 0) / 100.0));
    }

    public static String format(Double lira) {
        // The tr-TR locale puts a dot between thousands and a comma before decimals, e.g. 123456.7
        // as ₺123.456,70.
        return String.format(TURKISH, "₺%,.2f", lira != null ? lira : 0.0);
    }
}
