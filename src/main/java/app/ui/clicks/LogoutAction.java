/*
 * Logs the user out of AccountActivity. It marks the session status as status_logout, launches a
 * database clear on the IO dispatcher, sets result code 10234 and finishes the activity.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.account.AccountViewModel;

import app.transcode.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LogoutAction extends Lambda implements Function0 {

    public final AccountActivity activity;

    public LogoutAction(AccountActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AccountActivity this$0 = activity;
        int i = AccountActivity.INIT_TRIGGER;
        this$0.getPreferences().getSession().setStatus("status_logout");
        AccountViewModel viewModel = (AccountViewModel) this$0.viewModelDelegate.getValue();
        viewModel.getClass();
        // The clear is launched in the view model's scope and not awaited, so setResult and finish
        // run right after the launch.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ClearDatabaseCoroutine(viewModel, null), 2);
        this$0.setResult(10234);
        this$0.finish();
        return Unit.INSTANCE;
    }
}
