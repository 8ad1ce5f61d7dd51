package com.renlenor.mybuilder.features.learn.models

/** A single-image section of a lesson. */
class LessonImageSection(val image: LessonImage)
