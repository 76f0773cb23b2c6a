package com.ralmedor.android.health;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resourcesLoad() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("Health", a.getString(R.string.app_name));
    }
}
