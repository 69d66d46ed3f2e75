/*
 * Shows a card brand logo in an image view based on the first digit of a card number. It first
 * maps the digit to one of the CardType2 singletons, then picks an image resource for that type.
 */
package app.support;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CardIconHelper {
  public static void setCardImage(String cardNumber, AppCompatImageView view) {
    Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
    CardType2 cardType;
    // An empty number throws here because charAt(0) needs at least one character; for example
    // "4111…" starts with 4 and maps to Visa.
    char firstDigit = cardNumber.charAt(0);
    if(firstDigit == '4')
      cardType = CardType2.Visa.instance;
    else if(firstDigit =='5')
      cardType = CardType2.Mastercard.instance;
    else if(firstDigit == '3')
      cardType = CardType2.AmericanExpress.instance;
    else if(firstDigit == '9')
      cardType = CardType2.Troy.instance;
    else if(firstDigit == '6')
      cardType = CardType2.Discover.instance;
    else
      cardType = CardType2.Unknown.instance;

    // Each type has a single instance, so an equality check against each instance picks the
    // branch.
    if (Intrinsics.areEqual(cardType, CardType2.AmericanExpress.instance)) {
      view.setImageResource(2131231209);
    } else if (Intrinsics.areEqual(cardType, CardType2.Mastercard.instance)) {
      view.setImageResource(2131231239);
    } else if (!Intrinsics.areEqual(cardType, CardType2.Unknown.instance)) {
      if (Intrinsics.areEqual(cardType, CardType2.Troy.instance)) {
        view.setImageResource(2131231211);
      } else if (Intrinsics.areEqual(cardType, CardType2.Visa.instance)) {
        view.setImageResource(2131231335);
      } else if (Intrinsics.areEqual(cardType, CardType2.Discover.instance)) {
        view.setImageResource(2131231210);
      }
    }
  }

  /**
   * Marker types with one shared instance each; they carry no data and serve only to tell brands
   * apart.
   */
  public abstract static class CardType2 {
    public static final class AmericanExpress extends CardType2 {

      public static final CardType2.AmericanExpress instance = new CardType2.AmericanExpress();
    }

    public static final class Discover extends CardType2 {

      public static final CardType2.Discover instance = new CardType2.Discover();
    }

    public static final class Mastercard extends CardType2 {

      public static final CardType2.Mastercard instance = new CardType2.Mastercard();
    }

    public static final class Unknown extends CardType2 {

      public static final CardType2.Unknown instance = new CardType2.Unknown();
    }

    public static final class Troy extends CardType2 {

      public static final CardType2.Troy instance = new CardType2.Troy();
    }

    public static final class Visa extends CardType2 {

      public static final CardType2.Visa instance = new CardType2.Visa();
    }

  }
}
