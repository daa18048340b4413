package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** The image view the SDK's XML screens use (avatars, logos, icons). */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Loads the image at [url] into this view; [listener] hears whether it was drawn. A null or
     * blank url clears the view and counts as a failed render.
     */
    fun showImage(url: String?, listener: RenderCompletionListener? = null) {
        if (url.isNullOrBlank()) {
            setImageDrawable(null)
            listener?.onRenderEnded(RenderCompletionReason.Failed)
            return
        }
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                listener?.onRenderEnded(RenderCompletionReason.Failed)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.onRenderEnded(RenderCompletionReason.Success)
                return false
            }
        }).into(this)
    }
}
