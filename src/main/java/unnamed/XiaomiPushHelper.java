/*
 * Subclass that passes the given Context to its superclass constructor and adds nothing else.
 */
package unnamed;

import android.content.Context;

public class XiaomiPushHelper extends com.xiaomi.push.a0 {
    public XiaomiPushHelper(Context context) {
        super(context);
    }
}
