package com.vallenix.android.module.address;

import static com.ralmedor.android.health.server.PayCalls.district;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.PayCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.module.address.activity.AddressEditActivity;
import com.vallenix.android.module.address.data.Address;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import unnamed.PrivacyState;

@RunWith(RobolectricTestRunner.class)
public class AddressEditTest {
    /**
     * Holds the seeded regions and the list of addresses the server has received.
     */
    private PayCalls calls;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = PayCalls.install(server, "gwy");
        PrivacyState.setAgreed(true);
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800000001");
    }

    /**
     * After a selection, the main looper is advanced five times by 20 ms, 100 ms in all, so the
     * selection listener runs and the next spinner's entries are in place before the next pick.
     */
    private static void pick(Activity page, int id, int position) {
        ((Spinner) page.findViewById(id)).setSelection(position);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void aNewAddressIsSavedWithThePickedRegionsOnceThePhoneIsValid() throws Exception {
        // Two provinces; the second, 浙江省, has two cities, and its second city, 宁波市, has two
        // counties.
        calls.putDistricts("v1", List.of(
                district("北京市", district("北京市", district("东城区"), district("西城区"))),
                district("浙江省", district("杭州市", district("西湖区")), district("宁波市", district("海曙区"), district("江北区")))));
        AddressEditActivity page = Screens.open("/user/address/edit", AddressEditActivity.class);
        Spinner provinces = page.findViewById(R.id.addressProvince);
        // The province spinner fills asynchronously, so the test waits until it holds both
        // provinces.
        Screens.waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 2);
        // Position 1 at each level picks 浙江省, then 宁波市, then 江北区, the values checked on the saved
        // address.
        pick(page, R.id.addressProvince, 1);
        pick(page, R.id.addressCity, 1);
        pick(page, R.id.addressCountry, 1);
        Screens.type(page, R.id.address_item_name, "王芳");
        // A 7-digit number, so the first submit is expected to be refused.
        Screens.type(page, R.id.address_item_phone, "1380000");
        Screens.type(page, R.id.address_item_street, "中山东路 8 号");

        Screens.tap(page, R.id.address_submit);
        assertEquals("请填写完整的收货人、手机号码和详细地址", Screens.toast());
        // The refused submit sends nothing to the server.
        assertTrue(calls.addresses.isEmpty());

        Screens.type(page, R.id.address_item_phone, "13800000002");
        Screens.tap(page, R.id.address_submit);
        // Saving ends by finishing the screen, so the test waits for that before reading the
        // stored address.
        Screens.waitFor(page::isFinishing);
        Address kept = calls.addresses.get(0);
        assertEquals("浙江省 宁波市 江北区 中山东路 8 号 王芳 13800000002",
                String.join(" ", kept.getProvince(), kept.getCity(), kept.getCounty(), kept.getAddress(), kept.getName(), kept.getPhone()));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The parcelable extra handed back is expected to carry id 1, the id given to this first
        // stored address.
        Address handedBack = shadowOf(page).getResultIntent().getParcelableExtra("address");
        assertEquals(1, handedBack.getId());
    }
}
