/*
 * Builds one bank's JSON export on the IO dispatcher by handing its id to db.
 */
package com.dorlera.app

import com.dorlera.model.QuestionBank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BanksFragment.exportBankJson(bank: QuestionBank): String = withContext(Dispatchers.IO) {
    db.exportBankToJson(bank.id)
}
