/*
 * Dialog button handler for logging out: it clears and commits PreferenceHelper's editor values,
 * opens MainModuleActivity, then dismisses the dialog and finishes the host activity so it is
 * removed.
 */
package app.asian.agentmodule.utils

import android.content.DialogInterface
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import app.asian.agentmodule.MainModuleActivity
import app.asian.agentmodule.https.PreferenceHelper

    class LogoutClickListener(private val activity: AppCompatActivity) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            PreferenceHelper.editor.clear().commit()
            activity.startActivity(Intent(activity, MainModuleActivity::class.java))
            dialog!!.dismiss()
            activity.finish()
        }
    }
