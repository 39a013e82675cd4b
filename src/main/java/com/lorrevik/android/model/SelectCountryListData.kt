/*
 * Holds the countries to choose from, each as a code and a name.
 */
package com.lorrevik.android.model

data class SelectCountryListData(
        val countryList: List<Country>
) {
    data class Country(val code: String, val name: String)
}
