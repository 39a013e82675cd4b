/*
 * Builds a SystemMessageDetail whose only argument is the response's user, converted through
 * convertToUser.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.SystemMessageDetail
import com.lorrevik.android.model.live.response.SystemMessageDetailResponse

fun SystemMessageDetailResponse.convertToSystemMessageDetail(): SystemMessageDetail =
    SystemMessageDetail(user = user.convertToUser())
