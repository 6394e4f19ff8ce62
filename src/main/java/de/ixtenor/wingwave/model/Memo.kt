/*
 * Holds a recorded memo's file and text details and implements Parcelable so it can be passed
 * between Android components.
 */
package de.ixtenor.wingwave.model

import android.os.Parcel
import android.os.Parcelable

import java.io.File

data class Memo(val file: File, val name: String?, val recordDate: String?, val duration: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order, with the file first as Serializable; createFromParcel
     * reads them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(file)
        dest.writeString(name)
        dest.writeString(recordDate)
        dest.writeString(duration)
    }

    class Creator : Parcelable.Creator<Memo> {
        override fun createFromParcel(src: Parcel): Memo {
            return Memo((src.readSerializable() as File), src.readString(), src.readString(), src.readString())
        }

        override fun newArray(size: Int): Array<Memo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Memo> = Creator()
    }

}
