package com.lorrevik.android.model

/**
 * Model object holding a post's applause count.
 */
class ApplauseViewModel(val postId: Long, val applauseCount: Int)
