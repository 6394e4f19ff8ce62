package de.ixtenor.wingwave.ui.account

/**
 * Reports the outcome of a login; neither callback carries a reason.
 */
interface LoginListener {
    /**
     * Callback when a login is successful.
     */
    fun loginSuccessful()

    /**
     * Callback when a login failed.
     */
    fun loginFailed()

}
