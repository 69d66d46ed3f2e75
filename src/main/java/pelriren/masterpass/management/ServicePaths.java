/*
 * Holds the relative paths of the service endpoints as public static strings, assigned once in a
 * static initializer when the class is first loaded. Callers such as the validation tasks pass one
 * of them as the second argument to the service client's sendRequest to choose the endpoint.
 */
package pelriren.masterpass.management;

public final class ServicePaths {
    /**
     * The fields are not final, so code anywhere can reassign one, and every later request that
     * reads that field then goes to the new path.
     */
    public static String checkEndUserPath;
    public static String registerPath;
    public static String deleteCardPath;
    public static String listManagementPath;
    public static String remotePurchaseOtherPath;
    public static String linkCardToClientPath;
    public static String purchaseAndRegisterPath;
    public static String directPurchasePath;
    public static String completeRegistrationPath;
    /**
     * Read by both CardVerifyTask and TransactionValidateTask when sending their
     * ValidateTransactionRequest.
     */
    public static String validateTransactionPath;
    public static String forgotPasswordPath;
    public static String updateUserPath;
    public static String resendOtpPath;
    public static String verifyPinPath;
    public static String qrPaymentVerifyPath;
    public static String manageRecurringPaymentPath;
    public static String addCardToMasterPassPath;
    public static String initiateMoneySendPath;
    public static String getCardUniqueIdPath;
    public static String digitalLoanBankListPath;
    public static String digitalLoanUrlPath;
    public static String recipientCardRegistrationPath;

    static {
        // Each value begins with a slash and names one endpoint; a path added here needs a
        // matching field above to be reachable.
        checkEndUserPath = "/checkMasterPassEndUser";
        registerPath = "/register";
        deleteCardPath = "/deleteCard";
        listManagementPath = "/listManagement";
        remotePurchaseOtherPath = "/remotePurchaseOther";
        linkCardToClientPath = "/linkCardToClient";
        purchaseAndRegisterPath = "/purchaseAndRegister";
        directPurchasePath = "/directPurchase";
        completeRegistrationPath = "/completeRegistration";
        validateTransactionPath = "/validateTransaction";
        forgotPasswordPath = "/forgotPassword";
        updateUserPath = "/updateUser";
        resendOtpPath = "/resendOtp";
        verifyPinPath = "/verifyPin";
        qrPaymentVerifyPath = "/QrPaymentVerify";
        manageRecurringPaymentPath = "/initiateManageRecurringPayment";
        addCardToMasterPassPath = "/addCardToMasterPass";
        initiateMoneySendPath = "/initiateMoneySend";
        getCardUniqueIdPath = "/getCardUniqueId";
        digitalLoanBankListPath = "/digitalLoanBankList";
        digitalLoanUrlPath = "/digitalLoanUrl";
        recipientCardRegistrationPath = "/recipientCardRegistration";
    }
}
