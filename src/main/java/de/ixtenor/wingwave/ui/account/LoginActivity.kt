/*
 * Login screen that acts as LoginManager's LoginListener. Each button starts either a login or a
 * registration and records which one it was. loginSuccessful matches each stored order id in turn,
 * fetches the owned SKUs, hands them to DownloadManager and finishes the activity. If that chain
 * fails, the activity still finishes. The listener is set in onCreate and cleared in onDestroy, so
 * this screen is registered only while it exists.
 */
package de.ixtenor.wingwave.ui.account

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog

import dagger.android.AndroidInjection

import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.data.DownloadManager
import de.ixtenor.wingwave.data.LoginManager
import de.ixtenor.wingwave.data.OrderIdManager
import de.ixtenor.wingwave.data.ProductManager
import de.ixtenor.wingwave.databinding.LoginBinding
import de.ixtenor.wingwave.ui.base.BaseActivity

import javax.inject.Inject

import rx.Completable

/**
 * Logs in or registers by e-mail and password. On success the order ids kept from a deep link are
 * matched, the owned tracks are downloaded and the screen closes.
 */
class LoginActivity : BaseActivity(), LoginListener {

    // VIEW BINDING
    lateinit var binding: LoginBinding
    // INJECTIONS
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var productManager: ProductManager
    @Inject lateinit var orderIdManager: OrderIdManager
    @Inject lateinit var downloadManager: DownloadManager

    /**
     * This is set on every button press, so loginFailed picks the registration message or the
     * wrong-credentials message for the latest attempt.
     */
    private var registering = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects, so the @Inject fields
        // are set before anything in onCreate reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        loginManager.setLoginListener(this)
        binding.btnLogin.setOnClickListener {
            registering = false
            // The e-mail is trimmed but the password is sent as typed. The returned subscription
            // joins the screen's subscriptions.
            subscriptions.add(loginManager.loginByEmail(binding.txtEmail.text.toString().trim(), binding.txtPassword.text.toString()))
        }
        binding.btnRegister.setOnClickListener {
            registering = true
            subscriptions.add(loginManager.registerByEmail(binding.txtEmail.text.toString().trim(), binding.txtPassword.text.toString()))
        }
    }

    override fun loginSuccessful() {
        // A failed match does not keep the owned tracks from loading.
        val matches = orderIdManager.orderIdList.map { loginManager.matchOrder(it).toCompletable().onErrorComplete() }
        // map has already turned the ids into Completables, so clearing the list here does not
        // empty the chain. Each stored id is used for one login only.
        orderIdManager.clear()
        // concat runs the matches one after another. With no stored ids it completes at once, and
        // the owned SKUs load directly.
        subscriptions.add(Completable.concat(matches)
                .andThen(productManager.getOwnedSkus())
                .subscribe({
                    // The application context is passed so the downloads do not hold this
                    // activity, which finishes next.
                    downloadManager.download(it, applicationContext)
                    finish()
                }) {
                    it.printStackTrace()
                    // The screen closes on error too, so the user is never left on the login form
                    // after the login itself succeeded.
                    finish()
                })
    }

    override fun loginFailed() {
        AlertDialog.Builder(this)
                .setTitle(R.string.loginFailedTitle)
                .setMessage(if (registering) R.string.loginFailed else R.string.loginWrongEmailPassword)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The listener is cleared before super.onDestroy, so the manager drops its reference to
        // this activity before the activity is torn down.
        loginManager.setLoginListener(null)
        super.onDestroy()
    }
}
