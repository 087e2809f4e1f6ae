/*
 * Imports bank JSON through db on the IO dispatcher, returning its Long.
 */
package com.dorlera.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BanksFragment.importBankForId(json: String): Long = withContext(Dispatchers.IO) {
    db.importBankFromJson(json)
}
