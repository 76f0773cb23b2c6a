/*
 * Creating the push service must leave a token under channel 8 while the fallback channel has
 * none. A blank new token then gives the fallback channel a token.
 */
package com.vallenix.android.business.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.vallenix.android.business.push.plats.honor.HonorPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PushFallback;
import unnamed.PushRegistry;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void honorTokenIsKeptAndAnEmptyOneFallsBack() {
        HonorPushService service = Robolectric.buildService(HonorPushService.class).create().get();
        assertFalse(PushRegistry.getInstance().getToken(8).isEmpty());
        assertEquals("", PushRegistry.getInstance().getToken(PushFallback.CHANNEL));
        // A token of only a space is handled as an empty one.
        service.onNewToken(" ");
        assertFalse(PushRegistry.getInstance().getToken(PushFallback.CHANNEL).isEmpty());
    }
}
