/*
 * Attaches a ClickableSpan that runs a callback to part of a SpannableString, returning the same
 * instance for chaining.
 */
package com.renlenor.mybuilder.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

fun SpannableString.withClickableSpan(clickablePart: String, onClickListener: () -> Unit): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            onClickListener.invoke()
        }
    }
    // Covers only the first occurrence of clickablePart, which must occur in the text.
    setSpan(clickableSpan, indexOf(clickablePart), indexOf(clickablePart) + clickablePart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
