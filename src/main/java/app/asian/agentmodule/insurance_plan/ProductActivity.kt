/*
 * Shows insurance products under four headings in an expandable list and opens
 * ProductDetailActivity for the tapped product. onCreate builds a fixed list of MainProduct
 * groups, each with a title string, a header drawable and its Product entries with string ids,
 * then hands the list to ExpandableAdapter. The click listener indexes that same mainProductList
 * by group and child position, so the list must stay in the order the adapter shows it. The
 * product's id goes out as the "id" extra and its name as "title".
 */
package app.asian.agentmodule.insurance_plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView

import androidx.appcompat.app.AppCompatActivity

import app.asian.agentmodule.insurance_plan.adapter.ExpandableAdapter
import app.asian.agentmodule.insurance_plan.model.MainProduct
import app.asian.agentmodule.insurance_plan.model.Product
import app.insurance.valrelor.R

import kotlinx.android.synthetic.main.activity_product.*

class ProductActivity : AppCompatActivity() {
  // Created in onCreate over mainProductList; the adapter renders the same list the click listener
  // reads.
  lateinit var adapter: ExpandableAdapter
  lateinit var mainProductList: MutableList<MainProduct>
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_product)
    // supportActionBar!! throws unless the activity's theme provides an action bar.
    supportActionBar!!.setTitle(R.string.products)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    mainProductList = ArrayList()
    var productList = ArrayList<Product> ()
    productList.add(Product("72", resources.getString(R.string.joint_life_dampatti_suraksha)))
    productList.add(Product("73", resources.getString(R.string.asian_limited_payment_endowment_plan_jeevan_ratna)))
    productList.add(Product("74", resources.getString(R.string.pension_plan)))
    productList.add(Product("75", resources.getString(R.string.asian_endowment_plan)))
    productList.add(Product("76", resources.getString(R.string.asian_child_endowment)))
    productList.add(Product("77", resources.getString(R.string.asian_child_assurance)))
    productList.add(Product("78", resources.getString(R.string.dhan_sambriddhi_limited_payment_anticipated_endowment_plan)))
    mainProductList.add(MainProduct( resources.getString(R.string.endowment_policies), R.drawable.head_asian_endowment_plan, productList))
    // Assigning a fresh ArrayList, rather than clearing, leaves the list already passed to the
    // previous MainProduct unchanged.
    productList = ArrayList()
    productList.add(Product("79",  resources.getString(R.string.asian_moneyback_15)))
    productList.add(Product("80", resources.getString(R.string.asian_moneyback_20)))
    productList.add(Product("81", resources.getString(R.string.asian_moneyback_12)))
    productList.add(Product("82", resources.getString(R.string.asian_moneyback_18)))
    mainProductList.add(MainProduct( resources.getString(R.string.moneyback_policies), R.drawable.head_moneyback, productList))
    productList = ArrayList()
    productList.add(Product("83",  resources.getString(R.string.asian_endowment_and_whole_life)))
    mainProductList.add(MainProduct( resources.getString(R.string.endowment_and_whole_life), R.drawable.head_asian_endowment_whole_life, productList))
    productList = ArrayList()
    // Ids are plain strings and are passed unchanged to the detail screen, which uses them to
    // fetch and cache that product.
    productList.add(Product("142",  resources.getString(R.string.micro_endowment_term)))
    productList.add(Product("143",  resources.getString(R.string.micro_term)))
    mainProductList.add(MainProduct( resources.getString(R.string.micro_insurance), R.drawable.head_asian_child_endowment, productList))
    adapter = ExpandableAdapter(this@ProductActivity, mainProductList)
    simpleExpandableListView.setAdapter(adapter)
    // For a tap on group 1, child 2, the lookup gives mainProductList[1].productList[2], the
    // moneyback entry with id "81" and the asian_moneyback_12 name.
    simpleExpandableListView.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
      override  fun onChildClick(expandableListView:ExpandableListView?, view: View?, groupPosition:Int, childPosition:Int, id:Long):Boolean {
        val intent = Intent(this@ProductActivity, ProductDetailActivity::class.java)
        intent.putExtra("title", mainProductList[groupPosition].productList[childPosition].name)
        intent.putExtra("id", mainProductList[groupPosition].productList[childPosition].id)
        startActivity(intent)
        // Returning false reports the click as not consumed to the ExpandableListView.
        return false
      }
    })
  }
}
