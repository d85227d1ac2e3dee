/*
 * Declared abstract although all three methods have empty bodies; a subclass overrides
 * onTextChanged and inherits the empty versions of the other two.
 */
package com.zennovex.common.event;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心 onTextChanged 的 TextWatcher，其余两个回调为空
 */
public abstract class OnTextChangedWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
