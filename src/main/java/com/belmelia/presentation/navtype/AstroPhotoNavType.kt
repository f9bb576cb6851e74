/*
 * Lets a possibly null AstroPhoto travel as a navigation argument. Bundles and SavedStateHandle
 * hold it directly as a Parcelable, while route strings carry it through the injected serializer.
 * serializeValue and parseValue are inverse halves, with null mapped to the library's null
 * sentinels.
 */
package com.belmelia.presentation.navtype

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.belmelia.domain.model.AstroPhoto

/**
 * Shared instance built on the library's default parcelable serializer for AstroPhoto.
 */
val astroPhotoNavType = AstroPhotoNavType(
    DefaultParcelableNavTypeSerializer(AstroPhoto::class.java)
)

class AstroPhotoNavType(private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>) :
    DestinationsNavType<AstroPhoto?>() {

    override fun get(bundle: Bundle, key: String): AstroPhoto? = bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: AstroPhoto?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): AstroPhoto? {
        return when (value) {
            // The null sentinel yields null; any other string is rebuilt by the serializer and
            // cast to AstroPhoto.
            DECODED_NULL -> null
            else -> stringSerializer.fromRouteString(value)
        } as AstroPhoto?
    }

    override fun serializeValue(value: AstroPhoto?): String {
        return when (value) {
            // Null becomes the encoded null sentinel so parseValue can recognize it; other values
            // are serialized, then encoded so they are valid inside a route.
            null -> ENCODED_NULL
            else -> encodeForRoute(stringSerializer.toRouteString(value))
        }
    }

    override fun get(navBackStackEntry: NavBackStackEntry, key: String): AstroPhoto? {
        return navBackStackEntry.arguments?.getParcelable(key)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): AstroPhoto? {
        return savedStateHandle.get<AstroPhoto>(key)
    }

}
