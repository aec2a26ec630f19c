/*
 * Fetches the list of main products from the REST service inside a coroutine and shows them in an
 * expandable list, with each main product as a group and its products as children. The successful
 * response is stored in mainProductList, and the click handler later indexes it by group and child
 * position. A tap on a child opens InsurancePlanDetailActivity with that product. The toolbar's
 * home button goes back.
 */
package app.asian.agentmodule.insurance_plan_v2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import app.asian.agentmodule.checkInternet
import app.asian.agentmodule.https.RestHttp
import app.asian.agentmodule.insurance_plan_v2.adapter.ExpandableAdapter
import app.asian.agentmodule.insurance_plan_v2.model.MainProduct
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import kotlinx.android.synthetic.main.activity_insurance_plan.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class InsurancePlanActivity : AppCompatActivity() {

    /**
     * Set only from a successful response; it is lateinit, so reading it before that assignment
     * throws.
     */
    lateinit var mainProductList: List<MainProduct>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_plan)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // When checkInternet returns false, no request is made and the list stays empty.
        if (checkInternet()) {
            GlobalScope.async {
                val service = RestHttp.invoke()
                val productList = service.getProductList()

                val response = productList.await()

                if (response.isSuccessful) {
                    // Both the body and mainProduct are asserted non-null, so a missing value
                    // throws inside the coroutine.
                    mainProductList = response.body()!!.mainProduct!!
                    println("size " + mainProductList.size)
                    Log.d("sizzzze",""+response.message())
                    // Creating the adapter and calling setAdapter run on the UI thread, because
                    // Android views may only be changed there.
                    runOnUiThread(Runnable {
                        println("prize " + response.body()!!.mainProduct!!.size)
                        val adapter = ExpandableAdapter(
                            this@InsurancePlanActivity,
                            response.body()!!.mainProduct!!

                        )
                        simpleExpandableListView.setAdapter(adapter)
                    })

                    simpleExpandableListView.setOnChildClickListener(object :
                        ExpandableListView.OnChildClickListener {
                        override fun onChildClick(
                            p0: ExpandableListView?,
                            p1: View?,
                            groupPosition: Int,
                            childPosition: Int,
                            id: Long
                        ): Boolean {
                            val i =
                                Intent(this@InsurancePlanActivity, InsurancePlanDetailActivity::class.java)
                            // groupPosition indexes mainProductList and childPosition indexes that
                            // group's productList; for example, group 1 and child 2 send
                            // mainProductList[1].productList[2]. InsurancePlanDetailActivity reads
                            // it back under the same "product" key.
                            i.putExtra("product",
                                mainProductList.get(groupPosition).productList.get(childPosition))
                            startActivity(i)
                            // Returning false reports the click as not consumed.
                            return false

                        }

                    })

                } else {
                    // An unsuccessful status is only printed, and the adapter is never set.
                    println("error " + response.errorBody()!!.string())
                }

            }.showFailure(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home item is the Up arrow enabled in onCreate, and it goes back instead of starting
        // a parent activity.
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
