/*
 * Event object that carries one imNumber string as its only payload.
 */
package com.lorvozo.doctor.chat.event

class ProfileEvent(val imNumber: String)
