/*
 * Describes one route: a path template, the class it leads to, a priority and a kind, plus a regex
 * built from the template and compiled in the constructor. matchesPath or matchesUri decides
 * whether a concrete path fits. extractParams then merges the placeholder values from the path
 * with the decoded query pairs. buildRegex fills params in the same order as the capture groups it
 * emits, and extractPathParams depends on that order. equals and hashCode use only the four
 * constructor fields, never the derived regex, pattern or params.
 */
package com.vallenix.android.router.model;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.StringUtils;

public class RouteMeta {
    public Class targetClass;
    public String path;
    public int priority;
    public Type type;
    /**
     * Stays null when the built regex fails to compile; matching then falls back to exact string
     * equality and no path parameters are extracted.
     */
    public Pattern pattern;
    public String regex;
    /**
     * Placeholder names in the order their capture groups appear in regex, filled by buildRegex
     * during construction.
     */
    public List<String> params;

    public RouteMeta(String path, int priority, Class targetClass, Type type) {
        this.path = path;
        this.priority = priority;
        this.targetClass = targetClass;
        this.type = type;
        this.params = new ArrayList<String>();
        try {
            // buildRegex runs before compile, so regex and params are already set even when
            // compile throws.
            this.regex = buildRegex(path, params);
            this.pattern = Pattern.compile(this.regex);
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
    }

    // Turns "{name}" and "{name:regex}" segments into capture groups and collects their names in order.
    public static String buildRegex(String path, List<String> outParams) {
        List<String> segs = new ArrayList<String>();
        // A leading slash yields an empty first element that the join turns back into a leading
        // slash; split drops trailing empty elements, so "/home/" builds the same regex as
        // "/home".
        String[] ps = path.split("/");
        for (int i = 0; i < ps.length; i++) {
            String s = ps[i];
            if (StringUtils.isEmpty(s)) {
                segs.add("");
            } else if (s.startsWith("{") && s.endsWith("}")) {
                int k = s.indexOf(":");
                String ex = null;
                // Index 0 holds the brace, so any colon gives k of at least 1; without one k is
                // -1, ex stays null and the default group is used.
                if (k > 0) {
                    ex = s.substring(k + 1, s.length() - 1);
                }
                if (StringUtils.isEmpty(ex)) {
                    outParams.add(s.substring(1, s.length() - 1));
                    segs.add("([a-zA-Z0-9_-]+)");
                } else {
                    outParams.add(s.substring(1, k));
                    segs.add(String.format("(%s)", ex));
                }
            } else {
                // Literal segments are copied unescaped, so a regex metacharacter in them keeps
                // its regex meaning.
                segs.add(s);
            }
        }

        // Example: "/exercise/report/{exerciseKey}" splits into "", exercise, report,
        // {exerciseKey} and joins to "/exercise/report/([a-zA-Z0-9_-]+)", with exerciseKey added
        // to outParams.
        return StringUtils.join(segs, "/");
    }

    public static Map<String, String> parseQuery(String query) {
        Map<String, String> out = new HashMap<String, String>();
        if (query == null || query.length() == 0) {
            return out;
        }
        String[] pairString = query.split("&");
        for (String key : pairString) {
            String[] splits = key.split("=");
            // Only pairs that split into exactly two parts are kept, so "flag", "a=" and "a=b=c"
            // are dropped.
            if (splits.length == 2) {
                try {
                    // Only the value is decoded, so "name=a%20b" stores "a b"; a repeated key
                    // keeps its last value.
                    out.put(splits[0], URLDecoder.decode(splits[1], "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteMeta)) {
            return false;
        }
        RouteMeta other = (RouteMeta) o;
        return this.path.equals(other.path) &&
               this.targetClass == other.targetClass &&
               this.priority == other.priority &&
               this.type.equals(other.type);
    }

    /**
     * An exact string match skips the regex. The pattern must match the whole path, so
     * "/account" never matches "/account/destroy".
     */
    public boolean matchesPath(String path) {
        if (path == null) {
            return false;
        }
        if (path.equals(this.path)) {
            return true;
        }
        return pattern != null && pattern.matcher(path).matches();
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, targetClass, priority, type);
    }

    public Map<String, Object> extractParams(URI uri) {
        Map<String, Object> out = new HashMap<String, Object>();
        // A URI whose path does not match yields an empty map, not null.
        if (!matchesUri(uri)) {
            return out;
        }
        if (uri.getPath() != null) {
            out.putAll(extractPathParams(uri.getPath()));
        }
        if (uri.getQuery() != null) {
            // The raw query is split before decoding, so an encoded "%26" inside a value does not
            // break its pair; query keys are added last and overwrite path parameters of the same
            // name.
            out.putAll(parseQuery(uri.getRawQuery()));
        }
        return out;
    }

    public Map<String, Object> extractPathParams(String path) {
        Map<String, Object> out = new HashMap<String, Object>();
        if (pattern == null) {
            return out;
        }
        Matcher matcher = pattern.matcher(path);
        // find rather than matches, so a later match in the same string overwrites earlier values;
        // extractParams checks for a full match first.
        while (matcher.find()) {
            for (int i = 0; i < matcher.groupCount() && i < params.size(); i++) {
                String paramKey = params.get(i);
                // Groups are paired with names purely by position: group i+1 goes to params[i].
                String paramValue = matcher.group(i + 1);
                out.put(paramKey, paramValue);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return String.format("path:%s class:%s priority:%s type:%s", this.path, this.targetClass, this.priority, this.type);
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getPath() {
        return path;
    }

    public int getPriority() {
        return priority;
    }

    public String getRegex() {
        return regex;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        /**
         * Each kind carries an int code and a class name string; nothing in this class reads them.
         */
        ACTIVITY(0, "android.app.Activity"),
        ROUTING(1, "com.vallenix.android.router.IRouting");

        int type;
        String clazz;

        Type(int type, String clazz) {
            this.type = type;
            this.clazz = clazz;
        }
    }

    public boolean matchesUri(URI uri) {
        // Only the path takes part, so scheme, host and query are ignored; uri must not be null.
        return matchesPath(uri.getPath());
    }
}
