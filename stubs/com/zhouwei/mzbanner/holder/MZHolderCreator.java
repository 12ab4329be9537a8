/*
 * Stand-in for the banner view (com.zhouwei.mzbanner), which no registry serves: makes a holder
 * for each page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
