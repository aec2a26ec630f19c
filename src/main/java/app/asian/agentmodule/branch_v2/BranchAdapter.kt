/*
 * Binds each Branch to a branch_item row. Each holder looks up its row's views once. Binding fills
 * the texts, then hides every field whose value is an empty string. Visibility is reset first
 * because rows are recycled. The two buttons are hidden on every bind.
 */
package app.asian.agentmodule.branch_v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.branch_v2.model.Branch
import app.insurance.valrelor.R

/**
 * Reassigning branchList does not refresh the rows by itself.
 */
class BranchAdapter(var branchList:List<Branch>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int {
        return branchList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyHolder).apply {
            val item=branchList[position]
            title.text=item.branchName
            address.text=item.branchAdd
            manager.text=item.branchMng
            phone.text=item.tel
            // A reused row may still have fields hidden for an earlier branch.
            listOf(address, title, manager, phone, email).forEach { it.visibility=View.VISIBLE }
            // Only an exact empty string hides a field. For example, tel "" hides phone, while tel
            // " " keeps it visible.
            if(item.branchAdd.equals("")){
                address.visibility=View.GONE
            }
            if(item.branchName.equals("")){
                title.visibility=View.GONE
            }
            if(item.branchMng.equals("")){
                manager.visibility=View.GONE
            }
            // Setting the email text after the earlier checks is harmless, because every
            // visibility was already reset above.
            email.text=item.email
            if(item.tel.equals("")){
                phone.visibility=View.GONE
            }
            if(item.email.equals("")){
                email.visibility=View.GONE
            }

            // The !! throws if the inflated layout lacks either button id.
            branch!!.visibility=View.GONE
            loc!!.visibility=View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.branch_item,parent,false))
    }


    /**
     * The lookups run once per holder, so binding never repeats findViewById.
     */
    inner class MyHolder(view: View):RecyclerView.ViewHolder(view){
        var title=view.findViewById<TextView>(R.id.title)
        var address=view.findViewById<TextView>(R.id.address)
        var phone=view.findViewById<TextView>(R.id.phone)
        var manager=view.findViewById<TextView>(R.id.manager)
        var email=view.findViewById<TextView>(R.id.email)
        /**
         * The view is found as a Button but stored as TextView, which Button extends.
         */
        var branch:TextView?=view.findViewById<Button>(R.id.btn_branch)
        var loc:TextView?=view.findViewById<Button>(R.id.loc)


    }
}
