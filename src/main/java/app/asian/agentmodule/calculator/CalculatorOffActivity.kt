/*
 * Runs an offline premium calculator screen. onCreate loads plan definitions and discount/overload
 * rows from raw JSON resources and opens three shared Room databases. Dialogs then collect the
 * product, the insured's and proposer's birth dates (AD through a date picker, BS through
 * spinners), sum assured, policy term, paying term and riders into fields. The calculate button
 * validates these fields, works out ages and starts ProductRateAsync. ProductRateAsync looks up
 * rider and product rates off the main thread, applies discount rows through getSA, and opens
 * CalcResultOffActivity with the CalcOffResponse. selectedPlanChild, the term and sum-assured
 * limits, planChilds, age, prposerAge, pwbRate and globalRate are shared fields, so a product must
 * be set before terms, riders or calculation are used.
 */
package app.asian.agentmodule.calculator

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import app.asian.agentmodule.Generic
import app.asian.agentmodule.calculator.adapter.OnProductClickListener
import app.asian.agentmodule.calculator.adapter.SimpleProductAdapter
import app.asian.agentmodule.calculator.adapter.SpinnerBSAdapter
import app.asian.agentmodule.calculator.database.DiscountOverload
import app.asian.agentmodule.calculator.database.ProductDatabase
import app.asian.agentmodule.calculator.database.ProductRate
import app.asian.agentmodule.calculator.database.RiderDatabase
import app.asian.agentmodule.calculator.database.RiderRate
import app.asian.agentmodule.calculator.database.SingleProductDatabase
import app.asian.agentmodule.calculator.model.CalcOffResponse
import app.asian.agentmodule.calculator.model.PlanChilds
import app.asian.agentmodule.calculator.model.PremiumRequest
import app.asian.agentmodule.utils.EnglishDateConverter
import app.insurance.valrelor.R

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Scanner


/**
 * The activity itself is the selection listener only for the insured's BS date spinners; the
 * proposer's BS spinners get their own anonymous listeners in setProposerDate.
 */
