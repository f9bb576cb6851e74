/*
 * Renders one saved AstroPhoto as a card. The card stacks a cropped image with its title overlaid,
 * up to four lines of explanation, and a centred remove chip. The two callbacks are the card's
 * only outputs. Tapping the image calls onTapPhoto and tapping the chip calls onDeletePhoto. The
 * card keeps no state of its own beyond the remembered image painter.
 */
package com.belmelia.presentation.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

@Composable
fun FavPhotoComposable(
    modifier: Modifier = Modifier,
    photo: AstroPhoto,
    onTapPhoto: () -> Unit,
    onDeletePhoto: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val uri = Uri.parse(photo.url)
    // Load the image over https regardless of the stored scheme
    val httpsUri = uri.buildUpon().scheme("https").build()
    // The painter loads the image in the background, shows loading_animation until the load
    // finishes, then crossfades to the result. Remembering it keeps the same request across
    // recompositions.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(httpsUri)
            .placeholder(R.drawable.loading_animation)
            .crossfade(true)
            .build()
    )
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
        )
    ) {
        Box(modifier = Modifier) {
            // The image is clipped before it is made clickable, so the tap ripple stays inside the
            // rounded shape. fillMaxWidth with aspectRatio 3:2 sets the height from the width, so
            // a 300dp-wide card gets a 200dp-tall image. Crop fills that box without leaving empty
            // bars.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.large)
                    .clickable { onTapPhoto() }
                    .fillMaxWidth()
                    .aspectRatio(3f / 2f),
                contentScale = ContentScale.Crop
            )
            // This is a bottom-centred overlay inside the image box. Colour 0x7F000000 is black at
            // alpha 127 of 255, about half transparent, so the white title stays readable over
            // bright or dark pictures.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(spacing.spaceMedium),
                shape = RoundedCornerShape(spacing.spaceMedium),
                color = Color(0x7F000000)
            ) {
                Text(
                    text = photo.title,
                    modifier = Modifier.padding(spacing.spaceSmall),
                    color = Color.White
                )
            }
        }
        Column(modifier = Modifier.padding(spacing.spaceMedium)) {
            // The explanation is capped at four lines and ends in an ellipsis, so long texts do
            // not stretch the card.
            Text(
                text = photo.explanation,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The chip's label is a literal English string rather than a string resource. Its
            // leading icon is tinted with onSurfaceVariant to match the card's container colour.
            AssistChip(
                onClick = { onDeletePhoto() },
                label = { Text(text = "Remove from favorites") },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null,
                    )
                },
                colors = AssistChipDefaults.assistChipColors(
                    leadingIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    }
}
