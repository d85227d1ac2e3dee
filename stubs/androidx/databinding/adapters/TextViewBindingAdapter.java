// Stand-in for the data binding adapters' TextViewBindingAdapter (androidx databinding-adapters,
// not served by Maven Central), written from its call in the generated binding classes.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Null text over an empty text is set again here; the library adapter skips that case.
 */
public class TextViewBindingAdapter {

    /** Binds android:text; an unchanged text is not set again, so an edited view keeps its state. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
