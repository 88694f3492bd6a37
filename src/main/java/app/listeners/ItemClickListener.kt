/*
 * Routes a view click to one of several handlers chosen by the type code given at construction.
 * Code 0 calls onClick on an ItemActionListener with a ListItem. Codes 1 to 3 call the static
 * onItemClick of AdapterProductVariation, AdapterProductVariationBigger or AdapterSize with a
 * ModelVariation. Any other code goes to AdapterTaste with a ModelSimpleTitle. The target and item
 * passed in must match the type, or the casts in onClick fail.
 */
package app.listeners

import android.view.View
import app.callbacks.ItemActionListener
import app.model.ListItem
import io.belnenor.belnenor.Adapter.AdapterProductVariation
import io.belnenor.belnenor.Adapter.AdapterProductVariationBigger
import io.belnenor.belnenor.Adapter.AdapterSize
import io.belnenor.belnenor.Adapter.AdapterTaste
import io.belnenor.belnenor.Model.ModelSimpleTitle
import io.belnenor.belnenor.Model.ModelVariation

class ItemClickListener : View.OnClickListener {
    val type: Int
    val target: Any
    /**
     * Fixed when the listener is made, so a click reports this position even if the item has moved
     * since.
     */
    val position: Int
    val item: Any

    constructor(target: Any, position: Int, item: Any, type: Int) {
        this.type = type
        this.target = target
        this.position = position
        this.item = item
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = this.target as ItemActionListener
                val id = this.item as ListItem
                activity.onClick(this.position, id)
            }
            1 -> {
                val activity = this.target as AdapterProductVariation
                val variation = this.item as ModelVariation
                // The adapter handlers also receive the clicked view, while the ItemActionListener
                // branch does not.
                AdapterProductVariation.onItemClick(activity, this.position, variation, view)
            }
            2 -> {
                val activity = this.target as AdapterProductVariationBigger
                val variation = this.item as ModelVariation
                AdapterProductVariationBigger.onItemClick(activity, this.position, variation, view)
            }
            3 -> {
                val activity = this.target as AdapterSize
                val variation = this.item as ModelVariation
                AdapterSize.onItemClick(activity, this.position, variation, view)
            }
            else -> {
                val activity = this.target as AdapterTaste
                val variation = this.item as ModelSimpleTitle
                AdapterTaste.onItemClick(activity, this.position, variation, view)
            }
        }
    }
}
