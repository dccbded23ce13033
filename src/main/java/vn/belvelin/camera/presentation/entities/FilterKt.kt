/*
 * Extension helpers that give Filter's string lists fallbacks when they are empty, and wrap each
 * entry in the matching UserFilterCache type for putInCache.
 */
@file:JvmName("FilterKt")

package vn.belvelin.camera.presentation.entities

/**
 * An empty type list stands for both picture and video.
 */
fun Filter.typesOrDefault(): List<String> =
        if (filterTypes.isNotEmpty()) filterTypes else arrayListOf("picture", "video")

fun Filter.serialsOrSingle(serial: String): List<String> =
        if (filterSerials.isEmpty()) arrayListOf(serial) else filterSerials

/**
 * Unlike serialsOrSingle, this falls back to the caller's whole list.
 */
fun Filter.serialsOrFallback(serials: List<String>): List<String> =
        if (filterSerials.isNotEmpty()) filterSerials else serials

fun Filter.toTypeFilters() = ArrayList<UserFilterCache.TypeFilter>().also { list -> filterTypes.forEach { list += UserFilterCache.TypeFilter(it) } }
fun Filter.toModeFilters() = ArrayList<UserFilterCache.ModeFilter>().also { list -> filterModes.forEach { list += UserFilterCache.ModeFilter(it) } }
fun Filter.toCameraFilters() = ArrayList<UserFilterCache.CameraFilter>().also { list -> filterSerials.forEach { list += UserFilterCache.CameraFilter(it) } }
