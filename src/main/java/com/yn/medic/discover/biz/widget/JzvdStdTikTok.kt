/*
 * A player view that starts the video again each time playback completes.
 */
package com.yn.medic.discover.biz.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * 竖屏全屏播放的视频：播完从头循环
 */
class JzvdStdTikTok @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        // Runs after the base completion handling, so the restart follows the completed state.
        startVideo()
    }
}
