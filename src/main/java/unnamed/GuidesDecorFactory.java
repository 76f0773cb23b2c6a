package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;

/** The capture screen's guides, handed to it under GuidesDecor's class name; null without any. */
public final class GuidesDecorFactory {
    private GuidesDecorFactory() {
    }

    public static GuidesDecor create(Bundle extras) {
        Object decor = extras == null ? null : extras.getSerializable(GuidesDecor.class.getName());
        return decor instanceof GuidesDecor ? (GuidesDecor) decor : null;
    }
}
