package com.dorlera.app

import kotlin.text.MatchResult

/**
 * Maps a regex match to its full matched text, for use with map calls.
 */
internal object MatchValueMapper : (MatchResult) -> String { override fun invoke(p1: MatchResult) = p1.value }
