/*
 * Provides abstract static configuration. Subclasses supply the server type, debug flag, product
 * code, names, key, channel, home activity and exempt activities. The base derives dev and online
 * flags, the app code and version info. Package helpers go through AppRuntime's application, so
 * AppRuntime.instance must be set before they run.
 */
package com.vallenix.android.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.common.activity.FbActivity;

import java.util.List;

import unnamed.AppStrings;
import unnamed.ErrorLogger;

public abstract class FbAppConfig {

    public enum ServerType {
        DEV,    // 内部开发环境
        TEST,   // 外部测试环境
        ONLINE, // 线上（正式）环境
    }

    /**
     * 服务端环境
     */
    public abstract ServerType getServerType();

    public boolean isDev() {
        return getServerType() == ServerType.DEV;
    }

    /**
     * Anything but DEV counts as online, so TEST returns true here.
     */
    public boolean isOnline() {
        return !isDev();
    }

    public  boolean isLinxuan () {
        // TextUtils.equals tolerates null, so a null product code gives false.
        return TextUtils.equals(getProductCode(),"linxuan");
    }


    /**
     * 是否Debug状态
     */
    public abstract boolean isDebugMode();

    /**
     * @return 产品 code
     */
    public abstract String getProductCode();

    /**
     * @return 产品的App名称
     */
    public abstract String getAppName();

    /**
     * @return 服务端的"appKey"
     */
    public abstract String getAppKey();

    /**
     * @return 推广渠道
     */
    public abstract String getChannel();

    /**
     * @return 公司名称
     */
    public String getCompanyName() {
        // Reads the company name through blankj Utils.getApp rather than through AppRuntime.
        Context context = Utils.getApp();
        return context.getString(AppStrings.company_name);
    }

    public abstract Class<? extends FbActivity> getHomeActivityClass();

    /**
     * @return 是否白标版本（换用其他公司名称、应用代号的版本）
     */
    public boolean isWhiteLabel() {
        return false;
    }

    /**
     * @return 应用代号
     */
    public String getAppCode() {
        return getProductCode();
    }

    /**
     * Fetches once and caches in packageInfo. On NameNotFoundException it logs, returns null, and
     * tries the lookup again on the next call.
     */
    public PackageInfo getPackageInfo2() {
        if (packageInfo == null) {
            try {
                packageInfo = getPackageManager2().getPackageInfo(getPackageName2(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLogger.log(this, e);
            }
        }
        return packageInfo;
    }

    public PackageInfo packageInfo;

    /**
     * @return 配置不检测token是否有效的界面
     */
    public abstract List<Class> getExemptActivityClasses();


    // ========= Helper methods ==============

    public String getVersionName() {
        PackageInfo packageInfo = getPackageInfo2();
        // Requires getPackageInfo2 to succeed. A null result throws NullPointerException here.
        return packageInfo.versionName;
    }


    public PackageManager getPackageManager2() {
        return getApplication().getPackageManager();
    }


    public String getPackageName2() {
        return getApplication().getPackageName();
    }


    // ======== Singleton Code ===================
    public static FbAppConfig instance;

    public static FbAppConfig getInstance() {
        // Returns null until a subclass assigns instance.
        return instance;
    }

    public final Application getApplication() {
        return AppRuntime.getInstance().getApplication();
    }

}
