package unnamed;

import androidx.lifecycle.LiveData;

/**
 * What the sale centre's choice dialog asks of the page's buying: whether the buy button says the
 * simple pay wording, and the product state (with what its order needs) being bought.
 */
public interface SaleCenterService {
    boolean useSimpleStatus();

    ConfigProvider getConfigProvider();

    interface ConfigProvider {
        LiveData<InviteConfigState> getInviteConfigState();
    }
}
