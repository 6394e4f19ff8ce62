/*
 * Account screen that shows the stored API user, logs out and closes when asked, and sends
 * purchases to the backend when the save button is pressed. Dependencies are injected before
 * super.onCreate, and the IapManager is created there and closed in onDestroy. Saving connects the
 * IapManager, queries purchases, keeps the acknowledged purchased ones, sends each through
 * LoginManager.savePurchase and reports the outcome with a toast.
 */
package de.ixtenor.wingwave.ui.account

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import com.android.billingclient.api.Purchase

import dagger.android.AndroidInjection

import de.ixtenor.wingwave.IapManager
import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.data.LoginManager
import de.ixtenor.wingwave.data.WingwavePreferences
import de.ixtenor.wingwave.databinding.ActivityAccountBinding
import de.ixtenor.wingwave.model.api_models.LoginWrapper
import de.ixtenor.wingwave.ui.base.BaseActivity

import javax.inject.Inject

import rx.Observable

class AccountActivity : BaseActivity() {

    // VIEW BINDING
    lateinit var binding: ActivityAccountBinding
    // INJECTIONS
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var wingwavePreferences: WingwavePreferences

    var iapManager: IapManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything uses
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // VIEW BINDING
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        iapManager = IapManager(this)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(false)
        }

        val prefs: SharedPreferences = getSharedPreferences(this.getString(R.string.preferencefile), MODE_PRIVATE)
        // The label stays empty when no API user is stored.
        binding.lblEmail.text = prefs.getString("wingwave.apiuser", "")

        binding.btnLogout.setOnClickListener {
            loginManager.logout()
            this.finish()
        }
        binding.btnSave.setOnClickListener {
            saveReceipt()
        }
    }

    fun saveSuccessful() {
        Toast.makeText(applicationContext, R.string.saveSuccess, Toast.LENGTH_LONG).show()

    }

    fun saveFailed() {
        Toast.makeText(applicationContext, R.string.saveFailed, Toast.LENGTH_LONG).show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveReceipt() {
        // The purchase query starts only inside the connect callback, and its subscription is
        // added to the inherited subscriptions collection.
        iapManager?.connect {
            iapManager?.let {
                subscriptions.add(it.queryPurchases()
                    .flatMapObservable { Observable.from(it) }
                    .filter {
                        it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED
                    }
                    .flatMap {
                        // A failed save is replaced by an empty LoginWrapper, so one failing
                        // purchase does not stop the others or trigger saveFailed.
                        loginManager.savePurchase(it).onErrorReturn {
                            LoginWrapper()
                        }
                    }
                    .toList()
                    .subscribe({
                        // This runs once after all saves finish, even when no purchase passed the
                        // filter, because toList then emits an empty list.
                        saveSuccessful()
                    },{
                        it.printStackTrace()
                        saveFailed()
                    })
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        iapManager?.close()
    }
}
