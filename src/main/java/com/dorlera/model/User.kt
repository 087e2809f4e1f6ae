package com.dorlera.model

data class User(
    val id: Long,
    val username: String,
    val password: String,
    val realName: String,
    val school: String,
    val className: String
)
