package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local broadcast actions that a screen listens to, each with its listeners. attach registers
 * one receiver for all of them with LocalBroadcastHelper; detach unregisters it.
 */
public class EventRegistry {

    public interface EventListener2 {
        void onBroadcast(Intent intent);
    }

    private final Map<String, List<EventListener2>> listeners = new LinkedHashMap<>();
    private BroadcastReceiver receiver;

    public EventRegistry register(String action, EventListener2 listener) {
        List<EventListener2> list = listeners.get(action);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(action, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
        return this;
    }

    /**
     * Calls the listeners of the intent's action in the order they were registered, then the
     * host's handlers when a host is given.
     */
    public void dispatch(Intent intent, BroadcastListener host) {
        List<EventListener2> list = listeners.get(intent.getAction());
        if (list == null) {
            return;
        }
        for (EventListener2 listener : new ArrayList<>(list)) {
            listener.onBroadcast(intent);
        }
        if (host != null) {
            for (BroadcastHandler handler : host.getBroadcastListeners()) {
                handler.onBroadcast(intent);
            }
        }
    }

    public void attach(Context context, final BroadcastListener host) {
        if (receiver != null || listeners.isEmpty()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : listeners.keySet()) {
            filter.addAction(action);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatch(intent, host);
            }
        };
        LocalBroadcastHelper.getInstance(context).registerReceiver(receiver, filter);
    }

    public void detach(Context context) {
        if (receiver != null) {
            LocalBroadcastHelper.getInstance(context).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private static final EventRegistry APP = new EventRegistry();
    private final List<Subscriber> subscribers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The app-wide registry, whose subscribers get the events posted to it. */
    public static EventRegistry get() {
        return APP;
    }

    public void register(Subscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
