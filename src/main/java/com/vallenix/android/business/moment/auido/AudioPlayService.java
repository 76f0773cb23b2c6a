/*
 * A foreground service that drives article audio through AudioPlayManager and
 * AudioRepeatPlayManager and keeps a media-style notification with previous, play or pause, and
 * next buttons. On creation it gets the notification manager, takes a partial wake lock and loads
 * route metadata by reflection. Each start command carries an int "type" extra selecting play,
 * resume, pause, previous or next, after which the notification is rebuilt from the manager's
 * playing state. The notification buttons start this service again with those same type values.
 * Pause leaves the foreground but keeps the notification; destroy removes it and releases the
 * lock.
 */
package com.vallenix.android.business.moment.auido;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.router.model.RouteMeta;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppString;
import unnamed.ClassScanner;
import unnamed.DynamicRouteInit;
import unnamed.JsonUtils;
import unnamed.MediaNotificationStyle;
import unnamed.MomentColor;
import unnamed.MomentDrawable;
import unnamed.Notifications;
import unnamed.RouteIntents;
import unnamed.Router;

public class AudioPlayService extends Service {
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * A fixed id makes every notify and startForeground call replace the same notification rather
     * than add another.
     */
    public final int notificationId = -1000;
    public List<RouteMeta> routes;
    /**
     * Null means no lock is held. Both wake-lock methods test it, so repeated calls take or
     * release at most one lock.
     */
    public PowerManager.WakeLock wakeLock = null;

