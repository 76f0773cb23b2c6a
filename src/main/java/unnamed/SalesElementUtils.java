/*
 * Shows sales elements in a vertical RecyclerView, where each element's int type picks the row: 10
 * is a picture, 20 a video, 30 comments, 40 sales figures, and any other value an empty view.
 * setupList installs the adapter. The adapter creates and binds the holders and keeps every video
 * holder so pauseVideos can pause them. loadImage downloads each picture, sizes its row to the
 * screen width and stores the height in the adapter's cache. Video holders send player events to
 * the SalesEventListener through playerListener, and send fullscreen changes back to the adapter
 * through fullscreenListener. When fullscreen ends, every picture row is rebound.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.pay.databinding.SalesVideoElementBinding;
import com.vallenix.android.business.sales_view.SalesComment;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SalesElementUtils {
    public static class SalesElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<SalesElement> elements;
        public final SalesEventListener listener;
        /**
         * Keyed through SalesElement's equals and hashCode. loadImage fills it after a download,
         * and binding reads it so that a reused picture row takes its final size before the image
         * loads again.
         */
        public final Map<SalesElement, Integer> heightCache = new HashMap<>();
        /**
         * This class only ever adds to the list. Each video holder ever created stays here,
         * recycled ones included, and pauseVideos walks all of them.
         */
        public final List<Pausable> videoHolders = new ArrayList<>();
        /**
         * Created once per adapter and passed to every video holder. Each holder wraps it in a
         * fullscreen listener.
         */
        public final Consumer<Boolean> fullscreenCallback = this::onFullscreenChanged;

        private void onFullscreenChanged(boolean fullscreen) {
            // Entering fullscreen does nothing. Leaving it calls notifyItemChanged on each type-10
            // row so picture rows are bound again.
            if (!fullscreen) {
                for (int i = 0; i < getItemCount(); i++) {
                    if (10 == getItemViewType(i)) {
                        notifyItemChanged(i);
                    }
                }
            }
        }

        public SalesElementAdapter(List<SalesElement> elements, SalesEventListener listener) {
            this.elements = elements;
            this.listener = listener;
        }

        public static void openJump(SalesElement element, View view) {
            // "https" also starts with "http", so both open the in-app /browser route with the URL
            // as its parameter. Any other value goes to Router.openUrl. A null jumpUrl throws
            // NullPointerException.
            if (element.jumpUrl.startsWith("http")) {
                Router.getInstance()
                        .open(view.getContext(), new RouteRequest.Builder().path("/browser").param("url", element.jumpUrl).build());
            } else {
                Router.getInstance().openUrl(view.getContext(), element.jumpUrl);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // These case values must match the ones in onBindViewHolder, because each bind casts
            // the holder to the class created here.
            switch (viewType) {
                case 10:
                    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_picture_element, parent, false);
                    inflate.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    inflate.setBackgroundColor(Color.WHITE);
                    return new RecyclerView.ViewHolder(inflate) {
                    };
                case 20:
                    // Registered before it is returned, so pauseVideos reaches it even if it is
                    // never bound.
                    VideoHolder videoHolder = new VideoHolder(parent);
                    videoHolders.add(videoHolder);
                    return videoHolder;
                case 30:
                    return new CommentsHolder(parent);
                case 40:
                    return new SalesHolder(parent);
            }
            // Unknown types get an empty plain View, and onBindViewHolder has no case for them, so
            // they stay blank.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        public void pauseVideos() {
            for (Pausable vh : videoHolders) {
                vh.pause();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The type comes straight from the element, with no mapping, so element types must use
            // 10, 20, 30 or 40 to get a real row.
            return elements.get(position).type;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SalesElement element = elements.get(position);
            switch (getItemViewType(position)) {
                case 10:
                    Integer height = heightCache.get(element);
                    // A height stored by an earlier download is applied together with the screen
                    // width before the new download, so the row does not start at wrap-content.
                    if (null != height) {
                        holder.itemView.getLayoutParams().height = height;
                        holder.itemView.getLayoutParams().width = ScreenUtils.getScreenWidth();
                    }
                    SubsamplingScaleImageView image = holder.itemView.findViewById(R.id.image);
                    // The listener is cleared when there is no jump URL, because a reused holder
                    // would otherwise keep the previous element's click target.
                    if (!StringUtils.isEmpty(element.jumpUrl)) {
                        image.setOnClickListener(v -> openJump(element, v));
                    } else {
                        image.setOnClickListener(null);
                    }
                    SalesElementUtils.loadImage(holder.itemView, image, element, heightCache);
                    break;
                case 20:
                    // Reported on every bind of a video row, including rebinds of the same element
                    // where VideoHolder.bind then returns early.
                    listener.onElementExposed(element);
                    ((VideoHolder) holder).bind(element, fullscreenCallback, listener);
                    break;
                case 30:
                    ((CommentsHolder) holder).bind(element, listener);
                    break;
                case 40:
                    ((SalesHolder) holder).bind(element);
                    break;
            }
        }

        public List<SalesElement> getElements() {
            return elements;
        }

        /**
         * The adapter keeps the list it was given, so this also removes the item from the caller's
         * list. The notification comes after the removal so positions match.
         */
        public void removeAt(int position) {
            elements.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public int getItemCount() {
            return elements.size();
        }
    }

    public static class VideoHolder extends BindingViewHolder<SalesVideoElementBinding> implements Pausable {

        public PlayerEventListener eventListener;
        public PlayerEventListener visibilityListener;
        /**
         * Replaced on each bind that reaches the listener setup; the long-lived eventListener
         * forwards every call to whatever this holds at that moment.
         */
        private PlayerEventListener currentEventListener;

        public VideoHolder(@NonNull ViewGroup parent) {
            super(parent, SalesVideoElementBinding.class);
        }

        public void bind(SalesElement element, Consumer<Boolean> fullscreenCallback, SalesEventListener listener) {
            // When ActivityUtils.isAlive reports false for the context, nothing is bound, not even
            // the duration text.
            if (!ActivityUtils.isAlive(itemView.getContext())) {
                return;
            }
            // The duration is split into whole minutes and remaining seconds with no zero padding.
            // For example, 125 gives minute 2 and second 5 and shows as 2'5''.
            long second = element.duration % 60;
            long minute = element.duration / 60;
            binding.durationView.setText(String.format(Locale.CHINESE, "%d'%d''", minute, second));
            binding.durationView.setOnClickListener(this::onVideoClick);
            // When the view already holds this element's URL, the media, cover and listeners are
            // not set again; only the duration text and its click handler above are refreshed.
            if (StringUtils.equals(binding.videoView.getMediaPresenter().getMediaUriString(), element.videoUrl)) {
                return;
            }
            // The background URL is the video's own center-cropped cover. A separate cover view
            // then loads coverUrl with its play button hidden, and is shown again after playback
            // completes.
            binding.videoView.setMedia("", element.videoUrl)
                    .setCoverImage(element.getBackgroundUrl(), ImageView.ScaleType.CENTER_CROP);
            FbDefaultVideoCoverView coverView = new FbDefaultVideoCoverView(itemView.getContext());
            coverView.loadCover(element.coverUrl).setCoverPlayButtonVisible(false);
            binding.videoView.setCoverView(coverView).setShowCoverAfterComplete(true);
            // Built once per holder and reused on later binds; it forwards to the element and
            // listener of the latest bind.
            if (null != listener) {
                currentEventListener = SalesElementUtils.playerListener(element, listener);
                if (null == eventListener) {
                    eventListener = new PlayerEventListener() {
                        @Override
                        public void onRenderedFirstFrame() {
                            currentEventListener.onRenderedFirstFrame();
                        }

                        @Override
                        public void onPause() {
                            currentEventListener.onPause();
                        }

                        @Override
                        public void onIsPlayingChanged(boolean isPlaying) {
                            currentEventListener.onIsPlayingChanged(isPlaying);
                        }

                        @Override
                        public void onPositionDiscontinuity(long playbackPositionMs, long contentPositionMs) {
                            currentEventListener.onPositionDiscontinuity(playbackPositionMs, contentPositionMs);
                        }
                    };
                }
                binding.videoView.addMediaListener(eventListener);
            }
            // Any play-state change hides the duration label; the end of the media (the player's
            // onRenderedFirstFrame event) shows it again.
            if (null == visibilityListener) {
                visibilityListener = new PlayerEventListener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        binding.durationView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRenderedFirstFrame() {
                        binding.durationView.setVisibility(View.VISIBLE);
                    }
                };
            }
            binding.videoView.addMediaListener(visibilityListener);
            // Wraps the adapter's shared callback, so leaving fullscreen from any video rebinds
            // the adapter's picture rows.
            binding.videoView.setFullscreenListener(SalesElementUtils.fullscreenListener(fullscreenCallback));
        }

        private void onVideoClick(View view) {
            binding.videoView.togglePlayback();
        }

        @Override
        public void pause() {
            // Checks isPlaying first, so a holder that is already paused or idle is left alone.
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            }
        }
    }

    public static class SalesHolder extends RecyclerView.ViewHolder {
        public SalesHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_sales_element, parent, false));
        }

        public void bind(SalesElement element) {
            // The sales count is shown as a plain decimal string next to the sale description.
            new ViewHolderHelper(itemView)
                    .setText(R.id.volume, String.valueOf(element.sales))
                    .setText(R.id.text, element.saleDesc);
        }
    }

    public static class CommentsHolder extends RecyclerView.ViewHolder {
        public CommentsHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_comments_element, parent, false));
        }

        public void bind(SalesElement element, SalesEventListener listener) {
            // The "more" button opens the full comment list for this element's comment type and
            // target.
            itemView.findViewById(R.id.more).setOnClickListener(v -> openComments(element, v));
            ViewGroup top = (ViewGroup) itemView.findViewById(R.id.comments);
            // Clears rows left from the previous element this holder showed; without this,
            // rebinding would add comments after the old ones.
            top.removeAllViews();
            // A null comments list throws NullPointerException here; an empty list leaves the
            // container empty.
            for (SalesComment comment : element.comments) {
                // Each row gets a -15dp top margin so it overlaps the row above. The cast requires
                // the row's layout params to be LinearLayout.LayoutParams.
                CommentItemHolder holder = new CommentItemHolder(top);
                ((LinearLayout.LayoutParams)holder.itemView.getLayoutParams()).topMargin = DimenUtils.dpToPx(-15);
                top.addView(holder.itemView);
                holder.bind(comment);
            }
        }

        public static void openComments(SalesElement element, View v) {
            // Builds the route from two integers. For example, commentType 2 and targetId 1001
            // give "/sales/comments/2/1001".
            Router.getInstance().openUrl(v.getContext(), String.format(Locale.CHINESE, "/sales/comments/%d/%d", element.commentType, element.targetId));
        }
    }

    /**
     * The adapter pauses video holders only through this interface.
     */
    public interface Pausable {
        void pause();
    }

    public static void loadImage(View container, SubsamplingScaleImageView imageView, SalesElement element, Map<SalesElement, Integer> heightCache) {
        // The tag records which element the view was last asked to show. The callback compares it
        // by identity, so a download that finishes after the view was rebound to another element
        // is dropped.
        imageView.setTag(R.id.image, element);
        Glide.with(imageView).download(element.pictureUrl).into(new CustomTarget<File>() {
            // No cleanup is needed on clear, since the image view shows the downloaded file
            // itself.
            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                if (imageView.getTag(R.id.image) != element) {
                    return;
                }
                ImageSource source = ImageSource.uri(Uri.fromFile(resource));
                imageView.setMinimumDpi(40);
                imageView.setImage(source);
                // The row height is the image height scaled to screen width plus the container's
                // bottom padding. For example, a 1000x500 file on a 1080px screen with 16px
                // padding gives 540 + 16 = 556.
                int height = heightFor(resource.getAbsolutePath());
                height += container.getPaddingBottom();
                container.getLayoutParams().height = height;
                container.getLayoutParams().width = ScreenUtils.getScreenWidth();
                // Assigning the layout params back makes the new width and height take effect; the
                // same height is then cached for later binds of this element.
                container.setLayoutParams(container.getLayoutParams());
                heightCache.put(element, height);
            }
        });
    }

    /**
     * Makes the status bar transparent for the context that ContextHelper.unwrap returns, sets up
     * a vertical layout and a new adapter, and returns the RecyclerView itself.
     */
    public static View setupList(RecyclerView recyclerView, List<SalesElement> elements, SalesEventListener listener) {
        View top = recyclerView;
        StatusBarHelper.setTransparent(ContextHelper.unwrap(recyclerView.getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SalesElementAdapter(elements, listener));
        return top;
    }

    public static int heightFor(String path) {
        return scaledHeight(path);
    }

    public static int scaledHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image size into options and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The multiplication is done before the division in int arithmetic, so the result is
        // truncated. If the size cannot be read, 0 is returned and the row height is only its
        // padding.
        if (0 < options.outWidth && 0 < options.outHeight) {
            return options.outHeight * ScreenUtils.getScreenWidth() / options.outWidth;
        }
        return 0;
    }

    public static void pauseVideos(RecyclerView recyclerView) {
        // Does nothing when the view is null or its adapter is not a SalesElementAdapter.
        if (null != recyclerView && recyclerView.getAdapter() instanceof SalesElementAdapter) {
            ((SalesElementAdapter) recyclerView.getAdapter()).pauseVideos();
        }
    }

    public static FbDefaultVideoView.FullscreenListener fullscreenListener(@NonNull Consumer<Boolean> callback) {
        // Turns enter and exit into true and false for the single Consumer callback.
        return new FbDefaultVideoView.FullscreenListener() {
            @Override
            public void onEnterFullscreen() {
                callback.accept(true);
            }

            @Override
            public void onExitFullscreen() {
                callback.accept(false);
            }
        };
    }

    /**
     * The end of the media (the player's onRenderedFirstFrame event) and pause both report
     * onVideoPause; onVideoPlay fires only when playback starts. Positions are cast to int and wrap beyond Integer.MAX_VALUE ms.
     */
    public static PlayerEventListener playerListener(SalesElement element, SalesEventListener listener) {
        return new PlayerEventListener() {
            @Override
            public void onRenderedFirstFrame() {
                listener.onVideoPause(element);
            }

            @Override
            public void onPause() {
                listener.onVideoPause(element);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    listener.onVideoPlay(element);
                }
            }

            @Override
            public void onPositionDiscontinuity(long playbackPositionMs, long contentPositionMs) {
                listener.onVideoProgress(element, (int) playbackPositionMs, (int) contentPositionMs);
            }
        };
    }
}
