/*
 * Holds the news filter responses as a single list object.
 */
package com.lorrevik.android.model

import com.lorrevik.android.model.network.response.NewsFilterResponse

class NewsFilterList(val itemList: List<NewsFilterResponse>)
