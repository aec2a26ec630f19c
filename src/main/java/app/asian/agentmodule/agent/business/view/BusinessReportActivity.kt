/*
 * Builds a fixed list of BusinessData rows in onCreate and shows them in a RecyclerView through
 * BusinessAdapter. The first element added is blank because the adapter treats position 0 as the
 * header and never binds it. The rows after it alternate between the coloured layout at odd
 * positions and the plain layout at even positions. After the list is complete, the RecyclerView
 * gets a FixedGridLayoutManager and an adapter wrapping the same list, and a BusinessViewModel is
 * created from the application.
 */
package app.asian.agentmodule.agent.business.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.asian.agentmodule.agent.business.adapter.BusinessAdapter
import app.asian.agentmodule.agent.business.model.BusinessData
import app.asian.agentmodule.agent.business.viewmodel.BusinessViewModel
import app.asian.agentmodule.utils.FixedGridLayoutManager
import app.insurance.valrelor.R

class BusinessReportActivity : AppCompatActivity() {
    /**
     * Filled once in onCreate; a recreated activity starts with a new empty list and fills it
     * again.
     */
    var businessDataList: ArrayList<BusinessData> = ArrayList()
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BusinessAdapter
    /**
     * Everything happens here, and setContentView must run before findViewById below can find the
     * RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_report)

        // Position 0: this blank entry only reserves the header slot, since onBindViewHolder
        // returns before reading it.
        businessDataList.add(BusinessData("", "", "", "", "", "", "", ""))
        // Position 1, odd, so it uses the coloured layout; the id column shows 1 on every row
        // because each entry passes the same id.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 2, the first plain row.
        businessDataList.add(
            BusinessData(
                "1",
                "PKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 3, coloured; same branch as position 1, so rows are not unique and the adapter
        // does not require them to be.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 4, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "BRT",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 5, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "BWT",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 6, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "BHR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 7, coloured; apart from the branch, every entry carries identical policy,
        // amount, term, mode and doc values.
        businessDataList.add(
            BusinessData(
                "1",
                "JKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 8, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "DHD",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 9, coloured; JKR and DHD repeat here in the same order as positions 7 and 8.
        businessDataList.add(
            BusinessData(
                "1",
                "JKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 10, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "DHD",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 11, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 12, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "BKT",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 13, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "LTP",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 14, plain; the KTM rows before this were all coloured, which shows the stripe
        // follows the position and not the branch.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 15, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "PKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 16, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 17, coloured; from 15 through 20 the branches alternate between PKR and KTM.
        businessDataList.add(
            BusinessData(
                "1",
                "PKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 18, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 19, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "PKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 20, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 21, coloured; positions 21 to 31 repeat the branch order of positions 4 to 14.
        businessDataList.add(
            BusinessData(
                "1",
                "BRT",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 22, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "BWT",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 23, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "BHR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 24, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "JKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 25, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "DHD",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 26, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "JKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 27, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "DHD",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 28, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 29, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "BKT",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 30, plain.
        businessDataList.add(
            BusinessData(
                "1",
                "LTP",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )
        // Position 31, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 32, plain; positions 32 to 34 repeat the PKR, KTM, PKR order of positions 15 to
        // 17.
        businessDataList.add(
            BusinessData(
                "1",
                "PKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 33, coloured.
        businessDataList.add(
            BusinessData(
                "1",
                "KTM",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        // Position 34, the last entry and plain, giving getItemCount 35 with 34 data rows under
        // the header.
        businessDataList.add(
            BusinessData(
                "1",
                "PKR",
                "0213021",
                "2500000",
                "100000",
                "16",
                "Y",
                "01/01/2018"
            )
        )

        val layoutManager = FixedGridLayoutManager()
        // The !! throws NullPointerException if the layout has no view with this id.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = layoutManager
        // The adapter keeps a reference to this same list, not a copy, and the list is already
        // complete here, so no change notification is sent.
        adapter = BusinessAdapter(businessDataList)
        recyclerView.adapter = adapter
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(BusinessViewModel::class.java)
    }
}
