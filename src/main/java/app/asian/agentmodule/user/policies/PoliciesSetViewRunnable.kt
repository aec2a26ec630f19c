/*
 * Binds a fetched policy list to the policies screen's RecyclerView. It finds the view by id, so
 * it must run on the UI thread after the activity's layout is set.
 */
package app.asian.agentmodule.user.policies

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.user.policies.adapter.PoliciesAdapter
import app.insurance.valrelor.R

class PoliciesSetViewRunnable(
    private val activity: PoliciesActivity,
    private val response : List<PolicyResponse>
): Runnable {
    override fun run() {
        activity.findViewById<RecyclerView>(R.id.policies_recycler_view).layoutManager=LinearLayoutManager(activity)
        activity.findViewById<RecyclerView>(R.id.policies_recycler_view).adapter=PoliciesAdapter(response)
    }
}
