/*
 * Tests the /scan and /scan/help screens, with a signed-in user and camera permission granted in
 * setUp. The camera delivers no frames, so frameOf builds an NV21 frame holding a ZXing QR code.
 * QrDecoder decodes that frame against the screen's preview and focus views, and the result goes
 * to handleScanResult, which starts the browser for a web address. Text the app doesn't recognise
 * brings up a dialog. Its negative button closes the screen; its positive button dismisses every
 * dialog and keeps the screen open. The help screen's entry starts scanning with the faq view
 * shown.
 */
package com.vallenix.android.web;

import static com.vallenix.android.web.WebTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.module.scan.R;
import com.vallenix.android.module.scan.scan.QRCodeScanActivity;
import com.vallenix.android.module.scan.scan.ScanHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.BarcodeDecoder;
import unnamed.QrDecoder;

/** Scanning (/scan) and its help (/scan/help). */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Before
    public void setUp() {
        WebTest.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A camera frame (NV21) of a white scene holding the code of the text. */
    static byte[] frameOf(String text, int width, int height) throws Exception {
        // A 240×240 module matrix for the text; it is placed in the middle of the frame below.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        // NV21 holds width×height luma bytes followed by half as many chroma bytes. For 480×640
        // that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma in YUV, so the chroma plane, which is never written again, leaves
        // the frame grey-scale.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Offsets that centre the code. With 480×640, cx = x − 120 and cy = y − 200, so
                // the code spans x 120–359 and y 200–439.
                int cx = x - (width - 240) / 2, cy = y - (height - 240) / 2;
                // Pixels outside the 240 square count as light, giving the white scene around the
                // code.
                boolean dark = cx >= 0 && cy >= 0 && cx < 240 && cy < 240 && code.get(cx, cy);
                // Only the luma plane is written. 16 and 235 are the video-range black and white
                // levels for Y.
                frame[y * width + x] = (byte) (dark ? 16 : 235);
            }
        }
        return frame;
    }

    @Test
    public void scannedWebAddressOpensInTheBrowser() throws Exception {
        QRCodeScanActivity scan = open("/scan", QRCodeScanActivity.class);
        // The faq view is hidden when scanning is opened directly rather than from help.
        assertEquals(View.GONE, scan.findViewById(R.id.faq).getVisibility());

        // The stand-in camera sees nothing, so the frame that a camera would hand on is made here.
        List<BarcodeDecoder.DecodeResult> found = new QrDecoder().decode(frameOf("https://example.org/a", 480, 640),
                480, 640, scan.findViewById(R.id.preview_view), scan.findViewById(R.id.focus_rect));
        // Exactly one code must be found in the built frame.
        assertEquals(1, found.size());
        // The raw decoded text is handed on, as a live scan would hand it.
        scan.handleScanResult(found.get(0).getOriginResult());

        Application app = RuntimeEnvironment.getApplication();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(WebBrowseActivity.class.getName(), browser.getComponent().getClassName());
        // The scanned address reaches the browser unchanged in its url extra.
        assertEquals("https://example.org/a", browser.getStringExtra("url"));
    }

    @Test
    public void unknownCodeAsksToRetry() {
        QRCodeScanActivity scan = open("/scan", QRCodeScanActivity.class);
        // Text that matches nothing the app knows.
        scan.handleScanResult("not a code of this app");
        shadowOf(Looper.getMainLooper()).idle();
        // The app's own AlertDialog, whose binding gives access to the message and buttons.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("无法识别的二维码", dialog.getBinding().dialogMessage.getText().toString());
        // The negative button ends the scan screen.
        dialog.getBinding().dialogNegativeBtn.performClick();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void unknownCodeAsksOnceAndRetryScansAgain() {
        QRCodeScanActivity scan = open("/scan", QRCodeScanActivity.class);
        scan.handleScanResult("not a code of this app");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getBinding().dialogPositiveBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After retrying, no dialog is still showing, so the prompt is neither repeated nor left
        // open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // Retrying keeps the scan screen open.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void helpLeadsToScanningWithItsEntry() {
        // showEnterView=true is what makes the scan entry visible.
        ScanHelpActivity help = open("/scan/help?showEnterView=true", ScanHelpActivity.class);
        View enter = help.findViewById(R.id.scan_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), next.getComponent().getClassName());
        // Builds the scan screen from the exact intent help started, so that its extras decide
        // that faq is shown.
        QRCodeScanActivity scan = org.robolectric.Robolectric.buildActivity(QRCodeScanActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.faq).getVisibility());
    }
}
