/*
 * Builds one combined route table at run time by loading each route-provider class from a fixed
 * list of fully qualified names, instantiating it reflectively and appending the RouteMeta list it
 * returns. routeList drives the process, calling parseRouteList once per name in a fixed order.
 * parseRouteList turns any failure to load, construct, cast or query a provider into an empty
 * contribution plus a debug log line. The class keeps no fields, so every call redoes all lookups
 * and returns a new list, and providers absent from the build add nothing.
 */
package com.vallenix.android.router.route;

import android.util.Log;

import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RouteProvider;
import unnamed.RouterSource;

/**
 * 运行过程中，动态查找组件组路由表
 */
public class RouterHub implements RouterSource {
    /**
     * Resolves one provider by name and returns its routes, or an empty list if anything goes
     * wrong. The catch covers Exception only. That includes ClassNotFoundException when the name
     * is not on the classpath, instantiation or access failures from newInstance,
     * ClassCastException when the class is not a RouteProvider, and runtime exceptions thrown by
     * the provider's own routeList. Errors are not Exceptions and are not caught, so a failing
     * static initializer, reported as ExceptionInInitializerError, reaches the caller.
     */
    private List<RouteMeta> parseRouteList(String routeProviderName) {
        try {
            // Class.forName with a single argument loads and initializes the class through the
            // calling class's loader, so the string must match the binary class name exactly. One
            // wrong character lands in the catch and silently drops that provider's routes, and
            // the same happens if a build step renames or removes the class.
            Class<?> routeProviderClass = Class.forName(routeProviderName);
            // newInstance needs an accessible no-argument constructor; the providers shown declare
            // none and so get the default public one. The cast is what rejects a class that exists
            // under this name but is not a RouteProvider, which again ends in the catch.
            RouteProvider routeProvider = (RouteProvider) routeProviderClass.newInstance();
            // The provider's list is returned as is, without copying, and routeList then appends
            // its elements through addAll. A null return is not an exception, so it passes this
            // method and makes that addAll throw NullPointerException; providers must return a
            // list, even an empty one.
            return routeProvider.routeList();
        } catch (Exception e) {
            // The same "not found" text is logged under tag "Router" for every failure kind,
            // including a provider that exists but throws, and the exception itself is not logged.
            // The log line alone therefore does not tell a missing class from a broken one.
            Log.d("Router", routeProviderName + " not found");
            // Collections.emptyList gives an immutable empty list. This works here because the
            // caller only reads it through addAll, but code that modified the returned value would
            // get UnsupportedOperationException.
            return Collections.emptyList();
        }
    }

    /**
     * Concatenates every provider's routes in the exact order of the calls below, with no sorting
     * and no deduplication, so a path registered by two providers, or twice by one, appears more
     * than once. Worked example: if only VallenixRouter_viewer and VallenixRouter_videodlna were
     * present, the result would be /view/pdf, /pdf/view, /video/dlna/searching,
     * /video/dlna/control, and every other name would add nothing.
     */
    @Override
    public List<RouteMeta> routeList() {
        // A fresh ArrayList per call owns the combined result. The caller gets a mutable list it
        // may change without affecting later calls, since nothing is stored on the instance.
        List<RouteMeta> result= new ArrayList<>();

        // Every line follows the same pattern: one reflective lookup whose result is appended.
        // Adding a module's routes means adding its provider's fully qualified name here. Removing
        // a line drops them without any compile error, because the names are plain strings and no
        // provider class is referenced directly.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_video_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videolivecommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_ui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videocommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_ke"));
        // Names that differ only in a single versus double underscore, such as
        // VallenixRouter_setting here and VallenixRouter__module_setting further down, are
        // separate classes, and each is looked up on its own.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_setting"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_dlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_vip"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_vip"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_imcommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_upgrade"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ocr"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_unitest"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_app"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_ke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_upgrade"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_im"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_module"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_paging"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_bugly_free"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tuicallkit"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_ocr"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_push"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech_util"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_util"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech_tencent"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_paging"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videotruman"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_moment"));
        // VallenixRouter_viewer contributes "/view/pdf" and "/pdf/view" here, both pointing at
        // PdfViewActivity.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_viewer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_tuicallkit"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_scan"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_exercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_login"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tools"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_network"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_share"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_moment"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_moment_moment_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_bugly"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_web"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_ubb"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_push"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_food"));
        // VallenixRouter_ke, VallenixRouter__module_ke and VallenixRouter__business_ke are three
        // distinct names. If more than one exists and they share a path, every copy is kept, in
        // this call order.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_share"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_mine"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_free"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_mine"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_unicommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_address"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pickimage"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_business"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videotruman"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_food"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__tools"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_video_mp4"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ubb"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_imcommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_speech"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_healthset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_fenbiui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_fitness"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_util"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_lib"));
        // VallenixRouter_videodlna is looked up here. Its two DLNA activity routes come after the
        // routes of every provider listed above it.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videodlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kefu"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_logcatcher"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videolivecommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pdf_viewer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_rateapp"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pdf_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_fitness"));
        // Each call to routeList repeats every Class.forName and newInstance, including the ones
        // that fail, so repeated calls repeat all of this reflective work.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_bugly"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kefu"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_ke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_bugly_pro"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_pay"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_setting_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pay"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tiku"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pro"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_login"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tencent"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_scan"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_rxpermission"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_testutil"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_service"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__app"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_schoolset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_logcatcher"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_downloader"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_web"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_setting"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_dlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videocommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_common"));
        // VallenixRouter__module_video_videodlna is resolved separately from the earlier
        // VallenixRouter_videodlna. If both define the same DLNA paths, both pairs end up in the
        // list, with the earlier ones first.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videodlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videoplayer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_moment_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_downloader"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_setting_setting_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_network"));
        // Several PDF-related names appear, among them VallenixRouter__lib_pdf_viewer,
        // VallenixRouter__lib_pdf_common, VallenixRouter__lib_pdf and VallenixRouter_pdf. Each is
        // resolved independently, and whichever are absent contribute an empty list.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pdf"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_testutil"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_exercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_unicommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_videoplayer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_address"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_home"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__schoolset_video_live"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_tiku"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_live"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_fenbiui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_rateapp"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_rxpermission"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pickimage"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_advert"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_home"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_mp4"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__healthset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pdf"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_service"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_advert"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_unitest"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_aiteachercommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_aiteachercommon"));
        // VallenixRouter_base is resolved last, so its routes, if any, sit at the end of the
        // combined list after every other provider's.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_base"));

        // A failed name never affects the others, because each lookup is independent. The result
        // is the concatenation of whatever providers loaded, and it is empty if none did.
        return result;
    }

}
