package com.renlenor.mybuilder.features.learn.models

/** A bulleted list section of a lesson. */
class LessonUnorderedList(val content: List<String>)
