/*
 * Stand-in for the banner view (com.zhouwei.mzbanner), which no registry serves: one page's view.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
