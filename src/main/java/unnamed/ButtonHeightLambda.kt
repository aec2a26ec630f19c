package unnamed

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

class ButtonHeightLambda(val id: Int, val button: CircularProgressButton) : Function0<Int> {
    /**
     * Ids 0 and 2 read the current height and 1 the final height; other ids throw.
     */
    override fun invoke(): Int = when(id) {
        0 -> button.height
        1 -> button.finalHeight
        2 -> button.height
        else -> throw NullPointerException()
    }
}
