package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

/**
 * Crash reporting through Tencent Bugly: the CrashReporter and BuglyReporter services (named in
 * META-INF/services) that the app looks up with ServiceLoader.
 */
public class BuglyCrashReporter implements CrashReporter, BuglyReporter {

    @Override
    public void init(String appId, String appKey) {
        // Where the app's host is set to this machine (HostManager's setting), the reports go there too.
        if (System.getProperty(HostManager.PROPERTY) != null) {
            CrashReport.setServerUrl(HostManager.instance.baseUrl() + "/bugly");
        }
        CrashReport.initCrashReport(Utils.getApp(), appId, false);
    }

    @Override
    public void setCustomTag(String key, String value) {
        CrashReport.putUserData(Utils.getApp(), key, value);
    }

    @Override
    public void reportException(Thread thread, Throwable exception, Map<String, String> extras) {
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            CrashReport.putUserData(Utils.getApp(), extra.getKey(), extra.getValue());
        }
        CrashReport.postCatchedException(exception, thread);
    }
}
