/*
 * Declares a fragment subclass that adds nothing to BaseFragment.
 */
package com.ralmedor.health.home

import com.vallenix.android.base.activity.BaseFragment

class EmptyFragment : BaseFragment()
