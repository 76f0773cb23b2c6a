/*
 * Empty public type that BlockEditText accepts and returns as its engine.
 */
package com.vallenix.android.moment_base.ui.blockeditor;

public class BlockEditEngine {
}
