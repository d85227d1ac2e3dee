/*
 * Generic single-selection callback that receives the chosen item.
 */
package com.zennovex.common.event;

/**
 * 从列表中选中一项时的回调
 */
public interface OnPickedOneListener<T> {
    void onPicked(T it);
}
