@file:JvmName("AstroPhotoNavTypeKt")

package com.belmelia.presentation.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.belmelia.domain.model.AstroPhoto

/**
 * Single shared instance whose serializer is built for the AstroPhoto class.
 */
val astroPhotoNavType = AstroPhotoNavType(
    DefaultParcelableNavTypeSerializer(AstroPhoto::class.java)
)
