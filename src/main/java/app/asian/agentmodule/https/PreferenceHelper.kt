package app.asian.agentmodule.https

import android.content.SharedPreferences

object PreferenceHelper {
  var editor: SharedPreferences.Editor? = null
  var pref: SharedPreferences? = null
}
