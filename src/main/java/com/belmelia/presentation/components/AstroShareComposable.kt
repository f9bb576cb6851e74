/*
 * Renders one picture as a card. Coil loads the image from the photo's url, and below it the title
 * and explanation sit in a scrolling column, with two chips drawn over the bottom of that text.
 * The card only reads the photo it is given. Its own state is limited to the remembered painter
 * and scroll position, so each caller decides which photo is shown.
 */
package com.belmelia.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.R
import com.belmelia.domain.model.AstroPhoto
import com.belmelia.util.LocalSpacing

/**
 * Marking the function with this annotation passes the experimental Material3 opt-in on to every
 * caller.
 */
@ExperimentalMaterial3Api
@Composable
fun AstroShareComposable(
    picture: AstroPhoto,
    modifier: Modifier = Modifier
) {
    // Spacing comes from a CompositionLocal, so a parent that provides other values changes every
    // padding and gap in the card.
    val dimens = LocalSpacing.current
    // The Android context is used only to build the Coil ImageRequest.
    val context = LocalContext.current
    // Only the scheme of the stored address is replaced, with https. Host and path stay the same,
    // so an http address is fetched over https. The placeholder drawable shows until the image
    // arrives.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(picture.url.toUri().buildUpon().scheme("https").build())
            .placeholder(R.drawable.loading_animation)
            .build()
    )
    // The caller's modifier comes first, so its size limits apply before fillMaxHeight. The card's
    // height is what bounds the Box further down.
    Card(
        modifier = modifier.fillMaxHeight(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        shape = MaterialTheme.shapes.large,
    ) {
        // The aspect ratio of 1.5 fixes the height from the width: a 300dp-wide card gives a 200dp
        // image. Crop fills that box and trims what overflows. The image is clipped to the same
        // large shape as the card.
        Image(
            painter = painter,
            contentDescription = picture.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .clip(MaterialTheme.shapes.large)
                .fillMaxWidth()
                .aspectRatio(1.5f)
        )
        // Takes the height left below the image, so the scrolling text and the chip row share that
        // space.
        Box(
            modifier = Modifier
                .fillMaxHeight()
        ) {
            // The text scrolls, so a long explanation does not stretch the card. verticalScroll
            // needs a bounded height, which the Box gets from fillMaxHeight.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(dimens.spaceMedium)
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopStart)
            ) {
                Text(
                    text = picture.title,
                    style = MaterialTheme.typography.titleLarge
                )
                // A small gap separates the title from the explanation.
                Spacer(modifier = Modifier.height(dimens.spaceSmall))
                Text(
                    text = picture.explanation,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The trailing gap adds room at the end of the scroll, so the last line of
                // explanation does not end flush against the bottom edge.
                Spacer(modifier = Modifier.height(dimens.spaceSmall))
            }

            // Box stacks its children in order, so this Row is drawn on top of the Column and
            // pinned to the bottom of the Box. The chips can cover the last lines of text.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .align(Alignment.BottomStart)

            ) {
                // AssistChipDefaults sets the leading icon color to onSurfaceVariant, but the
                // explicit tint on the Icon takes precedence, so the star is drawn yellow.
                AssistChip(
                    onClick = {},
                    label = {
                        Text("Favorite")
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = "Star",
                            tint = Color.Yellow,
                        )
                    },
                    colors = AssistChipDefaults.assistChipColors(
                        leadingIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )

                // Its label is fixed text, not the photo's date, and its icon is tinted cyan the
                // same way the star is tinted yellow.
                AssistChip(
                    onClick = {},
                    label = {
                        Text("Date")
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.DateRange,
                            contentDescription = "Date",
                            tint = Color.Cyan
                        )
                    },
                    colors = AssistChipDefaults.assistChipColors(
                        leadingIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }
        }
    }
}
