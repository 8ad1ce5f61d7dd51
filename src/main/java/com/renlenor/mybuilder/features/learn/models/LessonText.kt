package com.renlenor.mybuilder.features.learn.models

/** A text section of a lesson: its HTML, or its plain text when it has none. */
class LessonText(val content: String?)
