package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Follows its screen's lifecycle and shows the screen's dialog fragments, one of each class,
 * tagged by class name. While the screen's state is saved, dialogs are shown and dismissed
 * allowing state loss, since the screen may be restored without them.
 */
public class PageController<T extends FragmentActivity> {

    public final T host;
    private boolean stateSaved;

    public PageController(T host) {
        this.host = host;
    }

    public void onCreate(Bundle savedInstanceState) {
        stateSaved = false;
    }

    public void onStart() {
        stateSaved = false;
    }

    public void onResume() {
        stateSaved = false;
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
    }

    public void onDestroy() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * The back press is left to the screen.
     */
    public boolean onBackPressed() {
        return false;
    }

    public <D extends DialogFragment> D showDialog(Class<D> dialogClass) {
        return showDialog(dialogClass, null);
    }

    public <D extends DialogFragment> D show(Class<D> dialogClass) {
        return showDialog(dialogClass, null);
    }

    public void hide(Class<? extends DialogFragment> dialogClass) {
        dismissDialog(dialogClass);
    }

    public void dismiss(Class<? extends DialogFragment> dialogClass) {
        dismissDialog(dialogClass);
    }

    /**
     * Shows the dialog of that class, unless one is already shown, which is returned instead.
     */
    @SuppressWarnings("unchecked")
    public <D extends DialogFragment> D showDialog(Class<D> dialogClass, Bundle args) {
        if (host.isFinishing() || host.isDestroyed()) {
            return null;
        }
        FragmentManager fm = host.getSupportFragmentManager();
        // A dialog shown moments ago may still wait in a pending transaction.
        if (!stateSaved) {
            fm.executePendingTransactions();
        }
        Fragment shown = fm.findFragmentByTag(dialogClass.getName());
        if (shown != null) {
            return (D) shown;
        }
        D dialog;
        try {
            dialog = dialogClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + dialogClass.getName(), e);
        }
        if (args != null) {
            dialog.setArguments(args);
        }
        if (stateSaved) {
            fm.beginTransaction().add(dialog, dialogClass.getName()).commitAllowingStateLoss();
        } else {
            dialog.show(fm, dialogClass.getName());
        }
        return dialog;
    }

    public void dismissDialog(Class<? extends DialogFragment> dialogClass) {
        if (host.isDestroyed()) {
            return;
        }
        FragmentManager fm = host.getSupportFragmentManager();
        // A dialog shown moments ago may still wait in a pending transaction.
        if (!stateSaved) {
            fm.executePendingTransactions();
        }
        Fragment shown = fm.findFragmentByTag(dialogClass.getName());
        if (shown instanceof DialogFragment) {
            if (stateSaved) {
                ((DialogFragment) shown).dismissAllowingStateLoss();
            } else {
                ((DialogFragment) shown).dismiss();
            }
        }
    }
}
