package unnamed;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;

/**
 * Hears how an action sent to a DLNA device went: started (the device took it), answered with a
 * result, or failed. Each defaults to nothing.
 */
public interface ActionListener {
    default void onStarted(@Nullable ActionInvocation actionInvocation) {
    }

    default void onSuccess(@Nullable ActionInvocation actionInvocation, Object result) {
    }

    default void onFailure(@Nullable ActionInvocation actionInvocation, UpnpOperation upnpOperation, @Nullable String error) {
    }
}
