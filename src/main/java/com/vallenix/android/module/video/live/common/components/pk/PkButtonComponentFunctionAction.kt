/*
 * Click callback built from a button component and an episode. It keeps only the episode and calls
 * resolveEngine with null instead of the component.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.view.View

import com.vallenix.android.business.ke.data.Episode

import unnamed.PkButtonComponent

internal class PkButtonComponentFunctionAction(
    component: PkButtonComponent?,
    private val episode: Episode
) : (View) -> Unit {
    override fun invoke(view: View) {
        PkButtonComponent.resolveEngine(null)
        throw NullPointerException()
    }
}
