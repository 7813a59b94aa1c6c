/*
 * Callback contract reporting which view and list position a click hit.
 */
package com.raldavik.serialtv;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view  , int position);
}
