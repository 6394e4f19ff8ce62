package de.ixtenor.wingwave.ui

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import de.ixtenor.wingwave.R

/**
 * Helper function which marks a TextInputLayout as 'wrong'.
 */
fun setWError(layout: TextInputLayout) = layout.run {
    error = context.getString(R.string.magic_talk_file_name_error_text)
    // Custom mode must be set for endIconDrawable to be shown.
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_error_info)
}

/**
 * Helper function which removes the 'wrong' mark of a TextInputLayout.
 */
fun removeWError(layout: TextInputLayout) = layout.run {
    error = null
    // Switching the mode back to none hides the error icon again.
    endIconMode = TextInputLayout.END_ICON_NONE
    endIconDrawable = null
}

fun containsSpecialChars(text: CharSequence) : Boolean {
    // Matches any one of " * : < ? > \ / |, so a single such character anywhere returns true.
    val regex = "[\"*:<?>\\\\/|]".toRegex()
    return regex.containsMatchIn(text)
}
