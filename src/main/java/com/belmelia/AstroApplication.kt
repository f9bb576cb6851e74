package com.belmelia

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt's Gradle plugin is not used, so the generated base class is named here.
 */
@HiltAndroidApp(Application::class)
class AstroApplication : Hilt_AstroApplication()
