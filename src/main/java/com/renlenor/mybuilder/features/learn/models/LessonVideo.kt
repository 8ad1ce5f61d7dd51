package com.renlenor.mybuilder.features.learn.models

/** A video section of a lesson; the urls are relative to the learn media bucket. */
class LessonVideo(val thumbnail_url: String, val length: String, val source_url: String, val stream_url: String)
