/*
 * Handles routes of the form /{kePrefix}/episode/{episodeId}/play by finding the episode and
 * opening the page that fits its media type and play status. handle stores its arguments in
 * fields, then routes the episode passed as a parameter or fetches it from MarkService.
 * routeToEpisode builds the next request from the extras and the original request's animation,
 * request code and flags, picks a path and calls navigate. Each refusal goes through showError,
 * which reports according to errorMsgShowType and logs the extras.
 */
package com.ralmedor.health.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.MessageDialog;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import unnamed.Callback3;
import unnamed.CaptureRouteHandler;
import unnamed.DebugFlags;
import unnamed.Launcher;
import unnamed.LiveStateManager;
import unnamed.MarkService;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ShounaHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

@Route("/{kePrefix}/episode/{episodeId}/play")
public class VideoRouter implements CaptureRouteHandler {

  /**
   * Static, so the three-second window is shared by every VideoRouter instance in the process.
   */
  public static long lastRouteTime;

  public FbActivity activity;
  public Launcher navigator;
  public RouteRequest playerConfig;
  public Bundle extras;
  public Callback3 routeCallback;

  public Disposable disposable;
  /**
   * Set only when the delayed progress dialog actually appears, so the fetch callbacks dismiss a
   * dialog only if one was shown.
   */
  public boolean loadingShown = false;

  @PathVariable
  protected long episodeId;

  @PathVariable
  protected String kePrefix;

  @RequestParam
  protected Episode episode;

  @RequestParam
  protected String bizId;

  @RequestParam
  protected int bizType;

  /**
   * 1: toast
   * 2: dialog
   * 0: 无
   */
  @RequestParam
  @SuppressWarnings("WeakerAccess")
  protected int errorMsgShowType = 1;

