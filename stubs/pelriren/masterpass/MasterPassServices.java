// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls.
package pelriren.masterpass;

import android.content.Context;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.attributes.MasterPassWebView;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.interfaces.ResendOtpListener;
import pelriren.masterpass.interfaces.ServiceListener;
import pelriren.masterpass.interfaces.UpdateUserListerner;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.results.DeleteCardResult;
import pelriren.masterpass.results.GetCardsResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.results.ResendOtpResult;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.results.ValidateTransactionResult;
import pelriren.masterpass.util.ValueType;

/**
 * Stand-in for the MasterPass payment SDK's service. It reaches no payment network and takes no
 * money: by default it declines every call (ServiceError, code {@link #DECLINED_CODE}), so nothing
 * is paid. Only a test's own call to {@link #setApproving(boolean)} makes it approve; then it keeps
 * each user's wallet (account, link to this merchant, saved cards) in memory, asks for an OTP
 * (onVerifyUser) before registering a card, linking or updating the user, and pays purchases with a
 * card of the wallet, named as registered. An OTP is right when it is {@link #OTP_CODE}, the code
 * the backend stand-in's seed sends too; another answers {@link #WRONG_OTP_CODE} and the step keeps
 * waiting. A test's own call to {@link #setWalletElsewhere} gives a number an account registered
 * outside this app, with a saved card, that this app must link first; one linked to another user
 * of this app answers {@link #ALREADY_LINKED_CODE} until the backend's unlinkuser calls
 * {@link #unlinkUser(String)}. A test's own call to {@link #setAsking3D(boolean)} makes
 * a purchase ask for the 3-D Secure step first (onVerifyUser), which validateTransaction3D
 * completes. Linking an account that has no user id of this merchant answers {@link #USER_ID_CODE}
 * (the app updates the user id); linking one that is linked already answers
 * {@link #ALREADY_LINKED_CODE} (the app unlinks it and checks again).
 * Listeners are called on the caller's thread.
 */
public class MasterPassServices {
    public static final String DECLINED_CODE = "05";
    public static final String VERIFY_CODE = "5001";
    public static final String USER_ID_CODE = "1078";
    public static final String ALREADY_LINKED_CODE = "1080";
    public static final String WRONG_OTP_CODE = "1077";
    public static final String OTP_CODE = "135790";

    private static volatile boolean approving;
    private static volatile boolean asking3D;
    private static final Map<String, Wallet> WALLETS = new HashMap<>();

    private final String msisdn;
    private String lastToken = "";

    public MasterPassServices(Context context, String msisdn) {
        this.msisdn = msisdn;
    }

    /** For tests only: true makes the stand-in approve calls; false (the default) declines them. */
    public static void setApproving(boolean approve) {
        approving = approve;
    }

    /** For tests only: true makes an approved purchase ask for the 3-D Secure step first. */
    public static void setAsking3D(boolean ask) {
        asking3D = ask;
    }

    /**
     * For tests only: the number's account is registered outside this app with one saved card and
     * is not linked here; linkedToAnotherUser links it to another user of this app.
     */
    public static void setWalletElsewhere(String msisdn, String cardName, String maskedNumber, boolean linkedToAnotherUser) {
        Wallet wallet = new Wallet();
        wallet.registered = true;
        wallet.userId = msisdn;
        wallet.linkedToAnotherUser = linkedToAnotherUser;
        wallet.cards.add(new Card(cardName, maskedNumber));
        synchronized (WALLETS) {
            WALLETS.put(msisdn, wallet);
        }
    }

    /** The merchant's server unlinks the number's account from its users (the backend's unlinkuser). */
    public static void unlinkUser(String msisdn) {
        synchronized (WALLETS) {
            Wallet wallet = WALLETS.get(msisdn);
            if (wallet != null) {
                wallet.linked = false;
                wallet.linkedToAnotherUser = false;
            }
        }
    }

    public void setLastToken(String token) {
        this.lastToken = token;
    }

    /** Account flags: "011100" linked with cards, "011000" account not linked here, else "000000". */
    public void checkMasterPass(String token, String refNo, CheckMasterPassListener listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        Wallet wallet = wallet();
        String status = !wallet.registered ? "000000" : wallet.linked ? "011100" : "011000";
        listener.onSuccess(new CheckMasterPassResult(refNo, status));
    }

    public void getCards(String token, String refNo, GetCardsListener listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        listener.onSuccess(new GetCardsResult(new ArrayList<>(wallet().cards)));
    }

    public void deleteCard(String token, String cardName, String refNo, DeleteCardListener listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        Wallet wallet = wallet();
        if (wallet.find(cardName) == null) {
            listener.onServiceError(new ServiceError(refNo, "1101", "Kart bulunamadı."));
            return;
        }
        wallet.cards.remove(wallet.find(cardName));
        listener.onSuccess(new DeleteCardResult(refNo));
    }

