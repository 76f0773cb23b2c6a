/*
 * A horizontal icon-plus-label button that shows an episode's lecture-notes material in one of
 * four states: none, download, open or multiple. bindEpisode chooses the state. A null episode or
 * a missing material id gives the disabled state, more than one material gives the multi state,
 * and otherwise a MaterialTask is built and shown as open or as downloadable depending on
 * isDownloaded(). Each show*State method sets the color, text and icon and replaces the click
 * listener. In all states except the disabled one, an optional interceptor may consume the click
 * first. pendingDownloadCallback marks the latest download request, so that only its success event
 * rebinds the view; it is cleared on every bind and on detach.
 */
package com.vallenix.android.business.ke.common.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeMaterial
import com.vallenix.android.business.ke.data.MaterialAction
import com.vallenix.android.common.activity.FbActivity
import unnamed.ArrayUtil
import unnamed.Attrs
import unnamed.BinaryFunction
import unnamed.ColorRes3
import unnamed.ColorResolver
import androidx.core.util.Consumer
import unnamed.Dimens
import unnamed.Drawables
import unnamed.MaterialDownloadDialog
import unnamed.MaterialTask
import unnamed.Styleables
import unnamed.fragmentActivity

/**
 * 讲义下载/打开/禁用状态 按钮
 */
class EpisodeMaterialStatusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attrs.materialBtnDefStyle,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    val iconView: ImageView = ImageView(context)
    val textView: TextView = TextView(context)
    /**
     * When the interceptor returns true, the state's default action is skipped; when it is null,
     * the default action always runs. The no-material state never consults it.
     */
    private var clickInterceptor: BinaryFunction<in Episode, in MaterialAction, Boolean>? = null

    /**
     * Colors and icons are read once from styled attributes in init and are reused by every state
     * method.
     */
    private val colors: ButtonColors
    private val icons: ButtonIcons
    /**
     * Identity token for the most recent download click. A success event rebinds only while its
     * own callback is still stored here, so callbacks made stale by a rebind or a detach do
     * nothing.
     */
    private var pendingDownloadCallback: Consumer<String>? = null

    /**
     * Reflects whichever state label was shown last, starting with the label set in init.
     */
    val statusStr: String
        get() = textView.text.toString()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The TypedArray must be recycled, which happens at the end of init once every attribute
        // has been read.
        val ta = context.obtainStyledAttributes(attrs,
            Styleables.EpisodeMaterialStatusButton,
            defStyleAttr,
            defStyleRes
        )
        val defaultDownloadColor = ColorResolver.getColor(ta.resources, ColorRes3.ke_comment_text_color, null)
        val downloadColor = ta.getColor(
            Styleables.EpisodeMaterialStatusButton_buttonTextColorDownload,
            defaultDownloadColor
        )
        // The open and disable colors fall back to the download color, which itself falls back to
        // a resource color. Setting only buttonTextColorDownload therefore tints all three states.
        val openColor = ta.getColor(
            Styleables.EpisodeMaterialStatusButton_buttonTextColorOpen,
            downloadColor
        )
        val disableColor = ta.getColor(
            Styleables.EpisodeMaterialStatusButton_buttonTextColorDisable,
            downloadColor
        )
        colors = ButtonColors(downloadColor, openColor, disableColor)

        icons = ButtonIcons(
            downloadIcon = ta.getResourceId(
                Styleables.EpisodeMaterialStatusButton_iconDownload,
                Drawables.ke_episode_material_button_icon_download
            ),
            openIcon = ta.getResourceId(
                Styleables.EpisodeMaterialStatusButton_iconOpen,
                Drawables.ke_episode_material_button_icon_open
            ),
            disableIcon = ta.getResourceId(
                Styleables.EpisodeMaterialStatusButton_iconDisable,
                Drawables.ke_episode_material_button_icon_disabled
            )
        )
        // Hiding the icon does not stop the state methods from changing its image.
        iconView.isVisible =
            ta.getBoolean(Styleables.EpisodeMaterialStatusButton_iconVisible, true)
        iconView.setImageResource(icons.downloadIcon)

        val defaultIconSize = ta.resources
            .getDimensionPixelSize(Dimens.ke_episode_material_button_icon_size)
        val defaultIconMargin = ta.resources
            .getDimensionPixelSize(Dimens.ke_episode_material_button_icon_margin)
        // Width and height share one default size, so the icon is square unless either attribute
        // is given.
        val iconWidth = ta.getDimensionPixelSize(
            Styleables.EpisodeMaterialStatusButton_iconWidth,
            defaultIconSize
        )
        val iconHeight = ta.getDimensionPixelSize(
            Styleables.EpisodeMaterialStatusButton_iconHeight,
            defaultIconSize
        )
        val iconMargin = ta.getDimensionPixelSize(
            Styleables.EpisodeMaterialStatusButton_iconMargin,
            defaultIconMargin
        )
        addView(iconView, LayoutParams(iconWidth, iconHeight).apply {
            rightMargin = iconMargin
        })

        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        val defaultTextSize = ta.resources.getDimension(Dimens.ke_episode_material_button_text_size)
        val textSize = ta.getDimension(Styleables.EpisodeMaterialStatusButton_buttonTextSize, defaultTextSize)
        val textBold = ta.getBoolean(Styleables.EpisodeMaterialStatusButton_buttonTextBold, false)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setTextColor(colors.downloadColor)
        textView.typeface = if (textBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.text = "讲义"
        addView(textView)
        ta.recycle()
    }

    fun bind(episode: Episode?) {
        bindEpisode(episode)
    }

    /**
     * episodePrefix defaults to the given episode's kePrefix. Material selection: two or more
     * materials give the multi state; exactly one uses its materialId, falling back to
     * episode.materialId when that is null; a null or empty list uses episode.materialId.
     */
    fun bindEpisode(episode: Episode?, episodePrefix: String? = episode?.kePrefix) {
        // Clearing the token first means a download still in flight for the previous binding
        // cannot rebind this view.
        pendingDownloadCallback = null
        if (episode == null) {
            showNoMaterialState(null)
            return
        }
        val materialList = episode.materials ?: ArrayUtil.emptyList()
        if (materialList.size > 1) {
            // showMultiState needs a non-null prefix, so a missing prefix becomes an empty string.
            showMultiState(episodePrefix ?: "", episode, materialList)
            return
        }
        val materialTask = materialList.firstOrNull()
        val materialId = materialTask?.materialId ?: episode.materialId
        if (materialId.isNullOrEmpty()) {
            showNoMaterialState(episode)
            return
        }
        val task = MaterialTask("material_download", episodePrefix, episode, materialId)
        if (task.isDownloaded()) {
            showOpenState(episode, task)
        } else {
            showDownloadState(episodePrefix, episode, task)
        }
    }

    fun showNoMaterialState(episode: Episode?) {
        textView.setTextColor(colors.disableColor)
        textView.text = "暂无讲义"
        iconView.setImageResource(icons.disableIcon)
        // A listener is still installed so the previous state's action cannot fire. With a null
        // episode the click does nothing.
        setOnClickListener {
            if (episode != null) {
                ToastUtils.showShort("暂无讲义")
            }
        }
    }

    fun showDownloadState(episodePrefix: String?, episode: Episode, task: MaterialTask) {
        textView.setTextColor(colors.downloadColor)
        textView.text = "下载讲义"
        iconView.setImageResource(icons.downloadIcon)
        setOnClickListener {
            if (clickInterceptor?.invoke(episode, MaterialAction.Download) == true) {
                return@setOnClickListener
            }
            // lateinit lets the lambda compare itself with pendingDownloadCallback by identity.
            lateinit var callback: Consumer<String>
            callback = Consumer<String> { event ->
                if (event == "action_download_material_succ" && pendingDownloadCallback === callback) {
                    // Rebinding re-runs the state choice with a fresh MaterialTask, so a material
                    // that now reports downloaded switches to the open state.
                    bindEpisode(episode, episodePrefix)
                    pendingDownloadCallback = null
                }
            }
            // Each click replaces the token, so only the success of the most recent click rebinds.
            pendingDownloadCallback = callback
            task.download(callback)
        }
    }

    fun showMultiState(
        episodePrefix: String,
        episode: Episode,
        materialList: List<EpisodeMaterial>
    ) {
        textView.setTextColor(colors.downloadColor)
        textView.text = "讲义"
        iconView.setImageResource(icons.downloadIcon)
        setOnClickListener {
            if (clickInterceptor?.invoke(episode, MaterialAction.MultiDialog) == true) {
                return@setOnClickListener
            }
            // If the host obtained through fragmentActivity is not an FbActivity, the click is
            // silently ignored.
            val activity = fragmentActivity as? FbActivity ?: return@setOnClickListener
            MaterialDownloadDialog(
                activity,
                activity.dialogManager,
                episodePrefix,
                episode,
                materialList
            ).show()
        }
    }

    fun showOpenState(episode: Episode, task: MaterialTask) {
        textView.setTextColor(colors.openColor)
        textView.text = "查看讲义"
        iconView.setImageResource(icons.openIcon)
        setOnClickListener {
            if (clickInterceptor?.invoke(episode, MaterialAction.Open) == true) {
                return@setOnClickListener
            }
            task.open(context)
        }
    }

    /**
     * Dropping the token here keeps a download that finishes after detach from rebinding this
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pendingDownloadCallback = null
    }

    /**
     * Replaces any earlier interceptor. The parameter is non-null, so it cannot be cleared through
     * this method.
     */
    fun setClickInterceptor(clickCallback: BinaryFunction<in Episode, in MaterialAction, Boolean>) {
        clickInterceptor = clickCallback
    }

    private class ButtonColors(
        val downloadColor: Int,
        val openColor: Int,
        val disableColor: Int
    )

    private class ButtonIcons(
        val downloadIcon: Int,
        val openIcon: Int,
        val disableIcon: Int
    )
}
