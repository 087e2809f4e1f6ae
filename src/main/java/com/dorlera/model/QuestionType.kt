package com.dorlera.model

/** 题型：code 存入数据库和考试的题型列表，label 给用户看 */
enum class QuestionType(val code: Int, val label: String) {
    SINGLE_CHOICE(1, "单选题"),
    MULTIPLE_CHOICE(2, "多选题"),
    TRUE_FALSE(3, "判断题"),
    FILL_BLANK(4, "填空题"),
    SHORT_ANSWER(5, "简答题");

    companion object {
        fun fromCode(code: Int): QuestionType = values().firstOrNull { it.code == code } ?: SINGLE_CHOICE
    }
}
