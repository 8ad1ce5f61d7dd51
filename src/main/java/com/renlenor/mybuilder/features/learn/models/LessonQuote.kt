package com.renlenor.mybuilder.features.learn.models

/** A quote section of a lesson. */
class LessonQuote(val content: String?)
