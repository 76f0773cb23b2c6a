/*
 * Shows the account page: each render fetches the user info, then binds the avatar, a tip with a
 * tappable rules link, and rows for nickname editing, account deletion and logout. Changing the
 * avatar goes from a tap, to an action sheet, to either the camera (after a permission request) or
 * an album pick. Both sources hand an image URI string to openAvatarClip, whose result calls
 * renderPage again so the page re-fetches and re-binds. Taps on the nickname row and the avatar
 * are refused while the fetched user info reports a pending change.
 */
package com.ralmedor.health.mine.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.common.user.UserApi
import com.ralmedor.android.health.common.user.UserInfo
import com.ralmedor.android.health.common.user.UserLogic
import com.ralmedor.health.mine.R
import com.ralmedor.health.mine.account.avatar.FileUtil
import com.ralmedor.health.mine.databinding.HealthAccountActivityBinding
import kotlinx.coroutines.launch
import unnamed.ActionSheet
import unnamed.FileUriHelper
import unnamed.FitnessApi
import unnamed.Permissions
import unnamed.RouteRequest
import unnamed.Router
import unnamed.StatusBarUtils
import unnamed.ToastUtil
import unnamed.UriLauncher
import unnamed.lifecycleScopeOf

@Route("/account")
class AccountActivity : BaseActivity() {

    private lateinit var binding: HealthAccountActivityBinding
    /**
     * Holds the camera output URI between launching the capture and its result callback. It is null
     * when no URI was created.
     */
    private var pendingImageUri: String? = null

    override fun getPageName() = "account"

    /**
     * The binding must be assigned before renderPage runs, because renderPage and every listener
     * it installs read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthAccountActivityBinding.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.health_bg_gray))
        setContentView(binding.root)
        renderPage()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Listeners are attached only after the fetch returns, and each call replaces the previous
     * listeners. This happens on the first render and again after every avatar clip result.
     */
    private fun renderPage() {
        lifecycleScopeOf(this).launch {
            val userInfo = UserApi.DEFAULT_API.fetchUserInfo().awaitRsp()
            dealAvatar(binding, userInfo)
            dealAvatarTip(binding)

            val nickItem = binding.nick
            nickItem.name.text = "修改昵称"
            nickItem.root.setOnClickListener {
                // userInfo is the value captured by this render, so the pending-nickname check
                // reflects the last fetch. A non-empty changingNickName shows a toast and the
                // editor is not opened.
                userInfo.takeIf { it.changingNickName.isNotEmpty() }?.let {
                    ToastUtil.showLongToast("昵称修改中，请耐心等待")
                    return@setOnClickListener
                }
                Router.instance.open(this@AccountActivity, "/account/nickname/edit")
            }

            val deleteItem = binding.delete
            deleteItem.name.text = "注销账号"
            deleteItem.root.setOnClickListener {
                Router.instance.open(this@AccountActivity, "/account/destroy")
            }

            //退出
            binding.logout.setOnClickListener {
                // User state is cleared through logout before the login route is opened.
                UserLogic.logout()
                UriLauncher.openUri(activity2, "/login/router")
            }
        }
    }

