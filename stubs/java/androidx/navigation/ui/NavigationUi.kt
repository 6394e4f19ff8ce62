// Stand-in for androidx.navigation:navigation-ui-ktx (not served): the extensions MainActivity calls.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Configuration must be passed here, unlike navigation-ui-ktx, which defaults it to
 * AppBarConfiguration(navController.graph).
 */
fun AppCompatActivity.setupActionBarWithNavController(navController: NavController, configuration: AppBarConfiguration) =
        NavigationUI.setupActionBarWithNavController(this, navController, configuration)

fun BottomNavigationView.setupWithNavController(navController: NavController) =
        NavigationUI.setupWithNavController(this, navController)
