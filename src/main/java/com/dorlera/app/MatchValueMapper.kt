/*
 * Function object that maps each regex MatchResult to its full matched text.
 */
package com.dorlera.app

internal object MatchValueMapper : (MatchResult) -> String { override fun invoke(match: MatchResult) = match.value }
