/*
 * Fills the available space with a column, centred both ways, that shows an animation above a
 * single message. It takes no parameters, so the animation resource, the text, the colour and the
 * size are all fixed here.
 */
package com.belmelia.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belmelia.R

@Composable
fun NoDataFoundAnimation() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The raw resource id goes straight to LottieAnimationPlaceHolder, and the fixed 400 dp
        // size reaches it only through the modifier passed in.
        LottieAnimationPlaceHolder(
            modifier = Modifier.size(400.dp),
            lottieImage = R.raw.empty_box
        )
        // The error colour and the large headline style are read from the current MaterialTheme,
        // so they follow whatever theme wraps this composable.
        Text(
            text = stringResource(id = R.string.no_fav_photos),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}
