/*
 * Callback carrying a clicked Android view and an integer type.
 */
package com.lorrevik.android.interfaces;

import android.view.View;

public interface AdapterOnClickListener {

    void onClickAdapter(View v, int type);

}
