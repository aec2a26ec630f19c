/*
 * onLayoutChildren stacks every item from the top and records the widest row and the total height.
 * The scroll methods move all rows by a clamped amount and update scrolledX and scrolledY. The
 * next layout subtracts those offsets, so rows reappear where they were.
 */
package app.asian.agentmodule.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays every row out at its own measured width, one under another, so the cells of rows with the
 * same column widths line up as a grid; the grid scrolls both ways.
 */
class FixedGridLayoutManager : RecyclerView.LayoutManager() {

    private var scrolledX = 0
    private var scrolledY = 0
    private var gridWidth = 0
    private var gridHeight = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Detaches every current view first, so each layout starts from scrap and adds each
        // position once.
        detachAndScrapAttachedViews(recycler)
        gridWidth = 0
        gridHeight = 0
        // Every item is added and laid out, visible or not, so all rows stay attached.
        for (position in 0 until state.itemCount) {
            val row = recycler.getViewForPosition(position)
            addView(row)
            measureChildWithMargins(row, 0, 0)
            val left = paddingLeft - scrolledX
            val top = paddingTop + gridHeight - scrolledY
            layoutDecoratedWithMargins(row, left, top,
                left + getDecoratedMeasuredWidth(row), top + getDecoratedMeasuredHeight(row))
            gridWidth = maxOf(gridWidth, getDecoratedMeasuredWidth(row))
            gridHeight += getDecoratedMeasuredHeight(row)
        }
    }

    override fun canScrollHorizontally() = true

    override fun canScrollVertically() = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Clamps the new offset between 0 and the part of the grid that does not fit. Example:
        // gridWidth 1000, visible width 400, scrolledX 550 and dx 100 give 600 - 550 = 50. That 50
        // is returned so the RecyclerView knows only 50 was consumed.
        val scrolled = (scrolledX + dx).coerceIn(0, maxOf(0, gridWidth - (width - paddingLeft - paddingRight))) - scrolledX
        scrolledX += scrolled
        offsetChildrenHorizontal(-scrolled)
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Same clamp as the horizontal case, using gridHeight and the height inside the padding.
        val scrolled = (scrolledY + dy).coerceIn(0, maxOf(0, gridHeight - (height - paddingTop - paddingBottom))) - scrolledY
        scrolledY += scrolled
        offsetChildrenVertical(-scrolled)
        return scrolled
    }
}
