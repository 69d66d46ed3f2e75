/*
 * Fetches the bank list for a digital loan application. run builds a DigitalLoanListRequest from
 * the two string values, sends it through the manager's service client to the bank-list path, and
 * parses the JSON reply. A non-empty RefNo in the transaction body yields a DigitalLoanListResult
 * holding the banks, which goes to onSuccess. Otherwise the fault detail becomes a ServiceError
 * for onServiceError. Any exception, including a malformed or incomplete reply, is turned into an
 * InternalError for onInternalError.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.data.BankItem;
import pelriren.masterpass.interfaces.DigitalLoanListListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DigitalLoanListResult;
import pelriren.masterpass.util.InternalErrorCodes;
import exceptions.MasterPassException;
import app.helpers.CommonHelpers;
import requests.DigitalLoanListRequest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dijital kredi başvurusu için banka listesi çağrımı yapılır.
 
 */
public final class DigitalLoanListTask implements Runnable {

    public final MasterPassManager masterPassManager;
    /**
     * Passed unchanged, in this order, as the two arguments of DigitalLoanListRequest.
     */
    public final String firstValue;
    public final String secondValue;
    public final DigitalLoanListListener listener;

    public DigitalLoanListTask(MasterPassManager masterPassManager, String firstValue, String secondValue, DigitalLoanListListener listener) {
        this.masterPassManager = masterPassManager;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            DigitalLoanListRequest service = new DigitalLoanListRequest(firstValue, secondValue);
            String obj = MasterPassManager.getServiceClient(masterPassManager).sendRequest(service, ServicePaths.digitalLoanBankListPath);
            Object res = null;
            JSONObject jsonObject = new JSONObject(obj);
            // Both the Response path and the Fault path are read before any branching, so the
            // reply must carry both nested objects. org.json's getJSONObject throws JSONException
            // on a missing key, and the catch reports that as an E000 internal error.
            JSONObject jsnTransactionBody = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
            JSONObject jsnServiceFaultDetail = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
            // Success is decided only by RefNo. For example, a TransactionBody whose RefNo is ""
            // is treated as a fault and goes to the ServiceError branch.
            if (jsnTransactionBody.has("RefNo") && !jsnTransactionBody.getString("RefNo").equals("")) {
                res = new DigitalLoanListResult();
                ((DigitalLoanListResult)res).setRefNo(jsnTransactionBody.getString("RefNo"));
                // ListItems.BankList must exist on success. An empty array gives a result with an
                // empty bank list rather than an error.
                final JSONArray jsnBankList = jsnTransactionBody.getJSONObject("ListItems").getJSONArray("BankList");
                Gson gSon = new GsonBuilder().create();
                ArrayList<BankItem> items = new ArrayList<>();
                for (int i = 0; i < jsnBankList.length(); i++) {
                    JSONObject item = jsnBankList.getJSONObject(i);
                    // Each element is written back to a JSON string and handed with BankItem.class
                    // to gSon.b. The returned object is cast to BankItem, so the list keeps the
                    // order of the reply.
                    BankItem bankItem = (BankItem) gSon.b(BankItem.class, item.toString());
                    items.add(bankItem);
                }
                ((DigitalLoanListResult)res).setBanks(items);

            }
            else {
                // RefNo, ResponseCode and ResponseDesc are required here. The two internal fields
                // are copied only when present and are otherwise left unset.
                res = new ServiceError();
                ((ServiceError)res).setRefNo(jsnServiceFaultDetail.getString("RefNo"));
                ((ServiceError)res).setResponseCode(jsnServiceFaultDetail.getString("ResponseCode"));
                ((ServiceError)res).setResponseDesc(jsnServiceFaultDetail.getString("ResponseDesc"));
                if (jsnServiceFaultDetail.has("InternalResponseCode"))
                    ((ServiceError)res).setInternalRespCode(jsnServiceFaultDetail.getString("InternalResponseCode"));
                if (jsnServiceFaultDetail.has("InternalResponseMessage"))
                    ((ServiceError)res).setInternalRespDesc(jsnServiceFaultDetail.getString("InternalResponseMessage"));
            }
            if (res instanceof DigitalLoanListResult)
                listener.onSuccess((DigitalLoanListResult)res);
            else if (res instanceof ServiceError)
                listener.onServiceError((ServiceError)res);
            else if (res instanceof InternalError)
                listener.onInternalError((InternalError)res);
        } catch (Exception e){
            InternalError error = new InternalError();
            // A MasterPassException's message may be kept: when the helper returns false, the
            // exception's own message becomes the description; otherwise E001's text is used.
            if (e instanceof MasterPassException) {
                if (!CommonHelpers.setErrorCodeAndCheckMessage(InternalErrorCodes.E001, error, e))
                    error.setErrorDesc(e.getMessage());
                else
                    error.setErrorDesc(InternalErrorCodes.E001.getValue());
            }
            else {
                // Every other exception, such as a JSON parse failure, is reported with the
                // generic E000 code and text.
                error.setErrorCode(InternalErrorCodes.E000.getName());
                error.setErrorDesc(InternalErrorCodes.E000.getValue());
            }
            listener.onInternalError(error);
            e.printStackTrace();
        }
    }
}
