package com.zalrelin.fakelive.manager

import android.graphics.Bitmap
import androidx.annotation.Keep

/**
 * 文件说明:分享模型
 *
 */

@Keep
data class ShareModel(
    val title: String = "我正在用食光记App的AI记录每日饮食。现邀请你加入。",
    val desc: String? = "食光记Mealnote，是一款由多模态大语言模型驱动的食物洞察和记录应用。它不是全知全能的对话类AI，它只专注于服务你的饮食生活。",
    val url: String = "https://www.mealnote.example/",
    val img: String = "",
    val imageData: Bitmap? = null,
)
