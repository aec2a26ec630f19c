/*
 * Shows a bottom sheet menu with password, logout, profile and FAQ rows. onCreateDialog replaces
 * the default dialog with a BottomSheetDialog in the bottom sheet theme, onCreateView inflates the
 * menu layout into it, and onViewCreated sets a click handler on each row. The logout and profile
 * handlers cast the host activity to UserDashboardActivity, so the sheet must be shown from that
 * activity or those clicks throw ClassCastException.
 */
package app.asian.agentmodule.user.viewmodel

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

import app.asian.agentmodule.FAQActivity
import app.asian.agentmodule.user.PasswordActivity
import app.asian.agentmodule.user.UserDashboardActivity
import app.asian.agentmodule.utils.LogoutClickListener
import app.asian.agentmodule.utils.LogoutDismissListener
import app.insurance.valrelor.R

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomClientPopSheet : AppCompatDialogFragment() {


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // built.
        return BottomSheetDialog(activity!!, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<TextView>(R.id.bottom_password).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                val intent = Intent(activity!!, PasswordActivity::class.java)
                startActivity(intent)
                // The sheet closes after the password screen is launched, while the FAQ row below
                // leaves it open.
                dialog!!.dismiss()
            }
        })

        view.findViewById<TextView>(R.id.bottom_logout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val dashboardActivity = activity as UserDashboardActivity
                val builder = AlertDialog.Builder(dashboardActivity)
                builder.setTitle("Logout")
                builder.setMessage("Are You sure to Logout?")

                // "Yes" is handled by LogoutClickListener, which gets the dashboard activity, and
                // "No" by LogoutDismissListener, so the sheet itself does not log out.
                val dialogClickListener1 = LogoutClickListener(dashboardActivity)


                builder.setPositiveButton("Yes", dialogClickListener1)



                // LogoutDismissListener is used directly as an object, with no instance created per
                // click.
                val dialogClickListener2 = LogoutDismissListener;

                builder.setNegativeButton("No", dialogClickListener2)


                builder.create()
                builder.show()            }
        })

        view.findViewById<TextView>(R.id.bottom_profile).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //Accessing Activity for opening User Profile
                (activity as UserDashboardActivity).openUserProfile()

            }
        })

        view.findViewById<TextView>(R.id.bottom_faq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(activity!!, FAQActivity::class.java)
                // Unlike the password row, this row does not dismiss the sheet.
                startActivity(intent)
            }
        })

    }
    /**
     * Returns the same style that onCreateDialog passes to BottomSheetDialog, so both paths use
     * one theme.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    override fun onDestroyView() {

        super.onDestroyView()
    }
}
