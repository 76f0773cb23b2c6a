/*
 * Declares the operations of a list popup: showing, dismissing, checking whether it is showing,
 * and reaching its ListView.
 */
package unnamed;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ListPopupDelegate {
    public void show();


    public boolean isShowing();


    public void dismiss();


    /**
     * 返回 ListView
     * @return ListView
     */
    public ListView getListView();
}
