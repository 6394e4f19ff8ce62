/*
 * Declares success and failure callbacks for a save operation.
 */
package de.ixtenor.wingwave.ui.account

interface LoginSaveListener {

    fun saveSuccessful()

    fun saveFailed()

}
