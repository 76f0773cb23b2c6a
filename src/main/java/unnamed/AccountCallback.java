/*
 * Adapts an AccountActivity to the Callback interface. Account changes go to the activity's static
 * camera-permission handler, and isHandled defers to the shared CallbackDefaults logic.
 */
package unnamed;

import com.ralmedor.health.mine.account.AccountActivity;

import java.util.List;
import java.util.Map;

public final class AccountCallback implements Callback {
    public final AccountActivity activity;

    public AccountCallback(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override // unnamed.Callback
    public final void onAccountChanged(boolean z) {
        AccountActivity.notifyCameraPermission(this.activity, z);
    }

    @Override // unnamed.Callback
    public boolean isHandled(List list, Map map) {
        return CallbackDefaults.isHandled(this, list, map);
    }
}
