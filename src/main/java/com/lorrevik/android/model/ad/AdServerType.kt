package com.lorrevik.android.model.ad

/**
 * The ad servers that the app's ad unit ids belong to: Google Ad Manager (the adm_* resources) and
 * Amazon's transparent ad marketplace (the tam_* resources).
 */
enum class AdServerType {
    ADM, TAM
}
