/*
 * Extension on StudentManageFragment that passes OCR text straight to extractNamesDirectly and
 * returns its name list unchanged.
 */
package com.dorlera.app

// ==================== AI 名单识别相关方法 ====================

    /**
     * 从OCR文本中提取姓名列表
     */
internal suspend fun StudentManageFragment.extractNamesFromTextBlock(text: String): List<String> {
        return extractNamesDirectly(text)
    }