  @Override
  public boolean handle(
      Context context,
      Launcher navigator,
      RouteRequest playerConfig,
      Bundle extras,
      Callback3 routeCallback
  ) {
    // Calls within three seconds of the last accepted one are swallowed but still return true. For
    // example, after a call accepted at 10000 ms elapsed, a call at 12500 ms is ignored and leaves
    // the timestamp unchanged, while one at 13100 ms is handled.
    if (SystemClock.elapsedRealtime() - lastRouteTime < TimeUnit.SECONDS.toMillis(3)) {
      return true;
    }
    lastRouteTime = SystemClock.elapsedRealtime();


    // When the context is not an FbActivity, the top activity is used instead; it too must be an
    // FbActivity or the cast throws.
    this.activity = (FbActivity) ((context instanceof FbActivity) ? context : com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    this.navigator = navigator;
    this.playerConfig = playerConfig;
    this.extras = extras;
    this.routeCallback = routeCallback;

    // While a live session is current and the debug flag is on, the error is forced into dialog
    // form and routing stops.
    if (LiveStateManager.getInstance().getCurrentLive() != null) {
      // 当前直播中
      if (DebugFlags.INSTANCE.getDEBUG()) {
        errorMsgShowType = 2;
        showError("当前正在直播，无法观看其他课程");
        return true;
      }
    }

    if (episode != null) {
      routeToEpisode(activity, episode);
    } else {
      // The progress dialog waits 200 ms, so fast fetches show none. Both fetch callbacks dispose
      // the timer first, so a tick that has not yet fired cannot open a dialog after the result
      // arrives.
      disposable = Observable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
        loadingShown = true;
        activity.getDialogManager().showProgress(activity, "正在加载课程信息");
      });
      MarkService.getInstance().getEpisode(kePrefix, episodeId, bizType,bizId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseRspObserver<Episode>(activity) {
                @Override
                public void onFailed(int errorCode, Throwable err) {
                  if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                  }
                  if (loadingShown) {
                    activity.getDialogManager().dismissProgress();
                  }
                  if (!BaseObserver.isHandled(errorCode, err)) {
                    showError("获取课程信息失败");
                  }
                }

                @Override
                public void onSuccess(@NonNull Episode episode) {
                  if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                  }
                  if (loadingShown) {
                    activity.getDialogManager().dismissProgress();
                  }
                  if (episode == null) {
                    showError( "课程信息为空");
                  } else {
                    VideoRouter.this.episode = episode;
                    routeToEpisode(activity, episode);
                  }
                }
              });
    }

    return true;
  }

  /**
   * Type 1 shows a toast and calls onFailed at once. Type 2 shows a dialog, and onFailed waits
   * until its button is pressed. Any other value only calls onFailed.
   */
  public void showError(@NonNull String msg) {
    //行为1. 弹toast
    //行为2. 弹出对话框

    if (errorMsgShowType == 1) {
      ToastUtils.showShort(msg);
      if (routeCallback != null) {
        routeCallback.onFailed(new RouterException(-1, msg));
      }

    } else if (errorMsgShowType == 2) {
      showEnterFailedDialog(msg);
    } else {
      if (routeCallback != null) {
        routeCallback.onFailed(new RouterException(-1, msg));
      }
    }

    //write warn log
    Map<String, String> map = new HashMap<>();
    // Every extra is logged as a string, with null values written as null, plus the message under
    // error_msg.
    for (String key : extras.keySet()) {
      map.put(key, String.valueOf(extras.get(key)));
    }
    map.put("error_msg", msg);
    AppLogger.logger.warn(ExternalMarker.create("VideoRouter", map), "open play page failed");
  }

  public void routeToEpisode(@NonNull FbActivity activity, @NonNull Episode episode) {
    //hw-magic-windows 模式下不指定屏幕方向
    Configuration config = activity.getResources().getConfiguration();
    // The configuration is matched by searching its text form for the hw-magic-windows marker;
    // when found, any fixed screen orientation is cleared.
    if (config.toString().contains("hw-magic-windows")) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    RouteRequest.Builder builder = new RouteRequest.Builder();
    // All incoming extras are passed on, then episode is added, replacing any extra of that name.
    for (String key : extras.keySet()) {
      builder.param(key, extras.get(key));
    }
    builder.param("episode", episode);
    builder.anim(playerConfig.getEnterAnim(), playerConfig.getExitAnim());
    builder.requestCode(playerConfig.getRequestCode());
    builder.flags(playerConfig.getFlags());

    // The lock check runs before the media type check, so a locked episode is refused whatever its
    // status.
    if (ShounaHelper.isShouna(episode)
            && episode.isLockedForShouna()) {
      String courseUnLockHint = "课程暂未解锁";
      showError(courseUnLockHint);
      return;
    }

    // Media type 0 dispatches on play status: 1 goes live, 3 goes to replay, 0, 2 and 4 are
    // refused with their own message, and any other value is reported as unknown.
    if (episode.getMediaType() == 0) {
      switch (episode.getPlayStatus()) {
        case 0: // 未开始
          showError("课程暂未开始");
          return;

        case 1: // 直播中
          if (!episode.isSupportLive()) {
            showError("该课程不支持在线直播");
            return;
          }
          String livePath;
          // Type 19 episodes use the explore path. For example, kePrefix gwy and id 42 give
          // /webrtc/live/explore/gwy/episode/42, and otherwise /webrtc/live/gwy/episode/42.
          if (episode.getType() == 19) {
            livePath = String.format("/webrtc/live/explore/%s/episode/%s", kePrefix, episode.getId());
          } else {
            livePath = String.format("/webrtc/live/%s/episode/%s", kePrefix, episode.getId());
          }
          builder.path(livePath);
          if (navigate(builder)) {
            if (routeCallback != null) {
              routeCallback.onSuccess();
            }
          } else {
            showError(String.format("路由失败:%s", livePath));
          }
          return;
        case 4: // 已过期
          showError("课程已过期");
          return;

        case 2: // 准备回放中
          showError("课程正在准备中，稍后可回放收看");
          return;

        case 3: // 回放
          if (!episode.isSupportReplay()) {
            showError("该课程不支持回放");
            return;
          }
          String replayPath;
          if (episode.getType() == 19) {
            replayPath =
              String.format("/webrtc/offline/explore/%s/episode/%s", kePrefix, episode.getId());
            builder.path(replayPath);
          } else {
            replayPath =
                String.format("/webrtc/offline/%s/episode/%s", kePrefix, episode.getId());
            builder.path(replayPath);
            // Only the replay that is not type 19 carries bizId, and it is taken from the episode
            // rather than from the request parameter.
            builder.param("bizId", episode.getBizId());
          }
          builder.path(replayPath);
          if (navigate(builder)) {
            if (routeCallback != null) {
              routeCallback.onSuccess();
            }
          } else {
            showError(String.format("路由失败:%s", replayPath));
          }
          return;
        default:
          showError("未知的课程状态");
          return;
      }
    } else if (1 == episode.getMediaType()) {
      // Media type 1 opens the mp4 player unless play status is 0, in which case only a toast is
      // shown and the callback is not called.
      if(episode.getPlayStatus() == 0){
        ToastUtils.showShort("直播课暂未开始");
        return;
      }
      String livePath = String.format("/mp4/player/%s/episode/%s", kePrefix, episode.getId());
      builder.path(livePath);
      if (navigate(builder)) {
        if (routeCallback != null) {
          routeCallback.onSuccess();
        }
      } else {
        showError(String.format("路由失败:%s", livePath));
      }
      return;
    } else {
      // Any other media type is refused with a message naming the type and the configured company
      // name.
      showError(String
          .format("不支持的mediaType:%s，请下载最新版%sapp观看课程",
              episode.getMediaType(),
              FbAppConfig.getInstance().getCompanyName()));
    }

  }

  /**
   * The dialog has one button and cannot be cancelled, so onFailed runs only when that button is
   * pressed.
   */
  public void showEnterFailedDialog(@NonNull String tip) {
    new MessageDialog.Builder(activity)
        .dialogManager(activity.getDialogManager())
        .title("进入教室失败")
        .message(tip)
        .cancelable(false)
        .negativeButton(null)
        .positiveButton("确定")
        .listener(new MessageDialog.Listener() {
          @Override
          public void onPositiveClick() {
            if (routeCallback != null) {
              routeCallback.onFailed(new RouterException(-1, tip));
            }
          }
        })
        .build()
        .show();
  }

  @SuppressWarnings("WeakerAccess")
  public boolean navigate(RouteRequest.Builder builder) {
    // Returns whatever Router reports for the built request; callers treat false as a routing
    // failure and report the path.
    return Router.getInstance().route(activity, navigator, builder.build());
  }
}
