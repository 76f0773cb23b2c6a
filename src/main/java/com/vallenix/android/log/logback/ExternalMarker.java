package com.vallenix.android.log.logback;

import org.slf4j.Marker;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A marker that names the topic of a log line and carries its extra fields, so that the appenders
 * which send logs out (see AppLogger) can keep them apart from the message.
 */
public class ExternalMarker implements Marker {

    private final String topic;
    private final Map<String, String> extras;

    private ExternalMarker(String topic, Map<String, String> extras) {
        this.topic = topic;
        this.extras = extras;
    }

    public static ExternalMarker create(String topic) {
        return new ExternalMarker(topic, new LinkedHashMap<>());
    }

    public static ExternalMarker create(String topic, Map<String, String> extras) {
        return new ExternalMarker(topic, extras == null
                ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(extras));
    }

    /** Extras given as key, value, key, value ...; a key without a value gets "". */
    public static ExternalMarker create(String topic, String... keyValues) {
        Map<String, String> extras = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            extras.put(keyValues[i], i + 1 < keyValues.length ? keyValues[i + 1] : "");
        }
        return new ExternalMarker(topic, extras);
    }

    /** Adds an extra to a marker made by create. */
    public ExternalMarker addParam(String key, String value) {
        extras.put(key, value);
        return this;
    }

    public String getTopic() {
        return topic;
    }

    public Map<String, String> getExtras() {
        return Collections.unmodifiableMap(extras);
    }

    @Override
    public String getName() {
        return topic;
    }

    @Override
    public void add(Marker reference) {
        throw new UnsupportedOperationException("ExternalMarker has no references");
    }

    @Override
    public boolean remove(Marker reference) {
        return false;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public boolean hasReferences() {
        return false;
    }

    @Override
    public Iterator<Marker> iterator() {
        return Collections.<Marker>emptyList().iterator();
    }

    @Override
    public boolean contains(Marker other) {
        return this.equals(other);
    }

    @Override
    public boolean contains(String name) {
        return topic.equals(name);
    }

    @Override
    public String toString() {
        return extras.isEmpty() ? topic : topic + " " + extras;
    }
}