class CalculatorOffActivity : AppCompatActivity(), OnProductClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Checked button decides whether calculatePremium takes ages from the AD fields (eYear,
     * proposalYear) or converts the BS fields (npyear, npyear2).
     */
    @BindView(R.id.rg_group)
    lateinit var dobGroup: RadioGroup
    @BindView(R.id.sum_wrapper)
    lateinit var sumWrapper: TextInputLayout
    @BindView(R.id.sum_assure)
    lateinit var sum_assure: EditText
    @BindView(R.id.rb_bsdate)
    lateinit var bs: RadioButton
    @BindView(R.id.rb_addate)
    lateinit var ad: RadioButton
    @BindView(R.id.tv_date_select)
    lateinit var dateSelect: TextView
    @BindView(R.id.tv_productselect)
    lateinit var productSelect: TextView
    @BindView(R.id.policy_term)
    @set:JvmName("setPolicyTermView") lateinit var policyTerm: TextView
    @BindView(R.id.tv_notes)
    lateinit var tvNotes: TextView
    @BindView(R.id.planoption_group)
    lateinit var planOptionGroup: RadioGroup
    @BindView(R.id.planoption_layout)
    lateinit var planoptionLayout: LinearLayout
    @BindView(R.id.tv_proposerdatecalendar)
    lateinit var proposerdateCalendar: TextView
    @BindView(R.id.tv_ProposerDOB)
    lateinit var proposerDobTitleText: TextView
    @BindView(R.id.proposerdob_layout)
    lateinit var proposerDobLayout: LinearLayout
    @BindView(R.id.paying_term_text)
    lateinit var payingTermText: TextView
    @BindView(R.id.paying_term_layout)
    lateinit var payingTermLayout: RelativeLayout

    @BindView(R.id.riderLayout)
    lateinit var riderLayout: LinearLayout

    /**
     * Builders and spinners for the insured's BS date are created anew each time setDate opens the
     * BS dialog; onItemSelected reads the spinners, so it only works after that dialog has been
     * built.
     */
    lateinit var dialog: AlertDialog.Builder
    lateinit var spinnerYear: Spinner
    lateinit var spinnerMonth: Spinner
    lateinit var spinnerDays: Spinner

    /**
     * Proposer counterparts of the fields above, rebuilt on every BS branch of setProposerDate.
     */
    lateinit var proposerDialog: AlertDialog.Builder
    lateinit var spinnerYear2: Spinner
    lateinit var spinnerMonth2: Spinner
    lateinit var spinnerDays2: Spinner

    @BindView(R.id.checkboxlayout)
    lateinit var checkboxLayout: LinearLayout

    /**
     * Read by ProductRateAsync and getSA only for plan 19, where it picks the single-premium rate
     * table and is passed on as the "single" extra.
     */
    lateinit var singleMode: CheckBox

    /**
     * Replaced in onCreate by a fixed-size list from Arrays.asList, so it can be read and cleared
     * but not grown afterwards.
     */
    var planChildsList: MutableList<PlanChilds> = ArrayList()
    var stringList:MutableList<String> = ArrayList()
    /**
     * Holds one checkbox per rider of the current plan, in riderList order; setRiderLayout
     * rebuilds it and calculatePremium reads its checked state.
     */
    var checkBoxList:MutableList<CheckBox> = ArrayList()
    var checkBoxes:MutableList<CheckBox> = ArrayList()
    /**
     * Texts of the checked rider boxes. calculate clears it before each calculatePremium, so
     * riders from an earlier run are not counted twice.
     */
    var riders:MutableList<String> = ArrayList()
    /**
     * BS date parts as parsed from spinner items: fields without a 2 are the insured's, fields
     * with a 2 the proposer's. They stay 0 until a spinner callback sets them and keep their
     * values between dialogs.
     */
    var npyear:Int =0;var npmonth:Int=0; var npday:Int=0;var npyear2:Int=0;var npmonth2:Int=0; var npday2:Int=0
    /**
     * Insured's AD birth date, month stored 1-based (picker month plus one).
     */
    var eYear = 0; var eMonth = 0; var eDay =  0
    var proposalYear = 0; var proposaleMonth = 0; var proposaleDay = 0
    /**
     * Age next birthday used for rate lookups; calculate resets it to 0 and calculatePremium
     * recomputes it, overriding the value the date callbacks write.
     */
    var age = 0
    @JvmField var maxTerm = 0
    @JvmField var minTerm = 0
    @JvmField var selectedPlanChild = 0
    /**
     * Default paying-term choices, offered by onViewClicked for every plan without its own list.
     */
    var payingTermArray: IntArray = intArrayOf(1, 5, 10, 15, 20, 25)
    lateinit var planChilds: PlanChilds
    lateinit var productDatabase: ProductDatabase
    lateinit var singleProductDatabase: SingleProductDatabase

    var discountOverloadList :MutableList<DiscountOverload> = ArrayList()
    lateinit var dateConverter: EnglishDateConverter
    /**
     * Read with !! in calculatePremium, so both must be set before the range checks run.
     */
    @JvmField var minSumAssured: Double? = null
    @JvmField var maxSumAssured: Double? = null
    /**
     * One request object reused across runs; calculatePremium overwrites every field before the
     * background task reads it.
     */
    lateinit var premiumRequest: PremiumRequest
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)
        // Views must be bound before riderLayout is hidden below.
        ButterKnife.bind(this)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        singleMode = findViewById(R.id.singleMode)

        planChildsList.clear()
        val inputStream = applicationContext.resources.openRawResource(R.raw.planchilds)
        // The "\\A" delimiter matches only the start of input, so the scanner returns the whole
        // resource as a single token; an empty resource yields "".
        val scanner: Scanner = Scanner(inputStream).useDelimiter("\\A")
        val jsonString:String = if (scanner.hasNext()) scanner.next() else ""
        val gson = Gson()
        planChildsList = Arrays.asList(*gson.fromJson(jsonString, Array<PlanChilds>::class.java))
        dateConverter = EnglishDateConverter()

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Calculating")
        progressDialog.setMessage("Calculating your Premium ...")

        premiumRequest = PremiumRequest()

        riderLayout.visibility = View.GONE

        // The Room instances live in static INSTANCE fields, so they are built once and reused by
        // later launches of this screen.
        if (ProductDatabase.INSTANCE == null) {
            ProductDatabase.INSTANCE = Room.databaseBuilder(
                    applicationContext,
                    ProductDatabase::class.java, "productrate-db").build()

        }
        productDatabase = ProductDatabase.INSTANCE!!

        if (SingleProductDatabase.INSTANCE == null) {
            SingleProductDatabase.INSTANCE = Room.databaseBuilder(
                    applicationContext,
                    SingleProductDatabase::class.java, "singleproductrate-db").build()

        }
        singleProductDatabase = SingleProductDatabase.INSTANCE!!

        if (RiderDatabase.INSTANCE == null) {
            RiderDatabase.INSTANCE = Room.databaseBuilder(
                    applicationContext,
                    RiderDatabase::class.java, "ridersrate-db").build()

        }
        riderDatabase = RiderDatabase.INSTANCE!!

        // Discount/overload rows read the same way as the plan list; ProductRateAsync and getSA
        // scan them by plan name.
        val inputStream2 = applicationContext.resources.openRawResource(R.raw.discountoverload)
        val scanner2: Scanner = Scanner(inputStream2).useDelimiter("\\A")
        val jsonString2:String = if (scanner2.hasNext()) scanner2.next() else ""
        val gson2 = Gson()
        discountOverloadList = Arrays.asList(*gson2.fromJson(jsonString2, Array<DiscountOverload>::class.java))

    }

    lateinit var progressDialog:ProgressDialog
    /**
     * Resets the per-run values, then, for plans 10 and 11 only, checks the paying term against
     * the policy term before calculating. Example: paying 10 with policy 10 is rejected because a
     * paying term above 1 must be strictly smaller, while paying 1 with policy 1 passes. Both
     * texts must hold integers, since toInt throws otherwise.
     */
    @OnClick(R.id.btn_calculate)
    fun calculate(btn: Button) {
        age = 0
        prposerAge = 0
        pwbRate = 0.0

        if(selectedPlanChild != 10 && selectedPlanChild != 11){
            riders.clear()
            calculatePremium()
        } else{

            if(payingTermText.text.toString().toInt()>1){
                if(payingTermText.text.toString().toInt()<policyTerm.text.toString().toInt()){
                    riders.clear()
                    calculatePremium()
                }else{
                    Generic.setAlert(this,"Term Invalid", "Policy term  should be equal or greater than Paying term")
                }
            }else{

                if(payingTermText.text.toString().toInt()>policyTerm.text.toString().toInt()){
                    Generic.setAlert(this,"Term Invalid", "Policy term  should be equal or greater than Paying term")
                }else{
                    riders.clear()
                    calculatePremium()
                }
            }

        }
    }

    /**
     * Collects the checked riders, validates inputs, fills premiumRequest, computes ages and
     * starts the background lookup; any failed check shows an alert and stops before the task
     * starts.
     */
    fun calculatePremium() {

        var adbRiderVal:String = ""
        for (j in 0 until this.checkBoxList.size) {
            if (this.checkBoxList.get(j).isChecked()) {
                this.riders.add(this.checkBoxList.get(j).getText().toString())
                adbRiderVal = adbRiderVal + this.checkBoxList.get(j).getText() + " \n"
            }
        }


        var isValid = true

        // The else-if chain reports only the first missing input: product, then date of birth,
        // then sum assured, then the plan option for plan 21.
        if (productSelect.text.toString().length < 1) {
            Generic.setAlert(this, "Please Select Product ")
            isValid = false;
        } else if (dateSelect.text.toString().length < 1) {
            Generic.setAlert(this, "Enter Valid Date of Birth")
            isValid = false;
        } else if (sum_assure!!.text.length < 1) {
            Generic.setAlert(this, "Enter Valid Sum Assured")
            isValid = false;
        }else if(selectedPlanChild == 21){
            if(planOptionGroup.checkedRadioButtonId == -1){
                Generic.setAlert(this, "Select the Plan Option")
                isValid = false;
            }
        }

        if(isValid){
            // Turns the Double limits into whole numbers for the message, e.g. 100000.0 becomes
            // "100000".
            val minstr: BigDecimal = BigDecimal(minSumAssured.toString())
            val maxstr : BigDecimal = BigDecimal(maxSumAssured.toString())

            val min = minstr.toInt()
            val max = maxstr.toInt()


            // Sum assured must be whole digits to parse; it is then compared against the Double
            // limits, and the term is checked against minTerm..maxTerm inclusive.
            if(sum_assure!!.text.toString().toInt()<minSumAssured!!){
                Generic.setAlert(this, "Invalid Sum Assure","Sum Assure must be between "+min.toString()+" - "+max.toString())
                isValid = false;
            }else if(sum_assure!!.text.toString().toInt()>maxSumAssured!!){
                Generic.setAlert(this, "Invalid Sum Assure","Sum Assure must be between "+min.toString()+" - "+max.toString())
                isValid = false;
            }else if(policyTerm.text.toString().toInt()<minTerm){
                Generic.setAlert(this, "Invalid Term", "Term must be between "+minTerm.toString()+" - "+maxTerm.toString())
                isValid = false;
            }else if(policyTerm.text.toString().toInt()>maxTerm){
                Generic.setAlert(this, "Invalid Term", "Term must be between "+minTerm.toString()+" - "+maxTerm.toString())
                isValid = false;
            }
        }

        if (isValid) {

            // The plan number is stored as text; ProductRateAsync parses it back with toInt for
            // rider lookups and passes the text as is for product lookups.
            premiumRequest.PlanName = "" + selectedPlanChild
            // trim with it <= ' ' strips spaces and control characters from both ends.
            premiumRequest.DOB = dateSelect.text.toString().trim { it <= ' ' }
            premiumRequest.SA = sum_assure.text.toString().trim { it <= ' ' }
            premiumRequest.Term = policyTerm.text.toString()
            premiumRequest.ProposerDOB = proposerdateCalendar.text.toString().trim { it <= ' ' }
            // Riders go out comma-joined, e.g. "ADB,PWB", or as "None" when no box is checked.
            if (riders.size > 0) {
                premiumRequest.Riders = TextUtils.join(",", riders)
            } else {
                premiumRequest.Riders = "None"
            }

            // In BS mode the stored BS parts are converted to AD year, month and day first; age
            // comes from the np fields set by the spinners, not from the text shown.
            if (dobGroup.checkedRadioButtonId == R.id.rb_bsdate) {

                age = Generic.calculateageNext(dateConverter.getEngYear(npyear,npmonth,npday),
                        dateConverter.getEngMonth(npyear,npmonth,npday),
                        dateConverter.getEngDay(npyear,npmonth,npday))

                // Only plans 5, 7, 12 and 20 need a proposer age; for other plans prposerAge keeps
                // the 0 set in calculate.
                if(selectedPlanChild == 5 || selectedPlanChild == 7 || selectedPlanChild == 12 || selectedPlanChild == 20){
                    prposerAge =  Generic.calculateageNext(dateConverter.getEngYear(npyear2,npmonth2,npday2),
                            dateConverter.getEngMonth(npyear2,npmonth2,npday2),
                            dateConverter.getEngDay(npyear2,npmonth2,npday2))
                }


            } else {
                // AD mode uses the picker values directly; plan 12 gets the same proposer
                // calculation in its own branch.
                age = Generic.calculateageNext(eYear,eMonth,eDay)

                if(selectedPlanChild == 5 || selectedPlanChild == 7 || selectedPlanChild == 20){
                    prposerAge = Generic.calculateageNext(proposalYear,proposaleMonth,proposaleDay)
                }else if(selectedPlanChild == 12){
                    // Plan 12 takes the proposer's age next birthday, as in the BS branch.
                    prposerAge = Generic.calculateageNext(proposalYear,proposaleMonth,proposaleDay)
                }
            }

            // doInBackground runs on a worker thread and onPostExecute on the main thread, so the
            // logs below run before the lookup finishes, with the ages already final.
            ProductRateAsync().execute()

            Log.d("age","$age ---")
            Log.d("proposerAge","$prposerAge ---")

        }
    }

    /**
     * Reads activity fields and view texts directly, so it relies on premiumRequest, age,
     * prposerAge and the selected plan staying unchanged until it finishes.
     */
    inner class ProductRateAsync : AsyncTask<Void, Void, CalcOffResponse?>() {
        /**
         * A null result means no product rate row was found and only a toast is shown; otherwise
         * the result and ages go to the result screen, with "page" holding the proposer age.
         */
        override fun onPostExecute(calcOffResponse: CalcOffResponse?) {
            super.onPostExecute(calcOffResponse)
            if (calcOffResponse != null) {
                val intent = Intent(this@CalculatorOffActivity.applicationContext, CalcResultOffActivity::class.java)
                intent.putExtra("response", calcOffResponse)
                intent.putExtra("adb", true)
                intent.putExtra("age", age)
                intent.putExtra("page", prposerAge)

                // The "single" extra is set only for plans 15 (always true) and 19 (checkbox
                // state); other plans send no such extra.
                if(selectedPlanChild == 15){
                    intent.putExtra("single", true)
                }else if(selectedPlanChild == 19){
                    intent.putExtra("single", singleMode.isChecked)
                }

                intent.putExtra("adbval", TextUtils.join(",", this@CalculatorOffActivity.riders))
                this@CalculatorOffActivity.startActivity(intent)
                return
            }
            Toast.makeText(this@CalculatorOffActivity, "Please Enter Valid Data", Toast.LENGTH_SHORT).show()
        }

        /**
         * Computes the summed rider premium, finds the product rate for the plan, applies discount
         * rows, and returns the CalcOffResponse or null when no product rate exists.
         */
        override fun doInBackground(vararg voids: Void): CalcOffResponse? {

            var productRateObs:ProductRate? = null
            var riderRateObs:RiderRate? = null

            // Ages are copied once so every lookup in this run uses the same values.
            val pAge = age
            val pApage = prposerAge

            val ryAge = age
            // py is a fixed age minus the insured's age: 18 for plan 5, 60 for plan 18, 16
            // otherwise. Example: age 6 on plan 5 gives 12. It is only passed to rider lookups for
            // plans 5 and 7.
            val py = if (selectedPlanChild == 5) {
                18 - pAge
            } else if (selectedPlanChild == 18) {
                60 - pAge
            } else {
                16 - pAge
            }

            // basic is the sum the rider premiums are charged on, capped per plan. Example: SA
            // 8,000,000 on plan 1 gives 6,000,000; plan 5 caps at 1,000,000, plan 7 at 2,000,000,
            // and unlisted plans use the full SA.
            var basic:Double

            if(selectedPlanChild == 5){
                val pR:Double = premiumRequest.SA.toDouble()
                basic = minOf(1000000.0, pR)
            }else if(selectedPlanChild == 7){
                val pR:Double = premiumRequest.SA.toDouble()
                basic = minOf(2000000.0, pR)
            }else if(selectedPlanChild == 1
                    || selectedPlanChild == 2
                    || selectedPlanChild == 3
                    || selectedPlanChild == 4
                    || selectedPlanChild == 8
                    || selectedPlanChild == 9
                    || selectedPlanChild == 10
                    || selectedPlanChild == 11
                    || selectedPlanChild == 12
                    || selectedPlanChild == 13
                    || selectedPlanChild == 18
                    || selectedPlanChild == 19
                    || selectedPlanChild == 20){
                val pR:Double = premiumRequest.SA.toDouble()
                basic = minOf(6000000.0, pR)
            }else{
                basic = premiumRequest.SA.toDouble()
            }

            // Sum of rider premiums, each computed as rate × basic / 1000.
            var adbPremium = 0.0

            for (j in 0 until riders.size) {
                // For plans 5 and 7, riders are keyed by proposer age and py. The PWB rate goes
                // into pwbRate and riderRateObs is nulled, so PWB is not added here and getSA
                // applies it as a percentage instead.
                if(selectedPlanChild == 5 || selectedPlanChild == 7){
                    if(riders.get(j).equals("PWB")){
                        riderRateObs =  riderDatabase.daoAccess().getRiderRatePremium(premiumRequest.PlanName.toInt(), pApage, py, riders.get(j))
                        pwbRate = riderRateObs.premiumrate
                        riderRateObs = null
                    }else{
                        riderRateObs =  riderDatabase.daoAccess().getRiderRatePremium(premiumRequest.PlanName.toInt(), pApage, py, riders.get(j))
                    }
                }else if(selectedPlanChild == 11 || selectedPlanChild == 13){
                    riderRateObs =  riderDatabase.daoAccess().getRiderRatePayingTerm(premiumRequest.PlanName.toInt(), ryAge, payingTermText.text.toString().toInt(), premiumRequest.Term.toInt(), riders.get(j))
                }else if(selectedPlanChild == 18){
                    riderRateObs =  riderDatabase.daoAccess().getRiderRatePayingTerm(premiumRequest.PlanName.toInt(), ryAge, payingTermText.text.toString().toInt(), premiumRequest.Term.toInt(), riders.get(j))
                }else if(selectedPlanChild == 19){
                    if(riders.get(j).equals("PWB")){
                        riderRateObs =  riderDatabase.daoAccess().getRiderRatePremium(premiumRequest.PlanName.toInt(), ryAge,premiumRequest.Term.toInt(), riders.get(j))
                        pwbRate = riderRateObs.premiumrate
                        riderRateObs = null
                    }else{
                        riderRateObs =  riderDatabase.daoAccess().getRiderRatePremium(premiumRequest.PlanName.toInt(), ryAge, premiumRequest.Term.toInt(), riders.get(j))
                    }
                }else if(selectedPlanChild == 20){
                    if(riders.get(j).equals("CI")){
                        riderRateObs =  riderDatabase.daoAccess().getRiderRate(premiumRequest.PlanName.toInt(), ryAge, premiumRequest.Term.toInt(), riders.get(j))
                        adbPremium += ((riderRateObs.premiumrate * basic)/1000)
                        riderRateObs =  riderDatabase.daoAccess().getRiderRate(premiumRequest.PlanName.toInt(), pApage, premiumRequest.Term.toInt(), riders.get(j))
                        adbPremium += ((riderRateObs.premiumrate * basic)/1000)
                        riderRateObs = null
                    }else{
                        riderRateObs =  riderDatabase.daoAccess().getRiderRate(premiumRequest.PlanName.toInt(), ryAge, premiumRequest.Term.toInt(), riders.get(j))
                    }
                }else if(selectedPlanChild == 23){

                    if(riders.get(j).equals("FE")){
                        riderRateObs =  riderDatabase.daoAccess().getRiderRate(premiumRequest.PlanName.toInt(), ryAge, premiumRequest.Term.toInt(), riders.get(j))
                        basic = premiumRequest.SA.toDouble()
                        val x = (basic*25)/100

                        // the FE rider is assured for 25% of the sum assured, at most 100000
                        basic = 100000.0
                        if(basic>x){
                            basic= x
                        }
                    }else{
                        riderRateObs =  riderDatabase.daoAccess().getRiderRate(premiumRequest.PlanName.toInt(), ryAge, premiumRequest.Term.toInt(), riders.get(j))
                    }
                }
                else{
                    riderRateObs =  riderDatabase.daoAccess().getRiderRate(premiumRequest.PlanName.toInt(), ryAge, premiumRequest.Term.toInt(), riders.get(j))
                }


                // Example: rate 1.2 on basic 500000 adds 600 to adbPremium.
                if(riderRateObs != null){

                    Log.d("planid","${riderRateObs.planid} ---")
                    Log.d("rider rate","${riderRateObs.premiumrate} ---")
                    Log.d("rider id","${riderRateObs.riderid} ---")
                    Log.d("rider sum Ass","$basic ---")
                    adbPremium += ((riderRateObs.premiumrate * basic)/1000)
                    Log.d("Rider SA","$adbPremium ---")
                }
            }

            var calcRate:Double
            calcRate = 0.0


            // Each plan picks the rate table and key columns: single-premium table for plan 17 and
            // 18 with paying term 1 and for plan 19 in single mode; paying-term keyed lookups for
            // 11, 13, 18 and 23; an option key for 21.
            if(selectedPlanChild == 5 || selectedPlanChild == 7){
                productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt())
            }else if(selectedPlanChild == 15){
                productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, policyTerm.text.toString().toInt())
            }else if(selectedPlanChild == 17) {
                if(payingTermText.text.toString().toInt() == 1){
                    productRateObs = singleProductDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt())
                }else{
                    productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, policyTerm.text.toString().toInt())
                }
            }else if(selectedPlanChild == 18){
                if(payingTermText.text.toString().toInt() == 1){
                    productRateObs = singleProductDatabase.daoAccess().getplanProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt(), payingTermText.text.toString().toInt())
                }else{
                    productRateObs = productDatabase.daoAccess().getProductRatePaying(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt(), payingTermText.text.toString().toInt())
                }
            }else if(selectedPlanChild == 11 || selectedPlanChild ==13 || selectedPlanChild ==23){
                productRateObs = productDatabase.daoAccess().getProductRatePaying(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt(), payingTermText.text.toString().toInt())
            }else if(selectedPlanChild == 12){
                var diffage = Math.abs(pAge-pApage)
                var mainAge = pAge

                if(pAge>pApage){
                    mainAge = pApage
                }

                // years added to the younger age, indexed by the age difference
                val difArray: IntArray = intArrayOf(0, 1, 1, 2, 2, 3, 3, 4, 5, 5, 6, 7, 8, 8, 9, 10, 11, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24)
                var n: Int = 0

                // Stops at the index equal to diffage, which is the same as reading
                // difArray[diffage] when it is in range.
                for (i in 0 until difArray.size) {
                    if (i == diffage) {
                        n = difArray[i]
                        break
                    }
                }
                val p = mainAge+n

                productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName, p, premiumRequest.Term.toInt())
            }else if(selectedPlanChild == 19){
                if(singleMode.isChecked){
                    productRateObs = singleProductDatabase.daoAccess().getplanProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt(),1)
                }else{
                    productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt())
                }
            }else if(selectedPlanChild == 20){

                // Plan 20 rates on the older of the two ages; equal ages use the proposer's.
                if(pAge>pApage){
                    productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt())
                }else{
                    productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pApage, premiumRequest.Term.toInt())
                }

            }else if(selectedPlanChild == 21){

                // Any state other than rb_onex checked, including another button, gives "2X".
                var op:String = if (planOptionGroup.checkedRadioButtonId == R.id.rb_onex) "1X" else "2X"
                productRateObs = productDatabase.daoAccess().getplanProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt(), op)
            }
            else{
                productRateObs = productDatabase.daoAccess().getProductRate(premiumRequest.PlanName,  pAge, premiumRequest.Term.toInt())
            }

            // Starts empty; it stays empty if no discount row leads to a getSA call.
            var calcOffResponse = CalcOffResponse()
            if (productRateObs != null) {
                Log.d("id","${productRateObs.planID} ---")
                Log.d("term","${productRateObs.term} ---")
                Log.d("rate","${productRateObs.rate} ---")

                   // The rate before any discount is kept in globalRate, which getSA uses for
                   // plans 15 and 17 and for the PWB amount.
                   globalRate = productRateObs.rate

                    // Discount rows are only scanned when SA is 50000 or more; below that the raw
                    // rate goes straight to getSA.
                    if(premiumRequest.SA.toInt()>=50000){
                        // Every row recomputes the result except a matching-plan SA row whose band
                        // excludes the SA, so the last such recompute wins, and with no rows the
                        // result stays empty. A matching band changes productRateObs.rate in
                        // place: rate 40 with a D row of 2 gives 38, and a later matching band
                        // applies to 38.
                        for(k in 0 until discountOverloadList.size){
                            val d = discountOverloadList[k]

                            if(d.planid.equals(premiumRequest.PlanName,true)){

                                if(d.valuetype.equals("SA",true)){
                                    val min = d.minamount.toDouble()
                                    val max = d.maxamount.toDouble()

                                    if(min<=premiumRequest.SA.toInt() && max>=premiumRequest.SA.toInt()){

                                        if(d.type.equals("D",true)){
                                            calcRate = productRateObs.rate-d.percent
                                        }else{
                                            calcRate = productRateObs.rate+d.percent
                                        }

                                        productRateObs.rate = calcRate
                                        calcOffResponse = getSA(productRateObs.rate,premiumRequest.SA.toDouble(),adbPremium)
                                    }

                                }else{
                                    calcOffResponse = getSA(productRateObs.rate,premiumRequest.SA.toDouble(),adbPremium)                                }
                            }else{
                                calcOffResponse = getSA(productRateObs.rate,premiumRequest.SA.toDouble(),adbPremium)
                            }

                        }
                    }else{
                        calcOffResponse = getSA(productRateObs.rate,premiumRequest.SA.toDouble(),adbPremium)
                    }
            }

            // No rate row means null, which onPostExecute turns into a toast.
            return if (productRateObs != null) calcOffResponse else null
        }
    }

    /**
     * Set in doInBackground from a PWB rider on plans 5, 7 and 19 and reset to 0 in calculate;
     * getSA uses it as a percentage.
     */
    var pwbRate = 0.0
    var pwbAmount = 0.0
    var prposerAge=0
    var globalRate = 0.0

    /**
     * Base yearly premium is rate × SA / 1000 plus the rider sum. Example: rate 38, SA 500000
     * gives 19000; with adb 600, yearly is 19600. Some plans return early with only certain
     * fields; the rest take per-mode values from discount rows.
     */
    fun getSA(rate:Double,sumAssured:Double, adb:Double):CalcOffResponse {

        val calcOffResponse = CalcOffResponse()

        val basic = (rate*sumAssured)/ 1000.0

        val yearly = basic+adb

        Log.d("basic","$basic ---")
        Log.d("basic","${basic/4} ---")
        Log.d("yearly","$yearly ---")

            calcOffResponse.yearly = yearly
            // Plans 11 and 13 with paying term 1, plan 16, and plan 18 with paying term 1 return
            // only the yearly figure, with no discount rows applied.
            if(selectedPlanChild == 11 && payingTermText.text.toString().toInt() == 1){
                calcOffResponse.yearly = yearly

                return calcOffResponse
            }else if(selectedPlanChild == 15){
                // Plan 15 ignores the computed basic: globalRate 30000 on SA 300000 gives
                // 30000/150000 × 300000 = 60000.
                calcOffResponse.yearly = (globalRate/150000)*sumAssured
                return calcOffResponse
            }else if(selectedPlanChild == 17){
                // Plan 17 splits the looked-up rate itself into yearly, half and quarter, with no
                // dependence on the sum assured.
                calcOffResponse.yearly = globalRate
                calcOffResponse.halfyearly = globalRate/2
                calcOffResponse.quarterly = globalRate/4
                return  calcOffResponse
            }

            else if(selectedPlanChild == 16 || (selectedPlanChild == 18 && payingTermText.text.toString().toInt() == 1)){
                calcOffResponse.yearly = yearly
                return calcOffResponse
            }
            else if(selectedPlanChild == 13 && payingTermText.text.toString().toInt() == 1){
                calcOffResponse.yearly = yearly

                return calcOffResponse
            }else{
                // For other plans, each row of this plan fills the field named by its paymode (Y,
                // H, Q, M). A mode with no row leaves that field at its default, and yearly keeps
                // the value set above unless a Y row replaces it.
                for(k in 0 until discountOverloadList.size){
                    val d = discountOverloadList[k]

                    if(d.planid.equals(premiumRequest.PlanName,true)){

                        // The yearly row always subtracts its percent, whatever its type. Example:
                        // basic 19000 at 2% gives 18620; pwbRate 5, SA 500000 and globalRate 40
                        // give s 20000 and PWB 1000; adding adb 600 and rounding gives 1600, so
                        // yearly is 20220.
                        if(d.paymode.equals("Y",true)){
                            var bs = basic- ((basic*d.percent)/100)
                            var s = (sumAssured/1000)*globalRate
                            pwbAmount = pwbRate/100 *s

                            var sa = (pwbAmount+adb)
                            var adbVal = Math.round(sa)

                            val av = bs+adbVal

                            calcOffResponse.yearly = av
                        }

                        if(d.paymode.equals("H",true)){
                            var bs1:Double

                            // Type is matched case-sensitively here, while the rate adjustment in
                            // doInBackground ignores case.
                            if(d.type.equals("D")){
                                bs1 = basic- ((basic*d.percent)/100)
                            }else{
                                bs1 = basic+ ((basic*d.percent)/100)
                            }

                            var s = (sumAssured/1000)*globalRate
                            pwbAmount = pwbRate/100 *s

                            var sa = (pwbAmount+adb)
                            // Math.round returns a Long, so halving truncates: a rounded rider
                            // part of 1601 becomes 800 before half the adjusted basic is added.
                            var adbVal = Math.round(sa)
                            adbVal = adbVal/2
                            val av = (bs1/2)+adbVal
                            calcOffResponse.halfyearly = av
                        }

                        if(d.paymode.equals("Q",true)){
                            var bs1:Double

                            if(d.type.equals("D")){
                                bs1 = basic- ((basic*d.percent)/100)
                            }else{
                                bs1 = basic+ ((basic*d.percent)/100)
                            }

                            var s = (sumAssured/1000)*globalRate
                            pwbAmount = pwbRate/100*s
                            // The quarterly figure is not rounded: a quarter of PWB plus riders,
                            // added to a quarter of the adjusted basic.
                            val av = (pwbAmount+adb)/4+(bs1/4)

                            calcOffResponse.quarterly = av
                        }

                        // Monthly is set only by rows whose type is not "D"; the loading applies
                        // to basic and riders alike. Example: basic 12000, adb 600, 5% gives 12600
                        // + 630, divided by 12 = 1102.5.
                        if(d.paymode.equals("M",true)){
                            if(!d.type.equals("D")){
                                val p = ((basic*d.percent)/100)+basic
                                val a = ((adb*d.percent)/100)+adb

                                val y = (p + a)
                                Log.d("monthly","${y/12} ----")
                                Log.d("basic123","$basic ----")
                                Log.d("monthly","${y/12} ---")

                                val z = p/12 + a/12
                                Log.d("monthly123","$z ---")

                                calcOffResponse.monthly = z
                            }
                        }

                    }
                }

            }
        return calcOffResponse
    }

    /**
     * Any of the three insured BS spinners triggers this, and all three current selections are
     * re-read, so each field reflects the latest choice; items must parse as integers.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val year = spinnerYear.selectedItem.toString()
        val month = spinnerMonth.selectedItem.toString()
        val day = spinnerDays.selectedItem.toString()
         npyear = year.toInt();npmonth = month.toInt(); npday = day.toInt()

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * The Up arrow closes the screen; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                this.finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds paying-term choices from the plan and current policy term, which must already be a
     * number. Plan 13 offers 1 plus one value per term (10 gives 8) and only 1 for other terms.
     * Plan 18 offers 1 and multiples of 5 below the term, plan 17 a fixed list, plan 23 only 1.
     */
    @OnClick(R.id.paying_term_text)
    fun onViewClicked() {
        val payingTerm = java.util.ArrayList<CharSequence>()
        payingTerm.clear()

        val ptt  = policyTerm.text.toString().toInt()
        if(selectedPlanChild == 13){

            payingTerm.add("1")
            if(ptt == 10){
                payingTerm.add("8")
            }else if(ptt == 15){
                payingTerm.add("12")
            }else if(ptt == 20){
                payingTerm.add("16")
            }else if(ptt == 25){
                payingTerm.add("20")
            }

        }else if(selectedPlanChild == 17){
            payingTerm.add("1")
            payingTerm.add("5")
            payingTerm.add("10")
            payingTerm.add("15")

        }else if(selectedPlanChild == 18){
            payingTerm.add("1")

            if(ptt == 10){
                payingTerm.add("5")
            }else if(ptt == 15){
                payingTerm.add("5")
                payingTerm.add("10")
            }else if(ptt == 20){
                payingTerm.add("5")
                payingTerm.add("10")
                payingTerm.add("15")
            }else if(ptt == 25){
                payingTerm.add("5")
                payingTerm.add("10")
                payingTerm.add("15")
                payingTerm.add("20")
            }else if(ptt == 30){
                payingTerm.add("5")
                payingTerm.add("10")
                payingTerm.add("15")
                payingTerm.add("20")
                payingTerm.add("25")
            }

        }else if(selectedPlanChild == 23){
            payingTerm.add("1")

        } else{

            for (i in payingTermArray) {
                payingTerm.add(i.toString())
            }
        }

        val sequences = payingTerm.toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(this@CalculatorOffActivity)
        builder.setTitle("Paying Term")
        builder.setItems(sequences) { dialog, which ->
            payingTermText.text = (sequences[which])
            // Picking a paying term rebuilds the rider checkboxes, clearing earlier ticks;
            // planChilds must already be set.
            setRiderLayout(planChilds)
        }
        builder.create().show()
    }

    /**
     * Switching calendars clears both dates, because AD and BS values are stored in different
     * fields.
     */
    @OnClick(R.id.rb_addate)
    fun setAD(radioButton: RadioButton) {
        dateSelect.text = ""
        proposerdateCalendar.text = ""
    }
    @OnClick(R.id.rb_bsdate)
    fun setBS(radioButton: RadioButton) {
        dateSelect.text = ""
        proposerdateCalendar.text = ""
    }
    /**
     * AD mode uses a date picker that opens at 1980-01-01 and blocks future dates; BS mode builds
     * a spinner dialog whose values arrive through onItemSelected.
     */
    @OnClick(R.id.tv_date_select)
    fun setDate(textView: TextView) {
        if (dobGroup.checkedRadioButtonId == R.id.rb_addate) {

            val c = Calendar.getInstance()
            // The picker opens at 1 January 1980.
            c.set(1980, Calendar.JANUARY, 1)
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            // date picker dialog
            val datePickerDialog : DatePickerDialog
            datePickerDialog = DatePickerDialog(this@CalculatorOffActivity,R.style.datepicker,
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        eYear = year
                        // The picker month is 0-based, so one is added to store and show a 1-based
                        // month.
                        eMonth = monthOfYear + 1
                        eDay = dayOfMonth
                        dateSelect.text = "$year-${monthOfYear + 1}-$dayOfMonth"

                        age = Generic.calculateage(eYear,eMonth,eDay)
                    }, mYear, mMonth, mDay)
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }else{
            // The spinner views are new each time; the adapters and listeners are attached after
            // the dialog is shown.
            val inflater2 = LayoutInflater.from(this).inflate(R.layout.layout_alert_nepalidate, null)
            spinnerYear = inflater2.findViewById(R.id.year)
            spinnerMonth = inflater2.findViewById(R.id.month)
            spinnerDays = inflater2.findViewById(R.id.day)

            dialog = AlertDialog.Builder(this)
            dialog.setView(inflater2)
                    .setPositiveButton("Set Date", DialogInterface.OnClickListener { dialogInterface, i ->
                        dateSelect.text = "$npyear-$npmonth-$npday"
                        age = Generic.calculateage(
                                dateConverter.getEngYear(npyear,npmonth,npday),
                                dateConverter.getEngMonth(npyear,npmonth,npday),
                                dateConverter.getEngDay(npyear,npmonth,npday)
                        )
                        })

            dialog.create()
            dialog.show()

            val yearAdapter: ArrayAdapter<String> = SpinnerBSAdapter(
                    this, R.layout.layout_spinner_item,
                    resources.getStringArray(R.array.nepyear)
            )


            val monthAdapter: ArrayAdapter<String> = SpinnerBSAdapter(
                    this, R.layout.layout_spinner_item,
                    resources.getStringArray(R.array.nepmonth)
            )
            val daysAdapter: ArrayAdapter<String> = SpinnerBSAdapter(
                    this, R.layout.layout_spinner_item,
                    resources.getStringArray(R.array.nepdays)
            )

            // Drop down layout style- list view with radio button
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            daysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            // attaching data adapter to spinner
            spinnerYear.adapter = yearAdapter
            spinnerMonth.adapter = monthAdapter
            spinnerDays.adapter = daysAdapter

            // Routes all three spinners to this activity's onItemSelected.
            spinnerYear.onItemSelectedListener = this
            spinnerMonth.onItemSelectedListener = this
            spinnerDays.onItemSelectedListener = this
        }
    }

    /**
     * Offers policy terms only after a product has set maxTerm above 0. Plans 11, 13, 18 and 19
     * use the comma-separated fixedTerm list; others get every value from minTerm to maxTerm
     * inclusive, e.g. 5..8 gives 5, 6, 7, 8.
     */
    @OnClick(R.id.policy_term)
    fun setPolicyTerm(textView: TextView) {
        if(maxTerm>0){


            stringList.clear()

            if(selectedPlanChild == 11 || selectedPlanChild == 13 || selectedPlanChild == 18 || selectedPlanChild == 19 ){
                // Assigns a new list, so the clear above only empties the previous one.
                stringList = planChilds.fixedTerm.split(",").toMutableList()
            }else{

                for (i in  minTerm!!.toInt().. maxTerm!!.toInt()){
                        stringList.add(i.toString())
                }
            }

            val sequences = stringList.toTypedArray<CharSequence>()
            val builder = AlertDialog.Builder(this@CalculatorOffActivity)
            builder.setTitle("Policy Term")
            builder.setItems(sequences) { dialog, which ->
                policyTerm.text = (sequences[which])
            }
            builder.create().show()
        }else{
            Generic.setAlert(this,"Please select a product frist")

        }

    }

    /**
     * Assigned in onCreate from the shared static instance; the background task reads it for rider
     * rates.
     */
    lateinit var riderDatabase: RiderDatabase

    /**
     * Inflates one checkbox per rider of the plan, labelled with its riderid. That label is what
     * calculatePremium collects and what the rider lookups use as the rider key. With no riders
     * the section is hidden.
     */
    fun setRiderLayout(planChilds: PlanChilds){

        checkboxLayout.removeAllViews()
        checkBoxList.clear()

        checkBoxes.clear()

        if(planChilds.riderList.size>0){
            riderLayout.visibility = View.VISIBLE
            // Index i keeps checkBoxList aligned with riderList order.
            for (i in  0.. planChilds.riderList.size-1){
                val inflater = LayoutInflater.from(this)
                val view = inflater.inflate(R.layout.layout_checkbox, null)
                checkboxLayout.addView(view)

                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                checkBox.text = planChilds.riderList.get(i).riderid
                checkBoxList.add(i, checkBox)
            }
        }else{
            riderLayout.visibility = View.GONE
        }

    }

    /**
     * Kept as a field so the positive-button handler can dismiss it.
     */
    lateinit var dialog1:AlertDialog
    @OnClick(R.id.tv_productselect)
    fun setProdctTerm(textView: TextView) {

        val builder1: AlertDialog.Builder
        val inflater1 = LayoutInflater.from(this).inflate(R.layout.layout_alert_productlist, null)
        val recyclerView = inflater1.findViewById<RecyclerView>(R.id.recycler)

        // The adapter gets this activity as its OnProductClickListener, so a chosen product comes
        // back through that callback.
        val adapter = SimpleProductAdapter(planChildsList, this)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        builder1 = AlertDialog.Builder(this)
        builder1.setTitle("Insurance Product")
                .setView(inflater1)
        dialog1 = builder1.create()

        builder1.setPositiveButton("Set Plan") { dialog, which ->

            dialog1.dismiss()
        }
        dialog1.show()

    }

  /**
   * Same dialogs as setDate, but results go to the proposer fields, and no age is worked out here;
   * calculatePremium computes the proposer age only for the plans that need it.
   */
  @OnClick(R.id.tv_proposerdatecalendar)
  fun setProposerDate() {
      if (dobGroup.checkedRadioButtonId == R.id.rb_addate) {

          val c = Calendar.getInstance()
          c.set(1980, Calendar.JANUARY, 1)
          val mYear = c.get(Calendar.YEAR)
          val mMonth = c.get(Calendar.MONTH)
          val mDay = c.get(Calendar.DAY_OF_MONTH)
          // date picker dialog
          val datePickerDialog : DatePickerDialog
          datePickerDialog = DatePickerDialog(this@CalculatorOffActivity,R.style.datepicker,
                  DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                      proposalYear = year
                      proposaleMonth = monthOfYear + 1
                      proposaleDay = dayOfMonth
                      proposerdateCalendar.text = "$year-${monthOfYear + 1}-$dayOfMonth"
                  }, mYear, mMonth, mDay)
          datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
          datePickerDialog.show()
      }else{
          val inflater2 = LayoutInflater.from(this).inflate(R.layout.layout_alert_nepalidate, null)
          spinnerYear2 = inflater2.findViewById(R.id.year)
          spinnerMonth2 = inflater2.findViewById(R.id.month)
          spinnerDays2 = inflater2.findViewById(R.id.day)


          proposerDialog = AlertDialog.Builder(this)
          proposerDialog.setView(inflater2)
                  .setPositiveButton("Set Date", DialogInterface.OnClickListener { dialogInterface, i ->
                      proposerdateCalendar.text = "$npyear2-$npmonth2-$npday2"
                  })

          proposerDialog.create()
          proposerDialog.show()

          val yearAdapter: ArrayAdapter<String> = SpinnerBSAdapter(
                  this, R.layout.layout_spinner_item,
                  resources.getStringArray(R.array.nepyear)
          )


          val monthAdapter: ArrayAdapter<String> = SpinnerBSAdapter(
                  this, R.layout.layout_spinner_item,
                  resources.getStringArray(R.array.nepmonth)
          )
          val daysAdapter: ArrayAdapter<String> = SpinnerBSAdapter(
                  this, R.layout.layout_spinner_item,
                  resources.getStringArray(R.array.nepdays)
          )

          // Drop down layout style- list view with radio button
          yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
          monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
          daysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

          // attaching data adapter to spinner
          spinnerYear2.adapter = yearAdapter
          spinnerMonth2.adapter = monthAdapter
          spinnerDays2.adapter = daysAdapter

          // Each proposer spinner has its own listener and updates only its own part of the date.
          spinnerYear2.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener {
              override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                  val year = spinnerYear2.selectedItem.toString()
                  npyear2 = year.toInt()
              }

              override fun onNothingSelected(parent: AdapterView<*>?) {
              }

          }
          spinnerMonth2.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener {
              override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                  val month = spinnerMonth2.selectedItem.toString()
                  npmonth2 = month.toInt()
                  }

              override fun onNothingSelected(parent: AdapterView<*>?) {
              }

          }
          spinnerDays2.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener {
              override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                  val day = spinnerDays2.selectedItem.toString()
                  npday2 = day.toInt()
              }

              override fun onNothingSelected(parent: AdapterView<*>?) {
              }

          }




      }
    }
}
