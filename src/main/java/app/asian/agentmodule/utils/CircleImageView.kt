/*
 * Adds nothing to the library's circular image view; @JvmOverloads generates the one-, two- and
 * three-argument constructors that layout inflation and code call.
 */
package app.asian.agentmodule.utils

import android.content.Context
import android.util.AttributeSet

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