    /**
     * Suspends because the default-avatar branch makes a second network fetch.
     */
    private suspend fun dealAvatar(binding: HealthAccountActivityBinding, userInfo: UserInfo) {
        // A confirmed avatar wins over a pending one. For example, avatar "" and changingAvatar
        // "x" loads "x". If both are empty, the default branch runs.
        val url = userInfo.takeIf { it.avatar.isNotEmpty() }?.avatar
            ?: userInfo.changingAvatar
        if (url.isNotEmpty()) {
            binding.let { b ->
                Glide.with(b.avatar)
                    .load(url)
                    .into(b.avatar)
            }
        } else {
            // No avatar yet: show a default one matching the user's gender
            val fitnessInfo = FitnessApi.api.fetchUserMetaInfo().awaitRsp()
            // Only gender 1 selects the male drawable; 0 or any other value shows the female one.
            val res = if (fitnessInfo.gender == 1) R.drawable.avatar_male else R.drawable.avatar_female
            binding.avatar.setImageResource(res)
        }

        // One listener serves both the avatar image and the camera badge. If changingAvatar is
        // non-empty, the pending image may be on screen while taps are refused with a toast.
        val avatarClickListener = View.OnClickListener {
            if (userInfo.changingAvatar.isNotEmpty()) {
                ToastUtil.showLongToast("头像正在审核中～")
                return@OnClickListener
            }
            showAvatarSourceDialog(it)
        }
        binding.avatar.setOnClickListener(avatarClickListener)
        binding.avatarCamera.setOnClickListener(avatarClickListener)
    }

    private fun dealAvatarTip(binding: HealthAccountActivityBinding) {
        // A transparent highlight stops the tapped link span from leaving a coloured background on
        // the text.
        binding.avatarTip.highlightColor = binding.root.context.resources.getColor(android.R.color.transparent)
        binding.avatarTip.text = SpanUtils.with(binding.avatarTip).
                append("头像一自然年只能修改一次，无论是否修改成功，提交即消耗修改次数，请谨慎提交。").
                append("《头像审核规定》").setClickSpan(Color.parseColor("#000000"), false) {
                    // Opens the in-app browser route with a title and the rules page address as
                    // parameters.
                    val routeRequest = RouteRequest.Builder()
                            .path("/browser")
                            .param("title", "头像审核规定")
                            .param("url", "https://www.company.example/depot/documentation/avater-role.html")
                            .build()
                    Router.instance.open(this, routeRequest)
                }.create()
    }

    private fun showAvatarSourceDialog(view: View) {
        ActionSheet()
            .item("拍照")
            .item("从相册选择")
            .cancelText(Utils.getApp().getString(R.string.cancel))
            .setOnItemClickListener { selectedIndex, _ ->
                when (selectedIndex) {
                    // Index 0 needs the CAMERA runtime permission, whose result is passed to
                    // notifyCameraPermission. Index 1 opens the album directly. Any other index
                    // does nothing.
                    0 -> Permissions.with(this).permission("android.permission.CAMERA")
                        .request { granted -> notifyCameraPermission(granted) }
                    1 -> pickFromAlbum()
                }
            }
            .show(view)
    }

    private fun pickFromAlbum() {
        pageNavigator.startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        ) { result ->
            val uri = result.data?.data ?: return@startActivityForResult
            openAvatarClip(uri.toString())
        }
    }

    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, the method does nothing and gives no feedback.
        if (intent.resolveActivity(packageManager) != null) {
            val file = FileUtil.createTempFile(FileUtil.FileType.IMG)
            // If the temp file cannot be created, photoUri and pendingImageUri are both null. The
            // capture still launches, but a successful result then opens nothing.
            val photoUri = file?.let { FileUriHelper.toUri(it) }
            pendingImageUri = photoUri?.toString()
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            pageNavigator.startActivityForResult(intent) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The image is read back from the stored URI rather than from the result
                    // intent, because with EXTRA_OUTPUT the photo is written to that URI.
                    pendingImageUri?.let { openAvatarClip(it) }
                }
            }
        }
    }

    private fun openAvatarClip(uri: String) {
        val request = RouteRequest.Builder()
            .path("/account/avatar/clip")
            .param("imageUri", uri)
            .build()
        // The callback ignores the result content and always re-renders, which re-fetches the user
        // info to show the new avatar state.
        pageNavigator.openRouteForResult(this@AccountActivity, request) {
            renderPage()
        }
    }

    private fun notifyCameraPermission(granted: Boolean) {
        if (granted) {
            launchCamera()
        } else {
            ToastUtils.showShort("请开启相机权限")
        }
    }
}
