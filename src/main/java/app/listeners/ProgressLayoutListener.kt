/*
 * Global layout callback that does one-time setup once views have been laid out, with the work
 * chosen by paramType. For type 0 it swaps the first item decoration of the holder's RecyclerView
 * for a SpacingItemDecoration sized from the item view, then detaches. For any other type it waits
 * until the observed ProgressBar has a non-zero measured size, then detaches and sets up the
 * configured ProgressBar's bounds rectangle, rounded path and animatable drawable.
 */
package app.listeners

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.view.ViewTreeObserver
import app.decoration.SpacingItemDecoration
import app.model.ListPosition
import com.slaviboy.progressbar.ProgressBar

class ProgressLayoutListener(val target: Any, val param: Any, val paramType: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when(paramType) {
            0 -> {
                val target = target as ItemHolder
                val recyclerView = target.recyclerView
                // Removing index 0 before inserting at index 0 means repeated runs replace the
                // decoration instead of stacking spacing.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }

                val param = param as ItemViewHolder
                // The START position gets zero spacing, while every other position uses the item
                // view's current width as the spacing.
                if (target.listPosition === ListPosition.START) {
                    val spacingItemDecoration = SpacingItemDecoration(0)
                    recyclerView.addItemDecoration(spacingItemDecoration, 0)
                } else {
                    val itemSpacing = param.itemView.getWidth()
                    val spacingItemDecoration = SpacingItemDecoration(itemSpacing)
                    recyclerView.addItemDecoration(spacingItemDecoration, 0)
                }
                // Always detaches after the first run, and it must be called on the same observer
                // the listener was added to.
                param.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            else -> {
                val target = target as ProgressBar

                // A zero measured size means layout is not finished yet, so the listener stays
                // attached and tries again on the next layout pass.
                if (target.measuredWidth > 0 && target.measuredHeight > 0) {
                    target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val param = param as ProgressBar
                    param.b()

                    // init the rectangles bounds
                    param.k = RectF(
                        (param.paddingLeft).toFloat(),
                        (param.paddingTop).toFloat(),
                        param.width - (param.paddingRight.toFloat()),
                        param.height - (param.paddingBottom.toFloat())
                    )

                    val path = Path()
                    param.m = path
                    path.addRoundRect(param.k, param.i, Path.Direction.CW)
                    // The drawable must implement Animatable, or this cast fails.
                    param.setAnimatable(param.drawable as Animatable)
                    if (param.o) {
                        if (param.n != null && !param.n.isRunning) {
                            param.n.start()
                        }
                        param.o = true
                    }
                }
            }
        }
    }
}