    /** Registers the card under cardName, the name the user gives it, once the OTP is confirmed. */
    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                             String cardName, String refNo, String cardHolderName, MasterPassEditText cvv,
                             CompoundButton saveCard, RegisterCardListener listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        if (!cardNumber.validate() || !cvv.validate() || expiryMonth < 1 || expiryMonth > 12) {
            listener.onServiceError(new ServiceError(refNo, "1083", "Kart bilgileri geçersiz."));
            return;
        }
        String digits = cardNumber.getRawText();
        String masked = digits.substring(0, 6) + "******" + digits.substring(digits.length() - 4);
        wallet().pending = new Card(cardName, masked);
        listener.onVerifyUser(new ServiceResult(refNo, VERIFY_CODE, "OTP gönderildi."));
    }

    public void linkCardToClient(String token, String refNo, LinkCardToClientListener listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        Wallet wallet = wallet();
        if (wallet.linked || wallet.linkedToAnotherUser) {
            listener.onServiceError(new ServiceError(refNo, ALREADY_LINKED_CODE, "Hesap zaten bağlı."));
            return;
        }
        if (wallet.userId == null) {
            listener.onServiceError(new ServiceError(refNo, USER_ID_CODE, "Kullanıcı bilgisi güncellenmeli."));
            return;
        }
        wallet.pendingLink = true;
        listener.onVerifyUser(new ServiceResult(refNo, VERIFY_CODE, "OTP gönderildi."));
    }

    public void updateUser(String token, String value, ValueType valueType, String refNo, UpdateUserListerner listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        wallet().pendingUserId = value;
        listener.onVerifyUser(new ServiceResult(refNo, VERIFY_CODE, "OTP gönderildi."));
    }

    /** Confirms the step waiting for an OTP (card registration, link or user update). */
    public void validateTransaction(MasterPassEditText otp, String refNo, ValidateTransactionListener listener) {
        if (declined(lastToken, refNo, listener)) {
            return;
        }
        Wallet wallet = wallet();
        if (!wallet.waiting() || !OTP_CODE.equals(otp.getRawText())) {
            listener.onServiceError(new ServiceError(refNo, WRONG_OTP_CODE, "Doğrulama kodu geçersiz."));
            return;
        }
        if (wallet.pending != null) {
            wallet.cards.add(wallet.pending);
            wallet.registered = true;
            wallet.linked = true;
        }
        if (wallet.pendingLink) {
            wallet.linked = true;
        }
        if (wallet.pendingUserId != null) {
            wallet.userId = wallet.pendingUserId;
        }
        wallet.clearPending();
        listener.onSuccess(new ValidateTransactionResult(refNo, UUID.randomUUID().toString()));
    }

    public void resendOtp(String refNo, ResendOtpListener listener) {
        if (declined(lastToken, refNo, listener)) {
            return;
        }
        if (!wallet().waiting()) {
            listener.onServiceError(new ServiceError(refNo, "1409", "Bekleyen işlem yok."));
            return;
        }
        listener.onSuccess(new ResendOtpResult(refNo));
    }

    /** Pays amount (in kurus) for the order with the wallet's card of that name. */
    public void purchase(String token, String cardName, int amount, String orderNo, String refNo,
                         PurchaseListener listener) {
        if (declined(token, refNo, listener)) {
            return;
        }
        if (cardName == null || cardName.isEmpty() || amount <= 0) {
            listener.onServiceError(new ServiceError(refNo, "1051", "Ödeme bilgileri eksik."));
            return;
        }
        Wallet wallet = wallet();
        if (wallet.find(cardName) == null) {
            listener.onServiceError(new ServiceError(refNo, "1101", "Kart bulunamadı."));
            return;
        }
        if (asking3D) {
            wallet.pending3D = refNo;
            listener.onVerifyUser(new ServiceResult(refNo, VERIFY_CODE, "3-D Secure doğrulaması gerekli."));
            return;
        }
        listener.onSuccess(new PurchaseResult(refNo, UUID.randomUUID().toString()));
    }

    /** Completes the purchase waiting for its 3-D Secure step. */
    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        if (declined(lastToken, "", listener)) {
            return;
        }
        Wallet wallet = wallet();
        String refNo = wallet.pending3D;
        if (refNo == null) {
            listener.onServiceError(new ServiceError("", "1409", "Bekleyen işlem yok."));
            return;
        }
        wallet.pending3D = null;
        listener.onSuccess(new ValidateTransaction3DResult(refNo, UUID.randomUUID().toString()));
    }

    private boolean declined(String token, String refNo, ServiceListener listener) {
        if (approving && token != null && !token.isEmpty()) {
            return false;
        }
        listener.onServiceError(new ServiceError(refNo, DECLINED_CODE, "İşlem onaylanmadı."));
        return true;
    }

    private Wallet wallet() {
        synchronized (WALLETS) {
            Wallet wallet = WALLETS.get(msisdn);
            if (wallet == null) {
                wallet = new Wallet();
                WALLETS.put(msisdn, wallet);
            }
            return wallet;
        }
    }

    /** One user's MasterPass account as the stand-in keeps it. */
    private static final class Wallet {
        final List<Card> cards = new ArrayList<>();
        boolean registered;
        boolean linked;
        boolean linkedToAnotherUser;
        String userId;
        Card pending;
        boolean pendingLink;
        String pendingUserId;
        /** The reference of the purchase waiting for its 3-D Secure step. */
        String pending3D;

        Card find(String name) {
            for (Card card : cards) {
                if (card.getName().equals(name)) {
                    return card;
                }
            }
            return null;
        }

        boolean waiting() {
            return pending != null || pendingLink || pendingUserId != null;
        }

        void clearPending() {
            pending = null;
            pendingLink = false;
            pendingUserId = null;
        }
    }
}
