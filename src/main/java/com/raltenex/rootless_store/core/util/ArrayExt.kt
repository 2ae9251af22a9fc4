/*
 * Joins elements, each followed by a comma and blank line.
 */
package com.raltenex.rootless_store.core.util

fun <T> Array<T>.formatAsMultilineString():String{
    var patched = ""

    for (i in indices){
        patched+="${this[i]},\n\n"
    }
    return patched
}
