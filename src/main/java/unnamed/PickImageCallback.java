/*
 * Forwards a permission result, together with its host, to PickImageHelper, and delegates
 * permission-list handling to CallbackDefaults.
 */
package unnamed;

import com.vallenix.android.module.ocr.base.PickImageHelper;

import java.util.List;
import java.util.Map;

public final class PickImageCallback implements Callback {

  public final Callback0 host;

  @Override
  public final void onPermissionResult(boolean granted) {
    PickImageHelper.onPermissionResult(host, granted);
  }

  public PickImageCallback(Callback0 host) {
    this.host = host;
  }

  @Override
  public boolean handlePermissions(List list, Map map) {
    return CallbackDefaults.handlePermissions(this, list, map);
  }
}
