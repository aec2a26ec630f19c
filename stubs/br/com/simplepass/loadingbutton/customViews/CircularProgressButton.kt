// Stand-in for the loading-button library's CircularProgressButton (br.com.simplepass, not on
// Maven Central): a plain button with the members this app calls.
package br.com.simplepass.loadingbutton.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Unlike the library's button, it has no startAnimation or revertAnimation and never shows a
 * progress spinner.
 */
class CircularProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /** The height the button keeps once laid out; it never morphs, so it is the laid-out height. */
    val finalHeight: Int
        get() = height
}
