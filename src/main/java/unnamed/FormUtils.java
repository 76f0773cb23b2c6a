package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

/** Checks and reads the text fields of a form. */
public class FormUtils {

    public static String getText(EditText view) {
        return view.getText().toString().trim();
    }

    public static boolean checkNotEmpty(EditText view) {
        return !TextUtils.isEmpty(getText(view));
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean checkPhone(EditText view) {
        return getText(view).matches("1\\d{10}");
    }
}
