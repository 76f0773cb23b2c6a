/*
 * Declares DataMarker, an empty class with no members or behavior.
 */
package com.vallenix.android.business.question.data

class DataMarker
