/*
 * Inserts the bank through db and returns the Long that insertBank yields.
 */
package com.dorlera.app

import com.dorlera.model.QuestionBank

fun BanksFragment.insertBankRecord(bank: QuestionBank): Long {
    return db.insertBank(bank)
}
