/*
 * Shows the insured user's details. On creation it reads the client id, policy number and mobile
 * number from stored preferences, asks UserViewModel for the insured details inside a GlobalScope
 * coroutine, and binds the result to the layout. Views are touched only inside runOnUiThread
 * because the coroutine body runs off the main thread. The job is kept so that onDestroy can
 * cancel the pending request, and the action-bar up arrow acts as back.
 */
package app.asian.agentmodule.user.user_info

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.asian.agentmodule.databinding.ActivityUserInfoBinding
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.user.user_info.model.InfoRequestBody
import app.asian.agentmodule.user.viewmodel.UserViewModel
import app.asian.agentmodule.utils.CircleImageView
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R

import com.squareup.picasso.Picasso

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class UserInfoActivity : AppCompatActivity() {
    lateinit var job: Job
    /**
     * Built directly through the application factory on first access rather than fetched from a
     * ViewModelProvider store.
     */
    private val viewModel by lazy { ViewModelProvider.AndroidViewModelFactory(application).create(UserViewModel::class.java) }
    lateinit var userInfoBinding: ActivityUserInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        job = GlobalScope.async {
            val userViewModel = viewModel
            // PreferenceHelper.pref must be set before this runs. Missing keys put null values
            // into the request.
            val clientID = PreferenceHelper.pref!!.getString("client_id", null)
            val policyNumber = PreferenceHelper.pref!!.getString("policy_number", null)
            val mobileNumber = PreferenceHelper.pref!!.getString("mobile_number", null)
            val obj = InfoRequestBody(
                clientID,
                policyNumber,
                mobileNumber)

            val requestCall = userViewModel.getInsuredDetails(obj)
            // Suspends until the request finishes; cancelling job in onDestroy ends this wait.
            val response = requestCall.await()
            if (response.isSuccessful) {
                runOnUiThread {
                    userInfoBinding.user = response.body()
                    val userInfo = response.body()!!

                    if (userInfo.profileUrl != null) {
                        // A profile URL of ten characters or fewer, including an empty one, is
                        // skipped, and the image view keeps whatever the layout gives it.
                        if (userInfo.profileUrl!!.length > 10) {
                            val requestCreator = Picasso.get().load(userInfo.profileUrl)
                            requestCreator.into(findViewById<CircleImageView>(R.id.iv_user_image))
                        }
                    }

                }
            } else {
                val error = response.errorBody()
                println(error!!.string())
            }

        }.showFailure(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // setDisplayHomeAsUpEnabled in onCreate makes the up arrow arrive here as
            // android.R.id.home.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
