package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What to open: a path such as "/home" or "/lecture/{id}" filled in, with a query if any, a full
 * deep link ("health://host/home?x=1") or a web address, plus the params that reach the opened
 * page as intent extras, the extras bundle, intent flags, a request code and the transition.
 */
public class RouteRequest {
    private final String uri;
    private final Map<String, Object> params;
    private final Bundle extras;
    private final int flags;
    private final int requestCode;
    private final int enterAnim;
    private final int exitAnim;
    /** Where the opened page's result goes, set by PageNavigator. */
    Extra extra;

    RouteRequest(Builder builder) {
        this.uri = builder.uri;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        this.extras = builder.extras;
        this.flags = builder.flags;
        this.requestCode = builder.requestCode;
        this.enterAnim = builder.enterAnim;
        this.exitAnim = builder.exitAnim;
    }

    public String getUri() {
        return uri;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Extra getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "RouteRequest{" + uri + ", params=" + params.keySet() + "}";
    }

    /**
     * The result callback that travels with a request, for the handler that starts the page.
     */
    public static final class Extra {
        private final ActivityResultCallback<ActivityResult> tag;

        Extra(ActivityResultCallback<ActivityResult> tag) {
            this.tag = tag;
        }

        public ActivityResultCallback<ActivityResult> getTag() {
            return tag;
        }
    }

    public static class Builder {
        private String uri;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Bundle extras;
        private int flags;
        private int requestCode;
        private int enterAnim;
        private int exitAnim;

        public Builder url(String url) {
            this.uri = url;
            return this;
        }

        public Builder uri(String uri) {
            return url(uri);
        }

        public Builder path(String path) {
            return url(path);
        }

        public Builder setPath(String path) {
            return url(path);
        }

        /** A param keeps its type (String, number, boolean, Parcelable, Serializable, any object). */
        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder param(String key, Object value) {
            return addParam(key, value);
        }

        public Builder putParam(String key, Object value) {
            return addParam(key, value);
        }

        public Builder putExtra(String key, Object value) {
            return addParam(key, value);
        }

        public Builder extra(String key, Object value) {
            return addParam(key, value);
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder flags(int flags) {
            return setFlags(flags);
        }

        public Builder addFlags(int flags) {
            this.flags |= flags;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder requestCode(int requestCode) {
            return setRequestCode(requestCode);
        }

        /** Transition resources; -1 for either means no animation. */
        public Builder setAnim(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        public Builder anim(int enterAnim, int exitAnim) {
            return setAnim(enterAnim, exitAnim);
        }

        public RouteRequest build() {
            return new RouteRequest(this);
        }
    }
}
