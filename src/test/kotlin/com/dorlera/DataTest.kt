package com.dorlera

import com.dorlera.data.DatabaseHelper
import com.dorlera.model.Question
import com.dorlera.model.QuestionBank
import com.dorlera.model.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Before
    fun reset() = resetAppState()

    private val db get() = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun batchRegisterUsersSkipsExistingUsernames() {
        assertEquals(2, db.batchRegisterUsers(listOf(Triple("zhangsan", "111", "张三"), Triple("lisi", "111", "李四"))))
        assertEquals(1, db.batchRegisterUsers(listOf(Triple("zhangsan", "222", "张三"), Triple("wangwu", "111", "王五"))))
        val users = db.allUsers.filter { it.username in setOf("zhangsan", "lisi", "wangwu") }
        assertEquals(3, users.size)
        assertEquals("111", users.single { it.username == "zhangsan" }.password)  // the existing account is kept
    }

    @Test
    fun getQuestionsByIdsSkipsUnknownIdsInGivenOrder() {
        val bankId = db.insertBank(QuestionBank(name = "数学", subject = "数学"))
        db.insertQuestions(listOf("1+1=?", "2+2=?", "3+3=?").map { Question(bankId = bankId, type = QuestionType.FILL_BLANK, content = it, answer = "") })
        val ids = db.getQuestionsByBank(bankId).map { it.id }
        assertEquals(listOf(ids[2], ids[0]), db.getQuestionsByIds(listOf(ids[2], 987654L, ids[0])).map { it.id })
        assertEquals(emptyList<Question>(), db.getQuestionsByIds(listOf(987654L)))
    }
}
