/*
 * Hosts the app's main screen: bottom navigation, an action bar whose two menu items change with
 * the current destination, and start-up work for purchases and downloads. On creation it injects
 * dependencies, wires the NavController to the bottom bar and action bar, and registers a
 * destination listener that sets the items' titles, visibility and the actionbutton mode. A
 * deferred Rx chain loads product catalogues, matches a deep-linked order when logged in, then
 * downloads the owned SKUs. Menu taps use the item titles and actionbutton to choose between
 * starting activities, moving between recording screens, or posting EventBus events. The activity
 * receives EventBus events only between onStart and onStop.
 */
package de.ixtenor.wingwave.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.Purchase
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import de.ixtenor.wingwave.IapManager
import de.ixtenor.wingwave.R
import de.ixtenor.wingwave.data.DataManager
import de.ixtenor.wingwave.data.DownloadManager
import de.ixtenor.wingwave.data.LoginManager
import de.ixtenor.wingwave.data.OrderIdManager
import de.ixtenor.wingwave.data.ProductManager
import de.ixtenor.wingwave.databinding.ActivityMainBinding
import de.ixtenor.wingwave.events.OnShowMagicTalkListAndResetMenuEvent
import de.ixtenor.wingwave.events.Save
import de.ixtenor.wingwave.events.ShowInfo
import de.ixtenor.wingwave.events.StopRecording
import de.ixtenor.wingwave.ui.account.AccountActivity
import de.ixtenor.wingwave.ui.account.LoginActivity
import de.ixtenor.wingwave.ui.base.BaseActivity
import de.ixtenor.wingwave.ui.store.StoreActivity
import de.ixtenor.wingwave.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Completable
import rx.Single
import javax.inject.Inject

class MainActivity : BaseActivity(),HasSupportFragmentInjector {

    /**
     * Both items stay null until onCreateOptionsMenu assigns them, so every update goes through ?.
     * and does nothing before the menu exists.
     */
    private var leftActionItem : MenuItem? = null
    private var rightActionItem : MenuItem? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    /**
     * Set by the destination listener and the reset event, and read only by the right-item branch
     * of onOptionsItemSelected.
     */
    private var actionbutton = 0



    private lateinit var navController: NavController
    /**
     * Kept as a field so onCreateOptionsMenu can replay it once the menu items exist.
     */
    private lateinit var destinationListener: NavController.OnDestinationChangedListener

    /**
     * Returned from supportFragmentInjector so fragments hosted here can be injected through
     * dagger.android.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var orderIdManager: OrderIdManager

    @Inject
    lateinit var productManager: ProductManager

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var downloadManager: DownloadManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before fragments
        // restored by the superclass ask for injection.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupNavigation must run before initBottomNavigation, which uses the lateinit
        // navController.
        setupNavigation()
        setupInAppPurchases()
        initBottomNavigation()
    }

    private fun setupInAppPurchases() {
        // Each later step is wrapped in defer, so its work starts only after the previous one
        // completes; an error at any step skips the rest, including the download, and reaches the
        // printStackTrace handler.
        subscriptions.add(
                productManager.getLanguages().toCompletable()
                        .andThen(Completable.defer { productManager.getAudioTracksObservable().toCompletable() })
                        .andThen(Completable.defer { productManager.getCoachingObservable().toCompletable() })
                        .andThen(Completable.defer { productManager.getBundleObservable().toCompletable() })
                        .andThen(Completable.defer {
                            // The order id is read when this step runs, after the catalogues have
                            // loaded, not when the chain is built.
                            val orderId = orderIdFromIntent
                            if (loginManager.isLoggedIn() && orderId != null) loginManager.matchOrder(orderId).toCompletable()
                            else Completable.complete()
                        })
                        .andThen(Single.defer {
                            // When logged out the chain still reaches download, but with an empty
                            // list.
                            if (loginManager.isLoggedIn()) productManager.getOwnedSkus()
                            else Single.just(emptyList())
                        })
                        .subscribe({ downloadManager.download(it, applicationContext) }) {
                            it.printStackTrace()
                        }
        )

        // Check if we received a deep link to an order
        val orderId = orderIdFromIntent
        // Both this block and the chain's match step read the same intent, so a deep-linked order
        // is either matched now (logged in) or stored for later (logged out).
        if (orderId != null && !loginManager.isLoggedIn()) {
            // Not logged in, but received an order id, keep it
            orderIdManager.addOrderId(orderId)

            // Show login activity
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // Acknowledge any purchased but not yet acknowledged purchases
        val manager = IapManager(this)
        // The query starts only in the connect callback; doAfterTerminate closes the connection
        // whether the query succeeds or fails.
        manager.connect {
            subscriptions.add(
                    manager.queryPurchases().doAfterTerminate { manager.close() }
                            .subscribe({
                                // Only purchases that are PURCHASED and not yet acknowledged are
                                // acknowledged; any other state is skipped.
                                it.forEach { purchase ->
                                    if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                        manager.acknowledgePurchase(purchase.purchaseToken) {
                                            // Result is ignored
                                        }
                                    }
                                }
                            }) { it.printStackTrace() }
            )

        }
    }

    /**
     * Returns a potential order id that was sent along with the deep link that led us to the
     * application.
     */
    private val orderIdFromIntent: String?
        get() = intent.data?.toString()?.substringAfterLast("/")

