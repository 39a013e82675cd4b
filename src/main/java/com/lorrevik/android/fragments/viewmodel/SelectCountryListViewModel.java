/*
 * Holds a list of selectable countries, each a code and a display name.
 */
package com.lorrevik.android.fragments.viewmodel;

import java.util.List;

public class SelectCountryListViewModel {

    private List<Country> mCountryList;

    public SelectCountryListViewModel(List<Country> countryList) {
        mCountryList = countryList;
    }

    public List<Country> getCountryList() {
        return mCountryList;
    }

    /**
     * Code and name are stored as given; nothing here checks the code's format or that codes are
     * unique within the list.
     */
    public static class Country {
        private String mCode;
        private String mName;

        public Country(String code, String name) {
            mCode = code;
            mName = name;
        }

        public String getCode() {
            return mCode;
        }

        public String getName() {
            return mName;
        }
    }
}
