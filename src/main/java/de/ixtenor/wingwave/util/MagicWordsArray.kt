/*
 * Holds MagicWord items and gates their OpenGL work with flags: loadTextures runs only after
 * setReadyForLoading and then once until clear, and draw runs only once textures are loaded. Clear
 * resets both flags and sets blockDrawing, so the next draw stops after the first element.
 */
package de.ixtenor.wingwave.util

import de.ixtenor.wingwave.model.MagicWord

import javax.microedition.khronos.opengles.GL10

class MagicWordsArray : ArrayList<MagicWord>() {
    var isTextureLoaded: Boolean = false
    private var blockDrawing = false
    private var isReadyForLoading: Boolean = false

    override fun clear() {
        isTextureLoaded = false
        isReadyForLoading = false
        blockDrawing = true
        super.clear()
    }

    fun setReadyForLoading() {
        isReadyForLoading = true
    }

    fun loadTextures(gl: GL10) {
        if (!isTextureLoaded && isReadyForLoading) {
            // Looping over a copy keeps the loop from failing with ConcurrentModificationException
            // when the list is modified during it.
            for (magicWord in ArrayList<MagicWord>(this)) magicWord?.loadGLTexture(gl)
            isTextureLoaded = true
        }
    }

    fun draw(gl: GL10) {
        if (isTextureLoaded) {
            for (magicWord in ArrayList<MagicWord>(this)) {
                if (magicWord != null) {
                    magicWord.draw(gl)
                }
                // After a clear, stop drawing once and reset the flag
                if (blockDrawing) {
                    blockDrawing = false
                    break
                }
            }
        }
    }

    companion object {
        private val serialVersionUID = 1L
    }
}
