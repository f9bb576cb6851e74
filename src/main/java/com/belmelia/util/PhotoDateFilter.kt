/*
 * Only declares the three filter values; it holds no dates itself.
 */
package com.belmelia.util

/**
 * Which favourites are listed, by the photo's date: today's, the last seven days', or all.
 */
enum class PhotoDateFilter {
    TodayPhotos,
    RecentPhotos,
    AllPhotos
}
