/*
 * Lets the user choose between taking a photo and picking from the album, reports the choice to
 * ActionCallback and then dismisses itself. Cancelling reaches the caller as onCancel2, through
 * the DialogListener handed to BaseDialog in the constructor call.
 */
package com.vallenix.android.kefu.udesk.home

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.kefu.databinding.KefuUdeskChoosePhotoDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

class ChoosePhotoDialog(val activity: FbActivity, val actionCallback: ActionCallback) : BaseDialog(
    activity, activity.dialogManager, object: BaseDialog.DialogListener {
    override fun onCancel() {
        actionCallback.onCancel2()
    }
    override fun onDismiss() {
        super.onDismiss()
    }
}) {
    interface ActionCallback{
        fun onCancel2()
        fun onTakePhoto()
        fun onAlbumSelected()
    }
    @ViewBinding
    private lateinit var binding: KefuUdeskChoosePhotoDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The icon and the label of each option trigger the same action, and the callback runs
        // before dismiss().
        binding.takePhotoButton.setOnClickListener {
            actionCallback.onTakePhoto()
            dismiss()
        }
        binding.takePhotoLabel.setOnClickListener {
            actionCallback.onTakePhoto()
            dismiss()
        }
        binding.albumButton.setOnClickListener {
            actionCallback.onAlbumSelected()
            dismiss()
        }
        binding.albumLabel.setOnClickListener {
            actionCallback.onAlbumSelected()
            dismiss()
        }
        // The cancel controls call cancel() instead of dismiss(), which keeps them apart from a
        // selection.
        binding.cancelButton.setOnClickListener {
            cancel()
        }
        binding.cancelArea.setOnClickListener {
            cancel()
        }
    }
}
