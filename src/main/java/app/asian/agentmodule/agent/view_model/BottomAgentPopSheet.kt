/*
 * Shows a bottom sheet of account actions for the agent dashboard: logout with a confirmation
 * dialog, profile, FAQ and password change. onCreateDialog supplies a themed BottomSheetDialog,
 * onCreateView inflates bottom_sheet_info, and onViewCreated wires a click listener to each row.
 * Every action except FAQ casts the host activity to AgentDashboardActivity, so showing the sheet
 * from another activity makes those clicks throw.
 */
package app.asian.agentmodule.agent.view_model

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import app.asian.agentmodule.FAQActivity
import app.asian.agentmodule.agent.AgentDashboardActivity
import app.asian.agentmodule.user.PasswordActivity
import app.asian.agentmodule.utils.LogoutClickListener
import app.asian.agentmodule.utils.LogoutDismissListener
import app.insurance.valrelor.R

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.android.synthetic.main.bottom_sheet_info.view.*

class BottomAgentPopSheet() : AppCompatDialogFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! requires the fragment to be attached to its activity when the dialog is
        // built.
        return BottomSheetDialog(activity!!, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_info, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Logout opens a confirmation dialog instead of logging out at once; the sheet itself is
        // not dismissed.
        view.bottom_logout.setOnClickListener {
            (activity as AgentDashboardActivity).let {
                 val alertDialog = AlertDialog.Builder(it)
                 alertDialog.run {
                     setTitle("Logout")
                     setMessage("Are You sure to Logout?")
                     // Yes runs LogoutClickListener with the dashboard activity. No uses the
                     // shared LogoutDismissListener object.
                     setPositiveButton("Yes", LogoutClickListener(it))
                     setNegativeButton("No", LogoutDismissListener)
                     create()
                     show()
                 }


            }

        }

        // Delegates to the dashboard's openAgentProfile and leaves the sheet open.
        view.bottom_profile.setOnClickListener {
            (activity as AgentDashboardActivity).also { it.openAgentProfile()}
        }

        view.bottom_faq.setOnClickListener {
            // FAQ is started from the fragment and needs no dashboard cast; the sheet stays open.
            startActivity(Intent(activity!!, FAQActivity::class.java))
        }
        view.bottom_password.setOnClickListener {

            (activity as AgentDashboardActivity).apply {
                 // Inside apply, this is the dashboard activity, so it builds and starts the
                 // intent.
                 val intent: Intent = Intent(this, PasswordActivity::class.java)
                // Sends isAgent = true to PasswordActivity with the intent.
                intent.putExtra("isAgent", true)
                startActivity(intent)
                // dialog resolves to this fragment's dialog, and this is the only action that
                // closes the sheet.
                dialog!!.dismiss()
            }

        }
    }


    override fun getTheme(): Int {
        // Uses the same style that onCreateDialog passes to BottomSheetDialog.
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
