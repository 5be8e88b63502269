/*
 * Event object that carries one integer index as its only payload.
 */
package com.lorvozo.doctor.chat.event

class TabEvent(val index: Int)
