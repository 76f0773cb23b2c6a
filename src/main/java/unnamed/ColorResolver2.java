package unnamed;

import androidx.core.content.ContextCompat;

import com.vallenix.android.common.AppRuntime;

/** A colour resource's value, read with the application's resources. */
public final class ColorResolver2 {
    private ColorResolver2() {
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(AppRuntime.getInstance().getApplication(), colorId);
    }
}
