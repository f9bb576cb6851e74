/*
 * Holds one picture's fields. It also serves as the Room row of the favourites table and writes
 * itself to a Parcel field by field.
 */
package com.belmelia.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A picture of the day. The date (yyyy-MM-dd) names it, so it is also the key of the stored
 * favourites. Parcelable, since a photo travels between screens as a navigation argument.
 */
@Entity(tableName = "favorite_photos")
data class AstroPhoto(
    @PrimaryKey val date: String,
    val title: String,
    val explanation: String,
    val url: String,
    val isFavorite: Boolean = false
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel. Swapping two writeString
     * calls would silently swap those fields. The boolean travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(title)
        parcel.writeString(explanation)
        parcel.writeString(url)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Android looks up a static field named CREATOR to rebuild the object, and naming the
     * companion this way makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<AstroPhoto> {
        override fun createFromParcel(parcel: Parcel) = AstroPhoto(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<AstroPhoto>(size)
    }
}
