package com.vallenix.android.dalvavia.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.AccountManager;

/** Helpers of the video part's tests: waiting for the app's background work, reading toasts. */
public final class VideoTests {
    private VideoTests() {
    }

    /** Signed in, as the login leaves the account: the class pages need it. */
    public static void signIn() {
        AccountManager.getInstance().setAccount("13912345678");
        AccountManager.getInstance().setUserId(1001L);
    }

    /** Runs the main looper until done holds (the server stand-in answers on other threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the last toast, which the app shows in a view of its own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
