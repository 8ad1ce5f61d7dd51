package com.renlenor.mybuilder.features.learn.models

/** A gallery section of a lesson. */
class LessonCarousel(val images: List<LessonImage>)
