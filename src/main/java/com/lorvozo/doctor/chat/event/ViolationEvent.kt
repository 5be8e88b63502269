/*
 * Event class with no fields, so receivers can tell it apart only by its type.
 */
package com.lorvozo.doctor.chat.event

class ViolationEvent
