/*
 * Shows the account header of the mine list. Tourists get a fixed placeholder avatar and the
 * tourist status row. Other users get a nickname and an avatar loaded over the network. Tapping
 * the row opens the account page through the hosting activity's navigator. The result callback
 * calls render again, so render is the single entry point and can run many times, each time
 * rebinding the click listener and choosing which status row shows.
 */
package com.ralmedor.health.mine.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.extension.awaitRsp
import com.ralmedor.android.health.common.user.UserApi
import com.ralmedor.health.mine.R
import com.ralmedor.health.mine.databinding.HealthHomeMineAccountBinding
import kotlinx.coroutines.launch
import unnamed.ActivityUtils2
import unnamed.BaseViewHolder
import unnamed.CollectionUtil
import unnamed.EventTracker
import unnamed.FitnessApi
import unnamed.RouteRequest
import unnamed.TouristManager as UserManager
import unnamed.lifecycleScope

class AccountVH(parent: ViewGroup) :
    BaseViewHolder(
        HealthHomeMineAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).root
    ) {
    /**
     * Bound to the itemView the constructor inflated, so it addresses the same views.
     */
    val binding = HealthHomeMineAccountBinding.bind(itemView)

    fun render() {
        val context = binding.root.context
        // Set before the tourist check, so both tourist and logged-in headers open the account
        // page.
        binding.root.setOnClickListener { view ->
            openAccount(context, this, view)
        }
        // Returns early with no network request, and the nickname keeps whatever text it already
        // had.
        if (UserManager.getInstance().isTourist()) {
            binding.avatar.setImageResource(R.drawable.avatar_none)
            binding.touristStatus.visibility = View.VISIBLE
            binding.loginStatus.visibility = View.GONE
            return
        }

        // The status rows switch only after every fetch in this block finishes, so the previous
        // state stays visible until then.
        lifecycleScope.launch {
            val info = UserApi.DEFAULT_API.fetchUserInfo().awaitRsp()
            binding.nickname.text = info.nickname
            // A non-empty avatar wins; changingAvatar is used only when avatar is empty by
            // CollectionUtil.isNotEmpty.
            val avatar = if (CollectionUtil.isNotEmpty(info.avatar)) info.avatar else info.changingAvatar
            if (CollectionUtil.isNotEmpty(avatar)) {
                Glide.with(binding.avatar).load(avatar).into(binding.avatar)
            } else {
                // Without an avatar, fall back to a gender-based placeholder
                val meta = FitnessApi.api.fetchUserMetaInfo().awaitRsp()
                // Gender 1 picks the male drawable; any other value, 0 included, picks the female
                // one.
                binding.avatar.setImageResource(if (meta.gender == 1) R.drawable.avatar_male else R.drawable.avatar_female)
            }
            binding.loginStatus.visibility = View.VISIBLE
            binding.touristStatus.visibility = View.GONE
        }
    }

    companion object {
        private fun openAccount(context: Context, vh: AccountVH, view: View) {
            // The view's context must resolve to an FbActivity; otherwise this cast throws
            // ClassCastException.
            val activity = ActivityUtils2.getActivity(context) as FbActivity
            activity.pageNavigator.navigate(
                activity,
                RouteRequest.Builder().path("/account").build()
            ) { result -> onAccountResult(vh, result) }

            // Logged right after the navigation request, whether or not the account page ever
            // returns a result.
            EventTracker.INSTANCE.onEvent("jkx_personal_click", "点击顶部个人信息")
        }

        // Re-render once the account page returns
        private fun onAccountResult(vh: AccountVH, result: ActivityResult) {
            // The result is not inspected, so even a cancelled return reloads the header.
            vh.render()
        }
    }
}
