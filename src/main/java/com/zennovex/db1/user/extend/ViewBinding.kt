/*
 * Data binding adapter for an EditText transformationMethod attribute; after applying it, moves
 * the cursor to the text's end.
 */
package com.zennovex.db1.user.extend

import android.text.method.TransformationMethod
import android.widget.EditText

import androidx.databinding.BindingAdapter

@BindingAdapter("transformationMethod")
fun setTransformationMethod(et:EditText, transformationMethod: TransformationMethod){
    et.transformationMethod = transformationMethod
    et.setSelection(et.length())
}
