package com.renlenor.mybuilder.features.learn.models

/**
 * The content of a learn lessons.json file: {"lessons": [...]}. A file without the key gives an empty list.
 */
class LessonsWrapper(val lessons: List<Lesson> = emptyList())
