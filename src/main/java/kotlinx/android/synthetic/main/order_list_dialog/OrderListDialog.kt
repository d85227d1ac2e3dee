// The view accessors that the Kotlin Android Extensions compiler plugin generated for the layout
// order_list_dialog; that plugin no longer exists, so they are written out here.
package kotlinx.android.synthetic.main.order_list_dialog

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.zennovex.db1.order.R

/**
 * Looks the list up again on every read, with no caching; it finds the list only once the dialog's
 * content contains R.id.rv_list.
 */
val Dialog.rv_list: RecyclerView
    get() = findViewById(R.id.rv_list)
