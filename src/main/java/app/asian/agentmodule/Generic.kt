/*
 * Shows dialogs whose only button, OK, just closes them, and works out ages from a birth date
 * against the device clock.
 */
package app.asian.agentmodule

import android.content.Context
import androidx.appcompat.app.AlertDialog
import java.util.Calendar

/**
 * Alerts and age rules shared by the calculator screens. Months are counted from 1.
 */
object Generic {

    fun setAlert(context: Context, message: String) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show()
    }

    fun setAlert(context: Context, title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }

    // Age in completed years today.
    fun calculateage(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        val thisMonth = today.get(Calendar.MONTH) + 1
        var age = today.get(Calendar.YEAR) - year
        // A year comes off while this year's birthday is still ahead. Born on day 15 of month 6
        // and checked on day 10 of month 6 twenty-four years later, the age is 24 - 1 = 23.
        // Checked on day 15 itself, it stays 24.
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) age--
        return age
    }

    // Age at the next birthday.
    fun calculateageNext(year: Int, month: Int, day: Int): Int = calculateage(year, month, day) + 1
}
