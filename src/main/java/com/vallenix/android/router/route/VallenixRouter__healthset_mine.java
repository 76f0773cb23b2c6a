/*
 * Registers seven settings, account and about activity routes, all with literal paths and priority
 * Integer.MAX_VALUE. Several paths are prefixes of others, and the whole-path match keeps each one
 * separate.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.health.mine.AboutActivity;
import com.ralmedor.health.mine.RevokePrivacyActivity;
import com.ralmedor.health.mine.SettingPrivacyActivity;
import com.ralmedor.health.mine.account.AccountActivity;
import com.ralmedor.health.mine.account.DestroyAccountActivity;
import com.ralmedor.health.mine.account.NickEditActivity;
import com.ralmedor.health.mine.account.avatar.ClipAvatarActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__healthset_mine implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        // "/setting/privacy" does not match "/setting/privacy/revoke", because the pattern has to
        // cover the whole path.
        routeList.add(new RouteMeta("/setting/privacy", Integer.MAX_VALUE, SettingPrivacyActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/setting/privacy/revoke", Integer.MAX_VALUE, RevokePrivacyActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/account/avatar/clip", Integer.MAX_VALUE, ClipAvatarActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/account", Integer.MAX_VALUE, AccountActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/account/destroy", Integer.MAX_VALUE, DestroyAccountActivity.class, RouteMeta.Type.ACTIVITY));
        // The three account sub-routes each need their full literal path to match.
        routeList.add(new RouteMeta("/account/nickname/edit", Integer.MAX_VALUE, NickEditActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/about", Integer.MAX_VALUE, AboutActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
