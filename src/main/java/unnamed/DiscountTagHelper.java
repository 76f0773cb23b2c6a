package unnamed;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Discount;
import com.vallenix.android.business.ke.data.SpecialIdentity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The small pictures drawn before a title or a price: a special identity's or a discount's icon.
 * preload and preloadDiscounts fetch them (off the main thread); the getters give those already
 * fetched, or null.
 */
public final class DiscountTagHelper {
    private static final Map<String, Drawable> ICONS = new ConcurrentHashMap<>();

    private DiscountTagHelper() {
    }

    public static void preload(List<SpecialIdentity> identities) {
        if (identities == null) {
            return;
        }
        for (SpecialIdentity identity : identities) {
            load(identity.getIconUrl());
        }
    }

    public static void preloadDiscounts(List<Discount> discounts) {
        if (discounts == null) {
            return;
        }
        for (Discount discount : discounts) {
            load(discount.getIcon());
        }
    }

    public static Drawable getIdentityDrawable(SpecialIdentity identity) {
        return identity == null ? null : cached(identity.getIconUrl());
    }

    public static Drawable getDiscountDrawable(Discount discount) {
        return discount == null ? null : cached(discount.getIcon());
    }

    private static Drawable cached(String url) {
        if (CollectionUtils2.isEmptyText(url)) {
            return null;
        }
        Drawable drawable = ICONS.get(url);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    private static void load(String url) {
        if (CollectionUtils2.isEmptyText(url) || ICONS.containsKey(url)) {
            return;
        }
        try {
            ICONS.put(url, Glide.with(Utils.getApp()).load(url).submit().get());
        } catch (Exception e) {
            // An icon that can't be had is left out of the title.
        }
    }
}
