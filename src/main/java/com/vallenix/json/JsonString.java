package com.vallenix.json;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A String field that holds a piece of JSON as it came: read from any JSON value as its text,
 * written back as that JSON (JsonMapper's adapter), and parsed where it is used.
 */
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonString {
}
