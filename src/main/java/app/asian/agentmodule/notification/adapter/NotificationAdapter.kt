/*
 * Binds a list of Message objects to RecyclerView rows. onCreateViewHolder inflates one row layout
 * and wraps it in MyHolder, which looks up the two text views once. onBindViewHolder then copies a
 * message's title and text into those views.
 */
package app.asian.agentmodule.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.notification.Message
import app.insurance.valrelor.R

class NotificationAdapter(val messageList:List<Message>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int {
        // An empty list yields zero rows.
        return messageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns MyHolder.
        val viewHolder = holder as MyHolder
        val message = messageList[position]
        with(viewHolder){
            title.text = message.title
            desc.text = message.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_message_item, null)
        return MyHolder(view)
    }

    class MyHolder(view: View):RecyclerView.ViewHolder(view){
        val title = itemView.findViewById<TextView>(R.id.tv_message_title)
        val desc = itemView.findViewById<TextView>(R.id.tv_message_desc)
    }
}
