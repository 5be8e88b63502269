/*
 * Supplies a fresh avatar RequestOptions on each call, matching ChildNodeProvider's options: the
 * default avatar for null, failed and loading images, with the memory cache skipped.
 */
package com.yn.medic.discover.biz.home.detail.node

import com.bumptech.glide.request.RequestOptions
import com.yn.medic.discover.biz.R

internal object RootNodeAvatarOption : () -> RequestOptions {
    override fun invoke(): RequestOptions {
        return RequestOptions()
            .fallback(R.mipmap.ic_avatar_default)
            .error(R.mipmap.ic_avatar_default)
            .placeholder(R.mipmap.ic_avatar_default)
            .skipMemoryCache(true)
    }

}
