/*
 * Parcelable book record with a hand-written parcel format. Of the nested image chain, only the
 * cover URL is written, and reading rebuilds the chain with coverOf.
 */
package com.fenrozo.reader.data

import android.os.Parcel
import android.os.Parcelable

data class Book(
    val contentfulId: String?,
    val displayTitle: String?,
    val mainImage: MainImage?,
    var progress: Int?,
    var cfi: String?
) : Parcelable {

    data class MainImage(val image: Image?)

    data class Image(val imageFile: ImageFile?)

    data class ImageFile(val url: String?)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        /**
         * The write order must match createFromParcel. writeValue keeps a null progress distinct
         * from 0.
         */
        dest.writeString(contentfulId)
        dest.writeString(displayTitle)
        /**
         * A mainImage whose image is null comes back as Image(ImageFile(null)), so the copy is not
         * equal to the original.
         */
        dest.writeString(mainImage?.image?.imageFile?.url)
        dest.writeValue(progress)
        dest.writeString(cfi)
    }

    override fun describeContents() = 0

    companion object {
        fun coverOf(url: String?) = MainImage(Image(ImageFile(url)))

        @JvmField
        val CREATOR = object : Parcelable.Creator<Book> {
            override fun createFromParcel(source: Parcel) = Book(
                source.readString(), source.readString(), coverOf(source.readString()),
                source.readValue(null) as Int?, source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Book>(size)
        }
    }
}
