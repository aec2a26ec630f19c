/*
 * Shares one preferences store and editor; pref must be assigned before agentCode or mobileNo is
 * read, or !! throws.
 */
package app.asian.agentmodule.https

import android.content.SharedPreferences

object PreferenceHelper {
  lateinit var editor: SharedPreferences.Editor
  var pref: SharedPreferences? = null
  val agentCode: String? get() = pref!!.getString("agent_code", null)
  val mobileNo: String? get() = pref!!.getString("mobile_number", null)
}
