/*
 * Names a user id by real name, by username if the real name is blank, or by the bare id when no
 * user matches.
 */
package com.dorlera.app

class StudentTitleLabel(private val fragment: OrganizeExamFragment) : Function1<Long, CharSequence> {
    override fun invoke(userId: Long): String = fragment.allUsers.find { it.id == userId }?.let { if (it.realName.isBlank()) it.username else it.realName } ?: userId.toString()
}
