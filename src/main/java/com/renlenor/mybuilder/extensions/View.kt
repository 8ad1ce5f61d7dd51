package com.renlenor.mybuilder.extensions

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its space in the layout. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Hides the view and gives up its space in the layout. */
fun View.gone() {
    // Other views can move into the freed space.
    visibility = View.GONE
}
