/*
 * At process start, hands the app's private preferences file and a single shared editor to
 * PreferenceHelper, and sets RestApi.debuggable from the manifest's debuggable flag.
 */
package app.asian.agentmodule

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.https.RestApi

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val sharedPreferences = getSharedPreferences("app.agentmodule", Context.MODE_PRIVATE)
        PreferenceHelper.pref= sharedPreferences
        PreferenceHelper.editor = sharedPreferences.edit()
        RestApi.debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
