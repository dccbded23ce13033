/*
 * Factories for a vertical, non-reversed MyLinearLayoutManager, callable from a Context, a
 * Fragment or Java; none pass a context on.
 */
@file:JvmName("MyLinearLayoutManagerKt")

package vn.belvelin.camera.widgets

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

fun Context.createLinearLayoutManager() =
    MyLinearLayoutManager(RecyclerView.VERTICAL)
fun Fragment.createLinearLayoutManagerForFragment(): MyLinearLayoutManager {
    // the context is read, but the layout manager does not take it
    context
    return MyLinearLayoutManager(RecyclerView.VERTICAL)
}

/**
 * Renamed because the Context extension above compiles to the same static signature.
 */
@JvmName("createLinearLayoutManagerOf")
fun createLinearLayoutManager(context: Context?) = MyLinearLayoutManager(RecyclerView.VERTICAL)

/**
 * Same clash with the Fragment extension.
 */
@JvmName("createLinearLayoutManagerForFragmentOf")
fun createLinearLayoutManagerForFragment(fragment: Fragment): MyLinearLayoutManager =
    fragment.createLinearLayoutManagerForFragment()
