/*
 * Shows a splash layout while it makes sure three Room databases exist, fills them from JSON files
 * in the raw resources, then opens MainActivity and closes itself. Each database is built once per
 * process and kept in its class's INSTANCE field, so relaunches reuse it. The loading runs on a
 * background coroutine, and the switch to the next screen waits for it on the main thread.
 */
package app.asian.agentmodule

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import app.asian.agentmodule.calculator.database.ProductDatabase
import app.asian.agentmodule.calculator.database.ProductRate
import app.asian.agentmodule.calculator.database.RiderDatabase
import app.asian.agentmodule.calculator.database.RiderRate
import app.asian.agentmodule.calculator.database.SingleProductDatabase
import app.asian.agentmodule.utils.ReadText
import app.asian.agentmodules.MainActivity
import app.insurance.valrelor.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    lateinit var productDatabase: ProductDatabase
    lateinit var riderDatabase: RiderDatabase
    lateinit var singleProductDatabase: SingleProductDatabase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        // Only the first launch in a process builds the database; the !! below relies on this
        // block having set it.
        if (ProductDatabase.INSTANCE == null) {
            ProductDatabase.INSTANCE =
                Room.databaseBuilder(applicationContext, ProductDatabase::class.java, "productrate-db")
                    .build()
        }
        productDatabase = ProductDatabase.INSTANCE!!


        if (RiderDatabase.INSTANCE == null) {
            RiderDatabase.INSTANCE = Room.databaseBuilder(applicationContext, RiderDatabase::class.java, "ridersrate-db").build()
        }
        riderDatabase = RiderDatabase.INSTANCE!!


        if (SingleProductDatabase.INSTANCE == null) {
            SingleProductDatabase.INSTANCE = Room.databaseBuilder(applicationContext, SingleProductDatabase::class.java, "singleproductrate-db").build()
        }
        singleProductDatabase = SingleProductDatabase.INSTANCE!!

        // By default Room refuses queries on the main thread, so the loading is started on a
        // background dispatcher.
        GlobalScope.launch {

            addDb()
        }




    }

    // Loads the rate tables from raw JSON into the databases, then opens the main screen
    private suspend fun addDb() {

        // The three tables load one after another inside one background task; both plan files
        // parse into ProductRate.
        val results = GlobalScope.async {

            val jsonplanrate =  ReadText.rawstring(R.raw.planrate, applicationContext)
            // Gson maps each element of the JSON array onto a ProductRate by field name.
            val plandataitem = Gson().fromJson<Array<ProductRate>>(jsonplanrate, Array<ProductRate>::class.java).asList()


            productDatabase.daoAccess().addDb(plandataitem)

            val jsonplanratesingle =  ReadText.rawstring(R.raw.planratesingle, applicationContext)
            val sigledataitem = Gson().fromJson<Array<ProductRate>>(jsonplanratesingle, Array<ProductRate>::class.java).asList()

            singleProductDatabase.daoAccess().addDb(sigledataitem)


            val jsonriderrate =  ReadText.rawstring(R.raw.riderrate, applicationContext)
            val rideritem = Gson().fromJson<Array<RiderRate>>(jsonriderrate, Array<RiderRate>::class.java).asList()


            riderDatabase.daoAccess().addDb(rideritem)


        }


         // await suspends without blocking the main thread, so the next screen opens only after
         // every insert is done, and an exception from the loading is rethrown here.
         withContext(Dispatchers.Main){
             results.await()
             startActivity(Intent(this@SplashActivity, MainActivity::class.java))
             // Finishing removes the splash, so back from the main screen does not return to it.
             finish()
         }



    }
}
