/*
 * Tests the /image/pick route. Opening it starts the system picker for a result. Any video in the
 * returned clip is dropped with a toast, and the remaining pictures fill a grid with the first
 * maxImagesCount of them chosen. Finishing returns the chosen images as a serialized list extra.
 * setUp signs a user in and grants the media-read permission before each test.
 */
package com.vallenix.android.web;

import static com.vallenix.android.web.WebTest.open;
import static com.vallenix.android.web.WebTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pickimage.Image;
import com.vallenix.android.pickimage.PickImagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import unnamed.PickImageIds;

/** Picking pictures (/image/pick): the system picker, the grid of the chosen ones, the result. */
@RunWith(RobolectricTestRunner.class)
public class PickImagesTest {

    @Before
    public void setUp() {
        WebTest.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Writes three bytes into a cache file of the given name and returns its file Uri. The files
     * differ only by name, for example a.jpg against clip.mp4.
     */
    static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return Uri.fromFile(file);
    }

    @Test
    public void chosenPicturesComeBackWithinTheLimit() throws Exception {
        PickImagesActivity picker = open("/image/pick?maxImagesCount=2", PickImagesActivity.class);
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Four items in this order: a.jpg, clip.mp4, b.png, c.jpg. Once the video is dropped,
        // three pictures remain.
        ClipData clip = ClipData.newRawUri("", picture("a.jpg"));
        clip.addItem(new ClipData.Item(picture("clip.mp4")));
        clip.addItem(new ClipData.Item(picture("b.png")));
        clip.addItem(new ClipData.Item(picture("c.jpg")));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已过滤选择的视频,只支持图片格式", toastText());

        // Three pictures, the first two chosen: the third is masked while the limit is reached.
        RecyclerView grid = picker.findViewById(PickImageIds.list_view);
        // The grid must be measured and laid out by hand; without this it has no child views for
        // getChildAt to return.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Child 2 is c.jpg. With a.jpg and b.png already chosen and a limit of 2, it is masked.
        assertEquals(android.view.View.VISIBLE, grid.getChildAt(2).findViewById(PickImageIds.mask).getVisibility());
        TextView finish = picker.findViewById(PickImageIds.finish);
        // The finish label carries the chosen count after the dot.
        assertEquals("完成·2", finish.getText().toString());

        // Clicking a.jpg unchooses it, so the count drops from 2 to 1.
        grid.getChildAt(0).performClick();
        assertEquals("完成·1", finish.getText().toString());
        finish.performClick();
        assertTrue(picker.isFinishing());
        // The result list is stored under the Image class name. Only b.png is left in it.
        @SuppressWarnings("unchecked")
        List<Image> chosen = (List<Image>) shadowOf(picker).getResultIntent().getSerializableExtra(Image.class.getName());
        assertEquals(1, chosen.size());
        assertTrue(chosen.get(0).getPath().endsWith("b.png"));
    }
}
