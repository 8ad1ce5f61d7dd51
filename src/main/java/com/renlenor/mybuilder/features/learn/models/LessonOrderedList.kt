package com.renlenor.mybuilder.features.learn.models

/** A numbered list section of a lesson. */
class LessonOrderedList(val content: List<String>)
