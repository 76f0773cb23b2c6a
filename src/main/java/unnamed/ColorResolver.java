/*
 * Thin wrappers that hand font, colour and drawable lookups to ResourcesCompat, which gives the
 * same results on older platform versions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/**
 * Reads styled resources for views.
 */
public class ColorResolver {

    /**
     * The font resource as a Typeface.
     */
    @Nullable
    public static Typeface getFont(Context context, @FontRes int fontId) {
        // Null when the font can't be loaded; an unknown id throws Resources.NotFoundException.
        return ResourcesCompat.getFont(context, fontId);
    }

    /**
     * The colour resource under the given theme (or none).
     */
    public static int getColor(Resources resources, @ColorRes int colorId, @Nullable Resources.Theme theme) {
        // With a null theme, theme attributes that the colour refers to are not resolved.
        return ResourcesCompat.getColor(resources, colorId, theme);
    }

    public static android.graphics.drawable.Drawable getDrawable(Resources resources, int drawableId,
                                                                 @Nullable Resources.Theme theme) {
        // May return null; the theme is applied to drawables that refer to theme attributes.
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, drawableId, theme);
    }
}