    private fun setupNavigation() {

        // The cast throws if the fl_main_content container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fl_main_content) as NavHostFragment
        navController = navHostFragment.navController
        binding.bnMain.setupWithNavController(navController)


        // These six destinations count as top level, so the action bar shows no Up arrow on them;
        // there is no drawer, and the fallback reports that Up was not handled.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(
                R.id.my_music, R.id.magic_words, R.id.magic_talk_list, R.id.exercises, R.id.info, R.id.magic_talk_record))
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()


        // Makes the action bar title and Up arrow follow the NavController's destinations.
        setupActionBarWithNavController(navController, appBarConfiguration)


    }

    override fun onStart() {
        super.onStart()
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering before super.onStop means no event reaches the menu handlers while the
     * activity is stopped.
     */
    override fun onStop() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    private fun initBottomNavigation(){
        // actionbutton records which action the right item performs: 0 opens the store, 1 is
        // handled per destination, and 2 marks screens with both items hidden. If the menu is not
        // inflated yet, the ?. calls do nothing; onCreateOptionsMenu then runs this listener for the
        // current destination. magic_talk_record has no branch here, so the menu keeps its previous
        // state there.
        destinationListener = NavController.OnDestinationChangedListener { _,destination,_->

            when (destination.id ) {
                R.id.my_music -> {
                    rightActionItem?.setTitle(getString(R.string.action_store))
                    leftActionItem?.setTitle(getString(R.string.action_account))
                    rightActionItem?.isVisible = true
                    leftActionItem?.isVisible = true
                    actionbutton = 0
                }
                R.id.magic_words -> {
                    rightActionItem?.setTitle(getString(R.string.info))
                    rightActionItem?.isVisible = true
                    leftActionItem?.isVisible = false
                    actionbutton = 1

                }
                R.id.magic_talk_list -> {
                    rightActionItem?.setTitle(getString(R.string.info))
                    rightActionItem?.isVisible = true
                    leftActionItem?.isVisible = true
                    leftActionItem?.setTitle(getString(R.string.audio_recorder_recorder_title))
                    actionbutton = 1

                }
                // info and exercises hide both items and set actionbutton to 2, so a right tap
                // does nothing there.
                R.id.info ->{
                    rightActionItem?.setTitle(getString(R.string.action_store))
                    rightActionItem?.isVisible = false
                    leftActionItem?.isVisible = false
                    actionbutton = 2


                }

                R.id.exercises ->{
                    rightActionItem?.setTitle(getString(R.string.action_store))
                    rightActionItem?.isVisible = false
                    leftActionItem?.isVisible = false
                    actionbutton = 2



                }
            }
        }
        // NavController calls a newly added listener at once with the current destination; at this
        // point the menu is usually not inflated, which is why onCreateOptionsMenu replays it.
        navController.addOnDestinationChangedListener(destinationListener)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_activity_actions, menu)
        // The indices follow the item order in main_activity_actions: position 0 is left and
        // position 1 is right.
        rightActionItem = menu.getItem(1)
        leftActionItem = menu.getItem(0)
        // Replays the listener so the freshly inflated items get the current destination's titles
        // and visibility; the arguments are not used.
        navController.currentDestination?.let { destinationListener.onDestinationChanged(navController, it, null) }
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_left ->{
                when(navController.currentDestination?.id){
                    R.id.magic_talk_list,R.id.magic_talk_record->{
                        // The left item's title serves as state: it shows the recorder title
                        // while the list is displayed. That selects navigating to the recorder or
                        // popping back to the list. The comparison is against localized strings,
                        // so both sides must use the same resources.
                        val check = leftActionItem?.title.toString()
                        if(check == getString(R.string.audio_recorder_recorder_title)) {
                            leftActionItem?.setTitle(getString(R.string.audio_recorder_overview_title))
                            navController.navigate(R.id.magic_talk_record)
                        }else{
                            leftActionItem?.setTitle(getString(R.string.audio_recorder_recorder_title))
                            navController.popBackStack()
                        }
                    }
                    else ->{
                        // Outside the recording screens, the left item opens AccountActivity only
                        // when both stored values are non-null; if either is missing it opens
                        // LoginActivity instead.
                        var sharedPrefs = this.getSharedPreferences(
                                getString(R.string.preferencefile), Context.MODE_PRIVATE)
                        val username = sharedPrefs.getString("wingwave.apiuser",null)
                        val secret = sharedPrefs.getString("wingwave.apisecret",null)
                        if(username != null && secret!=null){
                            startActivity(Intent(this, AccountActivity::class.java))
                        }else{
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }


                }

            }
            R.id.action_right ->{
                // Mode 2, or mode 1 on a destination with no branch below, leaves the tap without
                // effect.
                when(actionbutton){
                    0->{
                        startActivity(Intent(this, StoreActivity::class.java))
                    }
                    1->{
                        when(navController.currentDestination?.id){

                            R.id.magic_words ->{
                                EventBus.getDefault().post(ShowInfo())

                            }
                            R.id.magic_talk_list,R.id.magic_talk_record->{
                                val check = rightActionItem?.title.toString()
                                // The right title reads "save" only after a StopRecording event, so
                                // the tap saves the recording instead of showing info.
                                if(check == getString(R.string.save)) {
                                    KeyboardUtils.hideKeyboardFrom(this)
                                    EventBus.getDefault().post(Save())
                                }else if(check == getString(R.string.info)){
                                    // Posted sticky here but plain for magic_words, so a
                                    // subscriber that registers later still gets the last
                                    // ShowInfo.
                                    EventBus.getDefault().postSticky(ShowInfo())
                                }
                            }
                        }

                    }
                }


            }

        }
        // Every item, matched or not, is reported as handled.
        return true
    }

    /**
     * Satisfies HasSupportFragmentInjector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Changes only the right item's title and visibility; actionbutton keeps its value, so the
     * Save branch runs only when it is already 1, as on the recording destinations.
     */
    @Subscribe
    fun onEvent(stopRecording:StopRecording){
        rightActionItem?.setTitle(getString(R.string.save))
        rightActionItem?.isVisible = true
    }

    /**
     * Restores the menu state of magic_talk_list, matching that branch of the destination
     * listener, and makes the bottom bar visible again.
     */
    @Subscribe
    fun onEvent(onShowMagicTalkListAndResetMenuEvent: OnShowMagicTalkListAndResetMenuEvent){
        binding.bnMain.visibility=View.VISIBLE
        rightActionItem?.setTitle(getString(R.string.info))
        rightActionItem?.isVisible = true
        leftActionItem?.isVisible = true
        leftActionItem?.setTitle(getString(R.string.audio_recorder_recorder_title))
        actionbutton = 1
    }
}
