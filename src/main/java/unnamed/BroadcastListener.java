package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A screen that receives local broadcasts and hands each one on to its handlers.
 */
public interface BroadcastListener {

    void onBroadcast(Intent intent);

    @NonNull
    List<BroadcastHandler> getBroadcastListeners();
}
