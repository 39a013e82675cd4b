/*
 * Each store product id is paired with its product type. The companion builds id lists by type
 * once, when the class first loads, and those lists follow declaration order.
 */
package com.lorrevik.android.model

enum class BillingProductItem(val productId: String, val billingProductType: BillingProductType) {
    MonthlyPlan("com.nana_music.nana.premium", BillingProductType.Subscription),
    WeeklyPlan("com.nana_music.nana.premium_weekly", BillingProductType.Subscription),
    SpecialPlan("com.nana_music.nana.premium_special", BillingProductType.Subscription),
    ConsumablePointItem1("com.nana_music.consumable.point.1", BillingProductType.InAppConsumable),
    ConsumablePointItem2("com.nana_music.consumable.point.2", BillingProductType.InAppConsumable),
    ConsumablePointItem3("com.nana_music.consumable.point.3", BillingProductType.InAppConsumable),
    ConsumablePointItem4("com.nana_music.consumable.point.4", BillingProductType.InAppConsumable),
    ConsumablePointItem5("com.nana_music.consumable.point.5", BillingProductType.InAppConsumable),
    ConsumablePointItem6("com.nana_music.consumable.point.6", BillingProductType.InAppConsumable);

    companion object {
        val SUBS_PRODUCT_LIST = values()
            .filter { it.billingProductType == BillingProductType.Subscription }
            .toProductList()

        /**
         * No constant is declared InAppNonConsumable, so this list is empty and INAPP_PRODUCTS
         * holds only the six consumable ids.
         */
        val NON_CONSUMABLE_PRODUCTS_LIST = values()
            .filter { it.billingProductType == BillingProductType.InAppNonConsumable }
            .toProductList()

        val CONSUMABLE_PRODUCTS_LIST = values()
            .filter { it.billingProductType == BillingProductType.InAppConsumable }
            .toProductList()

        /**
         * Consumable ids come first, followed by any non-consumable ones.
         */
        val INAPP_PRODUCTS = CONSUMABLE_PRODUCTS_LIST + NON_CONSUMABLE_PRODUCTS_LIST

        /**
         * These aliases are the same list instances as the lists they name, not copies.
         */
        val PREMIUM_STATUS_PRODUCTS_LIST = SUBS_PRODUCT_LIST
        val PARTY_POINT_PRODUCTS_LIST = CONSUMABLE_PRODUCTS_LIST

        /**
         * Searches linearly in declaration order and returns null for an unknown id.
         */
        fun findByProduct(productId: String): BillingProductItem? = values().find { item -> item.productId == productId }

        private fun List<BillingProductItem>.toProductList(): List<String> = map { it.productId }
    }
}
