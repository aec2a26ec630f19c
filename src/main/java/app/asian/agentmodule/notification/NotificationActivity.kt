/*
 * Shows a vertical, scrolling list of notification messages. onCreate fills messageList, then
 * hands that same list to a NotificationAdapter on the RecyclerView. The toolbar's up arrow acts
 * as the back button.
 */
package app.asian.agentmodule.notification

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.notification.adapter.NotificationAdapter
import app.insurance.valrelor.R

class NotificationActivity : AppCompatActivity() {


    /**
     * The adapter holds this list by reference, so each row it shows is an entry of this list.
     */
    var messageList = ArrayList<Message>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        // The !! throws if the activity's theme gives it no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //test data
        messageList.add(Message("Registration","Thank you for registering in our app!"))
        messageList.add(Message("Happy Birthday","Our co. wishes you Happy Birthday!"))

        findViewById<RecyclerView>(R.id.notification_recycerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.notification_recycerView).adapter = NotificationAdapter(messageList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The up arrow enabled in onCreate arrives here under this id.
            android.R.id.home ->{
                onBackPressed()
                return true
            }
            else ->{
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