    public final void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager)getSystemService(
                Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off. Because acquire is
            // called without a timeout, the lock is held until releaseWakeLock runs.
            wakeLock = powerManager.newWakeLock(
                PowerManager
                    .PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE,
                "demoapp::play_audio_lock_tag");
            wakeLock.acquire();
        }
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public final Notification buildNotification(boolean isPlaying) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "fb_play_audio";
            // On O and above, a notification needs a channel. Channel creation relies on onCreate
            // having set notificationManager and is skipped when the channel already exists.
            createNotificationChannel(this, channelId);
        }
        Notifications.Builder builder = new Notifications.Builder(this, "fb_play_audio")
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setSmallIcon(MomentDrawable.moment_notify_icon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setOngoing(true);
        // Without a current article, the notification carries only the icon and flags, with no
        // title, tap target or buttons.
        Article article = AudioPlayManager.getInstance().getArticle();
        if (article != null) {
            Intent intent =
                createArticleIntent(
                    article.getId(),
                    article.getPrimeLectureId(),
                    article.getLocalMemberType(),
                    article.getLocalDisplayLoc(),
                    routes);
            if (intent != null) {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        this, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            }
            // Each PendingIntent gets its own request code, 1 to 4, because intents that differ
            // only in extras would otherwise resolve to one PendingIntent and share its extras.
            Intent next = new Intent(this, AudioPlayService.class);
            next.putExtra("type", 5);
            PendingIntent nextPending =
                PendingIntent.getService(
                    this, 1, next, PendingIntent.FLAG_IMMUTABLE);

            Intent previous = new Intent(this, AudioPlayService.class);
            previous.putExtra("type", 4);
            PendingIntent previousPending =
                PendingIntent.getService(
                    this, 2, previous, PendingIntent.FLAG_IMMUTABLE);

            Intent pause = new Intent(this, AudioPlayService.class);
            pause.putExtra("type", 3);
            PendingIntent pausePending =
                PendingIntent.getService(
                    this, 3, pause, PendingIntent.FLAG_IMMUTABLE);

            Intent play = new Intent(this, AudioPlayService.class);
            play.putExtra("type", 2);
            PendingIntent playPending =
                PendingIntent.getService(
                    this, 4, play, PendingIntent.FLAG_IMMUTABLE);

            // Actions are added in the order previous, then play or pause, then next, so
            // compact-view indices 0, 1 and 2 below show all three.
            builder.addAction(
                MomentDrawable.moment_notify_pre, "Previous", previousPending);
            if (isPlaying) {
                builder.addAction(
                    MomentDrawable.moment_notify_pause, "Pause", pausePending);
            } else {
                builder.addAction(
                    MomentDrawable.moment_notify_play, "Play", playPending);
            }
            builder.addAction(
                MomentDrawable.moment_notify_next, "Next", nextPending);

            MediaNotificationStyle mediaStyle = new MediaNotificationStyle();
            mediaStyle.setShowActionsInCompactView(0, 1, 2);
            Bitmap bitmap = ImageUtils.getBitmap(MomentDrawable.moment_notify_bg);
            builder
                .setStyle(mediaStyle)
                .setContentTitle(article.getAudio().getName())
                .setColor(
                    getResources()
                        .getColor(
                            MomentColor.moment_636E92))
                .setLargeIcon(bitmap);
        }
        return builder.build();
    }

    public final Intent createArticleIntent(
        long id, long primeLectureId, int memberType, int displayLoc, List<RouteMeta> routes) {
        // For id 42 the url is /moment/article/detail/42. The intent stays null when
        // Router.findRoute finds no loaded route for it.
        String url = String.format("/moment/article/detail/%s", id);
        RouteMeta routeMeta = Router.findRoute(url, routes);
        Intent intent = null;
        if (routeMeta != null) {
            intent = RouteIntents.createIntent(this,  URI.create(url), routeMeta);
        }
        if (intent != null) {
            intent.putExtra("primeLectureId", primeLectureId);
            // The actionEnable extra is true only when primeLectureId is 0.
            intent.putExtra("actionEnable",primeLectureId == 0);
            intent.putExtra("memberType",memberType);
            intent.putExtra("displayLoc",displayLoc);
        }
        return intent;
    }

    /**
     * Instantiates each class found under the route package with its no-argument constructor and
     * merges the route lists of those that are DynamicRouteInit. Any exception ends the scan and
     * returns the routes gathered so far.
     */
    public final List<RouteMeta> loadRoutes() {
        List<RouteMeta> routeList = new ArrayList<>();
        try {
            List<String> classNameList =
                ClassScanner.getClassNames(this, "com.vallenix.android.router.route");
            for (String className : classNameList) {
                Object object =
                    Class.forName(className).getConstructor().newInstance();
                if (!(object instanceof DynamicRouteInit)) {
                    continue;
                }
                DynamicRouteInit dynamicRouteInit = (DynamicRouteInit) object;
                routeList.addAll(dynamicRouteInit.routeList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routeList;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(Context context, String channelId) {
        if (notificationManager != null
            && notificationManager.getNotificationChannel(channelId) == null) {
            CharSequence channelName =
                context.getString(AppString.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager =
            (NotificationManager)
                getApplication()
                    .getSystemService(
                        Context
                            .NOTIFICATION_SERVICE);
        // The wake lock is taken once here and held through pauses until onDestroy.
        acquireWakeLock();
        // Routes are loaded before any start command arrives, because buildNotification needs them
        // to build the tap intent.
        routes = loadRoutes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification as the service leaves the foreground.
        stopForeground(true);
        releaseWakeLock();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A missing extra gives -1, which matches no case, so only the notification is rebuilt.
        int type = intent.getIntExtra("type", -1);
        switch (type) {
            case 1:
                playArticle(intent);
                break;
            case 2:
                resume();
                break;
            case 3:
                pause();
                break;
            case 4:
                playPrevious();
                break;
            case 5:
                playNext();
        }

        // The notification is built after the command has run, so the middle button reflects the
        // playing state read at that point.
        notification =
            buildNotification(
                AudioPlayManager.getInstance().isPlaying());
        if (type == 3) {
            // 暂停时通过manager更新notification，并退出前台状态
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }

            // Passing false keeps the notification visible, so its Play button can start the
            // service again.
            stopForeground(false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Start in the foreground as a media playback service
            startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            // Below Q, startForeground has no service-type argument.
            startForeground(notificationId, notification);
        }
        // 设定当前的状态为非粘性情况
        return START_NOT_STICKY;
    }

    public final void playArticle(Intent intent) {
        // The article arrives as a JSON string extra, and breakPoint defaults to 0 when it is
        // absent.
        Article article = JsonUtils.fromJson(intent.getStringExtra("article"), Article.class);
        int breakPoint = intent.getIntExtra("breakPoint", 0);
        AudioPlayManager.getInstance().play(this, article, breakPoint);
    }

    public final void resume() {
        AudioPlayManager.getInstance().resume();
    }

    public final void pause() {
        AudioPlayManager.getInstance().pause();
    }

    public final void playPrevious() {
        // Previous and next are chosen relative to the article currently held by AudioPlayManager,
        // with null passed as the second argument.
        AudioRepeatPlayManager.getInstance().playPrevious(AudioPlayManager.getInstance().getArticle(), null);
    }

    public final void playNext() {
        AudioRepeatPlayManager.getInstance().playNext(AudioPlayManager.getInstance().getArticle(), null);
    }
}
