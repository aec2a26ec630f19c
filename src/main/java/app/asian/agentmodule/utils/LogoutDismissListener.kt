/*
 * Stateless singleton dialog button handler that only dismisses the dialog it was clicked in.
 */
package app.asian.agentmodule.utils

import android.content.DialogInterface

    object LogoutDismissListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.dismiss()
        }
    }
