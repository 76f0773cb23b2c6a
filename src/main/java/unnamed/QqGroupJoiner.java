package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/** Joins a QQ group by its Android key in the QQ app, through the link that QQ's group pages give. */
public final class QqGroupJoiner {
    private static final QqGroupJoiner instance = new QqGroupJoiner();

    public static QqGroupJoiner getInstance() {
        return instance;
    }

    public boolean joinGroup(Activity activity, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url="
                + Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&k=" + key)));
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装QQ或QQ版本不支持");
            return false;
        }
    }
}
