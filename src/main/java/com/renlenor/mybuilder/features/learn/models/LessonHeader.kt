package com.renlenor.mybuilder.features.learn.models

/** A header section of a lesson. */
class LessonHeader(val content: String?)
