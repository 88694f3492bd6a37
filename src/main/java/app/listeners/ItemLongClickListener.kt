/*
 * Long-click listener that forwards to an ItemActionListener or to AdapterRoomDBWaterManagerDaily,
 * depending on which constructor set the type. The first constructor sets type 0 and stores a
 * ListItem. The second sets type 1 and stores a view holder; its arguments take the item before
 * the position.
 */
package app.listeners

import android.view.View
import app.callbacks.ItemActionListener
import app.model.ListItem
import io.belnenor.belnenor.Adapter.AdapterRoomDBWaterManagerDaily

class ItemLongClickListener : View.OnLongClickListener {
    val type: Int
    val target: Any
    val position: Int
    val item: Any

    constructor(target: ItemActionListener, position: Int, item: ListItem) {
        type = 0
        this.target = target
        this.position = position
        this.item = item
    }

    constructor(target: AdapterRoomDBWaterManagerDaily, item: AdapterRoomDBWaterManagerDaily.DailyWaterViewHolder, position: Int) {
        type = 1
        this.target = target
        this.item = item
        this.position = position
    }

    override fun onLongClick(itemView: View): Boolean {
        // Any non-zero type goes to the water adapter, whose return value decides whether the long
        // click is consumed.
        if (type != 0) {
            return AdapterRoomDBWaterManagerDaily.onLongClick(
                this.target as AdapterRoomDBWaterManagerDaily,
                this.item as AdapterRoomDBWaterManagerDaily.DailyWaterViewHolder,
                this.position,
                itemView
            )
        }
        val activity = this.target as ItemActionListener
        val id = this.item as ListItem
        activity.onLongClick(this.position, id)
        // The ItemActionListener path always consumes the long click.
        return true
    }
}
