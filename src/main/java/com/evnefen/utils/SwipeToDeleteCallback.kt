/*
 * Left-swipe-only ItemTouchHelper callback that paints a red background with a delete icon behind
 * a row while it is swiped. Subclasses supply onSwiped. Reordering by drag is disabled, and the
 * item at binding adapter position 10 reports no movement flags, so it cannot be swiped. When a
 * swipe is cancelled, the exposed strip is erased before the default drawing runs.
 */
package com.evnefen.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.springbig.clearChoice.R

/**
 * No drag directions and left as the only swipe direction.
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    /**
     * A missing icon gives 0 by 0 sizes, and the null-safe calls below then skip drawing it.
     */
    private val iconWidth = deleteIcon?.intrinsicWidth ?: 0
    private val iconHeight = deleteIcon?.intrinsicHeight ?: 0
    private val background = ColorDrawable()
    private val backgroundColor = Color.parseColor("#f44336")
    /**
     * CLEAR mode erases the pixels under the rectangle instead of painting over them.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = when {
        // Position 10 returns no movement flags, so that row cannot be swiped.
        viewHolder.bindingAdapterPosition == CAROUSEL_FIRST_ITEM -> 0
        else -> super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // The swipe is treated as cancelled when the row is back at offset 0 and the user is no
        // longer touching it.
        val isCanceled = dX == 0f && !isCurrentlyActive

        // For disabled rows nothing is drawn, and the default translation from super is not
        // applied either.
        if (!itemView.isEnabled) return

        if (isCanceled) {
            c.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                clearPaint
            )
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            return
        }

        // The background runs from the row's right edge leftward by the swipe offset; for example,
        // right 1080 and dX -200 give 880 to 1080.
        background.apply {
            color = backgroundColor
            setBounds(
                itemView.right + dX.toInt(),
                itemView.top,
                itemView.right,
                itemView.bottom
            )
        }.draw(c)

        // The icon is centered vertically, and its right margin equals the vertical gap; for
        // example, height 120 and icon 48 give a 36 offset and left edge at right minus 84.
        val deleteIconTop = itemView.top + (itemHeight - iconHeight) / 2
        val deleteIconMargin = (itemHeight - iconHeight) / 2
        val deleteIconLeft = itemView.right - deleteIconMargin - iconWidth
        val deleteIconRight = itemView.right - deleteIconMargin
        val deleteIconBottom = deleteIconTop + iconHeight

        deleteIcon?.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
        deleteIcon?.draw(c)

        // super is called last so the translated row draws over the background and icon.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    companion object {
        private const val CAROUSEL_FIRST_ITEM = 10
    }
}
