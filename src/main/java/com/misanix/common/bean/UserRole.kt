package com.misanix.common.bean

/**
 * The six user roles the app distinguishes.
 */
enum class UserRole {
    HOSPITAL, DOCTOR, EXPERT, CNDOCTOR, USER, VISITOR
}
