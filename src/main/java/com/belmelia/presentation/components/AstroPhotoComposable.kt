/*
 * Renders one astronomy photo as a card and offers a composable that opens the system share sheet
 * for an image. The card loads the photo from its URL, lays the title over the bottom of the image
 * and shows a clipped explanation. It also shows a chip that switches between marking and removing
 * a favorite. The caller owns persistence: the card only calls back through the supplied lambdas
 * and mirrors the result in its own state. Sharing runs as a side effect tied to the given URI
 * string.
 */
package com.belmelia.presentation.components

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmelia.R
import com.belmelia.domain.model.AstroPhoto
import com.belmelia.util.LocalSpacing

/**
 * Builds the card top to bottom: image with title overlay, explanation, then the favorite chip.
 * Taps on the image go to onTapPhoto. The chip calls exactly one of onMarkAsFavorite or
 * onDeletePhoto, depending on the local flag at click time. onDeletePhoto defaults to a no-op, so
 * without it the chip still flips to the unmarked look but nothing is removed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AstroPhotoComposable(
    modifier : Modifier = Modifier,
    photo: AstroPhoto,
    onTapPhoto: () -> Unit,
    onMarkAsFavorite: () -> Unit,
    onDeletePhoto: () -> Unit = {}
) {
    // Seeded from photo.isFavorite, again whenever the row gets another photo or state. In between,
    // the flag changes through the chip clicks below, so the chip reflects the click at once.
    var isFavorite by remember(photo) {
        mutableStateOf(photo.isFavorite)
    }
    val spacing = LocalSpacing.current

    val image = Uri.parse(photo.url).buildUpon().scheme("https").build()
    // Coil loads the image asynchronously and shows the loading drawable until the request
    // finishes.
    val painter = rememberAsyncImagePainter(
        ImageRequest
            .Builder(LocalContext.current)
            .data(data = image)
                .placeholder(R.drawable.loading_animation)
            .build()
    )
    Card (
        modifier,
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        )
        ){
            Box(modifier = Modifier) {
                // The modifier order clips the image first and then makes it clickable, so the tap
                // ripple stays inside the rounded shape. aspectRatio(3 / 2f) sets the height from
                // the width: a 300 dp width gives 200 dp.
                Image(
                    painter = painter ,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.large)
                        .clickable(onClick = { onTapPhoto() })
                        .fillMaxWidth()
                        .aspectRatio(3 / 2f),
                    contentScale = ContentScale.Crop
                )
                // Drawn after the Image in the Box, so the title band sits on top of the photo,
                // inset from its bottom edge.
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(spacing.spaceMedium),
                    shape = RoundedCornerShape(spacing.spaceMedium),
                    color = Color(0x7F000000)
                ) {
                    Text(text = photo.title, modifier = Modifier.padding(spacing.spaceSmall), color = Color.White)
                }
            }
            Column(modifier = Modifier.padding(spacing.spaceMedium)) {
                // Long explanations are cut to four lines ending with an ellipsis, which keeps
                // cards in a list to a bounded height.
                Text(
                    text = photo.explanation,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceSmall), contentAlignment = Alignment.Center){
                // Each chip first runs its callback and then flips the local flag, so the other
                // chip appears on the next recomposition without waiting for the caller's data. If
                // the caller later passes a new photo, the remember key reseeds the flag from it.
                if (isFavorite) {
                    AssistChip(
                        onClick = {
                            onDeletePhoto()
                            isFavorite = !isFavorite
                        },
                        label = { Text(
                            text = "Remove from Favorites.")},

                        leadingIcon = {
                                Icon(
                                    imageVector = Icons.Filled.Favorite,
                                    contentDescription = "Remove from Favorites",
                                    tint = Color.Red,
                                    modifier = Modifier.size(AssistChipDefaults.IconSize)
                                )

                        },
                        colors = AssistChipDefaults.assistChipColors(
                            leadingIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    )
                } else {
                    AssistChip(
                        onClick = {
                            onMarkAsFavorite()
                            isFavorite = !isFavorite
                        },
                        label = { Text(
                            text = "Mark as Favorite")},

                        leadingIcon = {
                                Icon(
                                    imageVector = Icons.Filled.Favorite,
                                    contentDescription = "Mark as Favorite",
                                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                    modifier = Modifier.size(AssistChipDefaults.IconSize)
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

/**
 * Opens an Android chooser to send the image at the given URI string; it emits no UI of its own.
 */
@Composable
fun ShareAstroPhoto(
    uri: String
){
    val context = LocalContext.current

    // The intent is rebuilt on every recomposition, but only the effect below uses it.
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        type = "image/jpg"
    }
    // Keyed on uri, so the chooser opens when this first enters composition and again only when
    // the URI changes, not on every recomposition.
    LaunchedEffect(uri) {
        // A null title leaves the chooser with the system's default heading.
        context.startActivity(
            Intent.createChooser(intent, null)
        )
    }
}
