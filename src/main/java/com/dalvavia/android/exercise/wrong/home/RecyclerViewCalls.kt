package com.dalvavia.android.exercise.wrong.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The adapter position of a child of the list (the collection gives every row but the first a gap above). */
internal fun RecyclerView.m0(view: View): Int = getChildAdapterPosition(view)

/** Scrolls the list to the row at the position (the collection goes back to its top after a load). */
internal fun RecyclerView.I1(position: Int) = scrollToPosition(position)
