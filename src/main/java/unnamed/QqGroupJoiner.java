package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/** Joins a QQ group by its Android key: QQ's own join page opens it; without QQ the user is told. */
public final class QqGroupJoiner {
    private static final QqGroupJoiner INSTANCE = new QqGroupJoiner();

    public static QqGroupJoiner getInstance() {
        return INSTANCE;
    }

    public boolean joinGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url="
                + Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&k=" + key)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装QQ或当前版本不支持");
            return false;
        }
    }
}
